// Stand-in for Google Pay's wallet API (play-services-wallet, which no reachable registry serves), with
// the members that Adyen's Google Pay component calls. Whether Google Pay can pay is read from the
// request; nothing is paid without the Google Pay screen, which the host shows: its result comes back
// to the activity with the PaymentData that the screen puts into it.
package com.google.android.gms.wallet

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

object Wallet {
  class WalletOptions(val environment: Int) {
    class Builder {
      private var environment = 1

      fun setEnvironment(environment: Int) = apply { this.environment = environment }

      fun build() = WalletOptions(environment)
    }
  }

  @JvmStatic
  fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient(context, options)

  @JvmStatic
  fun getPaymentsClient(activity: Activity, options: WalletOptions) = PaymentsClient(activity, options)
}

class PaymentsClient(private val context: Context, val options: Wallet.WalletOptions) {
  /** Ready when the request allows cards of at least one network. */
  fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> {
    val methods = JSONObject(request.json).getJSONArray("allowedPaymentMethods")
    return Tasks.forResult((0 until methods.length()).map { methods.getJSONObject(it) }.any {
      it.getString("type") == "CARD" && it.getJSONObject("parameters").getJSONArray("allowedCardNetworks").length() > 0
    })
  }

  /** Fails with the resolution that opens the Google Pay screen for the request. */
  fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
    val screen = Intent(ACTION_LOAD_PAYMENT_DATA).putExtra(EXTRA_REQUEST, request.json)
    val resolution = PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE)
    return Tasks.forException(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Google Pay", resolution)))
  }

  companion object {
    const val ACTION_LOAD_PAYMENT_DATA = "com.google.android.gms.wallet.ACTION_LOAD_PAYMENT_DATA"
    const val EXTRA_REQUEST = "com.google.android.gms.wallet.EXTRA_PAYMENT_DATA_REQUEST"
  }
}

class IsReadyToPayRequest private constructor(val json: String) {
  companion object {
    @JvmStatic
    fun fromJson(json: String) = IsReadyToPayRequest(json)
  }
}

class PaymentDataRequest private constructor(val json: String) {
  companion object {
    @JvmStatic
    fun fromJson(json: String) = PaymentDataRequest(json)
  }
}

class PaymentData private constructor(private val json: String) {
  fun toJson() = json

  fun putIntoIntent(intent: Intent) {
    intent.putExtra(EXTRA, json)
  }

  companion object {
    private const val EXTRA = "com.google.android.gms.wallet.PaymentData"

    @JvmStatic
    fun fromJson(json: String) = PaymentData(json)

    @JvmStatic
    fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let(::PaymentData)
  }
}

object AutoResolveHelper {
  private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

  /** Opens the screen that the failed task's resolution names, for a result with requestCode. */
  @JvmStatic
  fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
    task.addOnFailureListener { (it as ResolvableApiException).startResolutionForResult(activity, requestCode) }
  }

  @JvmStatic
  @Suppress("DEPRECATION")
  fun getStatusFromIntent(data: Intent?): Status? = data?.getParcelableExtra(EXTRA_STATUS)
}

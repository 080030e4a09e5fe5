/*
 * Robolectric tests for AdyenGooglePayModule, driven through a React context resumed on an
 * AppCompatActivity. start() calls the module, runs the main looper and returns the request code
 * of the Google Pay screen it opened. finish() then feeds a result for any request code back
 * through the context. The tests cover availability, a paid result that resolves with payment
 * JSON, and rejection on cancel, on a Google Pay error and when no activity is current.
 */
package br.com.renrelin.mobilidadezzpayments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdyenGooglePayModuleTest {
  private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
  /**
   * onHostResume makes the activity the context's current activity; without it, start rejects, as
   * the last test shows.
   */
  private val context = ReactApplicationContext(RuntimeEnvironment.getApplication()).apply { onHostResume(activity) }
  private val module = AdyenGooglePayModule(context)
  /**
   * The amount value is in minor units, so 15990 with BRL is 159.90 reais.
   */
  private val configuration = JavaOnlyMap.of("clientKey", "test_RENRELIN000000000000000000000000", "environment", "test",
      "merchantAccount", "RenrelinECOM", "countryCode", "BR", "amount", JavaOnlyMap.of("currency", "BRL", "value", 15990))
  /**
   * Each callback appends all of its arguments, so a single resolve call with one value gives a
   * one-element list.
   */
  private val resolved = mutableListOf<Any?>()
  private val rejected = mutableListOf<Any?>()

  /** Starts a payment and returns the request code that the Google Pay screen was started with. */
  private fun start(): Int {
    module.start(configuration, Callback { resolved.addAll(it) }, Callback { rejected.addAll(it) })
    // Runs what the module posted to the main looper, so the Google Pay screen has been started
    // before it is read.
    shadowOf(Looper.getMainLooper()).idle()
    val screen = shadowOf(activity).nextStartedActivityForResult
    assertEquals(PaymentsClient.ACTION_LOAD_PAYMENT_DATA, screen.intent.action)
    assertTrue(dialog() is PaymentDialogFragment)
    return screen.requestCode
  }

  private fun finish(requestCode: Int, resultCode: Int, data: Intent?) {
    // The result goes through the context as React Native delivers it, which is how it reaches the
    // module.
    context.onActivityResult(activity, requestCode, resultCode, data)
    shadowOf(Looper.getMainLooper()).idle()
  }

  /**
   * The module adds its dialog under this tag; null means the dialog was removed or never added.
   */
  private fun dialog() = activity.supportFragmentManager.findFragmentByTag("AdyenGooglePayModule")

  @Test
  fun isAvailableAnswersFromTheConfiguration() {
    module.isAvailable(configuration, Callback { resolved.addAll(it) })
    shadowOf(Looper.getMainLooper()).idle()
    // The wallet stub answers ready when the request that Adyen builds from this configuration
    // allows some card network.
    assertEquals(listOf(true), resolved)
  }

  @Test
  fun paidResultResolvesThePaymentMethod() {
    val data = Intent()
    // This minimal PaymentData holds only the token and card network that the resolved
    // paymentResult must echo.
    PaymentData.fromJson("""{"paymentMethodData": {"tokenizationData": {"token": "token-1"}, "info": {"cardNetwork": "VISA"}}}""")
        .putIntoIntent(data)
    finish(start(), Activity.RESULT_OK, data)
    // Adyen makes the component's state on a background thread, then posts it to the main thread.
    repeat(100) {
      // Polls at most 100 times at 20 ms, about two seconds, idling the main looper after each
      // sleep so the posted state can arrive.
      if (resolved.isEmpty()) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() }
    }
    val paymentResult = JSONObject(resolved.single() as String).getJSONObject("paymentResult")
    assertEquals("googlepay", paymentResult.getString("type"))
    assertEquals("token-1", paymentResult.getString("googlePayToken"))
    assertEquals("VISA", paymentResult.getString("googlePayCardNetwork"))
    // The dialog must be gone once the payment has resolved.
    assertNull(dialog())
  }

  @Test
  fun cancelErrorAndNoActivityRejectAndOtherRequestCodesAreIgnored() {
    val requestCode = start()
    // The screen opens with request code 1001, so 1002 below is a result meant for another screen.
    assertEquals(1001, requestCode)
    finish(1002, Activity.RESULT_CANCELED, null)
    // The dialog is still up, so the foreign result was ignored.
    assertTrue(dialog() is PaymentDialogFragment)
    finish(requestCode, Activity.RESULT_CANCELED, null)
    assertEquals(listOf("cancelled"), rejected)
    assertNull(dialog())
    // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0) and leads to the Google Pay
    // error rejection; only the text before the colon is compared.
    finish(start(), 1, null)
    assertEquals("GooglePay returned an error", (rejected[1] as String).substringBefore(':'))
    // This context was never resumed and has no current activity, so start rejects instead of
    // opening the screen.
    AdyenGooglePayModule(ReactApplicationContext(RuntimeEnvironment.getApplication()))
        .start(configuration, Callback { resolved.addAll(it) }, Callback { rejected.addAll(it) })
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Not an AppCompact Activity", rejected[2])
    // None of these paths may resolve.
    assertEquals(listOf<Any?>(), resolved)
  }
}

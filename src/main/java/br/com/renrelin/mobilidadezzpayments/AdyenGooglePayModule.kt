/*
 * Runs a Google Pay payment through the Adyen GooglePayComponent for React Native and reports the
 * outcome to JavaScript through two callbacks. `start` saves the callbacks and parses the
 * configuration. On the UI thread it then shows a dialog fragment, which serves as the component's
 * lifecycle owner, and attaches observers for state and errors before opening the Google Pay
 * screen. The sheet's result comes back through `onActivityResult`, which hands it to the
 * component. The component then emits a state or an error, which calls one of the saved callbacks
 * and then `hideDialog`, which clears the shared fields. `isAvailable` runs apart from this flow
 * and uses no fields.
 */
package br.com.renrelin.mobilidadezzpayments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.request.GooglePayPaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayComponentState
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import org.json.JSONObject

class AdyenGooglePayModule(private val reactContext: ReactApplicationContext)
  : ReactContextBaseJavaModule(reactContext), ActivityEventListener {

  /**
   * Also used as the fragment tag and as the module name that `getName` returns to JavaScript.
   */
  private val TAG = "AdyenGooglePayModule"
  /**
   * Passed to `startGooglePayScreen`, and `onActivityResult` forwards only results that carry this
   * code.
   */
  private val googlePayRequestCode = 1001

  /**
   * Set only at the end of a successful `start` and cleared by `hideDialog`, so it is non-null
   * only while a payment is in progress.
   */
  private var googlePayComponent: GooglePayComponent? = null
  private var paymentDialogFragment: PaymentDialogFragment? = null

  /**
   * Overwritten on each `start`, so a second `start` before the first finishes sends both outcomes
   * to the newer callbacks.
   */
  private var rejectCallback: Callback? = null
  private var resolveCallback: Callback? = null

  init {
    // Without this registration `onActivityResult` would never receive the Google Pay result.
    reactContext.addActivityEventListener(this)
  }

  private fun getAppCompatActivity(): AppCompatActivity {
    // A null activity reaches the elvis and throws, while a non-AppCompat activity fails the cast.
    // In `start`, both end in `handleError`.
    return reactContext.currentActivity as AppCompatActivity? ?: throw Exception("Not an AppCompact Activity")
  }

  private fun getPaymentMethod(): PaymentMethod {
    // org.json accepts the single-quoted, unquoted-key literal, which gives a payment method with
    // only a type and a name.
    return PaymentMethod.SERIALIZER.deserialize(JSONObject("{type: 'googlepay', name: 'Google Pay'}"))
  }

  private fun hideDialog() {
    // Observer removal and fragment dismissal are main-thread operations, so all teardown is
    // posted to the UI thread.
    UiThreadUtil.runOnUiThread {
      paymentDialogFragment?.let { dialogFragment ->
        this.googlePayComponent?.removeObservers(dialogFragment)
        this.googlePayComponent?.removeErrorObservers(dialogFragment)
      }
      this.paymentDialogFragment?.dismiss()
      this.paymentDialogFragment = null
      // Nulling the component means a later activity result is dropped instead of reaching a
      // component that has been torn down.
      this.googlePayComponent = null
    }
  }

  private fun handleError(reason: String?) {
    // Only the exact text "Payment canceled." becomes "cancelled". Any other message, including
    // null, passes through unchanged.
    val rejectReason = if (reason == "Payment canceled.") "cancelled" else reason
    rejectCallback?.invoke(rejectReason)
    hideDialog()
  }

  private fun handleFinished(result: String) {
    resolveCallback?.invoke(result)
    hideDialog()
  }

  @ReactMethod
  fun start(configuration: ReadableMap, resolveCallback: Callback, rejectCallback: Callback) {
    this.resolveCallback = resolveCallback
    this.rejectCallback = rejectCallback

    // Parsing runs on the calling bridge thread, before the switch to the UI thread.
    val googlePayConfiguration = ConfigurationParser(reactContext, configuration).parse()

    UiThreadUtil.runOnUiThread {
      try {
        val paymentDialogFragment = PaymentDialogFragment.newInstance()

        // `showNow` commits synchronously, so the fragment is already attached when it is passed
        // to `PROVIDER.get` as the owner.
        paymentDialogFragment.showNow(getAppCompatActivity().supportFragmentManager, TAG)

        val googlePayComponent = GooglePayComponent.PROVIDER.get(
          paymentDialogFragment,
          getPaymentMethod(),
          googlePayConfiguration
        )

        // A valid state resolves with its payment method serialized and wrapped, e.g.
        // `{"paymentResult": {...}}`. A null or invalid state rejects with "Payment is not valid".
        googlePayComponent.observe(paymentDialogFragment) { componentState: GooglePayComponentState? ->
          if (componentState != null && componentState.isValid) {
            try {
              val res = GooglePayPaymentMethod.SERIALIZER.serialize(componentState.data.paymentMethod!!)
              handleFinished("""{"paymentResult": $res}""")
            } catch (e: Error) {
              handleError(e.message)
            }
          } else {
            handleError("Payment is not valid")
          }
        }

        googlePayComponent.observeErrors(paymentDialogFragment) { componentError: ComponentError ->
          handleError(componentError.errorMessage)
        }

        // The sheet's result arrives later through `onActivityResult`, and the observers above
        // then fire.
        googlePayComponent.startGooglePayScreen(getAppCompatActivity(), googlePayRequestCode)

        this.paymentDialogFragment = paymentDialogFragment
        this.googlePayComponent = googlePayComponent

      } catch (e: Throwable) {
        // Any throwable in the setup, including the activity check, is reported through
        // `rejectCallback` with its message.
        handleError(e.message)
      }
    }
  }

  @ReactMethod
  fun isAvailable(configuration: ReadableMap, callback: Callback) {
    // Uses the application context, so the check works while no activity is in the foreground.
    val googlePayConfiguration = ConfigurationParser(reactContext, configuration).parse()
    // Needs no dialog nor activity. Only the availability flag reaches JS.
    GooglePayComponent.PROVIDER.isAvailable(
      reactContext.applicationContext as Application,
      getPaymentMethod(),
      googlePayConfiguration
    ) { isAvailable, _, _ ->
      callback.invoke(isAvailable)
    }
  }

  override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
    // The listener receives results for every request in the app, so unrelated request codes are
    // ignored.
    if (requestCode == googlePayRequestCode) {
      // If no payment is in progress, the component is null and the result is discarded.
      googlePayComponent?.handleActivityResult(resultCode, data)
    }
  }

  override fun getName(): String {
    return TAG
  }

  override fun onNewIntent(intent: Intent?) {
    // Only logged; new intents do not affect the payment flow.
    Log.d(TAG, "onNewIntent - $intent")
  }
}

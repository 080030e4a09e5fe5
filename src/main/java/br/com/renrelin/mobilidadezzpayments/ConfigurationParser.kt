package br.com.renrelin.mobilidadezzpayments

import android.content.Context
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.facebook.react.bridge.ReadableMap

/**
 * Builds Adyen's Google Pay configuration from the map that JS passes. Its keys are named after the
 * builder's setters; environment names one of Adyen's environments (for example "test" or "live").
 */
class ConfigurationParser(private val context: Context, private val configuration: ReadableMap) {

  fun parse(): GooglePayConfiguration {
    val amount = configuration.getMap("amount")!!
    val environment = Environment::class.java.getField(configuration.getString("environment")!!.uppercase()).get(null)
    return GooglePayConfiguration.Builder(context, configuration.getString("clientKey")!!)
      .setEnvironment(environment as Environment)
      .setMerchantAccount(configuration.getString("merchantAccount")!!)
      .setCountryCode(configuration.getString("countryCode"))
      .setAmount(Amount().apply {
        currency = amount.getString("currency")
        value = amount.getInt("value")
      })
      .build()
  }
}

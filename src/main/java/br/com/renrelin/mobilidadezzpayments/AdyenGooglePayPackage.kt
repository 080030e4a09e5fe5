/*
 * Registers the Adyen Google Pay native module with React Native: each call to createNativeModules
 * builds a new AdyenGooglePayModule on the given context, and the package adds no view managers.
 */
package br.com.renrelin.mobilidadezzpayments

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AdyenGooglePayPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
      listOf(AdyenGooglePayModule(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}

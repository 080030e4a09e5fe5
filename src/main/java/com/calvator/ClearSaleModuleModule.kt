/*
 * Connects React Native to the ClearSale behavior SDK through one shared `Behavior` field. `start`
 * replaces that field with an instance tied to the current activity and app key. It enables
 * geolocation and app-list collection before starting, and the other methods act on whichever
 * instance is current. Each method catches every throwable and logs a warning through Sentry. The
 * two promise methods also reject with the same message, while the rest report nothing back to
 * JavaScript.
 */
package com.calvator

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import io.sentry.android.core.SentryLogcatAdapter
import sale.clear.behavior.android.Behavior
import sale.clear.behavior.android.events.UserEventType

class ClearSaleModuleModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
    /**
     * Begins as a default-constructed instance, so calls made before `start` act on that one.
     */
    private var mBehavior = Behavior()

    @ReactMethod
  fun generateSessionId(appKey: String, promise: Promise) {
    try {
      promise.resolve(mBehavior.generateSessionID())
    } catch (e: Throwable) {
      // For a throwable with message "x" this gives "(generateSessionId) Failed to x", which is
      // also used as the reject code.
      val message = "(generateSessionId) Failed to ${e.message}"
      promise.reject(message, e)
      SentryLogcatAdapter.w(message, e)
    }
    }

    @ReactMethod
    fun collectDeviceInformation(appKey: String, sessionId: String, promise: Promise) {
        try {
          mBehavior.collectDeviceInformation(sessionId)
          // Resolves with the caller's own `sessionId` rather than a value from the SDK.
          promise.resolve(sessionId)
        } catch (e: Throwable) {
          val message = "(collectDeviceInformation) Failed to ${e.message}"
          promise.reject(message, e)
          SentryLogcatAdapter.w(message, e)
        }
    }

    @ReactMethod
    fun start(appKey: String) {
        try{
          // `currentActivity` may be null here, and any failure is only logged, so JavaScript is
          // not told that `start` failed.
          mBehavior = Behavior.getInstance(currentActivity, appKey)
          mBehavior.allowGeoLocation()
          mBehavior.allowAppList()
          mBehavior.start()
        } catch (e: Throwable) {
          val message = "(start) Failed to ${e.message}"
          SentryLogcatAdapter.w(message, e)

        }
    }

    @ReactMethod
    fun stop(appKey: String) {
        try {
          mBehavior.stop()
        } catch (e: Throwable) {
          val message = "(stop) Failed to ${e.message}"
          SentryLogcatAdapter.w(message, e)
        }
    }

    @ReactMethod
    fun sendEvent(appKey: String, eventTypeValue: Int, sessionId: String) {
        try {
          // Looks up the enum entry whose `code` equals the integer; an integer matching no entry
          // sends nothing and raises no error.
          UserEventType.values().find { it.code == eventTypeValue }?.let {
            mBehavior.sendEvent(it, sessionId)
          }
        } catch (e: Throwable) {
          val message = "(sendEvent) Failed to ${e.message}"
          SentryLogcatAdapter.w(message, e)
        }
    }

    override fun getName(): String {
    // JavaScript sees this name, not the class name.
    return "ClearSaleModule"
  }
}

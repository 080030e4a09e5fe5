// Stand-in for ClearSale's behavior SDK, which no reachable registry serves: it makes session ids, reads
// the device's information for a session and keeps the events sent for each session.
package sale.clear.behavior.android

import android.app.Activity
import android.os.Build
import java.util.Locale
import java.util.UUID
import sale.clear.behavior.android.events.UserEventType

class Behavior {
  private var activity: Activity? = null
  private var appKey: String? = null
  var isStarted = false
    private set
  var geoLocationAllowed = false
    private set
  var appListAllowed = false
    private set
  val deviceInformation = mutableMapOf<String, Map<String, Any?>>()
  val events = mutableMapOf<String, MutableList<UserEventType>>()

  fun allowGeoLocation() {
    geoLocationAllowed = true
  }

  fun allowAppList() {
    appListAllowed = true
  }

  fun start() {
    checkNotNull(activity) { "start: no activity" }
    isStarted = true
  }

  fun stop() {
    isStarted = false
  }

  fun generateSessionID(): String = UUID.randomUUID().toString()

  fun collectDeviceInformation(sessionId: String) {
    require(sessionId.isNotBlank()) { "collect device information: blank session id" }
    val display = checkNotNull(activity) { "collect device information: not started" }.resources.displayMetrics
    deviceInformation[sessionId] = mapOf(
        "appKey" to appKey,
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
        "sdk" to Build.VERSION.SDK_INT,
        "display" to "${display.widthPixels}x${display.heightPixels}",
        "locale" to Locale.getDefault().toLanguageTag(),
        "geoLocation" to geoLocationAllowed,
        "appList" to appListAllowed,
    )
  }

  fun sendEvent(type: UserEventType, sessionId: String) {
    require(sessionId.isNotBlank()) { "send event: blank session id" }
    events.getOrPut(sessionId) { mutableListOf() } += type
  }

  companion object {
    private val instances = mutableMapOf<String, Behavior>()

    /** The one instance for appKey, now on activity. */
    @JvmStatic
    fun getInstance(activity: Activity?, appKey: String): Behavior {
      require(activity != null) { "get instance: no activity" }
      require(appKey.isNotBlank()) { "get instance: blank app key" }
      return instances.getOrPut(appKey) { Behavior() }.also {
        it.activity = activity
        it.appKey = appKey
      }
    }
  }
}

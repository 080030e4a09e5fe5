// Stand-in for the Emarsys SDK, which no reachable registry serves: it keeps the config of the setup
// and the handlers that receive its push, in-app and geofence events.
package com.emarsys

import com.emarsys.config.EmarsysConfig
import org.json.JSONObject

object Emarsys {
  @JvmStatic
  var config: EmarsysConfig? = null
    private set

  /** By event source: each handler takes the event's name and payload. */
  @JvmStatic
  val eventHandlers = mutableMapOf<String, (String, JSONObject?) -> Unit>()

  @JvmStatic
  fun setup(config: EmarsysConfig) {
    this.config = config
  }
}

// Stand-in for the Emarsys React Native wrapper's event handler, which no reachable registry serves: it
// registers itself for every Emarsys event source and keeps the events until JS takes them.
package com.emarsys.rnwrapper

import com.emarsys.Emarsys
import org.json.JSONObject

class RNEmarsysEventHandler private constructor() {
  val pendingEvents = mutableListOf<Pair<String, JSONObject?>>()

  fun setEventHandlers() {
    for (source in listOf("push", "silentPush", "inApp", "geofence")) {
      Emarsys.eventHandlers[source] = { name, payload -> pendingEvents += name to payload }
    }
  }

  companion object {
    private val instance = RNEmarsysEventHandler()

    @JvmStatic
    fun getInstance() = instance
  }
}

/*
 * Robolectric tests for ClearSaleModuleModule against the ClearSale Behavior stub. One test runs
 * start, session ids, device information, an event and stop. The other covers calls that reject or
 * drop their event. The Promise is a dynamic proxy that records each call as its method name
 * followed by its arguments, so results are read by index from calls.
 */
package com.calvator

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sale.clear.behavior.android.Behavior
import sale.clear.behavior.android.events.UserEventType

@RunWith(RobolectricTestRunner::class)
class ClearSaleModuleModuleTest {
  private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
  /**
   * The context is not resumed here, so each test chooses when the activity becomes current
   * through onHostResume.
   */
  private val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
  private val module = ClearSaleModuleModule(context)

  /** The promise's calls, each as its method's name and arguments. */
  private val calls = mutableListOf<List<Any?>>()
  /**
   * Answers null for every method, which fits Promise's void methods.
   */
  private val promise = Proxy.newProxyInstance(Promise::class.java.classLoader, arrayOf(Promise::class.java)) { _, method, args ->
    calls += listOf(method.name) + args.orEmpty()
    null
  } as Promise

  @Test
  fun startCollectsTheSessionsDeviceInformationAndSendsItsEvents() {
    context.onHostResume(activity)
    // start starts the Behavior kept for this app key, and getInstance hands back that same
    // instance.
    module.start("app-key")
    val behavior = Behavior.getInstance(activity, "app-key")
    assertTrue(behavior.isStarted)
    module.generateSessionId("app-key", promise)
    module.generateSessionId("app-key", promise)
    // Each entry is the method name followed by its arguments, so calls[0][1] is the first
    // resolved session id; two calls must give different ids.
    val sessionId = calls[0][1] as String
    assertEquals("resolve", calls[0][0])
    assertNotEquals(sessionId, calls[1][1])
    module.collectDeviceInformation("app-key", sessionId, promise)
    assertEquals(listOf("resolve", sessionId), calls[2])
    // Device information is stored by session id, so the model read back belongs to this session.
    assertEquals(Build.MODEL, behavior.deviceInformation[sessionId]!!["model"])
    // The module takes the event's numeric code (3 for PURCHASE) and must turn it back into the
    // enum.
    module.sendEvent("app-key", UserEventType.PURCHASE.code, sessionId)
    assertEquals(listOf(UserEventType.PURCHASE), behavior.events[sessionId])
    module.stop("app-key")
    assertFalse(behavior.isStarted)
  }

  @Test
  fun refusedCallsRejectOrAreLoggedAndUnknownEventsAreDropped() {
    // With no current activity, start fails and calls go to the instance that nothing started.
    module.start("app-key")
    module.collectDeviceInformation("app-key", "session-1", promise)
    // take(2) keeps the method name and message, dropping any further arguments passed to reject.
    assertEquals(listOf("reject", "(collectDeviceInformation) Failed to collect device information: not started"),
        calls.single().take(2))
    // With the activity now current, start succeeds for other-key, and the failures below come
    // from the arguments alone.
    context.onHostResume(activity)
    module.start("other-key")
    // A session id of a single space counts as blank under isNotBlank.
    module.collectDeviceInformation("other-key", " ", promise)
    assertEquals("(collectDeviceInformation) Failed to collect device information: blank session id", calls[1][1])
    // 99 matches no UserEventType code, and an empty session id fails the blank check, so neither
    // event is stored.
    module.sendEvent("other-key", 99, "session-1")
    module.sendEvent("other-key", UserEventType.LOGIN.code, "")
    // An empty map shows that both events were dropped rather than kept under some session.
    assertEquals(mapOf<String, Any>(), Behavior.getInstance(activity, "other-key").events)
  }
}

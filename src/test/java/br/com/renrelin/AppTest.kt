/*
 * Robolectric tests that let the manifest's MainApplication and MainActivity start, then check
 * what startup leaves behind. This covers the Emarsys config and its event handlers, and the
 * notification channel built from string resources. It also covers the React host's package order,
 * module names, release-mode setting and CodePush bundle path, and the activity's theme, root view
 * and handling of new intents. Robolectric creates a fresh application for each test, so each test
 * reads state that startup already set.
 */
package br.com.renrelin

import android.app.NotificationManager
import android.content.Intent
import android.view.ViewGroup
import br.com.renrelin.mobilidadezzpayments.AdyenGooglePayPackage
import com.calvator.ClearSaleModulePackage
import com.emarsys.Emarsys
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.shell.MainReactPackage
import com.microsoft.codepush.react.CodePush
import com.zoontek.rnbootsplash.RNBootSplashPackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
  /**
   * Robolectric builds the application class that the manifest names; the cast fails the test if
   * it names another class.
   */
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  @Test
  fun startSetsUpEmarsysAndTheNotificationChannel() {
    // Emarsys.config is set only by setup, so null here means startup never called it, and the !!
    // fails the test.
    val config = Emarsys.config!!
    assertEquals(app, config.application)
    assertEquals(app.getString(R.string.EMARSYS_APPLICATION_CODE), config.applicationCode)
    assertEquals(app.getString(R.string.EMARSYS_MERCHANT_ID), config.merchantId)
    val channel = app.getSystemService(NotificationManager::class.java)!!
        .getNotificationChannel(app.getString(R.string.EmarsysNotificationChannelID))
    assertEquals(app.getString(R.string.EmarsysNotificationChannelName), channel.name)
    assertEquals(app.getString(R.string.EmarsysNotificationChannelDescription), channel.description)
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
    // The event handler must fill exactly these four sources; a missing or extra source fails the
    // comparison.
    assertEquals(setOf("push", "silentPush", "inApp", "geofence"), Emarsys.eventHandlers.keys)
  }

  @Test
  fun reactHostRegistersThePackagesAndTakesTheBundleFromCodePush() {
    val packages = app.reactNativeHost.reactInstanceManager.packages
    // React Native's own core package comes first.
    assertEquals(listOf(MainReactPackage::class.java, CodePush::class.java, RNBootSplashPackage::class.java,
        AdyenGooglePayPackage::class.java, ClearSaleModulePackage::class.java), packages.drop(1).map { it.javaClass })
    val context = ReactApplicationContext(app)
    // The module names come from each module's getName, so this pins the names under which JS
    // finds the two app modules.
    assertEquals(listOf("AdyenGooglePayModule", "ClearSaleModule"),
        packages.takeLast(2).flatMap { it.createNativeModules(context) }.map { it.name })
    // With developer support off, the host does not fetch its bundle from a development server.
    assertFalse(app.reactNativeHost.useDeveloperSupport)
    // The test expects the bundle packaged in assets, which CodePush returns when no update of its
    // own is in place.
    assertEquals("assets://index.android.bundle", CodePush.getJSBundleFile())
  }

  @Test
  fun mainActivityShowsTheSplashThenTheReactRootAndKeepsTheNewestIntent() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    assertEquals(R.style.AppTheme, activity.themeResId)
    // The first child of the content frame is the view that the activity set as its content.
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    assertTrue(root is ReactRootView)
    assertEquals("renrelin", (root as ReactRootView).jsModuleName)
    // newIntent delivers onNewIntent; the check passes only if the activity replaces its intent
    // with the newer one.
    controller.newIntent(Intent("br.com.renrelin.OPEN"))
    assertEquals("br.com.renrelin.OPEN", activity.intent.action)
  }
}

package br.com.renrelin

import android.app.NotificationManager
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.microsoft.codepush.react.CodePush
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as its host does (README: `mvn test -Dtest=StartApp`), not a test: Robolectric creates the
 * application and the launcher activity from the manifest, and this prints what came up.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val channel = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.single()
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView
    val context = ReactApplicationContext(app)
    val modules = app.reactNativeHost.reactInstanceManager.packages.flatMap {
      if (it is TurboReactPackage) it.reactModuleInfoProvider.reactModuleInfos.keys else it.createNativeModules(context).map { it.name }
    }
    println("""
      |application: ${app.javaClass.name}
      |notification channel: ${channel.id} (${channel.name})
      |main component: ${root.jsModuleName}
      |JS bundle: ${CodePush.getJSBundleFile()}
      |native modules: ${modules.joinToString()}""".trimMargin())
  }
}

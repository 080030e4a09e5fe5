/*
 * Configures the React Native host and starts the app's native services when the process starts.
 * The host takes its packages from PackageList, its bundle path from CodePush, and runs Hermes
 * with the new architecture and developer support turned off. onCreate loads native libraries,
 * attaches Flipper, and sets up Emarsys with IDs from string resources. It then creates the
 * Emarsys notification channel and registers the wrapper's event handlers.
 */
package br.com.renrelin

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import com.emarsys.rnwrapper.RNEmarsysEventHandler
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.PackageList
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.flipper.ReactNativeFlipper
import com.facebook.soloader.SoLoader
import com.microsoft.codepush.react.CodePush
import io.sentry.android.core.performance.AppStartMetrics

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = PackageList(this).packages

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = false

        // CodePush supplies the bundle path, so an update it has downloaded can replace the bundle
        // packaged with the app.
        override fun getJSBundleFile(): String {
            return CodePush.getJSBundleFile()
        }

        override val isNewArchEnabled: Boolean = false
        override val isHermesEnabled: Boolean? = true
      }

  /**
   * The getter calls getDefaultReactHost on every read instead of storing the host in a field.
   */
  override val reactHost: ReactHost
    get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

  override fun onCreate() {
    // These Sentry calls open and close the setup, so all the work between them counts toward the
    // measured app start.
    AppStartMetrics.onApplicationCreate(this)
    super.onCreate()    
    SoLoader.init(this, false)
    ReactNativeFlipper.initializeFlipper(this, reactNativeHost.reactInstanceManager)    
    // Verbose console logging is turned on without any build check.
    val emarsysApplicationCode = getResources().getString(R.string.EMARSYS_APPLICATION_CODE)
    val merchantId = getResources().getString(R.string.EMARSYS_MERCHANT_ID)
    val config = EmarsysConfig.Builder()
      .application(this)
      .applicationCode(emarsysApplicationCode)
      .merchantId(merchantId)
      .enableVerboseConsoleLogging()
      .build()
    Emarsys.setup(config)

    createNotificationChannels()
    
    val emarsysEventHandler = RNEmarsysEventHandler.getInstance()
    emarsysEventHandler.setEventHandlers()
    AppStartMetrics.onApplicationPostCreate(this)
  } 
  
  private fun createNotificationChannels() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val importance = NotificationManager.IMPORTANCE_DEFAULT 
      val channelId = getString(R.string.EmarsysNotificationChannelID)
      val channelName = getString(R.string.EmarsysNotificationChannelName)
      val channelDescription = getString(R.string.EmarsysNotificationChannelDescription)                  
      this.createNotificationChannel(channelId, channelName, channelDescription, importance)
    }
  }
  
  @RequiresApi(api = Build.VERSION_CODES.O)
  private fun createNotificationChannel(channelID: String, channelName: String, channelDescription: String, importance: Int) {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val channel = NotificationChannel(channelID, channelName, importance)
    channel.description = channelDescription
    // Android keeps one channel per ID. Calling this again with the same ID updates the name and
    // description rather than adding a duplicate channel.
    notificationManager.createNotificationChannel(channel)    
  }
}

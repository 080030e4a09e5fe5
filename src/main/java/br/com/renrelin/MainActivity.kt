/*
 * Hosts the React Native root component "renrelin", shows the boot splash before the activity is
 * created, and keeps the newest intent as the activity's current one.
 */
package br.com.renrelin

import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.zoontek.rnbootsplash.RNBootSplash

class MainActivity : ReactActivity() {

  override fun getMainComponentName(): String = "renrelin"

  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

  override fun onCreate(savedInstanceState: Bundle?) {      
      RNBootSplash.init(this)
      // Passing null drops any saved state, so the activity starts fresh rather than being
      // restored.
      super.onCreate(null)
  }  

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Later getIntent calls return this intent instead of the launch intent.
    setIntent(intent)
  }
}

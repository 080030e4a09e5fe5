/*
 * Robolectric test that the wrappers in Z$$ExternalSyntheticApiModelOutline0 forward to the
 * platform calls they are named after. It builds a notification channel and a blend-mode color
 * filter, sets a preferred color space, view bounds, a keyboard-navigation cluster and the
 * focus-highlight flag, and reads an autofill id. The test reads each result back.
 */
package com.microsoft.clarity.e

import android.app.NotificationManager
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.ColorSpace
import android.view.ContextThemeWrapper
import com.facebook.react.views.scroll.ReactHorizontalScrollContainerView
import com.google.android.material.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class `Z$$ExternalSyntheticApiModelOutline0Test` {
  private val wrappers = `Z$$ExternalSyntheticApiModelOutline0`

  @Test
  fun wrappersReturnAndSetWhatTheyWrap() {
    val channel = wrappers.newNotificationChannel("orders", "Pedidos", NotificationManager.IMPORTANCE_HIGH)
    assertEquals("orders", channel.id)
    assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

    val filter = wrappers.newBlendModeColorFilter(Color.RED, BlendMode.SRC_IN)
    assertEquals(Color.RED, filter.color)
    assertEquals(BlendMode.SRC_IN, filter.mode)

    val options = BitmapFactory.Options()
    // ColorSpace.get returns one shared instance per name, so the same named space compares equal.
    wrappers.setInPreferredColorSpace(options, ColorSpace.get(ColorSpace.Named.DISPLAY_P3))
    assertEquals(ColorSpace.get(ColorSpace.Named.DISPLAY_P3), options.inPreferredColorSpace)

    // The Material views below check for a MaterialComponents theme, so the application context is
    // wrapped in one.
    val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
    val scrollContainer = ReactHorizontalScrollContainerView(context)
    // Sets the bounds directly, without a layout pass. Right 30 and bottom 40 are edge positions,
    // not sizes.
    wrappers.setLeftTopRightBottom(scrollContainer, 1, 2, 30, 40)
    assertEquals(listOf(1, 2, 30, 40), listOf(scrollContainer.left, scrollContainer.top, scrollContainer.right, scrollContainer.bottom))

    val appBar = AppBarLayout(context)
    wrappers.setKeyboardNavigationCluster(appBar, true)
    assertTrue(appBar.isKeyboardNavigationCluster)

    val item = BottomNavigationItemView(context)
    wrappers.setDefaultFocusHighlightEnabled(item, false)
    // The platform default for this flag is true, so reading false shows the wrapper took effect.
    assertFalse(item.defaultFocusHighlightEnabled)

    // Only a non-null id is checked, since the platform assigns its value.
    assertNotNull(wrappers.getAutofillId(TextInputLayout(context)))
  }
}

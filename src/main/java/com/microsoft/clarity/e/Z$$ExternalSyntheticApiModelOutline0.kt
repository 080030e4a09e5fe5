/*
 * Groups static helpers that each construct one platform object or forward one call to a view and
 * return the result unchanged, with no state kept between calls. Some build objects such as
 * notification channels, resource loaders, blend-mode color filters and class loaders. Others set
 * fields on bitmap decode options or call view methods for layout bounds, keyboard clusters, focus
 * highlighting and autofill. `@JvmStatic` lets Java callers invoke each helper on the class
 * without going through the object instance.
 */
package com.microsoft.clarity.e

import android.app.NotificationChannel
import android.content.res.loader.ResourcesLoader
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorSpace
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.facebook.react.views.scroll.ReactHorizontalScrollContainerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.textfield.TextInputLayout
import dalvik.system.DelegateLastClassLoader

// Static wrappers around platform APIs newer than the minimum API level.
object `Z$$ExternalSyntheticApiModelOutline0` {
    /**
     * Callers must check the device API level before calling any of these.
     */
    @JvmStatic
    fun newNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        // Arguments pass through unchanged; `importance` is one of the `NotificationManager`
        // importance levels.
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun newResourcesLoader(): ResourcesLoader {
        return ResourcesLoader()
    }

    @JvmStatic
    fun newBlendModeColorFilter(color: Int, mode: BlendMode): BlendModeColorFilter {
        // `color` is a packed ARGB int that is combined with the given blend mode.
        return BlendModeColorFilter(color, mode)
    }

    @JvmStatic
    fun getAutofillId(layout: TextInputLayout): AutofillId? {
        // Returns whatever the layout reports, which can be null.
        return layout.autofillId
    }

    @JvmStatic
    fun newDelegateLastClassLoader(dexPath: String, parent: ClassLoader): DelegateLastClassLoader {
        // This loader searches `dexPath` before delegating to `parent`, reversing the usual
        // parent-first lookup.
        return DelegateLastClassLoader(dexPath, parent)
    }

    @JvmStatic
    fun m_3() {
    }

    @JvmStatic
    fun setInPreferredColorSpace(options: BitmapFactory.Options, inPreferredColorSpace: ColorSpace) {
        // Mutates the options in place, so every later decode using this object targets that color
        // space.
        options.inPreferredColorSpace = inPreferredColorSpace
    }

    @JvmStatic
    fun setLeftTopRightBottom(view: ReactHorizontalScrollContainerView, left: Int, top: Int, right: Int, bottom: Int) {
        // Sets all four bounds in one call.
        view.setLeftTopRightBottom(left, top, right, bottom)
    }

    @JvmStatic
    fun setKeyboardNavigationCluster(layout: AppBarLayout, isCluster: Boolean) {
        // Marks the app bar as a keyboard-navigation cluster, or clears that mark when `isCluster`
        // is false.
        layout.setKeyboardNavigationCluster(isCluster)
    }

    @JvmStatic
    fun setDefaultFocusHighlightEnabled(view: NavigationBarItemView, enabled: Boolean) {
        // Turns the view's default focus highlight on or off.
        view.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun onProvideAutofillStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // Forwards directly to the layout's own autofill structure method, with `flags` unchanged.
        layout.onProvideAutofillStructure(structure, flags)
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun onProvideAutofillVirtualStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // Forwards to the virtual-structure variant, which describes virtual children for
        // autofill.
        layout.onProvideAutofillVirtualStructure(structure, flags)
    }

    @JvmStatic
    fun `m$2`() {
    }

    @JvmStatic
    fun `m$3`() {
    }
}

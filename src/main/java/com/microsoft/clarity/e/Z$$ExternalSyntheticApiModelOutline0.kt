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
     * Overloads differ only by parameter types. Callers must check the device API level before
     * calling any of these.
     */
    @JvmStatic
    fun m(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun m(): ResourcesLoader {
        return ResourcesLoader()
    }

    @JvmStatic
    fun m(color: Int, mode: BlendMode): BlendModeColorFilter {
        return BlendModeColorFilter(color, mode)
    }

    @JvmStatic
    fun m(layout: TextInputLayout): AutofillId? {
        return layout.autofillId
    }

    @JvmStatic
    fun m(dexPath: String, parent: ClassLoader): DelegateLastClassLoader {
        // Classes are looked up in dexPath before parent.
        return DelegateLastClassLoader(dexPath, parent)
    }

    @JvmStatic
    fun m_3() {
    }

    @JvmStatic
    fun m(options: BitmapFactory.Options, inPreferredColorSpace: ColorSpace) {
        // The requested color space is a preference, and the decoder may choose another.
        options.inPreferredColorSpace = inPreferredColorSpace
    }

    @JvmStatic
    fun m(view: ReactHorizontalScrollContainerView, left: Int, top: Int, right: Int, bottom: Int) {
        // The new bounds last only until the next layout pass.
        view.setLeftTopRightBottom(left, top, right, bottom)
    }

    @JvmStatic
    fun m(layout: AppBarLayout, isCluster: Boolean) {
        layout.setKeyboardNavigationCluster(isCluster)
    }

    @JvmStatic
    fun m(view: NavigationBarItemView, enabled: Boolean) {
        view.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun m(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // m and m$1 share a signature. m fills the regular autofill structure, and m$1 fills the
        // virtual one.
        layout.onProvideAutofillStructure(structure, flags)
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$1`(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        layout.onProvideAutofillVirtualStructure(structure, flags)
    }

    @JvmStatic
    fun `m$2`() {
    }

    @JvmStatic
    fun `m$3`() {
    }
}

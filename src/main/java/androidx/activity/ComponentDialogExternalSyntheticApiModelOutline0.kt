/*
 * A stateless holder of @JvmStatic helpers, each of which just forwards to one Android
 * constructor, cast, getter or field assignment, or does nothing. Java callers can reach every
 * helper as a plain static method. No helper reads or keeps state, so calls can come in any order.
 */
package androidx.activity

import android.app.job.JobWorkItem
import android.app.slice.Slice
import android.app.slice.SliceSpec
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.hardware.camera2.params.OutputConfiguration
import android.net.Uri
import android.util.Size
import android.view.WindowManager
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

/**
 * Has no fields, so concurrent calls cannot interfere through this object.
 */
object ComponentDialogExternalSyntheticApiModelOutline0 {
  @JvmStatic
  fun copySliceBuilder(builder: Slice.Builder): Slice.Builder {
    return Slice.Builder(
      builder,
    )
  }

  @JvmStatic
  fun newJobWorkItem(intent: Intent): JobWorkItem {
    return JobWorkItem(
      intent,
    )
  }

  @JvmStatic
  fun newOutputConfiguration(size: Size, klass: Class<*>): OutputConfiguration {
    return OutputConfiguration(
      size,
      klass,
    )
  }

  @JvmStatic
  fun newShortcutInfoBuilder(context: Context, id: String): ShortcutInfo.Builder {
    return ShortcutInfo.Builder(
      context,
      id,
    )
  }

  @JvmStatic
  fun newSliceBuilder(uri: Uri, sliceSpec: SliceSpec): Slice.Builder {
    return Slice.Builder(
      uri,
      sliceSpec,
    )
  }

  @JvmStatic
  fun newSliceSpec(type: String, revision: Int): SliceSpec {
    return SliceSpec(
      type,
      revision,
    )
  }

  @JvmStatic
  fun asOnBackInvokedCallback(callback: Any?): OnBackInvokedCallback? {
    // Because the target type is nullable, a null argument comes back as null. A non-null object
    // that does not implement OnBackInvokedCallback throws ClassCastException here.
    return callback as OnBackInvokedCallback?
  }

  @JvmStatic
  fun getOnBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher {
    // Returns whatever dispatcher the dialog reports and adds no caching, so each call asks the
    // dialog again.
    return dialog.getOnBackInvokedDispatcher()
  }

  /**
   * The empty body means calling this has no effect.
   */
  @JvmStatic
  fun doNothing() {
    // do nothing
  }

  /**
   * Also empty, so the call only costs a method invocation.
   */
  @JvmStatic
  fun doNothingElse() {
    // do nothing
  }

  @JvmStatic
  fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
    // Builds a fresh exception on every call and returns it without throwing, so the caller
    // decides whether to throw it.
    return InspectionCompanion.UninitializedPropertyMapException()
  }

  /**
   * Configuration.colorMode is available only from API 26; colorMode is stored as given, with no
   * range check.
   */
  @JvmStatic
  fun setColorMode(configuration: Configuration, colorMode: Int) {
    configuration.colorMode = colorMode
  }

  /**
   * layoutInDisplayCutoutMode needs API 28; mode is assigned without validation.
   */
  @JvmStatic
  fun setLayoutInDisplayCutoutMode(layoutParams: WindowManager.LayoutParams, mode: Int) {
    layoutParams.layoutInDisplayCutoutMode = mode
  }
}

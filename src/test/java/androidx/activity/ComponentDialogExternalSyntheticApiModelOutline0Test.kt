/*
 * Robolectric test that the static wrappers on ComponentDialogExternalSyntheticApiModelOutline0
 * hand their arguments to the platform calls they wrap. It builds slices and a job work item, sets
 * a configuration's colour mode and a window's cutout mode, builds a shortcut and fetches a
 * dialog's back dispatcher. Each result is then read back against what went in.
 */
package androidx.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentDialogExternalSyntheticApiModelOutline0Test {
  @Test
  fun wrappersReturnAndSetWhatTheyWrap() {
    // Spec type "list" at revision 2. The same spec must come back from the slice that the
    // original builder builds.
    val spec = ComponentDialogExternalSyntheticApiModelOutline0.newSliceSpec("list", 2)
    val uri = Uri.parse("content://br.com.renrelin/slice")
    val builder = ComponentDialogExternalSyntheticApiModelOutline0.newSliceBuilder(uri, spec)
    // addText with no subtype and an empty hint list gives the copied slice its single item.
    val slice = ComponentDialogExternalSyntheticApiModelOutline0.copySliceBuilder(builder).addText("text", null, listOf()).build()
    // The copy builds a child slice under the builder's uri.
    assertTrue(slice.uri.toString().startsWith("$uri/"))
    assertEquals(spec, builder.build().spec)
    assertEquals("text", slice.items.single().text)

    val intent = Intent("br.com.renrelin.WORK")
    // The work item must hand back an intent equal to the one it was made from.
    assertEquals(intent, ComponentDialogExternalSyntheticApiModelOutline0.newJobWorkItem(intent).intent)

    val configuration = Configuration()
    ComponentDialogExternalSyntheticApiModelOutline0.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES)
    assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode)

    val layoutParams = WindowManager.LayoutParams()
    ComponentDialogExternalSyntheticApiModelOutline0.setLayoutInDisplayCutoutMode(
        layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS)
    assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, layoutParams.layoutInDisplayCutoutMode)

    // setup() takes the activity through create, start and resume, so the shortcut builder and the
    // ComponentDialog get an activity context.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val shortcut = ComponentDialogExternalSyntheticApiModelOutline0.newShortcutInfoBuilder(activity, "orders").setShortLabel("Pedidos").build()
    assertEquals("orders", shortcut.id)
    // Only non-null is checked: the wrapper must return the dialog's dispatcher rather than
    // nothing.
    assertNotNull(ComponentDialogExternalSyntheticApiModelOutline0.getOnBackInvokedDispatcher(ComponentDialog(activity)))
  }
}

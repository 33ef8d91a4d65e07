/*
 * Shows a confirm dialog built through the main activity's builder, with the emulator-ban message
 * and no close button. It then takes the latest dialog from ShadowDialog and checks three things:
 * its text, its root's width, and where the message lies inside that root.
 */
package com.quariria.ui.dialog

import android.graphics.Rect
import android.widget.TextView
import com.quariria.MainScreen
import com.quariria.MainScreen.Companion.idle
import com.quariria.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A ConfirmDialog from the main screen (as the forgery ban shows it) draws at its layout's width
 * with its message inside, although Dialog.setContentView drops the root's own width.
 */
@RunWith(RobolectricTestRunner::class)
class DialogLayoutTest {
    @Test
    fun theConfirmDialogShowsItsMessageAtItsWidth() {
        val screen = MainScreen()
        screen.activity.createConfirmDialogBuilder()!!.setDialogId(ConfirmDialog.DISABLE_BACK_BUTTON_ID)
            .setMessage(R.string.common_emulator_ban).setButtonText(R.string.common_confirm).setShowCloseButton(false).build().show()
        idle(100)
        val dialog = ShadowDialog.getLatestDialog()
        // The root is taken as the parent of the dialog_btn view, so the width check holds only
        // while that parent is the layout's root.
        val root = dialog.findViewById<android.view.View>(R.id.dialog_btn).parent as android.view.View
        val message = dialog.findViewById<TextView>(R.id.tv_text)
        assertEquals(screen.app.getString(R.string.common_emulator_ban), message.text.toString())
        // At density 2 this expects 600 px; the 1 px tolerance covers rounding from dp to pixels.
        assertEquals(300 * screen.app.resources.displayMetrics.density, root.width.toFloat(), 1f)
        // Maps the message's own drawing rect into the root's coordinates;
        // offsetDescendantRectToMyCoords throws if the message is not a descendant of root.
        val inRoot = Rect().also { message.getDrawingRect(it); (root as android.view.ViewGroup).offsetDescendantRectToMyCoords(message, it) }
        assertTrue("message $inRoot inside ${root.width}x${root.height}", inRoot.width() > 0 && inRoot.height() > 0 && Rect(0, 0, root.width, root.height).contains(inRoot))
        screen.close()
    }
}

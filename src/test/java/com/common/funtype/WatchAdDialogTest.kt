/*
 * Checks what WatchAdDialog does on close, on dismiss and on watch-ad. It uses a subclass that
 * records every handed-on action in one list, shared by all instances. Started activities are read
 * from the Robolectric shadow application's queue.
 */
package com.common.funtype

import android.view.View
import com.common.funtype.activity.main.Main
import com.common.funtype.google.ad.WatchAdDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WatchAdDialogTest : AppTest() {

    /**
     * The shared list is cleared first so that actions from earlier tests do not leak in. idle()
     * lets the dialog transaction commit, so requireView has a view.
     */
    private fun show(): Pair<Main, WatchAdDialog> {
        val activity = launch()
        RecordingAdDialog.actions.clear()
        val dialog = RecordingAdDialog()
        dialog.show(activity.supportFragmentManager, "ad")
        idle()
        return activity to dialog
    }

    /**
     * Each call pops one intent from the queue and gives null when none is left. A later
     * assertNull therefore proves that only one Main was started.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun closeOpensMainOnceAndFinishesTheHost() {
        val (activity, dialog) = show()
        tap(dialog.requireView().findViewById<View>(R.id.close)!!)
        assertEquals(Main::class.java.name, started().component!!.className)
        assertTrue(activity.isFinishing)
        // The finished host goes, and takes the dialog with it.
        controller.pause().stop().destroy()
        idle()
        assertNull(started())
    }

    @Test
    fun dismissedWithoutTheAdOpensMainAfterTheRequest() {
        val (activity, dialog) = show()
        dialog.dismiss()
        idle()
        assertEquals(Main::class.java.name, started().component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun watchAdHandsOnActionOneAndOpensNothing() {
        val (activity, dialog) = show()
        tap(dialog.requireView().findViewById<View>(R.id.watch_ad)!!)
        idle()
        // Tapping watch-ad hands on exactly one action, 1, and nothing else.
        assertEquals(listOf(1), RecordingAdDialog.actions)
        assertFalse(dialog.isAdded)
        assertNull(started())
        assertFalse(activity.isFinishing)
    }
}

/** Records the actions the dialog hands on. */
class RecordingAdDialog : WatchAdDialog() {
    /**
     * The action is recorded before super runs, so it is listed whatever super then does.
     */
    override fun handleAction(action: Int) {
        actions.add(action)
        super.handleAction(action)
    }

    companion object {
        /**
         * The companion list lives for as long as the class stays loaded, which is why show()
         * clears it.
         */
        val actions = mutableListOf<Int>()
    }
}

/*
 * Launches the app and checks four things in turn: the key data loader returns the alphabet for
 * key "1-0-0-0-0", LiveEventBus delivers a posted string to an owner that never gets past CREATED,
 * and the activity's navigation graph is nav_main. It then renders the activity window and a
 * freshly created keyboard input view to PNG files.
 */
package com.common.funtype

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.keydata.KeyDataLoader
import com.common.funtype.ui.font.AppKeyboardInputService
import org.junit.Assert.assertEquals
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: the app's tasks run, Main opens the graph, the keyboard makes its view; screenshots go to target/. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun startRunsTasksAndShowsAppAndKeyboard() {
        val activity = launch()
        assertEquals("abcdefghijklmnopqrstuvwxyz", KeyDataLoader.getJsonString("1-0-0-0-0"))
        // LiveEventBus delivers to observers that are not active
        val owner = object : LifecycleOwner {
            // CREATED sits below STARTED, the state at which androidx lifecycle counts an observer
            // active, so this owner is never active.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
            override fun getLifecycle(): Lifecycle = registry
        }
        var received: String? = null
        LiveEventBus.get("start", String::class.java).observe(owner) { received = it }
        LiveEventBus.get("start", String::class.java).post("up")
        // received is read only after queued main-thread work has run, in case the post is
        // delivered later.
        idle()
        assertEquals("up", received)
        assertEquals(R.id.nav_main, nav(activity).graph.id)
        screenshot(activity.window.decorView, "main")

        // create() runs the service's onCreate, so onCreateInputView is called on a created
        // service.
        val service = Robolectric.buildService(AppKeyboardInputService::class.java).create().get()
        screenshot(service.onCreateInputView(), "keyboard")
    }

    /**
     * A view that has not been laid out (width 0) is measured at exactly the display width, with
     * height left to its content. For example, a 320 px display gives a 320 px wide bitmap. A
     * measured height of 0 makes createBitmap throw IllegalArgumentException.
     */
    private fun screenshot(view: View, name: String) {
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory. PNG is lossless, so the quality of 100
        // has no effect.
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

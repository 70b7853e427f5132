/*
 * Base for the Robolectric tests. launch builds Main and drains the main looper; host, nav and
 * current reach the NavHostFragment, its controller and the fragment it shows; idle, waitFor and
 * tap drive looper time and clicks. After each test Koin is stopped and the billing manager
 * released, so the next test can start both again. PickerShadow replaces InputMethodManager's
 * picker call so the tests can count it.
 */
package com.common.funtype

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import android.view.inputmethod.InputMethodManager
import app.util.ClickTimer
import com.common.funtype.billing.manager.BillingManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.common.funtype.activity.main.Main
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowInputMethodManager
import java.time.Duration

/** Starts the app as the launcher does; each test's Application starts Koin again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PickerShadow::class])
abstract class AppTest {

    @After
    fun stopApp() {
        stopKoin()
        BillingManager.getInstance().release()
    }

    lateinit var controller: ActivityController<Main>

    fun launch(): Main = Robolectric.buildActivity(Main::class.java).setup().also { controller = it }.get().also { idle() }

    /**
     * idleFor advances the paused main looper's clock by millis and runs what falls due, so idle()
     * runs only work already due and idle(5000) lets delayed posts fire.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun host(activity: Main) = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    fun nav(activity: Main): NavController = host(activity).navController

    fun current(activity: Main): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * Polls up to 200 times with 10 ms real sleeps, about 2 s, for work on other threads, idling
     * so their posted results land; the last check fails the test.
     */
    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(10)
            idle()
        }
        assertTrue(done())
    }

    /** A tap past the app's shared debounce interval. */
    fun tap(view: View) {
        // Putting the last tap far in the past lets the click through the debounce; performClick
        // returns true only when a click listener ran.
        ClickTimer.lastTapTime = Long.MIN_VALUE / 2
        assertTrue(view.performClick())
        idle()
    }
}

/** Counts the input-method pickers shown, which Robolectric's own shadow doesn't record. */
@Implements(InputMethodManager::class)
class PickerShadow : ShadowInputMethodManager() {
    @Implementation
    fun showInputMethodPicker() {
        shown++
    }

    companion object {
        /**
         * Static and never reset, so tests compare with the count read before their action instead
         * of with zero.
         */
        var shown = 0
    }
}

/*
 * Walks the app's screens through Main's NavHostFragment: launch lands an unpaid user on Sub1,
 * open jumps straight to a destination by id, and each test taps bound views and checks the
 * destination, visibility and selection. Time-driven parts such as the card movement, the
 * countdown, the close-button delay and the loading popup are advanced with idle on the paused
 * main looper.
 */
package com.common.funtype

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.common.funtype.activity.main.Main
import com.common.funtype.ui.font.AppKeyboardInputService
import com.common.funtype.ui.main.dialog.LoadingDialog
import com.common.funtype.ui.main.fragment.MainFragment
import com.common.funtype.ui.main.fragment.PrivacyFragment
import com.common.funtype.ui.main.fragment.SetFragment
import com.common.funtype.ui.main.fragment.Sub1Fragment
import com.common.funtype.ui.main.fragment.Sub2Fragment
import com.common.funtype.ui.main.fragment.Sub3Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

class ScreensTest : AppTest() {

    /**
     * Navigating by destination id reaches a screen without passing the ones before it; idle lets
     * the fragment transaction and view creation finish.
     */
    private fun open(activity: Main, destination: Int) {
        nav(activity).navigate(destination)
        idle()
    }

    private fun at(activity: Main) = nav(activity).currentDestination!!.id

    @Test
    fun welcomeSendsUnpaidUserToSub1() {
        val activity = launch()
        assertEquals(R.id.fragment_sub1, at(activity))
        // No previous entry means the welcome screen is not left below Sub1 on the back stack.
        assertNull(nav(activity).previousBackStackEntry)
    }

    @Test
    fun sub1ShowsBannerAndCardsAndLeadsOn() {
        val activity = launch()
        var sub1 = (current(activity) as Sub1Fragment).mDataBind
        // realCount counts data items, here the three from the view model's list.
        assertEquals(3, sub1.rvList.adapter.realCount)
        assertTrue((sub1.rvList as View).findViewById<TextView>(R.id.tv_label)!!.text.isNotEmpty())
        // After five seconds of looper time every card has moved left of its start.
        idle(5000)
        for (card in listOf(sub1.cd1, sub1.cd2, sub1.cd3, sub1.cd4, sub1.cd5, sub1.cd6, sub1.cd7)) assertTrue(card.translationX < 0)

        // cdSub keeps the user on Sub1, and Privacy's back arrow returns there; the binding is
        // read again because Sub1's view is rebuilt on return.
        tap(sub1.cdSub)
        assertEquals(R.id.fragment_sub1, at(activity))
        tap(sub1.tvPrivacy)
        assertEquals(R.id.fragment_privacy, at(activity))
        tap((current(activity) as PrivacyFragment).mDataBind.ivBack)
        assertEquals(R.id.fragment_sub1, at(activity))
        sub1 = (current(activity) as Sub1Fragment).mDataBind
        tap(sub1.tvContinue)
        assertEquals(R.id.fragment_sub2, at(activity))
    }

    @Test
    fun sub2ShowsImagesAndRowsAndOpensSub3() {
        val activity = launch()
        open(activity, R.id.fragment_sub2)
        val sub2 = (current(activity) as Sub2Fragment).mDataBind
        // Images load off the main thread, so waitFor polls; the banner's first row then shows
        // row_1.
        waitFor { sub2.iv1.drawable != null && sub2.ivLeft.drawable != null }
        assertEquals(activity.getString(R.string.row_1), (sub2.banner as View).findViewById<TextView>(R.id.tv_item)!!.text.toString())
        tap(sub2.iv3)
        assertEquals(R.id.fragment_sub3, at(activity))
    }

    @Test
    fun sub3CountsDownShowsCloseAndStaysWhenUnpaid() {
        val activity = launch()
        // The zone is changed only while Sub3 opens and is restored in finally, so a failed open
        // cannot carry it into other tests.
        val zone = TimeZone.getDefault()
        // A zone half an hour off a whole hour must not show in the minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            open(activity, R.id.fragment_sub3)
        } finally {
            TimeZone.setDefault(zone)
        }
        val sub3 = (current(activity) as Sub3Fragment).mDataBind
        // After one second tv1 and tv3 read 00 and 58 whatever the zone's half-hour offset; the
        // close button appears only after another two seconds.
        idle(1000)
        assertEquals("00", sub3.tv1.text.toString())
        assertEquals("58", sub3.tv3.text.toString())
        assertEquals(View.INVISIBLE, sub3.ivClose.visibility)
        idle(2000)
        assertEquals(View.VISIBLE, sub3.ivClose.visibility)
        // Subscribing while unpaid leaves Sub3 in place; close goes on to Set.
        tap(sub3.tvSub)
        assertEquals(R.id.fragment_sub3, at(activity))
        tap(sub3.ivClose)
        assertEquals(R.id.fragment_set, at(activity))
    }

    @Test
    fun sub3CountdownEndOpensSet() {
        val activity = launch()
        open(activity, R.id.fragment_sub3)
        // 60.1 s of looper time runs past the countdown's end, which opens Set with no tap.
        idle(60_100)
        assertEquals(R.id.fragment_set, at(activity))
    }

    @Test
    fun setLeadsThroughTheThreeSteps() {
        val activity = launch()
        open(activity, R.id.fragment_set)
        val set = (current(activity) as SetFragment).mDataBind
        // Step one starts selected and step two disabled; tapping step one opens the input-method
        // settings for a result.
        assertTrue(set.tv1.isSelected)
        assertFalse(set.tv2.isEnabled)
        tap(set.tv1)
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.action)

        // enabled, not default: the broadcast refreshes
        val imm = activity.getSystemService(InputMethodManager::class.java)
        // Marking the service enabled and sending the change broadcast moves the selection to step
        // two, whose tap asks for the picker once.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(activity.packageName,
            AppKeyboardInputService::class.java.name, "FunType", null)))
        activity.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle()
        assertTrue(set.tv2.isSelected)
        assertFalse(set.tv1.isSelected)
        val pickers = PickerShadow.shown
        tap(set.tv2)
        assertEquals(pickers + 1, PickerShadow.shown)

        // default: the return from the settings screen refreshes
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            "${activity.packageName}/${AppKeyboardInputService::class.java.name}")
        // Writing the secure default and delivering the settings result refreshes Set to step
        // three; tapping it stays on Set.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(set.tv3.isSelected)
        tap(set.tv3)
        assertEquals(R.id.fragment_set, at(activity))

        tap(set.tvPrivacy)
        assertEquals(R.id.fragment_privacy, at(activity))
        activity.onBackPressed()
        idle()
        // Back from Privacy rebuilds Set's view, so its binding is read again; three seconds then
        // reveal the close button.
        val again = (current(activity) as SetFragment).mDataBind
        idle(3000)
        assertEquals(View.VISIBLE, again.ivClose.visibility)
        // The first close shows LoadingDialog in the decor view; it is gone after SHOW_MILLIS and
        // ivClose is then selected, so a second tap goes to Main.
        tap(again.ivClose)
        val decor = activity.window.decorView as android.view.ViewGroup
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is LoadingDialog })
        idle(LoadingDialog.SHOW_MILLIS)
        assertFalse((0 until decor.childCount).any { decor.getChildAt(it) is LoadingDialog })
        assertTrue(again.ivClose.isSelected)
        tap(again.ivClose)
        assertEquals(R.id.fragment_main, at(activity))
    }

    @Test
    fun mainOffersSubscriptionWhenUnpaidAndSwitchesKeyboard() {
        val activity = launch()
        open(activity, R.id.fragment_main)
        val main = (current(activity) as MainFragment).mDataBind
        // Unpaid, Main shows ivSub and keeps it visible after a tap because no purchase completes;
        // tvSub asks for the picker once.
        assertEquals(View.VISIBLE, main.ivSub.visibility)
        tap(main.ivSub)
        idle()
        assertEquals(View.VISIBLE, main.ivSub.visibility)
        val pickers = PickerShadow.shown
        tap(main.tvSub)
        assertEquals(pickers + 1, PickerShadow.shown)
    }
}

/*
 * Runs a one-minute offer page with three exits. A countdown shows the minutes, seconds and
 * milliseconds left and opens the Set page when it runs out. The subscribe button starts a
 * purchase and opens the main page once it succeeds. The close button is made visible after three
 * seconds and also opens Set. Both buttons use the shared ClickTimer stamp. onDestroyView cancels
 * the timer so that no tick or finish runs against a view that is gone.
 */
package com.common.funtype.ui.main.fragment

import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import com.common.funtype.R
import com.common.funtype.base.fragment.BaseDataBindVMFragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.billing.manager.BillingManager
import com.common.funtype.databinding.FragmentSub3Binding
import com.common.funtype.ui.main.mainNavOptions
import com.common.funtype.ui.main.viewmodel.MainViewModel
import app.util.ClickTimer.debounceInterval as clickInterval
import app.util.ClickTimer.lastTapTime as lastClickTime
import app.util.GlideImageLoader.loadAny as loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class Sub3Fragment : BaseDataBindVMFragment<FragmentSub3Binding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_sub3

    override val viewModel: BaseViewModel
        get() = mainViewModel

    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Counts down 60 000 ms and ticks about every 30 ms, so there are roughly 2000 text updates.
     * Each onTick gets the milliseconds left.
     */
    private val countdownTimer = object : CountDownTimer(60000, 30) {

        // The remaining milliseconds are formatted as a date in UTC, so no zone offset adds
        // minutes. For 45_678 ms, "mm" gives 00 and "ss" gives 45.
        private val minuteFormat = SimpleDateFormat("mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        // For 45_678 ms left this gives 45.
        private val secondFormat = SimpleDateFormat("ss", Locale.US)

        // "SS" prints the milliseconds field with at least two digits, so 45_678 shows 678 and
        // 45_005 shows 05.
        private val millisecondFormat = SimpleDateFormat("SS", Locale.US)

        override fun onTick(millisUntilFinished: Long) {
            // Each tick rewrites all three fields from the same remaining value, so they stay
            // consistent with each other.
            mDataBind.tv1.text = minuteFormat.format(millisUntilFinished)
            mDataBind.tv3.text = secondFormat.format(millisUntilFinished)
            mDataBind.tv5.text = millisecondFormat.format(millisUntilFinished)
        }

        override fun onFinish() {
            // Reached only when the full minute passes without a cancel, so leaving by a button or
            // tearing down the view stops it.
            findNavController().navigate(Sub3FragmentDirections.actionFragmentSub3ToFragmentSet(), mainNavOptions())
        }
    }

    override fun initData() {
        mDataBind.run {
            loadImage(requireActivity(), R.mipmap.bg_sub3, ivBg)
            // Clicks that follow the previous one within the click interval are ignored
            tvSub.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - lastClickTime >= clickInterval
                lastClickTime = currentTimeMillis
                if (canClick) {
                    // Only a successful purchase result navigates. Any other result leaves the
                    // user on this page with the timer still running.
                    BillingManager.getInstance().subscribe(requireActivity()).observe {
                        if (it.isSuccess()) {
                            findNavController().navigate(Sub3FragmentDirections.actionFragmentSub3ToFragmentMain(), mainNavOptions())
                        }
                    }
                }
            }
            ivClose.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - lastClickTime >= clickInterval
                lastClickTime = currentTimeMillis
                if (canClick) {
                    findNavController().navigate(Sub3FragmentDirections.actionFragmentSub3ToFragmentSet(), mainNavOptions())
                }
            }
            // The close button appears 3000 ms after setup, as a Runnable posted to the view.
            ivClose.postDelayed({
                ivClose.visibility = View.VISIBLE
            }, 3000L)
        }
        // start() always begins from the full 60 000 ms, so a recreated view shows a fresh minute.
        countdownTimer.start()
    }

    /**
     * Cancels the timer again and stops animView's animation before the base class tears down.
     */
    override fun onDestroy() {
        countdownTimer.cancel()
        mDataBind.animView.cancelAnimation()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ticks write to this view, and its end navigates from Sub3.
        countdownTimer.cancel()
        clearViewCache()
    }
}

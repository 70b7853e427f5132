/*
 * Guides the user through three steps for this input method: enable it in the system settings,
 * pick it as the current keyboard with the system picker, then check purchases before moving to
 * the main screen. refreshStatus reads the input method's state and decides which step is
 * selected, which label text shows and which progress bar runs. It runs on resume, after the
 * settings screen returns, and when the fragment's receiver gets the view model's broadcast
 * action. The close icon needs two taps: the first fetches the agreement behind a loading popup,
 * and a later tap navigates to the main screen.
 */
package com.common.funtype.ui.main.fragment

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.common.funtype.R
import com.common.funtype.base.fragment.BaseDataBindVMFragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.billing.manager.BillingManager
import core.support.app.data.repository.AgreementRepository
import com.common.funtype.databinding.FragmentSetBinding
import com.common.funtype.ui.main.dialog.LoadingDialog
import com.common.funtype.ui.main.mainExtras
import com.common.funtype.ui.main.privacyExtras
import com.common.funtype.ui.main.viewmodel.MainViewModel
import app.util.ClickTimer
import app.util.InputMethodChecker
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetFragment : BaseDataBindVMFragment<FragmentSetBinding>() {

    private val mainViewModel by viewModel<MainViewModel>()
    /**
     * Each animator is kept in a field so that later refreshes and onDestroyView can cancel it,
     * because an infinite animator never ends by itself.
     */
    private var view1Animator: ValueAnimator? = null
    private var view2Animator: ValueAnimator? = null
    private var view3Animator: ValueAnimator? = null

    override val viewModel: BaseViewModel get() = mainViewModel

    override val layoutRes: Int get() = R.layout.fragment_set

    override fun initData() {
        // The receiver is registered on the activity, so onDestroy must unregister it from that
        // same activity.
        requireActivity().registerReceiver(inputMethodReceiver, IntentFilter().apply {
            addAction(mainViewModel.receiverAction)
        })
        mDataBind.run {
            tv1.clickTask {
                // isSelected marks the active step, so taps on a step that is not active do
                // nothing.
                if (tv1.isSelected) {
                    // The view model's request code lets onActivityResult tell when the user comes
                    // back from this settings screen.
                    startActivityForResult(Intent().apply {
                        action = Settings.ACTION_INPUT_METHOD_SETTINGS
                    }, mainViewModel.requestCode)
                }
            }
            tv2.clickTask {
                if (tv2.isSelected) {
                    val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showInputMethodPicker()
                }
            }
            tv3.clickTask {
                if (tv3.isSelected) {
                    // Navigation happens only when the purchase query succeeds, and a failed query
                    // leaves the user on this screen.
                    BillingManager.getInstance().queryPurchases(requireActivity()).observe {
                        if (it.isSuccess()) {
                            findNavController().navigate(
                                SetFragmentDirections.actionFragmentSetToFragmentMain(),
                                mainExtras
                            )
                        }
                    }
                }
            }
            tvPrivacy.clickTask { findNavController().navigate(SetFragmentDirections.actionFragmentSetToFragmentPrivacy(), privacyExtras) }
            ivClose.clickTask {
                // An unselected close icon means the agreement has not been fetched yet. The
                // default-keyboard branch of refreshStatus clears the selection again each time it
                // shows the icon.
                if (!ivClose.isSelected) {
                    XPopup.Builder(requireActivity()).d(false)
                        .setPopupCallback(object : SimpleCallback() {
                            // The body reapplies the immersion bar and starts the agreement fetch.
                            // A successful fetch selects ivClose, so the next tap on it navigates
                            // instead of fetching again.
                            override fun f(popupView: BasePopupView?) {
                                super.f(popupView)
                                initImmersionBar()
                                AgreementRepository.getInstance().fetch().observe {
                                    // The bar is applied again when the result arrives, whether or
                                    // not the fetch succeeded.
                                    initImmersionBar()
                                    if (it.isSuccess()) {
                                        ivClose.isSelected = true
                                    }
                                }
                            }
                        }).asCustom(LoadingDialog(requireActivity())).show()
                } else {
                    findNavController().navigate(SetFragmentDirections.actionFragmentSetToFragmentMain(), mainExtras)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume picks up enable or default changes the user made in system screens
        // outside this fragment.
        refreshStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == mainViewModel.requestCode) {
            refreshStatus()
        }
    }

    override fun onDestroy() {
        requireActivity().unregisterReceiver(inputMethodReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The endless step bars stop with the views they resize; onResume starts them again.
        arrayOf(view1Animator, view2Animator, view3Animator).forEach { it?.cancel() }
        super.onDestroyView()
    }

    /**
     * Chooses one of three states: not enabled (step 1 active, steps 2 and 3 disabled), enabled
     * but not the default (step 2 active, step 3 disabled), or enabled and the default (step 3
     * active, close icon shown after 3 seconds). Only the active step's bar is made visible and
     * animated.
     */
    private fun refreshStatus() {
        mDataBind.run {
            // Posting to tv1 delays the work until the views are laid out, so measuredWidth gives
            // real widths. Read before layout, the widths would still be 0 and the bars would not
            // grow.
            tv1.post {
                // The last refresh's animators stop before new ones take their place.
                arrayOf(view1Animator, view2Animator, view3Animator).forEach { it?.cancel() }
                // The bar width grows from 0 to its label's width over 1500 ms and then restarts.
                // For example, with a label 300 px wide, the default accelerate-decelerate
                // interpolator gives a width of 150 px at 750 ms.
                view1Animator = ValueAnimator.ofInt(0, tv1.measuredWidth).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener {
                        val width = it.animatedValue as Int
                        val layoutParams = view1.layoutParams
                        layoutParams.width = width
                        view1.layoutParams = layoutParams
                    }
                    duration = 1500L
                }
                view3Animator = ValueAnimator.ofInt(0, tv3.measuredWidth).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener {
                        val width = it.animatedValue as Int
                        val layoutParams = view3.layoutParams
                        layoutParams.width = width
                        view3.layoutParams = layoutParams
                    }
                    duration = 1500L
                }
                view2Animator = ValueAnimator.ofInt(0, tv2.measuredWidth).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener {
                        val width = it.animatedValue as Int
                        val layoutParams = view2.layoutParams
                        layoutParams.width = width
                        view2.layoutParams = layoutParams
                    }
                    duration = 1500L
                }
                when {
                    !InputMethodChecker.isInputMethodEnabled(requireActivity()) -> {
                        tv1.isSelected = true
                        tvMsg.text = resources.getString(R.string.app_name1)
                        view1.visibility = View.VISIBLE
                        view1Animator?.start()

                        tv2.isSelected = false
                        view2Animator?.cancel()
                        view2.visibility = View.GONE

                        tv3.isSelected = false
                        view3.visibility = View.GONE
                        view3Animator?.cancel()

                        tv2.isEnabled = false
                        tv3.isEnabled = false
                    }
                    else -> {
                        when {
                            // This check runs only after the method is known to be enabled, so a
                            // default method always lands in step 3.
                            InputMethodChecker.isInputMethodDefault(requireActivity()) -> {
                                tv1.isSelected = false
                                view1.visibility = View.GONE
                                view1Animator?.cancel()

                                tv2.isSelected = false
                                view2Animator?.cancel()
                                view2.visibility = View.GONE

                                tv3.isEnabled = true
                                tv3.isSelected = true
                                view3.visibility = View.VISIBLE
                                view3Animator?.start()
                                tvMsg.text = resources.getString(R.string.app_name2)
                                // The icon appears 3 seconds later and is reset to unselected, so
                                // the first tap runs the agreement fetch. Every refresh in this
                                // state posts another such delayed task.
                                ivClose.postDelayed({
                                    ivClose.visibility = View.VISIBLE
                                    ivClose.isSelected = false
                                }, 3000L)
                                iv2.visibility = View.VISIBLE
                            }
                            else -> {
                                tvMsg.text = resources.getString(R.string.app_name1)
                                tv1.isSelected = false
                                view1.visibility = View.GONE
                                view1Animator?.cancel()

                                tv2.isEnabled = true
                                tv2.isSelected = true
                                view2Animator?.start()
                                view2.visibility = View.VISIBLE

                                tv3.isSelected = false
                                view3.visibility = View.GONE
                                view3Animator?.cancel()

                                tv1.isEnabled = true
                                iv1.visibility = View.VISIBLE
                                tv3.isEnabled = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles only the view model's action. It first resets the immersion bar to hidden bars with
     * keyboard handling on, and then rebuilds the step state.
     */
    private val inputMethodReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == mainViewModel.receiverAction) {
                ImmersionBar.with(this@SetFragment).apply {
                    reset()
                    keyboardEnable(true)
                    hideBar(BarHide.FLAG_HIDE_BAR)
                    init()
                }
                refreshStatus()
            }
        }
    }
}

/**
 * Runs [action] only when the previous click lies at least the configured interval back.
 */
private inline fun View.clickTask(crossinline action: () -> Unit) {
    // The last tap time lives in ClickTimer, so every view using clickTask shares one debounce
    // window. A tap on one view can block a quick tap on another.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val clickAllowed = currentTimeMillis - ClickTimer.lastTapTime >= ClickTimer.debounceInterval
        // The time is stored even for a rejected tap, so steady rapid tapping keeps the action
        // blocked. For example, if the interval were 500 ms, taps at 0, 300 and 600 ms would run
        // only the first one, because each later tap is measured from the rejected tap before it.
        ClickTimer.lastTapTime = currentTimeMillis
        if (clickAllowed) {
            action()
        }
    }
}

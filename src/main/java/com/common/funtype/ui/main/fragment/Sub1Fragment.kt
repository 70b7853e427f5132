package com.common.funtype.ui.main.fragment

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.Purchase
import com.common.funtype.R
import com.common.funtype.base.fragment.BaseDataBindVMFragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.billing.manager.BillingManager
import core.support.app.data.result.Resource
import com.common.funtype.databinding.FragmentSub1Binding
import com.common.funtype.ui.main.defaultNavOptions
import com.common.funtype.ui.main.fadeNavOptions
import com.common.funtype.ui.main.adapter.SubBannerAdapter
import com.common.funtype.ui.main.viewmodel.MainViewModel
import app.util.ClickTimer.debounceInterval as clickDelay
import app.util.DisplayUtils.getViewBounds
import app.util.ClickTimer.lastTapTime as lastClickTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows a banner gallery, three tap targets that navigate away, and seven cards that slide left in
 * endless loops started at staggered times. The paid card binds the billing manager to the host
 * activity and queries purchases before going to the main screen. Continue and Privacy navigate at
 * once. Every card animator is kept in a field so onDestroyView can cancel it.
 */
class Sub1Fragment : BaseDataBindVMFragment<FragmentSub1Binding>() {

    /**
     * Resolved through Koin. It supplies the banner list, and the base class gets the same
     * instance through viewModel.
     */
    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Each stays null until its card's start callback runs. A view destroyed before a delayed
     * start leaves the field null, and the cancel loop skips it.
     */
    private var cd1Animator: ValueAnimator? = null
    private var cd2Animator: ValueAnimator? = null
    private var cd3Animator: ValueAnimator? = null
    private var cd4Animator: ValueAnimator? = null
    private var cd5Animator: ValueAnimator? = null
    private var cd6Animator: ValueAnimator? = null
    private var cd7Animator: ValueAnimator? = null

    // Scroll speed of the cards in pixels per millisecond
    private val speed by lazy {
        // Shared by all seven cards, so each loop's duration grows with its travel distance. A
        // card travelling 750 px takes 750 / 0.1875 = 4000 ms per pass, and one travelling 375 px
        // takes 2000 ms, both moving at 187.5 px per second.
        0.1875f
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_sub_1
    }

    override val viewModel: BaseViewModel get() = mainViewModel

    override fun initData() {
        with(mDataBind) {
            rvList.setBannerGalleryEffect(18, 0)
            // The lifecycle observer is registered with this fragment before the adapter is set.
            // The adapter receives whatever getBannerList returns at this moment.
            rvList.addBannerLifecycleObserver(this@Sub1Fragment).setAdapter(
                SubBannerAdapter(mainViewModel.getBannerList())
            )
            cdSub.setOnClickListener {
                // Ignore clicks that follow the previous one too quickly
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is shared, so a tap on this card, Continue or Privacy blocks the
                // other two for clickDelay. It is updated even on rejected taps: with a clickDelay
                // of 500, taps at 0, 300 and 600 ms give only one accepted tap, because 600 - 300
                // is under 500.
                val canClick = currentTimeMillis - lastClickTime >= clickDelay
                lastClickTime = currentTimeMillis
                if (canClick) {
                    // Navigation to the main screen waits for the purchase query's callback, not
                    // for the tap itself.
                    BillingManager.getInstance()
                        .bindActivity(requireActivity())
                        .queryPurchases(object : Resource.Callback<List<Purchase>> {
                            override fun onResult(resource: Resource<List<Purchase>>) {
                                // Only the success flag is checked and the purchase list is never
                                // inspected. An empty list still navigates, and a failed query
                                // leaves the user on this screen with no feedback.
                                if (resource.isSuccess) {
                                    val act = Sub1FragmentDirections.actionFragmentSub1ToFragmentMain()
                                    val nav = findNavController()
                                    nav.navigate(
                                        act, defaultNavOptions
                                    )
                                }
                            }
                        })
                }
            }
            tvContinue.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - lastClickTime >= clickDelay
                lastClickTime = currentTimeMillis
                if (canClick) {
                    // Unlike the paid card, Continue goes straight to FragmentSub2 with the
                    // default transition.
                    val act = Sub1FragmentDirections.actionFragmentSub1ToFragmentSub2()
                    val nav = findNavController()
                    nav.navigate(
                        act, defaultNavOptions
                    )
                }
            }
            tvPrivacy.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - lastClickTime >= clickDelay
                lastClickTime = currentTimeMillis
                if (canClick) {
                    // Privacy uses the fade transition instead of the default one.
                    val act = Sub1FragmentDirections.actionFragmentSub1ToFragmentPrivacy()
                    val nav = findNavController()
                    nav.navigate(
                        act, fadeNavOptions
                    )
                }
            }
            // Each card scrolls left past the screen edge in an endless loop
            cd1.post {
                // Inside post the card has been measured, so measuredWidth is set. The travel
                // distance is the first bounds value plus the card width, for example 150 + 600 =
                // 750 px, which gives a 4000 ms pass at the shared speed.
                val location1 = getViewBounds(cd1)
                val left1 = location1[0] + cd1.measuredWidth
                // Animating from 0 to the negative distance moves the card left by exactly that
                // many pixels on each pass.
                cd1Animator =
                    ValueAnimator.ofInt(0, -left1)
                        .setDuration((left1 / speed).toLong())
                        .apply {
                            // Linear timing keeps the pixel speed constant. INFINITE with RESTART
                            // snaps the card back to translation 0 after each pass instead of
                            // reversing it.
                            interpolator = LinearInterpolator()
                            repeatCount = ValueAnimator.INFINITE
                            repeatMode = ValueAnimator.RESTART
                            addUpdateListener {
                                // animatedValue is an Int because ofInt was used. Only
                                // translationX changes, so the card's layout position stays where
                                // the bounds were measured.
                                cd1.translationX = (it.animatedValue as Int).toFloat()
                            }
                        }
                cd1Animator?.start()
                // cd5 starts 2000 ms after cd1, and cd7 starts 2000 ms after cd5, so these three
                // cards begin about 0, 2000 and 4000 ms after the first layout.
                cd5.postDelayed({
                    // A delayed start can run after the view is gone. A detached card means no
                    // animator is created and its field stays null.
                    if (!cd5.isAttachedToWindow) return@postDelayed
                    val location5 = getViewBounds(cd5)
                    val left5 = location5[0] + cd5.measuredWidth
                    cd5Animator =
                        ValueAnimator.ofInt(0, -left5)
                            .setDuration((left5 / speed).toLong())
                            .apply {
                                interpolator = LinearInterpolator()
                                repeatCount = ValueAnimator.INFINITE
                                repeatMode = ValueAnimator.RESTART
                                addUpdateListener {
                                    cd5.translationX = (it.animatedValue as Int).toFloat()
                                }
                            }
                    cd5Animator?.start()
                    cd7.postDelayed({
                        if (!cd7.isAttachedToWindow) return@postDelayed
                        val location7 = getViewBounds(cd7)
                        val left7 = location7[0] + cd7.measuredWidth
                        cd7Animator = ValueAnimator.ofInt(0, -left7)
                            .setDuration((left7 / speed).toLong())
                            .apply {
                                interpolator = LinearInterpolator()
                                repeatCount = ValueAnimator.INFINITE
                                repeatMode = ValueAnimator.RESTART
                                addUpdateListener {
                                    cd7.translationX = (it.animatedValue as Int).toFloat()
                                }
                            }
                        cd7Animator?.start()
                    }, 2000)
                }, 2000)
            }
            // cd2 starts 800 ms after initData. cd6 starts a further 4100 + 200 = 4300 ms later,
            // about 5100 ms in, because each delay counts from when its enclosing callback runs.
            cd2.postDelayed({
                if (!cd2.isAttachedToWindow) return@postDelayed
                val location2 = getViewBounds(cd2)
                val left2 = location2[0] + cd2.measuredWidth
                cd2Animator = ValueAnimator.ofInt(0, -left2)
                    .setDuration((left2 / speed).toLong())
                    .apply {
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        addUpdateListener {
                            cd2.translationX = (it.animatedValue as Int).toFloat()
                        }
                    }
                cd2Animator?.start()
                cd6.postDelayed({
                    if (!cd6.isAttachedToWindow) return@postDelayed
                    val location6 = getViewBounds(cd6)
                    val left6 = location6[0] + cd6.measuredWidth
                    cd6Animator =
                        ValueAnimator.ofInt(0, -left6)
                            .setDuration((left6 / speed).toLong())
                            .apply {
                                interpolator = LinearInterpolator()
                                repeatCount = ValueAnimator.INFINITE
                                repeatMode = ValueAnimator.RESTART
                                addUpdateListener {
                                    cd6.translationX = (it.animatedValue as Int).toFloat()
                                }
                            }
                    cd6Animator?.start()
                }, 4100 + 200)
            }, 800)
            cd3.postDelayed({
                if (!cd3.isAttachedToWindow) return@postDelayed
                val location3 = getViewBounds(cd3)
                val left3 = location3[0] + cd3.measuredWidth
                // cd3 starts 500 ms in and cd4 starts 2000 ms after it, about 2500 ms in. Here the
                // duration is set inside apply rather than chained, which has the same effect.
                cd3Animator = ValueAnimator.ofInt(0, -left3)
                    .apply {
                        interpolator = LinearInterpolator()
                        setDuration((left3 / speed).toLong())
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        addUpdateListener {
                            cd3.translationX = (it.animatedValue as Int).toFloat()
                        }
                    }
                cd3Animator?.start()
                cd4.postDelayed({
                    if (!cd4.isAttachedToWindow) return@postDelayed
                    val location4 = getViewBounds(cd4)
                    val left4 = location4[0] + cd4.measuredWidth
                    cd4Animator =
                        ValueAnimator.ofInt(
                            0,
                            -left4
                        )
                            .apply {
                                interpolator = LinearInterpolator()
                                setDuration((left4 / speed).toLong())
                                repeatCount = ValueAnimator.INFINITE
                                repeatMode = ValueAnimator.RESTART
                                addUpdateListener {
                                    cd4.translationX = (it.animatedValue as Int).toFloat()
                                }
                            }
                    cd4Animator?.start()
                }, 2000)
            }, 500)
        }
    }

    /**
     * Cancelling stops each update listener from writing translationX to cards of a destroyed
     * view. The fields are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The cards' endless loops end with the view; a delayed start that comes later finds its
        // card detached and starts nothing.
        arrayOf(cd1Animator, cd2Animator, cd3Animator, cd4Animator, cd5Animator, cd6Animator, cd7Animator).forEach { it?.cancel() }
    }

}

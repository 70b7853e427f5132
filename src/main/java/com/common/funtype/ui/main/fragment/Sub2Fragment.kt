/*
 * Shows a page with three copies of one background image, two tab images and a vertically
 * scrolling banner built from the view model's sub data, and sends a tap on any of the three
 * images to the Sub3 page. initData loads the images, sets up the banner and installs the click
 * listeners. The listeners read and write the same ClickTimer tap stamp that Sub3Fragment uses, so
 * a tap on either screen holds back the other screen's taps for the interval.
 */
package com.common.funtype.ui.main.fragment

import androidx.navigation.fragment.findNavController
import com.common.funtype.R
import com.common.funtype.base.fragment.BaseDataBindVMFragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.databinding.FragmentSub2Binding
import com.common.funtype.ui.main.adapter.SubListAdapter
import com.common.funtype.ui.main.mainNavOptions
import com.common.funtype.ui.main.viewmodel.MainViewModel
import app.util.ClickTimer.debounceInterval as clickInterval
import app.util.ClickTimer.lastTapTime as lastClickTime
import app.util.GlideImageLoader.loadAny as loadImage
import app.util.GlideImageLoader.loadResource as loadImageRes
import com.youth.banner.Banner
import org.koin.androidx.viewmodel.ext.android.viewModel

class Sub2Fragment : BaseDataBindVMFragment<FragmentSub2Binding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_sub2

    /**
     * The base fragment gets the Koin-provided MainViewModel through this getter; the viewModel()
     * delegate is lazy, so the instance is made on first access.
     */
    override val viewModel: BaseViewModel
        get() = mainViewModel

    private val mainViewModel: MainViewModel by viewModel()

    override fun initData() {
        mDataBind.run {
            loadImageRes(requireActivity(), R.mipmap.bg_sub2, iv1)
            loadImageRes(requireActivity(), R.mipmap.bg_sub2, iv2)
            loadImageRes(requireActivity(), R.mipmap.bg_sub2, iv3)
            loadImage(requireActivity(), R.mipmap.bg_sub2_tab_n, ivLeft)
            loadImage(requireActivity(), R.mipmap.bg_sub2_tab_c, ivRight)
            // The banner's items are read from getSubData once, when the view is set up.
            banner.setAdapter(SubListAdapter(mainViewModel.getSubData()))
            // Vertical orientation makes the banner pages move up and down instead of sideways.
            banner.setOrientation(Banner.VERTICAL)
            // Ties the banner to this fragment's lifecycle so that it can react to the fragment's
            // start, stop and destroy events.
            banner.addBannerLifecycleObserver(this@Sub2Fragment)
            // Clicks that follow the previous one within the click interval are ignored
            iv1.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - lastClickTime >= clickInterval
                lastClickTime = currentTimeMillis
                if (canClick) {
                    navigateToSub3()
                }
            }
            // Same check on the same stamp as iv1, so tapping iv1 and then iv2 within the interval
            // navigates once.
            iv2.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - lastClickTime >= clickInterval
                lastClickTime = currentTimeMillis
                if (canClick) {
                    navigateToSub3()
                }
            }
            iv3.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - lastClickTime >= clickInterval
                lastClickTime = currentTimeMillis
                if (canClick) {
                    navigateToSub3()
                }
            }
        }
    }

    /**
     * Every image leads to the same action, and the shared mainNavOptions apply to it.
     */
    private fun navigateToSub3() {
        findNavController().navigate(Sub2FragmentDirections.actionFragmentSub2ToFragmentSub3(), mainNavOptions())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

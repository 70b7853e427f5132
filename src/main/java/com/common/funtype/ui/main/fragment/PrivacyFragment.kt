/*
 * Privacy screen whose only wired control is a back button that pops the navigation back stack.
 * The back button is guarded by the same global ClickTimer debounce as MainFragment's listeners.
 */
package com.common.funtype.ui.main.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.common.funtype.R
import com.common.funtype.base.fragment.BaseDataBindVMFragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.databinding.FragmentPrivacyBinding
import com.common.funtype.ui.main.viewmodel.MainViewModel
import app.util.ClickTimer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 隐私界面
 */
class PrivacyFragment : BaseDataBindVMFragment<FragmentPrivacyBinding>() { 

    val mainViewModel: MainViewModel by viewModel()
    
    override val layoutRes get() = R.layout.fragment_privacy
    
    override val viewModel: BaseViewModel get() = mainViewModel

    override fun initData() {
        // The listener holds the fragment so it can reach that fragment's NavController on each
        // click.
        mDataBind.ivBack.setOnClickListener(BackClickListener(
            mDataBind.ivBack, this
        ))
    }
    
    class BackClickListener(
        private val anchorView: View, 
        private val fragment: PrivacyFragment
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            val currentTime = 
                System.currentTimeMillis()
            // 全局防止重复点击
            val canTap = 
                currentTime - ClickTimer.lastTapTime >= ClickTimer.debounceInterval
            // The time is recorded before canTap is acted on. A tap on another screen within the
            // interval, such as the one that opened this screen, can therefore swallow the first
            // back tap here.
            ClickTimer.lastTapTime = currentTime
            if (canTap) {
                fragment.findNavController().run { 
                    popBackStack() 
                }
            }
        }
    }
}

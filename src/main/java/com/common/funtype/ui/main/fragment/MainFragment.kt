/*
 * Main screen with a subscription button and a keyboard-picker button, each handled by its own
 * nested click listener. The subscription button is shown and wired only while BillingManager
 * reports no purchase, and a successful purchase result hides it again. Both listeners read and
 * write the global ClickTimer timestamp. A tap on either one therefore starts the debounce window
 * for the other, and for any other listener using that timer.
 */
package com.common.funtype.ui.main.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.android.billingclient.api.Purchase
import com.common.funtype.R
import com.common.funtype.base.fragment.BaseDataBindVMFragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.billing.manager.BillingManager
import core.support.app.data.result.Resource
import com.common.funtype.databinding.FragmentMainBinding
import com.common.funtype.ui.main.viewmodel.MainViewModel
import app.util.ClickTimer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 主界面
 */
class MainFragment : BaseDataBindVMFragment<FragmentMainBinding>() { 

    val mainViewModel: MainViewModel by viewModel()
    
    override val layoutRes get() = R.layout.fragment_main
    
    override val viewModel: BaseViewModel get() = mainViewModel

    override fun initData() {
        mDataBind.run { 
            // When a purchase already exists, no listener is attached here and ivSub keeps
            // whatever visibility the layout gives it.
            if (!BillingManager.getInstance().isPurchased) {
                ivSub.visibility = View.VISIBLE 
                val clickDebounceListener = ClickDebounceListener(ivSub, this, this@MainFragment)
                ivSub.setOnClickListener(clickDebounceListener)
            }
            // The keyboard-picker button is wired whatever the purchase state.
            tvSub.setOnClickListener(InputMethodClickListener(tvSub, this@MainFragment))
        }    
    }
    
    class ClickDebounceListener(
        private val anchorView: View, 
        private val binding: FragmentMainBinding,
        private val fragment: MainFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            val currentTime = 
                System.currentTimeMillis()
            // 全局防止重复点击
            val canTap = 
                currentTime - ClickTimer.lastTapTime >= ClickTimer.debounceInterval
            // The timestamp is stored even for rejected taps, so steady tapping keeps extending
            // the lockout. With a 500 ms interval, taps at 0, 300 and 700 ms let only the first
            // through, since 700 minus 300 is under 500.
            ClickTimer.lastTapTime = currentTime
            if (canTap) {
                BillingManager.getInstance()
                    .subscribe(fragment.requireActivity())
                    .observe { it: Resource<List<Purchase>> ->
                        if (it.isSuccess) {
                            // Only a successful result hides the button; any other result leaves
                            // it visible so the user can try again.
                            binding.ivSub.visibility = View.GONE
                        }
                    }
            }
        }
    }
    
    class InputMethodClickListener(
        private val anchorView: View, 
        private val fragment: MainFragment
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            val currentTime = 
                System.currentTimeMillis()
            // 全局防止重复点击
            val canTap = 
                currentTime - ClickTimer.lastTapTime >= ClickTimer.debounceInterval
            ClickTimer.lastTapTime = currentTime
            if (canTap) {
                val inputMethodManager =
                    fragment.requireActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                inputMethodManager.showInputMethodPicker()
            }
        }
    }
}

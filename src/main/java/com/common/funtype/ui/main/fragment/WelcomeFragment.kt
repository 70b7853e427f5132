package com.common.funtype.ui.main.fragment

import androidx.navigation.fragment.findNavController
import com.common.funtype.R
import com.common.funtype.base.fragment.BaseDataBindVMFragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.billing.manager.BillingManager
import com.common.funtype.databinding.FragmentWelcomeBinding
import com.common.funtype.ext.BooleanExt
import com.common.funtype.ext.Otherwise
import com.common.funtype.ext.WithData
import com.common.funtype.ui.main.mainNavOptions
import com.common.funtype.ui.main.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeFragment : BaseDataBindVMFragment<FragmentWelcomeBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_welcome

    override val viewModel: BaseViewModel
        get() = mainViewModel

    private val mainViewModel: MainViewModel by viewModel()

    override fun initData() {
        mDataBind.run {
            // start is always Otherwise, so the WithData branch never runs and the subscription
            // query always happens.
            val start: BooleanExt<Unit> = Otherwise
            when (start) {
                is WithData -> start.data
                Otherwise -> BillingManager.getInstance().querySubscription().observe {
                    // Subscribed users open the main page, everyone else the first offer page
                    val subscribed = it.isSuccess() && it.peek()
                    val result: BooleanExt<Unit> = if (subscribed) {
                        findNavController().navigate(WelcomeFragmentDirections.actionFragmentWelcomeToFragmentMain(), mainNavOptions())
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                    when (result) {
                        is WithData -> result.data
                        // Non-subscribers, including failed queries, land on the first offer page.
                        Otherwise -> findNavController().navigate(WelcomeFragmentDirections.actionFragmentWelcomeToFragmentSub1(), mainNavOptions())
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The repository is released in onDestroy, before super, rather than when the view goes
        // away.
        mainViewModel.getRepository().release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

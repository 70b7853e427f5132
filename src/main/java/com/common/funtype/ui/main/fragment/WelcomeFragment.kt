/*
 * Chooses the app's first screen. It asks BillingManager for the subscription state and, when the
 * answer arrives, navigates either to the main page or to the first offer page. The repository
 * owned by MainViewModel is released when this fragment is destroyed.
 */
package com.common.funtype.ui.main.fragment

import androidx.navigation.fragment.findNavController
import com.common.funtype.R
import com.common.funtype.base.fragment.BaseDataBindVMFragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.billing.manager.BillingManager
import com.common.funtype.databinding.FragmentWelcomeBinding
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
            BillingManager.getInstance().querySubscription().observe {
                // Subscribed users open the main page, everyone else the first offer page
                val subscribed = it.isSuccess() && it.peek()
                if (subscribed) {
                    findNavController().navigate(WelcomeFragmentDirections.actionFragmentWelcomeToFragmentMain(), mainNavOptions())
                } else {
                    findNavController().navigate(WelcomeFragmentDirections.actionFragmentWelcomeToFragmentSub1(), mainNavOptions())
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the repository before the base class's onDestroy runs.
        mainViewModel.getRepository().release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, as the other fragments here also do.
        clearViewCache()
    }
}

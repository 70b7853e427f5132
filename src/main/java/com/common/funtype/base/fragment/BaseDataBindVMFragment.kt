package com.common.funtype.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.common.funtype.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * A screen whose view is the data binding of [layoutRes]; [initData] runs once the view exists.
 */
abstract class BaseDataBindVMFragment<DB : ViewDataBinding> : Fragment() {

    abstract val layoutRes: Int

    abstract val viewModel: BaseViewModel

    lateinit var mDataBind: DB

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBind = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return mDataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
        initData()
    }

    /** Full screen: the system bars stay hidden. */
    open fun initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    /** Lets go of the view's bindings once the view is gone. */
    fun clearViewCache() {
        mDataBind.unbind()
    }
}

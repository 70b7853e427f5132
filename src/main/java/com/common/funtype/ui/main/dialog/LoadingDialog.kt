package com.common.funtype.ui.main.dialog

import android.content.Context
import com.common.funtype.R
import com.lxj.xpopup.core.BasePopupView

/**
 * The loading popup over the Set screen; it closes itself after [SHOW_MILLIS].
 */
class LoadingDialog(context: Context) : BasePopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_loading

    override fun onShow() {
        super.onShow()
        postDelayed({ dismiss() }, SHOW_MILLIS)
    }

    companion object {
        const val SHOW_MILLIS = 1500L
    }
}

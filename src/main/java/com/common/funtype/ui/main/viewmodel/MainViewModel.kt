package com.common.funtype.ui.main.viewmodel

import android.content.Intent
import com.common.funtype.R
import com.common.funtype.base.viewmodel.BaseViewModel
import com.common.funtype.billing.manager.BillingManager

class MainViewModel : BaseViewModel() {

    /** The system's broadcast when the chosen keyboard changes. */
    val receiverAction = Intent.ACTION_INPUT_METHOD_CHANGED

    /** Request code of the input-method settings screen. */
    val requestCode = 1001

    /** SubListAdapter's rows: a line and its note, as string resources. */
    fun getSubData() = listOf(
        R.string.row_1 to R.string.row_sub,
        R.string.row_2 to R.string.row_sub,
        R.string.row_3 to R.string.row_sub
    )

    /** SubBannerAdapter's items: a picture and its caption. */
    fun getBannerList() = listOf(
        R.mipmap.banner_1 to R.string.banner_1,
        R.mipmap.banner_2 to R.string.banner_2,
        R.mipmap.banner_3 to R.string.banner_3
    )

    fun getRepository(): BillingManager = BillingManager.getInstance()
}

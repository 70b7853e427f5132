/*
 * Shows a banner of string-resource pairs: onCreateHolder inflates item_banner through data
 * binding for each row view, and onBindView writes the pair's first resource id into textOne and
 * its second into textTwo.
 */
package com.common.funtype.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.common.funtype.R
import com.common.funtype.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Sub2's vertical text banner: each row is a line and its note (item_banner).
 */
class SubListAdapter(rows: List<Pair<Int, Int>>) :
    BannerAdapter<Pair<Int, Int>, SubListAdapter.Holder>(rows) {

    class Holder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Passing false lets the banner's RecyclerView attach the row itself, while the parent still
     * supplies item_banner's layout params.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_banner, parent, false))

    override fun onBindView(holder: Holder, data: Pair<Int, Int>, position: Int, size: Int) {
        holder.binding.textOne.setText(data.first)
        holder.binding.textTwo.setText(data.second)
    }
}

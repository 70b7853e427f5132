/*
 * Feeds the banner library a list of picture and caption pairs, each page shown through an
 * item_pic data binding. first is a drawable resource id and second a string resource id, both set
 * on the bound views each time a page is bound.
 */
package com.common.funtype.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.common.funtype.R
import com.common.funtype.databinding.ItemPicBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Sub1's picture banner: each item is a picture with its caption (item_pic).
 */
class SubBannerAdapter(items: List<Pair<Int, Int>>) :
    BannerAdapter<Pair<Int, Int>, SubBannerAdapter.Holder>(items) {

    class Holder(val binding: ItemPicBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated through DataBindingUtil, so the package's mapper builds the ItemPicBinding for the
     * view.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pic, parent, false))

    override fun onBindView(holder: Holder, data: Pair<Int, Int>, position: Int, size: Int) {
        /**
         * Both values are resource ids, resolved by the views themselves.
         */
        holder.binding.image.setImageResource(data.first)
        holder.binding.text.setText(data.second)
    }
}

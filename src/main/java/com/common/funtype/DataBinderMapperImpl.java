/*
 * Turns a layout's inflated root view into the binding class generated for that layout, for the
 * nine data-binding layouts of this package. The layout id picks the class, but only after the
 * root's tag has been checked against the name the compiler writes into each layout. The other
 * overrides give null or 0 for every input, so multi-root layouts, tag lookups and variable names
 * are never resolved here.
 */
package com.common.funtype;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.funtype.databinding.FragmentMainBindingImpl;
import com.common.funtype.databinding.FragmentPrivacyBindingImpl;
import com.common.funtype.databinding.FragmentSetBindingImpl;
import com.common.funtype.databinding.FragmentSub1BindingImpl;
import com.common.funtype.databinding.FragmentSub2BindingImpl;
import com.common.funtype.databinding.FragmentSub3BindingImpl;
import com.common.funtype.databinding.FragmentWelcomeBindingImpl;
import com.common.funtype.databinding.ItemBannerBindingImpl;
import com.common.funtype.databinding.ItemPicBindingImpl;

/**
 * Maps each data-binding layout to its binding, as the data-binding compiler generates it. A
 * layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: for R.layout.fragment_main, getResourceEntryName gives "fragment_main", so the
        // expected tag is "layout/fragment_main_0".
        String tag = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        // A view from another layout, or one whose tag has been replaced, fails here with both
        // tags in the message instead of being cast into the wrong binding.
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        switch (layoutId) {
            case R.layout.fragment_main:
                return new FragmentMainBindingImpl(component, view);
            case R.layout.fragment_privacy:
                return new FragmentPrivacyBindingImpl(component, view);
            case R.layout.fragment_set:
                return new FragmentSetBindingImpl(component, view);
            case R.layout.fragment_sub_1:
                return new FragmentSub1BindingImpl(component, view);
            case R.layout.fragment_sub2:
                return new FragmentSub2BindingImpl(component, view);
            case R.layout.fragment_sub3:
                return new FragmentSub3BindingImpl(component, view);
            case R.layout.fragment_welcome:
                return new FragmentWelcomeBindingImpl(component, view);
            case R.layout.item_banner:
                return new ItemBannerBindingImpl(component, view);
            case R.layout.item_pic:
                return new ItemPicBindingImpl(component, view);
            // Any other layout id gives no binding.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never bound here; every call gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag is mapped back to a layout id; 0 for every tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable ids are named here.
        return null;
    }
}

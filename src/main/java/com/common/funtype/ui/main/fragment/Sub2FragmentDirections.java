package com.common.funtype.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * Sub2-to-Sub3 navigation passes only the action id, with no arguments.
 */
public class Sub2FragmentDirections {

    @NonNull
    public static NavDirections actionFragmentSub2ToFragmentSub3() {
        return new ActionOnlyNavDirections(R.id.action_fragment_sub2_to_fragment_sub3);
    }
}

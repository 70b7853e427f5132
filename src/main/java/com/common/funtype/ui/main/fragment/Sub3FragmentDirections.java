package com.common.funtype.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * The actions to Set and Main pass no arguments, so their targets get nothing from these.
 */
public class Sub3FragmentDirections {

    @NonNull
    public static NavDirections actionFragmentSub3ToFragmentSet() {
        return new ActionOnlyNavDirections(R.id.action_fragment_sub3_to_fragment_set);
    }

    @NonNull
    public static NavDirections actionFragmentSub3ToFragmentMain() {
        return new ActionOnlyNavDirections(R.id.action_fragment_sub3_to_fragment_main);
    }
}

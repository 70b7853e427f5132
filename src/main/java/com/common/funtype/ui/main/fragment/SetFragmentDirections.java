package com.common.funtype.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * The actions to Main and Privacy pass no arguments, so their targets get nothing from these.
 */
public class SetFragmentDirections {

    @NonNull
    public static NavDirections actionFragmentSetToFragmentMain() {
        return new ActionOnlyNavDirections(R.id.action_fragment_set_to_fragment_main);
    }

    @NonNull
    public static NavDirections actionFragmentSetToFragmentPrivacy() {
        return new ActionOnlyNavDirections(R.id.action_fragment_set_to_fragment_privacy);
    }
}

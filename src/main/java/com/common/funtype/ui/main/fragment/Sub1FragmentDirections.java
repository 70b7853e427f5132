package com.common.funtype.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * Sub1's actions to Main, Sub2 and Privacy are plain action ids; the returned directions always
 * carry an empty argument bundle.
 */
public class Sub1FragmentDirections {

    @NonNull
    public static NavDirections actionFragmentSub1ToFragmentMain() {
        return new ActionOnlyNavDirections(R.id.action_fragment_sub1_to_fragment_main);
    }

    @NonNull
    public static NavDirections actionFragmentSub1ToFragmentSub2() {
        return new ActionOnlyNavDirections(R.id.action_fragment_sub1_to_fragment_sub2);
    }

    @NonNull
    public static NavDirections actionFragmentSub1ToFragmentPrivacy() {
        return new ActionOnlyNavDirections(R.id.action_fragment_sub1_to_fragment_privacy);
    }
}

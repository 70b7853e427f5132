/*
 * Gives the welcome screen's two ways out, to Main and to Sub1, as directions a NavController can
 * navigate with.
 */
package com.common.funtype.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.common.funtype.R;

/**
 * Each factory returns a new ActionOnlyNavDirections that wraps only the action id.
 */
public class WelcomeFragmentDirections {

    @NonNull
    public static NavDirections actionFragmentWelcomeToFragmentMain() {
        // The id has to name an action reachable from the current destination, or
        // NavController.navigate throws.
        return new ActionOnlyNavDirections(R.id.action_fragment_welcome_to_fragment_main);
    }

    @NonNull
    public static NavDirections actionFragmentWelcomeToFragmentSub1() {
        return new ActionOnlyNavDirections(R.id.action_fragment_welcome_to_fragment_sub1);
    }
}

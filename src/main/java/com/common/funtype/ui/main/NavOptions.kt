/*
 * Shared navigation settings for the main graph: one that pops the back stack up to and including
 * nav_main, two sets of enter and pop-exit animations using platform animations, and empty
 * navigator extras.
 */
package com.common.funtype.ui.main

import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.common.funtype.R

/** Leaves the offer flow: nothing before the target stays on the back stack. */
fun mainNavOptions(): NavOptions = NavOptions.Builder().setPopUpTo(R.id.nav_main, true).build()

/**
 * Slides in from the left on enter and out to the right on pop.
 */
val defaultNavOptions: NavOptions = NavOptions.Builder()
    .setEnterAnim(android.R.anim.slide_in_left).setPopExitAnim(android.R.anim.slide_out_right).build()

val fadeNavOptions: NavOptions = NavOptions.Builder()
    .setEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out).build()

/**
 * Empty extras: no shared elements are passed on these navigations.
 */
val mainExtras = FragmentNavigatorExtras()

val privacyExtras = FragmentNavigatorExtras()

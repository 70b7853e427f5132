package com.common.funtype.activity.main

import androidx.appcompat.app.AppCompatActivity
import com.common.funtype.R

/**
 * The launcher activity: hosts the navigation graph, which opens on WelcomeFragment.
 */
class Main : AppCompatActivity(R.layout.activity_main)

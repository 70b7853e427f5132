/*
 * Sets up the process at start: stores the application for static access, runs three start-up
 * tasks one after another on the calling thread, then starts Koin with a module that supplies
 * MainViewModel.
 */
package com.common.funtype

import android.app.Application
import app.startup.ConfigInitTask
import app.startup.FontDataInitTask
import app.startup.LiveEventBusInitTask
import com.common.funtype.ui.main.viewmodel.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class FunTypeApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that the tasks below, and singletons they touch, can already read app.
        app = this
        // Each task gets the context before run; they finish in list order before startKoin, so
        // Koin is not yet started while they run.
        listOf(LiveEventBusInitTask(), FontDataInitTask(), ConfigInitTask()).forEach { it.setContext(this).run() }
        startKoin {
            androidContext(this@FunTypeApp)
            modules(appModule)
        }
    }

    companion object {
        /** The application context, for the singletons that are given no other. */
        @JvmStatic
        lateinit var app: Application
            private set
    }
}

val appModule = module {
    viewModel { MainViewModel() }
}

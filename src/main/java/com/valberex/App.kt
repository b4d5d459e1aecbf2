/*
 * At startup it runs Core.init with the application context and aborts with a RuntimeException if
 * that returns 0; otherwise it initializes the AppManager singleton, which onTerminate
 * unregisters.
 */
package com.valberex

import android.app.Application
import app.core.AppManager
import com.kotlin.Core

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        if (Core.init(applicationContext) == 0) {
            throw RuntimeException("The installation package poses serious risks")
        }
        AppManager.getInstance().init(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        AppManager.getInstance().unregister(this)
    }
}

/*
 * Entry activity that picks a splash helper by API level and installs it. It then sets the
 * keep-on-screen condition and the exit-animation listener.
 */
package com.dradera.repair.component.launch

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.lambdas.SplashCondition
import app.lambdas.SplashScreenApi31Helper
import app.lambdas.SplashScreenHelper
import content.receive.ActionDispatcher

class RoutingActivity : AppCompatActivity() {
    companion object {
        const val SPLASH_VERSION_LIMIT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 31 (S) and above get the Api31 helper; older versions get the other helper.
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenApi31Helper(this)
        } else {
            SplashScreenHelper(this)
        }.apply { install() }
        // install runs before super.onCreate; the two hooks below are set only after it.
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(SplashCondition(9))
        splashScreen.setOnExitAnimationListener(ActionDispatcher(this))
    }

}

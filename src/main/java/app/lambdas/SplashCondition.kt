/*
 * Condition that returns false for every kind, so the splash is released at the first check.
 */
package app.lambdas

import androidx.core.splashscreen.SplashScreen

// Keep-on-screen condition of the launcher splash (kind 9: nothing to wait for).
class SplashCondition(private val kind: Int) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = false
}

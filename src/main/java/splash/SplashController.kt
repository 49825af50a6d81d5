/*
 * Aliases SplashScreenHelper and adds a subclass holding the platform SplashScreenView, which
 * stays null until assigned.
 */
package splash

import android.app.Activity
import android.window.SplashScreenView
import app.lambdas.SplashScreenHelper

typealias SplashController = SplashScreenHelper

class SplashController31(activity: Activity) : SplashScreenHelper(activity) {
    var platformView: SplashScreenView? = null
}

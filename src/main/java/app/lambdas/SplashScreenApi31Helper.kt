/*
 * Subclass that adds nothing to SplashScreenHelper and passes the activity straight through.
 */
package app.lambdas

import android.app.Activity

class SplashScreenApi31Helper(activity: Activity) : SplashScreenHelper(activity)

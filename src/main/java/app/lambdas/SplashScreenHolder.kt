/*
 * Alias so code can name SplashScreenHelper as a holder. Both names denote one class.
 */
package app.lambdas

typealias SplashScreenHolder = SplashScreenHelper

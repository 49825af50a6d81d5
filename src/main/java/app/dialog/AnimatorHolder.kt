/*
 * Contract for an object that keeps two nullable animator slots, which callers read and replace.
 */
package app.dialog

import android.animation.Animator

interface AnimatorHolder {
    var firstAnimator: Animator?
    var secondAnimator: Animator?
}

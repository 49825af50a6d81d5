/*
 * Only enables the activity's back-press callback; it never suspends.
 */
package com.dradera.repair.component.main

suspend fun scanStartCoroutine(activity: MainActivity) {
    activity.backPressController.enableCallback()
}

/*
 * Carries out one guide step chosen by the action code. Skip hands off at once. Next animates the
 * pager through the remaining pages before handing off. Finish opens MainActivity and closes the
 * guide.
 */
package com.dradera.repair.component.guide

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.dradera.repair.component.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements a no-argument function type so an instance can serve as a plain callback; invoke only
 * forwards to performAction.
 */
internal class GuideAction(
	private val activity: GuideActivity,
	private val action: Int,
) : () -> Unit {
	override fun invoke() {
		performAction()
	}
	
	fun performAction() {
		when (action) {
			ACTION_PAGE2 -> {
				GuideActivity.proceedAfterAd(activity)
			}
			ACTION_PAGE3 -> {
				activity.binding.apply {
					// Buttons and swiping are disabled so the scripted animation cannot be
					// interrupted or started twice.
					skip.isEnabled = false
					next.isEnabled = false
					pager.isUserInputEnabled = false
					// Step through the remaining pages, then continue once the activity is resumed
					activity.lifecycleScope.launch {
						// From page 0 this visits pages 1 and 2, pausing 1.5 s after each; from
						// page 2 the range is empty and it continues at once.
						for (i in pager.currentItem + 1..2) {
							pager.setCurrentItem(i, true)
							delay(1500L)
						}
						activity.lifecycle.withResumed {
							GuideActivity.proceedAfterAd(activity)
						}
					}
				}
			}
			else -> {
				val intent = Intent(activity, MainActivity::class.java)
				if (activity !is Activity) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				}
				activity.startActivity(intent)
				activity.finishAfterTransition()
			}
		}
	}
	
	companion object {
		const val ACTION_PAGE2 = 1
		const val ACTION_PAGE3 = 2
		const val ACTION_FINISH = 0
	}
	
}

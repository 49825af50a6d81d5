/*
 * Suspend function object that initializes the Mobile Ads SDK for the application when a coroutine
 * invokes it with its scope.
 */
package ads

import android.app.Application
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Starts the ads SDK once consent allows it.
class AdsStartTask(
    private val application: Application,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MobileAds.initialize(application)
    }
}

/*
 * Records placement names in a set; the activity overload records the name, then runs the next
 * step straight away.
 */
package callbacks

object ActivityCallbacks {
    /**
     * A set, so a repeated name is stored once.
     */
    private val placements = mutableSetOf<String>()

    // Ads never load here, so a registered placement only stays known by name
    fun register(placement: String) {
        placements.add(placement)
    }

    // the interstitial of the placement never loads, so the screen goes on at once
    fun register(activity: android.app.Activity, placement: String, next: () -> Unit) {
        register(placement)
        next()
    }
}

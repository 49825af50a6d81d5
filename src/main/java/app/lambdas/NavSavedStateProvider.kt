/*
 * Builds the bundle for the saved-state registry. The kind decides whether the target is read as a
 * controller or as a host fragment.
 */
package app.lambdas

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

// Saved-state providers of the navigation host: kind 3 the controller's state, kind 4 the graph id.
class NavSavedStateProvider(private val kind: Int, private val target: Any) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        if (kind == 3) {
            // A null from the controller becomes the shared empty bundle, because saveState must
            // return a non-null Bundle.
            return (target as NavController).saveState() ?: Bundle.EMPTY
        }
        val graphId = (target as NavHostFragment).hostGraphId
        val bundle = Bundle()
        // A zero graph id is left out, so restoring finds no key instead of id 0. Any kind other
        // than 3 reaches this path.
        if (graphId != 0) {
            bundle.putInt("android-support-nav:fragment:graphId", graphId)
        }
        return bundle
    }
}

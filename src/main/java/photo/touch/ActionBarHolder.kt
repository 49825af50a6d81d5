package photo.touch

import android.view.View

// the window's action bar; [containerView] is its container view
class ActionBarHolder(@JvmField val containerView: View)

/*
 * Dialog base that makes the window background transparent and sizes the window to the screen
 * width minus the two margins.
 */
package base

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

open class AppDialogFragment(private val marginStart: Int = 0, private val marginEnd: Int = 0) : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // Without a dialog window there is nothing to size, so it returns early.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // On a 1080-pixel-wide screen with margins of 40 and 40, for example, the dialog is 1000
        // pixels wide, and its height wraps the content.
        val width = resources.displayMetrics.widthPixels - marginStart - marginEnd
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showOn(activity: Activity) {
        show((activity as FragmentActivity).supportFragmentManager, javaClass.simpleName)
    }
}

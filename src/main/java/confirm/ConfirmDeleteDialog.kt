/*
 * Delete confirmation as a DialogFragment: Cancel only dismisses, while Delete dismisses and then
 * calls startOperation on whichever host implements OperationCallback.
 */
package confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import callback.OperationCallback
import com.dradera.repair.R

/** Asks before deleting; Delete hands on to the screen (fragment or activity) that opened it. */
class ConfirmDeleteDialog : DialogFragment() {

    // 0: one file of the detail screen, 1: the selected files of the recycle bin
    var dialogType = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_delete_confirm, container, false)
        view.findViewById<TextView>(R.id.cancel)!!.setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.delete)!!.setOnClickListener {
            // The callback goes to the parent fragment when the dialog was shown from one,
            // otherwise to the activity; if that host is no OperationCallback, the as? cast yields
            // null and nothing is started.
            dismiss()
            ((parentFragment ?: activity) as? OperationCallback)?.startOperation()
        }
        return view
    }
}

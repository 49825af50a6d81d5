/*
 * Click listener that closes a LoadingDialog, then calls c_2.x(), records an event and invokes the
 * optional callback.
 */
package app.dialog

import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import events.EventRecorder

internal class DialogDismissListener(

    private val dialog: LoadingDialog,

    private val callback: (() -> Unit)?,

    private val mode: Int

) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Both branches of the mode check do the same steps in the same order, so the mode value
        // does not change the result.
        when (mode) {

            0 -> {

                dialog.dismiss()

                c_2.x()

                EventRecorder.record(
                    d_2.O(
                        "",
                        ""
                    )
                )

                // The callback is nullable, so with none given the click only dismisses, calls
                // c_2.x() and records.
                callback?.invoke()
            }

            else -> {

                dialog.dismiss()

                c_2.x()

                EventRecorder.record(
                    d_2.O(
                        "",
                        ""
                    )
                )

                callback?.invoke()
            }
        }
    }
}

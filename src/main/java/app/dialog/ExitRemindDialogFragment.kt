/*
 * Shows a dialog that asks whether to leave the scan result screen. onCreateView inflates the
 * layout and builds a FourLabelBinding from its child views. onViewCreated finds a listener in the
 * parent fragment or the context, fills the title and message from resource ids held in fragment
 * arguments, and wires both buttons. click handles taps on those buttons: one finishes the host
 * activity and the other closes the dialog. The binding is set only in onCreateView, so that must
 * run before onViewCreated or click.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import args.FragmentIntArg
import androidx.viewbinding.ViewBindings
import base.AppDialogFragment
import base.ClickCallback
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.scan_result.ScanResultActivity
import com.dradera.repair.expand.view.ViewStyles
import events.EventRecorder
import ui.binding.FourLabelBinding
import util.ActivityCallbacks

/**
 * The 28dp margins are converted to pixels once, when the fragment is constructed.
 */
class ExitRemindDialogFragment : AppDialogFragment(marginStart = SizeUtils.dp2px(28f), marginEnd = SizeUtils.dp2px(28f)),
    ClickCallback {

    private lateinit var binding: FourLabelBinding

    private var listener: ExitRemindListener? = null

    /**
     * Both resource ids are kept through FragmentIntArg. show must assign them before the view is
     * created, because onViewCreated reads them.
     */
    private var titleRes: Int by FragmentIntArg(this, d_2.O("", ""))

    private var messageRes: Int by FragmentIntArg(this, d_2.O("", ""))

    override fun click(view: View) {

        when (view) {
            binding.secondLabel -> {

                c_2.x()

                EventRecorder.record(
                    d_2.O(
                        "",
                        "",
                    )
                )

                listener?.let {

                    // Because of this cast, only a ScanResultActivity listener can finish here,
                    // and a listener of any other type throws ClassCastException.
                    val activity = it as ScanResultActivity

                    ActivityCallbacks.dispatch(activity) {

                        activity.finish()
                    }
                }
            }

            binding.firstLabel -> {

                c_2.x()

                EventRecorder.record(
                    d_2.O(
                        "",
                        "",
                    )
                )

                // Allowing state loss avoids an exception if the host state has already been
                // saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        val root = inflater.inflate(R.layout.dialog_exit_remind, null, false)

        // id always holds the last id looked up, so when a check fails it names the missing view.
        // For example, a missing exit view leaves id as R.id.exit.
        var id = R.id.cancel
        val cancel = ViewBindings.findChildViewById<TextView>(root, id)
        if (cancel != null) {
            id = R.id.exit
            val exit = ViewBindings.findChildViewById<TextView>(root, id)
            if (exit != null) {
                id = R.id.icon
                // The icon is only checked for presence and is not passed to the binding.
                if (ViewBindings.findChildViewById<ImageView>(root, id) != null) {
                    id = R.id.message
                    val message = ViewBindings.findChildViewById<TextView>(root, id)
                    if (message != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<TextView>(root, id)
                        if (title != null) {

                            val binding = FourLabelBinding(
                                root as ConstraintLayout,
                                cancel,
                                exit,
                                message,
                                title,
                                2,
                                0
                            )

                            this.binding = binding

                            return root
                        }
                    }
                }
            }
        }

        // A required child view is missing from the layout
        val resourceName = root.resources.getResourceName(id)
        // The resource name of the missing view is appended to the message built from d_2.O.
        throw NullPointerException(d_2.O("", "") + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Host type 1 means a parent fragment, 0 means the activity
        listener = when {

            // A null parentFragment passes this check and yields a null listener through the
            // nullable cast.
            hostType(this) == 1 &&
                    (parentFragment == null || parentFragment is ExitRemindListener)
            -> {

                parentFragment as ExitRemindListener?
            }

            hostType(this) == 0 &&
                    (context == null || context is ExitRemindListener)
            -> {

                context as ExitRemindListener?
            }

            else -> {

                null
            }
        }

        binding.fourthLabel.text = getString(titleRes)

        binding.thirdLabel.text = getString(messageRes)

        arrayOf(
            binding.secondLabel,
            binding.firstLabel,
        ).let {

            it.forEach { label -> label.setOnClickListener(this) }

            // Both buttons share this click handler and the same 30dp corner rounding.
            ViewStyles.roundEach(SizeUtils.dp2px(30f), it)
        }

        c_2.x()

        EventRecorder.recordShown(
            d_2.O(
                "",
                "",
            )
        )
    }

    override fun onClick(view: View?) {

        ClickCallback.forward(this, view)
    }

    companion object {
        /**
         * A null tag is passed, so the dialog cannot later be found by tag.
         */
        fun show(activity: androidx.fragment.app.FragmentActivity, title: Int, message: Int) {
            ExitRemindDialogFragment().apply {
                titleRes = title
                messageRes = message
            }.show(activity.supportFragmentManager, null)
        }
    }
}

/*
 * Shows the details of one scanned file received by intent and offers one recover or delete action
 * on it. onCreate inflates the layout, checks that each needed child exists, wraps the views in
 * FileDetailBinding, then reads the ScanBean and OperateType extras; if either is missing,
 * start-up ends with an exception. The bean's category decides which attribute row, preview
 * controls and thumbnail click listener appear, and the operate type decides the action button.
 * startOperation shows a LoadingDialog and runs OperationJob in lifecycleScope, and onDestroy
 * releases any MediaPlayer held in mediaPlayer.
 */
package com.dradera.repair.component.file_detail

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.bean.ScanBean
import com.dradera.repair.component.base.BaseActivity
import com.dradera.repair.component.recovering.RecoveringItem
import com.dradera.repair.type.OperateType
import com.dradera.repair.view.URToolbar
import callback.OperationCallback
import kotlinx.coroutines.launch
import ui.binding.FileDetailBinding
import app.dialog.LoadingDialog
import app.util2.TypedHelper
import app.lambdas.UnaryBranchLambda
import callbacks.ActivityCallbacks
import time.TimeFormatter
import java.io.Serializable

class FileDetailActivity : BaseActivity(), OperationCallback {

    /**
     * Set in onCreate from the intent extra; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scanBean: ScanBean
    lateinit var binding: FileDetailBinding
    /**
     * Obtained through viewModels(), so the same RecoveringItem instance is kept across
     * configuration changes of this activity.
     */
    val viewModel: RecoveringItem by viewModels()
    /**
     * The Recover default is always replaced in onCreate, which either reads the extra or throws.
     */
    var operateType = OperateType.Recover
    /**
     * Never assigned in this class; the ?. calls in onDestroy do nothing while it is null.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_file_detail, null, false)

        // Every required child view must exist, otherwise fail naming the missing one
        fun <T : View> requireChild(id: Int): T {
            // findChildViewById returns null for an absent id; the cast below is unchecked, so a
            // wrong type argument fails with ClassCastException at the call site rather than here.
            val found: View? = ViewBindings.findChildViewById(view, id)
            @Suppress("UNCHECKED_CAST")
            return found as T?
                ?: throw NullPointerException(d_2.O("", "") + view.resources.getResourceName(id))
        }

        val attr = requireChild<TextView>(R.id.attr)
        val current = requireChild<TextView>(R.id.current)
        // The date, name, path, size and toolbar lookups are only checked for presence; their
        // results are discarded and are not part of the binding.
        requireChild<TextView>(R.id.date)
        val duration = requireChild<TextView>(R.id.duration)
        val fileAttr = requireChild<TextView>(R.id.file_attr)
        val fileDate = requireChild<TextView>(R.id.file_date)
        val fileName = requireChild<TextView>(R.id.file_name)
        val filePath = requireChild<TextView>(R.id.file_path)
        val fileSize = requireChild<TextView>(R.id.file_size)
        val icFile = requireChild<ImageView>(R.id.ic_file)
        requireChild<TextView>(R.id.name)
        val openFile = requireChild<ImageView>(R.id.open_file)
        val operateText = requireChild<TextView>(R.id.operate_text)
        requireChild<TextView>(R.id.path)
        val player = requireChild<ImageView>(R.id.player)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val progressGroup = requireChild<LinearLayout>(R.id.progress_group)
        requireChild<TextView>(R.id.size)
        val thumb = requireChild<ImageFilterView>(R.id.thumb)
        requireChild<URToolbar>(R.id.toolbar)
        val zoom = requireChild<ImageView>(R.id.zoom)

        // Argument order must match FileDetailBinding's constructor, and the root is cast to
        // ConstraintLayout, so a layout with another root type fails here.
        binding = FileDetailBinding(
            view as ConstraintLayout, attr, current, duration, fileAttr, fileDate, fileName,
            filePath, fileSize, icFile, openFile, operateText, player, progress, progressGroup,
            thumb, zoom
        )
        setContentView(view)

        val extras = intent

        // Android 13 and later use the typed lookup, falling back to the old one if it fails
        val scanBeanExtra: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            try {
                // Parcelable::class.java accepts any Parcelable; whether it is a ScanBean is
                // checked by the cast below.
                extras.getParcelableExtra(EXTRA_SCAN_BEAN, Parcelable::class.java)
            } catch (e: Throwable) {
                extras.getParcelableExtra<Parcelable>(EXTRA_SCAN_BEAN)
            }
        } else {
            extras.getParcelableExtra<Parcelable>(EXTRA_SCAN_BEAN)
        }
        // A missing extra throws IllegalStateException with the key appended to the message; a
        // Parcelable of another class throws ClassCastException.
        this.scanBean =
            (scanBeanExtra ?: throw IllegalStateException(
                d_2.O("", "") + EXTRA_SCAN_BEAN
            )) as ScanBean

        val operateTypeExtra: Any? = if (Build.VERSION.SDK_INT >= 33) {
            try {
                // The typed lookup accepts any Serializable while the fallbacks cast to
                // OperateType at once; either way the cast below rejects other types.
                extras.getSerializableExtra(EXTRA_OPERATE_TYPE, Serializable::class.java)
            } catch (e: Throwable) {
                extras.getSerializableExtra(EXTRA_OPERATE_TYPE) as OperateType?
            }
        } else {
            extras.getSerializableExtra(EXTRA_OPERATE_TYPE) as OperateType?
        }
        this.operateType =
            (operateTypeExtra ?: throw IllegalStateException(
                d_2.O("", "") + EXTRA_OPERATE_TYPE
            )) as OperateType

        this.binding.fileName.text = this.scanBean.name
        this.binding.filePath.text = this.scanBean.path
        this.binding.fileSize.text = this.scanBean.sizeText
        // Name, path, size and date are filled for every category; the rows that follow depend on
        // the category.
        this.binding.fileDate.text = TimeFormatter.formatDate(this.scanBean.date)

        // The category is matched by string equality against fixed values; the first equal branch
        // wins, and any other value hides the attribute label and value.
        when (this.scanBean.category) {
            d_2.O("", "") -> {
                binding.attr.text = getString(R.string.duration)
                binding.fileAttr.text = scanBean.durationText
                binding.player.visibility = View.VISIBLE
                binding.progressGroup.visibility = View.VISIBLE
                binding.duration.text = scanBean.durationText
                // The position label starts at 0 and the progress bar's max is the bean's
                // duration, so the bar's range uses the same units as duration.
                binding.current.text = TimeFormatter.format(0L, d_2.O("", ""))
                binding.progress.max = scanBean.duration.toInt()
                // Unlike the two branches that call Glide here, this one launches ThumbnailLoader
                // in lifecycleScope, which is cancelled when the activity is destroyed.
                lifecycleScope.launch(block = ThumbnailLoader(this))
                // Each category branch gives FilterItemClickListener a different integer, 1 to 4;
                // the delete button below uses 0.
                binding.thumb.setOnClickListener(
                    FilterItemClickListener(this, 1)
                )
            }

            d_2.O("", "") -> {
                binding.attr.text = getString(R.string.type)
                binding.fileAttr.text = scanBean.fileType
                binding.icFile.visibility = View.VISIBLE
                binding.openFile.visibility = View.VISIBLE
                binding.thumb.setOnClickListener(
                    FilterItemClickListener(this, 3)
                )
            }

            d_2.O("", "") -> {
                // Glide loads from the file path and ties the request to the lifecycle of the
                // thumb view's host.
                Glide.with(binding.thumb).load(scanBean.path).into(binding.thumb)
                binding.attr.text = getString(R.string.resolution)
                binding.fileAttr.text = scanBean.resolution
                binding.zoom.visibility = View.VISIBLE
                binding.thumb.setOnClickListener(
                    FilterItemClickListener(this, 4)
                )
            }

            d_2.O("", "") -> {
                Glide.with(binding.thumb).load(scanBean.path).into(binding.thumb)
                binding.attr.text = getString(R.string.duration)
                binding.fileAttr.text = scanBean.durationText
                binding.player.visibility = View.VISIBLE
                binding.zoom.visibility = View.VISIBLE
                binding.thumb.setOnClickListener(
                    FilterItemClickListener(this, 2)
                )
            }

            else -> {
                // GONE, unlike an empty text, removes the whole attribute row from the layout.
                binding.attr.visibility = View.GONE
                binding.fileAttr.visibility = View.GONE
            }
        }

        // Recover wires a ClickHandler with 0 through a lambda, Delete a FilterItemClickListener
        // with 0 plus a delete icon; any other type keeps the layout's default text and sets no
        // listener.
        when (operateType) {
            OperateType.Recover -> {
                binding.operateText.text = getString(R.string.recover)
                binding.operateText.setOnClickListener { ClickHandler(this, 0).invoke() }
            }

            OperateType.Delete -> {
                binding.operateText.text = getString(R.string.delete)
                // The icon goes in the start slot, which is the left side in LTR layouts and the
                // right side in RTL ones.
                binding.operateText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_delete), null, null, null
                )
                binding.operateText.setOnClickListener(
                    FilterItemClickListener(this, 0)
                )
            }

            else -> {}
        }

        ActivityCallbacks.register(d_2.O("", ""))
        // No lifecycle owner is passed, so the callback is not removed automatically with the
        // activity's lifecycle; it is enabled from registration.
        onBackPressedDispatcher.addCallback(onBackPressed = UnaryBranchLambda(2, this))
    }

    override fun onOperationDone() {}

    override fun startOperation() {
        // The dialog is shown before the job starts and is passed into OperationJob, which runs in
        // lifecycleScope and is cancelled if the activity is destroyed.
        val loading = LoadingDialog(this)
        loading.show()
        lifecycleScope.launch(block = OperationJob(this, loading))
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop runs before release; both are skipped when no player exists.
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    companion object {
        /**
         * Keys for the two extras that onCreate requires.
         */
        val EXTRA_SCAN_BEAN: String = d_2.O("", "")
        val EXTRA_OPERATE_TYPE: String = d_2.O("", "")

        /**
         * JvmStatic exposes this to Java as a static method; it only forwards to
         * TypedHelper.openFileDetail.
         */
        @JvmStatic
        fun openFileDetail(context: Context, bean: ScanBean, operateType: OperateType) =
            TypedHelper.openFileDetail(context, bean, operateType)
    }
}

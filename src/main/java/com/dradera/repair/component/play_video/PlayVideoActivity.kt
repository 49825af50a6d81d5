/*
 * Shows one scanned video in a full-screen player. onCreate inflates the layout, checks that every
 * required child exists and builds the binding. It then points the VideoView at the scan's path,
 * starts it, attaches click, completion and seek listeners, and launches a PlayerJob in the
 * lifecycle scope; each of these is given the activity. setOverlayVisible and startPlayback switch
 * between paused with iconView visible and playing with it hidden. If playback setup fails, the
 * activity finishes before any listener is attached.
 */
package com.dradera.repair.component.play_video

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.dradera.repair.expand.view.ViewStyles
import kotlinx.coroutines.launch
import ui.binding.CounterCardBinding

import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.bean.ScanBean
import com.dradera.repair.component.base.BaseActivity
import com.dradera.repair.view.URToolbar

import t6.PlaybackClickListener
import t6.PlaybackCompletionListener
import t6.PlaybackSeekListener
import t6.PlayerJob

import app.lambdas.BranchLambda

class PlayVideoActivity : BaseActivity() {

    lateinit var binding: CounterCardBinding
    /**
     * Resolved on first use and cast to ScanBean, so path, duration and durationText all come from
     * the same instance; a result of any other type throws ClassCastException.
     */
    private val scanBeanLazy = lazy { BranchLambda(14, this).invoke() as ScanBean }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_play_video, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.current
        val current = ViewBindings.findChildViewById<TextView>(view, id)
        if (current != null) {
            id = R.id.duration
            val duration = ViewBindings.findChildViewById<TextView>(view, id)
            if (duration != null) {
                id = R.id.player
                val player = ViewBindings.findChildViewById<ImageView>(view, id)
                if (player != null) {
                    id = R.id.progress
                    val progress = ViewBindings.findChildViewById<SeekBar>(view, id)
                    if (progress != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<URToolbar>(view, id)
                        if (toolbar != null) {
                            id = R.id.video_player
                            val videoPlayer = ViewBindings.findChildViewById<VideoView>(view, id)
                            if (videoPlayer != null) {
                                // Reached only once all six children were found; the root must be
                                // a ConstraintLayout or this cast throws.
                                val root = view as ConstraintLayout
                                binding = CounterCardBinding(
                                    root,
                                    current,
                                    duration,
                                    player,
                                    progress,
                                    toolbar,
                                    videoPlayer,
                                    0
                                )
                                setContentView(root)
                                // Rounds the video view's corners with a 4 dp radius before
                                // playback starts.
                                ViewStyles.roundCorners(binding.bottomDivider as VideoView, SizeUtils.dp2px(4f), 0, 0, 6)
                                // If the URI cannot be set or playback cannot start, the activity
                                // finishes and returns, so no listeners, seek range, duration text
                                // or PlayerJob are set up.
                                try {
                                    //设置播放路径
                                    (binding.bottomDivider as VideoView).setVideoURI(
                                        Uri.parse(
                                            scanBeanLazy.value.path
                                        )
                                    )
                                    //开始
                                    (binding.bottomDivider as VideoView).start()
                                    //获取焦点
                                    (binding.bottomDivider as VideoView).requestFocus()
                                } catch (e: Throwable) {
                                    finish()
                                    return
                                }
                                (binding.bottomDivider as VideoView).setOnClickListener(PlaybackClickListener(0, this))
                                (binding.bottomDivider as VideoView).setOnCompletionListener(PlaybackCompletionListener(this))
                                (binding.progressBar as SeekBar).max = scanBeanLazy.value.duration.toInt()
                                binding.subtitleView.text = scanBeanLazy.value.durationText
                                (binding.progressBar as SeekBar).setOnSeekBarChangeListener(PlaybackSeekListener(this))

                                // The job runs in lifecycleScope, so it is cancelled when the
                                // activity is destroyed.
                                lifecycleScope.launch(block = PlayerJob(this))
                                // Returning here keeps the success path from reaching the throw
                                // below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that child's id, and its
        // resource name is appended to the exception message.
        throw NullPointerException(d_2.O("", "") + view.resources.getResourceName(id))
    }

    /**
     * Pauses whatever the flag is; the flag only decides whether iconView is shown or removed from
     * layout.
     */
    fun setOverlayVisible(visible: Boolean) {
        (binding.bottomDivider as VideoView).pause()
        binding.iconView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Resumes the same VideoView and hides iconView, undoing setOverlayVisible(true).
     */
    fun startPlayback() {
        (binding.bottomDivider as VideoView).start()
        binding.iconView.visibility = View.GONE
    }

}

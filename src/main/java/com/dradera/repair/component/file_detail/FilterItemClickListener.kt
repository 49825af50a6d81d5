/*
 * Handles the detail screen's buttons, choosing the action by kind for the activity's current
 * scanBean. Audio builds one MediaPlayer lazily and keeps it on the activity, so later clicks
 * toggle it and ThumbnailLoader can read its position. Video and photo open their own screens, and
 * any other file goes to an app that handles ACTION_VIEW for its MIME type.
 */
package com.dradera.repair.component.file_detail

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.play_video.PlayVideoActivity
import com.dradera.repair.component.show_photo.ShowPhotoActivity
import confirm.ConfirmDeleteDialog
import java.io.File

// Clicks of the detail screen: 0 delete, 1 play/pause audio, 2 play video, 3 open file, 4 show photo
class FilterItemClickListener(private val activity: FileDetailActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val bean = activity.scanBean
        when (kind) {
            // Only shows the dialog; this click deletes nothing.
            0 -> ConfirmDeleteDialog().show(activity.supportFragmentManager, null)
            1 -> {
                var player = activity.mediaPlayer
                // Created on the first click; later clicks reuse the instance stored on the
                // activity.
                if (player == null) {
                    try {
                        player = MediaPlayer()
                        player.setDataSource(bean.path)
                        // prepare is synchronous, so a missing or unreadable file fails here and
                        // lands in the catch.
                        player.prepare()
                        // At the end of playback the button is cleared to show the stopped state.
                        player.setOnCompletionListener { activity.binding.player.isSelected = false }
                        activity.mediaPlayer = player
                    } catch (e: Exception) {
                        // mediaPlayer is still null on the activity, so the next click tries again
                        // from scratch.
                        player?.release()
                        Toast.makeText(activity, R.string.play_error, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                if (player.isPlaying) player.pause() else player.start()
                // Read after the toggle, so selected matches the new state.
                activity.binding.player.isSelected = player.isPlaying
            }
            // The whole bean travels as a Parcelable extra.
            2 -> activity.startActivity(Intent(activity, PlayVideoActivity::class.java).putExtra(d_2.O("", ""), bean))
            3 -> try {
                val intent = Intent(Intent.ACTION_VIEW)
                // startActivity may throw, for example when no app handles the type; the catch
                // turns that into a toast.
                intent.setDataAndType(Uri.fromFile(File(bean.path)), bean.mimeType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(activity, R.string.play_error, Toast.LENGTH_SHORT).show()
            }
            else -> ShowPhotoActivity.start(activity, bean.path)
        }
    }
}

/*
 * Full-screen viewer opened through start with a path extra; onCreate loads that path into the
 * PhotoView with Glide and sets the view's onTap callback.
 */
package com.dradera.repair.component.show_photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.lambdas.BranchLambda
import com.bumptech.glide.Glide
import com.dradera.repair.R
import com.dradera.repair.component.base.BaseActivity
import com.dradera.repair.view.photo.PhotoView

/** Shows one photo full screen; it can be dragged and zoomed, a tap closes the screen. */
class ShowPhotoActivity : BaseActivity() {

    lateinit var photoView: PhotoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_photo)
        photoView = findViewById<PhotoView>(R.id.photo)!!
        // Glide loads asynchronously, and each drawable it delivers goes through
        // PhotoView.setImageDrawable, which drops any zoom and refits the image.
        Glide.with(photoView).load(intent.getStringExtra(EXTRA_PATH)).into(photoView)
        photoView.onTap = { BranchLambda(24, this).invoke() }
    }

    companion object {
        const val EXTRA_PATH = "path"

        @JvmStatic
        fun start(context: Context, path: String) {
            // The path is stored under EXTRA_PATH, the same key onCreate reads back.
            context.startActivity(Intent(context, ShowPhotoActivity::class.java).putExtra(EXTRA_PATH, path))
        }
    }
}

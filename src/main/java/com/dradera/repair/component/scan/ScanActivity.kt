/*
 * Hosts the scan flow in a single fragment container. start() launches it with the chosen category
 * stored as an intent extra. onCreate inflates the layout and throws at once if the container view
 * is missing, then registers with ActivityCallbacks and installs a back-press handler. toScanItem
 * turns each found ScanBean into a list item by the prefix of its MIME type, and any type that
 * matches no prefix becomes a generic FileItem.
 */
package com.dradera.repair.component.scan

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import ui.binding.ContainerBinding
import callbacks.ActivityCallbacks
import com.bumptech.glide.d_2
import com.dradera.repair.R
import app.lambdas.UnaryBranchLambda

/**
 * 扫描页，承载片段容器。
 */
class ScanActivity : AppCompatActivity() {

    companion object {
        fun start(context: android.content.Context, category: String) {
            val intent = android.content.Intent(context, ScanActivity::class.java)
            // The category is stored under the key returned by d_2.O, so any code that reads this
            // extra must use the same key.
            intent.putExtra(d_2.O("", ""), category)
            context.startActivity(intent)
        }

        // The list item of a found file, by the kind of its MIME type
        fun toScanItem(bean: com.dradera.repair.bean.ScanBean): com.dradera.repair.component.recover.ScanItem = when {
            // The checks run in order and compare only the prefix, so "image/png" gives a
            // PhotoItem while "application/pdf" or an empty type falls through to FileItem.
            bean.mimeType.startsWith("image/") -> com.dradera.repair.component.recover.PhotoItem(bean)
            bean.mimeType.startsWith("video/") -> com.dradera.repair.component.recover.VideoItem(bean)
            bean.mimeType.startsWith("audio/") -> com.dradera.repair.component.recover.AudioItem(bean)
            else -> com.dradera.repair.component.recover.FileItem(bean)
        }
    }

    /**
     * 页面初始化并设置片段容器。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置系统栏外观：浅色状态栏（深色图标）
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        // 手动绑定布局，缺少必需视图时抛出异常
        val view = layoutInflater.inflate(R.layout.activity_scan, null, false)
        val fragmentContainerId = R.id.fragment_container
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, fragmentContainerId)
        if (fragmentContainer == null) {
            val resourceName = view.resources.getResourceName(fragmentContainerId)
            throw NullPointerException(d_2.O("", "") + resourceName)
        }
        // The cast requires the layout root to be a ConstraintLayout, and any other root type
        // throws ClassCastException here.
        val root = view as ConstraintLayout
        ContainerBinding(fragmentContainer, root)
        setContentView(root)

        ActivityCallbacks.register(d_2.O("", ""))

        onBackPressedDispatcher.addCallback(onBackPressed = UnaryBranchLambda(6, this))
    }
}

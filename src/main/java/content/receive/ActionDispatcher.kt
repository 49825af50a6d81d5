/*
 * Serves three separate jobs through one untyped target, casting it to the type each method needs:
 * as a View it turns an input-content request into a receive-content call, as a ResourceHolder it
 * runs a stored callback after an activity result, and as a RoutingActivity it hands off to
 * SplashActivity. If the target's type does not match the method's cast, the call throws
 * ClassCastException.
 */
package content.receive

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.model.ResourceHolder
import permission.PermissionStateChecker
import com.dradera.repair.component.launch.RoutingActivity
import com.dradera.repair.component.launch.SplashActivity
import compat.CompatHelper
import inputcontent.ContentInfoRequest
import viewcompat.ClipDataBuilderApi31
import viewcompat.ClipDataBuilderLegacy
import viewcompat.ContentInfoBuilder
import viewcompat.ViewContentHelper

class ActionDispatcher(private val target: Any) : ActivityResultCallback<ActivityResult> {

    fun performReceiveContent(request: ContentInfoRequest, flags: Int, extras: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = extras
        // flag bit 1: the content info is passed along in the extras
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                // The permission is requested before any extras are built; if that throws, false
                // is returned and the view is never called.
                request.impl.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val androidxCoreViewExtraInputcontentinfo = "androidx.core.view.extra.INPUT_CONTENT_INFO"
            val data2 = request.impl.getInputContentInfo() as Parcelable?
            extras = if (extras == null) {
                Bundle()
            } else {

                // A copy is filled instead of the caller's Bundle, so the added key does not leak
                // back into it.
                Bundle(extras)
            }
            extras.putParcelable(androidxCoreViewExtraInputcontentinfo, data2)
        }

        val data = ClipData(
            request.impl.getDescription(),
            ClipData.Item(request.impl.getContentUri())
        )
        val builder: ContentInfoBuilder = if (sdkInt >= 31) {
            ClipDataBuilderApi31(data, 2)
        } else {
            ClipDataBuilderLegacy(data, 2)
        }
        builder.setLinkUri(request.impl.getLinkUri())
        builder.setExtras(extras)
        // True only when the helper returns null.
        return ViewContentHelper.performReceiveContent(view, builder.build()) == null
    }


    override fun onActivityResult(o: ActivityResult) {
        val holder = target as ResourceHolder


        // The result itself is not read; the stored callback runs only if permission is granted at
        // this moment.
        if (PermissionStateChecker.isGranted()) (holder.second as ()-> kotlin.Unit).invoke()

    }

    public fun openSplash(compat: CompatHelper) {


        var context = (target as RoutingActivity)

        val intent = Intent(context, SplashActivity::class.java)

        context.startActivity(intent)

        // Passing 0, 0 disables the transition animation, and finishing removes the routing screen
        // from the back stack.
        context.overridePendingTransition(0, 0)
        context.finish()
    }

}

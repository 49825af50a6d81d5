/*
 * Serves as one object that plays many small callback and wrapper roles, chosen by the integer
 * kind that each constructor sets and by the object it stores in value. Many constructors pick an
 * implementation by SDK level before storing it. Each interface method then casts value, or an
 * argument, to the type it expects, so calling a method that does not match how the instance was
 * built throws ClassCastException. The WebView message listener turns boundary objects into a
 * JsMessage, then parses a JSON payload to start or finish a session keyed by adSessionId.
 */
package compat

import accessibility.NodeProvider26
import accessibility.NodeProviderLegacy
import accessibility.ViewCommand

import android.app.Activity
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.TextView
import android.window.SplashScreenView

import androidx.activity.contextaware.ContextAwareHelper
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.menuBuilderCallback
import androidx.appcompat.widget.menuHostHelper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.menuItemClickListener
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.viewpager2.widget.ViewPager2

import binding.StreamBinding

import boundary.BoundaryCasts

import com.bumptech.glide.util.pool.FactoryPools

import com.google.android.gms.internal.ads.rd
import com.google.android.gms.internal.ads.zzfln
import com.google.android.gms.internal.ads.zzfmb
import com.google.android.gms.internal.ads.zzfng

import content.ContentInfoView

import emoji.EmojiCallback
import emoji.EmojiGlyph

import holder.ValueHolder

import java.lang.reflect.InvocationHandler
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.HashSet
import java.util.LinkedHashMap

import menu.MenuCallback

import message.JsMessage

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import photo.PhotoViewHost

import ports.ContentInfoRequest

import selection.SelectionState

import splash.SplashController
import splash.SplashController31

import streams.StreamSource

import support.ComponentHolder
import support.OffsetEntry

import views.EntryReader
import views.InsetsControl
import views.InsetsControl26
import views.InsetsControl30
import views.SoftKeyboardControl
import views.SoftKeyboardControl30

import webkit.JsReplyProxyHandle
import webkit.PeerFactory
import webkit.WebFeatures

open class CompatHelper : MenuCallback,
    SelfProvider,
    NestedScrollViewHandler,
    ContentInfoView,
    EntryReader,
    EmojiCallback,
    ViewCommand,
    WebMessageListenerBoundaryInterface,
    FactoryPools.Factory<Any?>
{
    /**
     * Selects the role of this instance, but only create and toString branch on it; every other
     * method relies on the runtime type of value.
     */
    var kind = 0
    /**
     * Assigned once in every constructor and never changed afterwards; its type depends on which
     * constructor ran.
     */
    val value: Any?
    constructor() {
        kind = 6
        // The third argument true makes the map access-ordered, so a get moves an entry to the end
        // and the first entry is the least recently used one; putEntry writes into this map.
        value = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
    }

    constructor(kind: Int) {
        this.kind = kind
        // For example, kind 1 or 28 gives an ArrayDeque, 15 gives a node provider, and any other
        // number, such as 3, gives a HashSet.
        value = when (kind) {
            1 -> ArrayDeque<Any?>()
            // Both providers receive this helper; createNodeInfo, findFocus and performAction here
            // return null or false, so a subclass must override them to expose any nodes.
            15 -> if (Build.VERSION.SDK_INT >= 26) NodeProvider26(this) else NodeProviderLegacy(this)
            28 -> ArrayDeque<Any?>()
            else -> HashSet<Any?>()
        }
    }

    /**
     * Stores params as is, so the caller must pass the object type that later casts expect for
     * that kind.
     */
    constructor(kind: Int, params: Any?) {
        this.kind = kind
        value = params
    }

    constructor(activity: Activity) {
        this.kind = 11
        // install() runs before the controller is stored, so its effects take place during
        // construction.
        val impl: SplashController = if (Build.VERSION.SDK_INT >= 31) SplashController31(activity) else SplashController(activity)
        impl.install()
        this.value = impl
    }

    constructor(contentInfo: ContentInfo) {
        this.kind = 12
        this.value = contentInfo
    }

    constructor(view: View?) {
        this.kind = 13
        this.value = if (Build.VERSION.SDK_INT >= 30) {
            val controller = SoftKeyboardControl30(view)
            // Only the API 30+ controller also gets its view field assigned after construction.
            controller.view = view
            controller
        } else {
            SoftKeyboardControl(view)
        }
    }

    constructor(window: Window?, view: View?) {
        this.kind = 14
        // The insets controller gets a kind-13 soft keyboard helper built from the same view; the
        // version is chosen as 30+, 26 to 29, or older.
        val compatHelper = CompatHelper(view)
        this.value = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControl30(window, compatHelper)
        } else if (Build.VERSION.SDK_INT >= 26) {
            InsetsControl26(window, compatHelper)
        } else {
            InsetsControl(window, compatHelper)
        }
    }

    override fun getContentInfo(): ContentInfo {
        return value as ContentInfo
    }

    constructor(textView: TextView?) {
        this.kind = 20
        // A null textView is rejected before any helper exists, so value is never left unassigned.
        if (textView == null) {
            throw NullPointerException("textView cannot be null")
        }
        value = EmojiTextViewHelper(textView)
    }

    constructor(splashScreenView: SplashScreenView, activity: Activity) : this(activity) {
        kind = 11
        // The cast only succeeds when the delegated Activity constructor chose SplashController31,
        // which happens on SDK 31 and higher.
        val platformImpl: SplashController31 = value as SplashController as SplashController31
        platformImpl.platformView = splashScreenView
    }

    constructor(holder: ValueHolder) {
        this.kind = 8
        value = holder
    }

    /**
     * getClip2, getFlags2 and getSource2 read the ContentInfo stored by the kind-12 constructor.
     */
    override fun getClip2(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun getFlags2(): Int {
        return (value as ContentInfo).flags
    }

    override fun getSource2(): Int {
        return (value as ContentInfo).source
    }

    override fun handle(view: NestedScrollView) {
    }

    open fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    open fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Returns the previous value for key, or null; it works only on an instance built by the
     * no-argument constructor.
     */
    fun putEntry(key: Any, value: Any): Any? {
        return (this.value as LinkedHashMap<Any?, Any?>).put(key, value)
    }

    override fun create(): Any? {
        // Kind 27 builds a StreamBinding from the stored ComponentHolder; every other kind returns
        // a new PhotoViewHost with its own SHA-256 digest.
        if (kind!=27) {
            try {
                return PhotoViewHost(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
        val holder = value as ComponentHolder
        val helper = holder.helper as ContextAwareHelper
        val stream = holder.stream as StreamSource
        return StreamBinding(helper, stream)
    }

    fun setActive(activity: Boolean) {
        (value as SelectionState).setActive(activity)
    }

    override fun advancePager(view: View): Boolean {
        val pager = view as ViewPager2
        val provider = value as PageAccessibilityProvider
        // The target page is the pager's current item plus one; the host moves there with smooth
        // scrolling only when user input is enabled, yet true is returned in both cases.
        val next = pager.currentItem + 1
        val host = provider.host
        if (host.isUserInputEnabled) {
            host.setCurrentItem(next, true)
        }
        return true
    }

    override fun getOffset(holder: Any): Int {
        return (holder as OffsetEntry).offset
    }

    override fun isEnabled(holder: Any): Boolean {
        return (holder as OffsetEntry).enabled
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: EmojiGlyph
    ): Boolean {
        return if (TextUtils.equals(source.subSequence(start, end), value as String)) {
            // On a match, the low two bits of flags are kept and bit value 4 is set; for example,
            // flags 11 gives (11 and 3) = 3, then 3 or 4 = 7. The false return reports the match
            // and true reports no match.
            dest.flags = dest.flags and 3 or 4
            false
        } else {
            true
        }
    }

    override fun onMenuItemClick(item: MenuBuilder, menuItem: MenuItem): Boolean {
        val menuView = value as ActionMenuView
        // The listener must itself be a CompatHelper whose value is a Toolbar; false is returned
        // when no listener is set or the Toolbar does not handle the item.
        if (menuView.menuItemClickListener != null) {
            val listener = menuView.menuItemClickListener as CompatHelper
            if ((listener.value as Toolbar).menuHostHelper.onMenuItemSelected(menuItem)) {
                return true
            }
        }
        return false
    }

    override fun onMenuChanged(item: MenuBuilder) {
        val menuPresenter = (value as ActionMenuView).menuBuilderCallback
        // When no callback is set, a mode change is silently dropped.
        menuPresenter?.onMenuModeChange(item)
    }

    override fun onPostMessage(
        params: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        callback: InvocationHandler
    ) {
        val messageImpl = BoundaryCasts.cast(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val replyProxyArray = (messageImpl.ports)
        val ports = arrayOfNulls<ContentInfoRequest>(replyProxyArray.size)
        // Each port becomes a ContentInfoRequest, keeping its index in the array.
        for (word in replyProxyArray.indices) {
            ports[word] = ContentInfoRequest(replyProxyArray[word])
        }
        val msg: JsMessage? =
            if (WebFeatures.payloadFeature.isSupported()) {
                val messageImpl2 = BoundaryCasts.cast(
                    WebMessagePayloadBoundaryInterface::class.java, messageImpl.messagePayload
                ) as WebMessagePayloadBoundaryInterface

                // Type 0 carries a string and type 1 an array buffer; any other type yields null,
                // and the message is then ignored.
                when (messageImpl2.type) {
                    0 -> JsMessage(messageImpl2.asString, ports)
                    1 -> JsMessage(messageImpl2.asArrayBuffer, ports)
                    else -> null
                }
            } else {
                JsMessage(messageImpl.data, ports)
            }
        msg?.let {
            val replyProxyHandler: IsomorphicObjectBoundaryInterface =
                BoundaryCasts.cast(JsReplyProxyBoundaryInterface::class.java, callback) as JsReplyProxyBoundaryInterface
            // The reply proxy peer comes from getOrCreatePeer, so it is only created when the
            // boundary object has none yet.
            val replyProxy = replyProxyHandler.getOrCreatePeer(PeerFactory(0, replyProxyHandler)) as JsReplyProxyHandle
            val service = value as rd
            // Only string messages are processed further; any other type throws
            // IllegalStateException before JSON parsing.
            if (it.type != 0) {
                val actualType = it.type
                throw IllegalStateException(
                    "Wrong data accessor type detected. " +
                        (if (actualType != 0) (if (actualType != 1) "Unknown" else "ArrayBuffer") else "String") +
                        " expected, but got " + "String"
                )
            }
            val payload = it.data as String
            try {
                // The payload must be JSON with a method string and a data object holding
                // adSessionId; a missing key throws JSONException, which is caught below and
                // passed to zzfng.zza.
                val json = JSONObject(payload)
                val method = json.getString("method")
                val adSessionId = json.getJSONObject("data").getString("adSessionId")
                // For example, method "startSession" calls zzfmb.a with the id, while
                // "finishSession" looks the id up in c, calls zzc on the match and removes it; any
                // other method returns early.
                val isStart = method == "startSession"
                val sessions = service.d
                if (!isStart) {
                    if (method != "finishSession") {
                        zzfln.zza!!
                        return
                    }
                    val registry = sessions as zzfmb
                    val session = registry.c.get(adSessionId)
                    if (session != null) {
                        session.zzc()
                        registry.c.remove(adSessionId)
                    }
                    return
                }
                zzfmb.a(sessions as zzfmb, adSessionId)
                return
            } catch (e: JSONException) {
                zzfng.zza("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 12 prints the wrapped ContentInfo inside ContentInfoCompat{...}; all other
            // kinds use the default object string.
            12 -> "ContentInfoCompat{" + (value as ContentInfo).toString() + "}"
            else -> super.toString()
        }
    }

    override fun getSupportedFeatures(): Array<String> {
        // Lists exactly these two feature names for the listener.
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    override fun getSelf(): Any {
        return this
    }

    companion object {
        @Volatile
        var instance: CompatHelper? = null

    }
}

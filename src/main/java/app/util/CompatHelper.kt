/*
 * Provides a StateCallback base class whose hooks do nothing or return defaults until a subclass
 * overrides them, plus a card-shadow update and a package-signature lookup. A companion object
 * holds static helpers for lifecycle dispatch, navigator names, line paths, emoji-aware text
 * deletion, lifecycle fragment setup and version parsing. getNavigatorName stores its results in
 * NavigatorNames.byClass and reads them back on later calls. deleteSurroundingText widens a
 * deletion around the cursor to whole emoji spans and acts only when such a span lies in range.
 */
package app.util

import android.animation.ValueAnimator
import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.LifecycleOwner
import androidx.emoji2.text.EmojiSpan
import androidx.navigation.Navigator
import shadow.ShadowDrawable
import shadow.ShadowMetrics
import state.StateCallback
import version.SemanticVersion
import java.util.regex.Pattern

open class CompatHelper() : StateCallback {

    /**
     * Ignores both arguments and builds the same empty instance as the primary constructor.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this()

    open fun onSelectionChanged(state: Boolean) { }

    open fun onStateChanged(state: Int) { }

    open fun onEnabledChanged(value: Boolean) { }

    open fun onReset() { }

    /**
     * By default no span is handled; a subclass must override this to take part.
     */
    open fun shouldHandleSpan(content: Spannable) = false

    /**
     * Brings the card's ShadowDrawable in line with the given corner radius and with the card's
     * compat-padding and corner-overlap settings, then sets shadow padding from the result.
     */
    open fun updateCardElevation(feedback: CardViewShadow, function: Float) {

        val cardView = feedback.cardView
        
        val isCompatEnabled = cardView.useCompatPadding
        
        val isRTLEnabled = feedback.preventsCornerOverlap()

        // The card background must be a ShadowDrawable; any other drawable throws
        // ClassCastException here.
        val customShadowDrawable = feedback.background as ShadowDrawable

        // The drawable is reconfigured, re-bounded and invalidated only when something changed, so
        // identical calls cause no redraw. Its rtlEnabled field receives the preventsCornerOverlap
        // value.
        if (function != customShadowDrawable.cornerRadius
            || customShadowDrawable.compatEnabled != isCompatEnabled
                || customShadowDrawable.rtlEnabled != isRTLEnabled) {
            customShadowDrawable.cornerRadius = function
            customShadowDrawable.compatEnabled = isCompatEnabled
            customShadowDrawable.rtlEnabled = isRTLEnabled
            customShadowDrawable.updateBounds(null)
            customShadowDrawable.invalidateSelf()
        }
        // Without compat padding, the card reserves no room for the shadow.
        if (!feedback.cardView.useCompatPadding) {
            feedback.setShadowPadding(0, 0, 0, 0)
            return
        }

        val cornerRadius = feedback.background.cornerRadius

        val maxShadowSize = feedback.background.maxShadowSize

        // Paddings are rounded up, so 4.2 becomes 5. Left and right get the horizontal value; top
        // and bottom get the vertical one.
        val border = Math.ceil(ShadowMetrics.horizontalPadding(cornerRadius, maxShadowSize, feedback.preventsCornerOverlap()).toDouble()).toInt()
        val paddedBorder = Math.ceil(ShadowMetrics.verticalPadding(cornerRadius, maxShadowSize, feedback.preventsCornerOverlap()).toDouble()).toInt()

        feedback.setShadowPadding(border, paddedBorder, border, paddedBorder)
    }

    companion object {

        /**
         * Does nothing unless the activity is a LifecycleOwner whose lifecycle is a
         * LifecycleRegistry, the only kind that accepts pushed events here.
         */
        fun handleLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = (activity as LifecycleOwner).lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        fun getNavigatorName(navigatorClass: Class<*>): String {
            val navigatorNames = NavigatorNames.byClass
            var name = navigatorNames[navigatorClass]
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
                name = if (annotation != null) annotation.value else null
                // A missing annotation or an empty name throws IllegalArgumentException, and
                // nothing is cached.
                require(name != null && name.length > 0) {
                    ("No @Navigator.Name annotation found for "
                            + navigatorClass.simpleName)
                }
                navigatorNames.put(navigatorClass, name)
            }
            return name!!
        }

        /**
         * Returns a new Path holding one straight segment from start to end.
         */
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val foreground = Path()
            foreground.moveTo(startX, startY)
            foreground.lineTo(endX, endY)
            return foreground
        }

        /**
         * Handles a delete-around-cursor request. It returns true only after deleting a range that
         * includes an EmojiSpan, and false otherwise with the text untouched. Null arguments,
         * negative lengths or a missing selection all give false.
         */
        fun deleteSurroundingText(connection: InputConnection?, editable: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
            if (editable != null && connection != null) {
                if (beforeLength >= 0 && afterLength >= 0) {
                    val selectionStart = Selection.getSelectionStart(editable)
                    val selectionEnd = Selection.getSelectionEnd(editable)
                    if (selectionStart != -1 && selectionEnd != -1) {

                        // Only a collapsed cursor is handled; a selected range returns false.
                        if (selectionStart == selectionEnd) {
                            var deleteStart = -1
                            var deleteEnd = -1
                            if (inCodePoints) {
                                // Step back by code points; a broken surrogate pair cancels the deletion
                                var expectedCodePoints = Math.max(beforeLength, 0)
                                if (selectionStart >= 0 && editable.length >= selectionStart && expectedCodePoints >= 0) {
                                    var index = selectionStart
                                    var waitingHighSurrogate = false
                                    // Example: text "ab" followed by one emoji stored as a
                                    // surrogate pair at indexes 2 and 3, with the cursor at 4 and
                                    // beforeLength 1. The walk sees the low surrogate at 3, then
                                    // the high surrogate at 2, counts one code point and sets
                                    // deleteStart to 2.
                                    while (true) {
                                        if (expectedCodePoints == 0) {
                                            deleteStart = index
                                            break
                                        }
                                        index--
                                        if (index < 0) {
                                            // Reaching the start of the text ends the walk at 0,
                                            // unless a low surrogate is still waiting for its high
                                            // half; that leaves deleteStart at -1.
                                            if (!waitingHighSurrogate) {
                                                deleteStart = 0
                                            }
                                            break
                                        }
                                        val nextChar = editable[index]
                                        if (waitingHighSurrogate) {
                                            if (!Character.isHighSurrogate(nextChar)) {
                                                break
                                            }
                                            expectedCodePoints--
                                            waitingHighSurrogate = false
                                        } else if (!Character.isSurrogate(nextChar)) {
                                            expectedCodePoints--
                                        } else if (Character.isHighSurrogate(nextChar)) {
                                            // A high surrogate met before any low surrogate has no
                                            // partner on this side of the cursor, so the walk
                                            // stops without setting deleteStart.
                                            break
                                        } else {
                                            waitingHighSurrogate = true
                                        }
                                    }
                                }
                                // Step forward the same way
                                var remainingCodePoints = Math.max(afterLength, 0)
                                val length = editable.length
                                if (selectionEnd >= 0 && length >= selectionEnd && remainingCodePoints >= 0) {
                                    var index = selectionEnd
                                    var waitingLowSurrogate = false
                                    while (true) {
                                        if (remainingCodePoints == 0) {
                                            deleteEnd = index
                                            break
                                        }
                                        if (index >= length) {
                                            // Reaching the end of the text while a high surrogate
                                            // still waits for its low half leaves deleteEnd at -1.
                                            if (!waitingLowSurrogate) {
                                                deleteEnd = length
                                            }
                                            break
                                        }
                                        val nextChar = editable[index]
                                        if (waitingLowSurrogate) {
                                            if (!Character.isLowSurrogate(nextChar)) {
                                                break
                                            }
                                            remainingCodePoints--
                                            index++
                                            waitingLowSurrogate = false
                                        } else if (!Character.isSurrogate(nextChar)) {
                                            remainingCodePoints--
                                            index++
                                        } else if (Character.isLowSurrogate(nextChar)) {
                                            // A low surrogate met first has no high half before
                                            // it, so the walk stops without setting deleteEnd.
                                            break
                                        } else {
                                            index++
                                            waitingLowSurrogate = true
                                        }
                                    }
                                }
                                // If either walk stopped on a broken pair, its bound is still -1
                                // and the request is refused.
                                if (deleteStart == -1 || deleteEnd == -1) {
                                    return false
                                }
                            } else {
                                // In char units the range is clamped to the text: cursor 5,
                                // beforeLength 3, afterLength 10 and length 6 give 2 to 6.
                                deleteStart = Math.max(selectionStart - beforeLength, 0)
                                deleteEnd = Math.min(selectionEnd + afterLength, editable.length)
                            }
                            // Overlapping EmojiSpans widen the range to their full extent, so no
                            // emoji is cut in half. If none are found, nothing is deleted and
                            // false is returned.
                            val spans = editable.getSpans(
                                    deleteStart, deleteEnd,
                                    EmojiSpan::class.java)
                            if (spans != null && spans.size > 0) {
                                for (span in spans) {
                                    val start = editable.getSpanStart(span)
                                    val end = editable.getSpanEnd(span)
                                    deleteStart = Math.min(start, deleteStart)
                                    deleteEnd = Math.max(end, deleteEnd)
                                }
                                // Clamping again keeps the widened bounds inside the text before
                                // deleting.
                                deleteStart = Math.max(deleteStart, 0)
                                deleteEnd = Math.min(deleteEnd, editable.length)

                                // The deletion is wrapped in a batch edit, so the input method
                                // sees it as one change.
                                connection.beginBatchEdit()
                                editable.delete(deleteStart, deleteEnd)
                                connection.endBatchEdit()
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Attaches a ReportFragment under the LifecycleDispatcher tag only when no fragment with
         * that tag exists. On API 29 and later, an ActivityLifecycleReporter is also registered on
         * each call.
         */
        fun installLifecycleFragment(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {

                activity.registerActivityLifecycleCallbacks(ActivityLifecycleReporter())
            }
            val manager = activity.fragmentManager
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction().add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                        .commit()

                // Running pending transactions right away attaches the fragment now, so a repeated
                // call finds it by tag instead of adding a second one.
                manager.executePendingTransactions()
            }
        }

        /**
         * Accepts only major.minor.patch with an optional -suffix. "1.2.3-beta" gives 1, 2, 3 and
         * "beta", and "1.2.3" gives an empty preRelease. "1.2", null or blank text give null.
         */
        fun parseSemanticVersion(versionString: String?): SemanticVersion? {
            if (versionString != null && !versionString.isBlank()) {
                val pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
                val matcher = pattern.matcher(versionString)
                if (!matcher.matches()) {
                    return null
                } else {
                    // A number too large for Int makes toInt throw NumberFormatException rather
                    // than return null.
                    val major = matcher.group(1)?.toInt() ?: return null
                    val minor = matcher.group(2)?.toInt() ?: return null
                    val patch = matcher.group(3)?.toInt() ?: return null
                    val preRelease = if (matcher.group(4) != null) matcher.group(4) else ""
                    return SemanticVersion(major, minor, patch, preRelease)
                }
            } else {
                return null
            }
        }
    }

    override fun onEvent(code: Int, obj: Any?) {
        when(code) {
            6, 7, 8 -> obj as Throwable?
        }
    }

    override fun onStart(){}

    /**
     * Returns the package's signatures from PackageManager. An unknown package throws
     * NameNotFoundException, and a null signatures array throws NullPointerException through !!.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature> {
        val flag = PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(packageName, flag).signatures!!
    }
}

/*
 * Checks library helpers on Robolectric's Android framework, with each test standing alone. The
 * topics service must map platform results into TopicItem lists. InstallationIdStore must pick a
 * sender id from the app options and derive an id from a stored public key. Other tests cover
 * DatabaseOpenHelper placement and deletion, view measuring, insets padding, emoji-aware text
 * deletion, navigator names, line paths, card padding, styled attributes and retriever setup from
 * files or asset ranges. The tests share only the application from RuntimeEnvironment, so their
 * order does not matter.
 */
package library

import android.adservices.topics.GetTopicsResult
import android.adservices.topics.TopicsManager
import android.adservices.topics.TopicsServiceStandIn
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.graphics.PathMeasure
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Base64
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import android.view.inputmethod.BaseInputConnection
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.emoji2.text.EmojiMetadata
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.navigation.fragment.FragmentNavigator
import androidx.sqlite.db.SupportSQLiteDatabase
import app.installations.InstallationIdStore
import app.model.ResourceHolder
import app.topics.RecordingTopicsService
import app.topics.TopicItem
import app.topics.Topics
import app.topics.TopicsRequest
import app.util.CardViewShadow
import app.util.CompatHelper
import app.util2.TypedHelper
import com.dradera.repair.R
import com.dradera.repair.bean.ScanBean
import core.AppInstance
import core.AppOptions
import database.DatabaseCallback
import database.RawQuery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import shadow.ShadowDrawable
import sqlite.DatabaseOpenHelper
import sqlite.FrameworkOpenHelper
import ui.insets.PaddingInsetsListener
import ui.navigation.NavigationRailItemView
import viewcompat.InsetsCompat
import java.io.File
import java.security.KeyPairGenerator

/** Library code on Android: topics, installation ids, database, views, merged helpers. */
@RunWith(RobolectricTestRunner::class)
class LibraryRolesTest {
    private val app = RuntimeEnvironment.getApplication()

    // topics
    @Test
    fun topicsServiceMapsThePlatformResponse() {
        // Two topics, 10 and 20, each paired by index with taxonomy version 1 and model version 2.
        val result = GetTopicsResult.Builder().setResultCode(0).setTaxonomyVersions(listOf(1L, 1L))
            .setModelVersions(listOf(2L, 2L)).setTopics(listOf(10, 20)).build()
        val manager = TopicsManager(app)
        // no AdServices package under Robolectric: its binder is handed the stand-in service
        val binder = TopicsManager::class.java.getDeclaredField("mServiceBinder").apply { isAccessible = true }.get(manager)
        binder.javaClass.getDeclaredField("mService").apply { isAccessible = true }.set(binder, TopicsServiceStandIn(result))
        val topics = runBlocking { RecordingTopicsService(manager).getTopics(TopicsRequest("sdk", true)) }
        // Each platform topic becomes TopicItem(taxonomy, model, topic), in reverse input order.
        // Equality compares the whole list, so a list missing one topic differs.
        assertEquals(Topics(listOf(TopicItem(1, 2, 20), TopicItem(1, 2, 10))), topics)
        assertNotEquals(Topics(listOf(TopicItem(1, 2, 20))), topics)
        // TopicsRequest compares by value over both fields, and changing the boolean alone makes
        // two requests differ.
        assertEquals(TopicsRequest("sdk", true), TopicsRequest("sdk", true))
        assertNotEquals(TopicsRequest("sdk", true), TopicsRequest("sdk", false))
    }

    // installation ids
    @Test
    fun installationIdStoreTakesSenderIdAndDerivesIdFromKey() {
        fun store(applicationId: String, senderId: String?) = InstallationIdStore(AppInstance(app, AppOptions(applicationId, senderId)))
        // The sender id comes from the explicit value when one is given. Otherwise it is the
        // second part of a colon-separated id like 1:123:android:abc. An id with too few parts
        // gives null, and an id without colons is used whole.
        assertEquals("42", store("1:123:android:abc", "42").senderId)
        assertEquals("123", store("1:123:android:abc", null).senderId)
        assertNull(store("1:123:android", null).senderId)
        assertEquals("project", store("project", null).senderId)
        val ids = store("1:123:android:abc", null)
        // No key is stored yet, so no id can be derived.
        assertNull(ids.idFromPublicKey)
        // A fresh 1024-bit RSA public key, URL-safe Base64, is stored under the preferences file
        // and key the store reads; commit writes synchronously so the next read sees it.
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair().public
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|S||P|", Base64.encodeToString(key.encoded, Base64.URL_SAFE)).commit()
        val id = ids.idFromPublicKey
        // The key is random on each run, so only the length of 11 and the allowed first characters
        // c to f are pinned.
        assertEquals(11, id.length)
        assertTrue(id[0] in "cdef")
    }

    // database
    class TableCallback : DatabaseCallback(1) {
        override fun accept(bean: ScanBean) = true
        override val defaultVersion = 1
        override val versionValues = arrayOf(1)
        override fun onCreate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE t(x)")
            db.execSQL("INSERT INTO t VALUES (1), (2)")
        }
    }

    @Test
    fun openHelperCreatesInNoBackupDirAndDeleteDatabaseRemovesIt() {
        // The file must land under noBackupFilesDir, as the path check confirms; the cast reaches
        // getWrappedDb.
        val helper = FrameworkOpenHelper(app, "notes.db", TableCallback(), true, false).helper as DatabaseOpenHelper
        // Opening a writable database on a new file runs onCreate, so t already holds 2 rows.
        val db = helper.writableDatabase
        val file = File(app.noBackupFilesDir, "notes.db")
        assertEquals(file.path, db.path)
        helper.getWrappedDb(db).query(RawQuery("SELECT count(*) FROM t")).use {
            assertTrue(it.moveToFirst())
            assertEquals(2, it.getInt(0))
        }
        // Closed before deletion so no open connection holds the file.
        helper.close()
        // An in-memory name and a blank name must return without throwing; only the real path
        // removes a file.
        DatabaseCallback.deleteDatabase(":memory:")
        DatabaseCallback.deleteDatabase("  ")
        DatabaseCallback.deleteDatabase(file.path)
        assertFalse(file.exists())
    }

    // views
    @Test
    fun railItemWithUnspecifiedHeightGrowsToTheGivenSize() {
        val item = NavigationRailItemView(ContextThemeWrapper(app, R.style.Theme_RepairFire))
        val width = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
        // The first measure, unspecified with 0, yields the natural height; the second, still
        // UNSPECIFIED, asks for natural plus 100, and the item must take it, so a natural 56
        // becomes 156.
        item.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val natural = item.measuredHeight
        item.measure(width, MeasureSpec.makeMeasureSpec(natural + 100, MeasureSpec.UNSPECIFIED))
        assertEquals(natural + 100, item.measuredHeight)
    }

    @Test
    fun paddingInsetsListenerPadsWithSystemBarsOnly() {
        val root = FrameLayout(app)
        InsetsCompat.setInsetsListener(root, PaddingInsetsListener(root, 1))
        // Status bar 24 on top, navigation bar 48 and keyboard 300 at the bottom; the padding must
        // be 0, 24, 0, 48, so the ime inset is ignored.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300)).build()
        ViewCompat.dispatchApplyWindowInsets(root, insets)
        assertEquals(listOf(0, 24, 0, 48), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }

    // merged helpers: roles with logic of their own
    @Test
    fun deleteSurroundingTextRemovesAWholeEmojiSpan() {
        // The first declared constructor is made accessible and called with null and 0 to build a
        // metadata instance for the span.
        val metadata = EmojiMetadata::class.java.declaredConstructors[0].apply { isAccessible = true }.newInstance(null, 0)
        // The emoji is a surrogate pair at indices 2 and 3, so its span covers 2 to 4.
        val text = SpannableStringBuilder("ab\uD83D\uDE00cd")
        text.setSpan(TypefaceEmojiSpan(metadata as EmojiMetadata), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, 4)
        val connection = BaseInputConnection(View(app), true)
        // With the cursor right after the emoji, deleting 1 character before it removes both chars
        // of the span and returns true.
        assertTrue(CompatHelper.deleteSurroundingText(connection, text, 1, 0, true))
        assertEquals("abcd", text.toString())
        Selection.setSelection(text, 3)
        // At index 3 of abcd no emoji span precedes the cursor; with false as the last argument
        // the call returns false and leaves the text unchanged.
        assertFalse(CompatHelper.deleteSurroundingText(connection, text, 1, 0, false))
        assertEquals("abcd", text.toString())
    }

    @Test
    fun navigatorNameLinePathAndCardPadding() {
        assertEquals("fragment", CompatHelper.getNavigatorName(FragmentNavigator::class.java))
        // A class without a navigator name, such as String, gets an IllegalArgumentException.
        assertTrue(runCatching { CompatHelper.getNavigatorName(String::class.java) }.exceptionOrNull() is IllegalArgumentException)
        // A line from (1,1) to (4,5) has dx 3 and dy 4, so its length is 5.
        assertEquals(5f, PathMeasure(CompatHelper.createLinePath(1f, 1f, 4f, 5f), false).length, 0.01f)
        val card = CardView(ContextThemeWrapper(app, R.style.Theme_RepairFire)).apply { useCompatPadding = true }
        CompatHelper().updateCardElevation(CardViewShadow(card, ShadowDrawable(Color.WHITE, 8f)), 4f)
        // With compat padding on, elevation 4 set through the card shadow gives padding 7 left and
        // right and 9 top and bottom.
        assertEquals(listOf(7, 9, 7, 9), listOf(card.paddingLeft, card.paddingTop, card.paddingRight, card.paddingBottom))
    }

    @Test
    fun styledAttributesPreferResources() {
        // textColor points to a resource, while background is a literal color.
        val set = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textColor, "@android:color/white")
            .addAttribute(android.R.attr.background, "#ff0000").build()
        val holder = ResourceHolder.getStyledAttributes(app, set, intArrayOf(android.R.attr.textColor, android.R.attr.background), 0)
        assertEquals(Color.WHITE, holder.getColorStateList(0)!!.defaultColor)
        assertEquals(Color.RED, (holder.getDrawable(1) as ColorDrawable).color)
        // getDrawableIfKnown returns null for the literal entry even though getDrawable built a
        // drawable from it.
        assertNull(holder.getDrawableIfKnown(1))
        holder.recycle()
    }

    @Test
    fun mediaDataSourcesReadWholeFileOrAssetRange() {
        // Only the descriptor matters: the shadow retriever answers from registered data sources,
        // not from the 64 bytes.
        val file = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        val pfd = TypedHelper(3).open(file) as ParcelFileDescriptor
        // Metadata is registered for the whole descriptor and for the range at offset 8 with
        // length 32, so each reading shows which source the retriever was given.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(pfd.fileDescriptor), MediaMetadataRetriever.METADATA_KEY_DURATION, "64")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(pfd.fileDescriptor, 8, 32), MediaMetadataRetriever.METADATA_KEY_DURATION, "32")
        // TypedHelper(3) with the ParcelFileDescriptor sets the whole file, giving 64;
        // TypedHelper(Any()) with the AssetFileDescriptor sets just its range, giving 32.
        val whole = MediaMetadataRetriever().also { TypedHelper(3).initializeRetriever(it, pfd) }
        val part = MediaMetadataRetriever().also { TypedHelper(Any()).initializeRetriever(it, AssetFileDescriptor(pfd, 8, 32)) }
        assertEquals("64", whole.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
        assertEquals("32", part.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
    }
}

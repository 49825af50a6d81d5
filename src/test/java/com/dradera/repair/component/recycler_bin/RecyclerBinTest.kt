/*
 * Exercises the recycle-bin screen under Robolectric with real files. The first test writes three
 * files into the folder resolved for the first category's tag and opens the screen from the intent
 * that TypedHelper builds. It then deletes files through their selectors and the confirm dialog
 * until the page is empty and offers a way back to scanning. The second test only checks the ad
 * container. Loading and deleting finish asynchronously, so every check goes through waitFor.
 */
package com.dradera.repair.component.recycler_bin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.TypedHelper
import com.dradera.repair.R
import com.dradera.repair.component.recover.ScanItem
import com.dradera.repair.component.recycler_bin.fragment.RecyclerBinFragment
import com.dradera.repair.component.scan.ScanActivity
import com.google.android.material.tabs.TabLayout
import confirm.ConfirmDeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paths.PathResolver
import recyclebin.ui.RecyclerBinViewModel
import java.io.File
import java.time.Duration

/** Recovered files in a category's folder show in its recycle-bin page and tab count, and can be deleted. */
@RunWith(RobolectricTestRunner::class)
class RecyclerBinTest {

    /**
     * Tries up to 100 times, each time advancing 50 ms of looper time and sleeping 50 ms for
     * background work; after that it fails with the given message instead of returning silently.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(what, condition())
    }

    @Test
    fun placedFilesShowAndSelectedOnesAreDeletedThenEmptyPageGoesToScan() {
        // A fresh view model is used only to read the first category's tag, on which both the
        // folder path and the opened page depend.
        val tag = RecyclerBinViewModel().categories[0].tag
        val dir = File(PathResolver.resolve(tag)).apply { mkdirs() }
        val files = listOf("a.txt", "b.txt", "c.txt").map { File(dir, it).apply { writeText("recovered $it") } }

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // openRecyclerBin only records a started intent on the caller; the recycle-bin activity is
        // then built from that intent.
        TypedHelper().openRecyclerBin(caller, tag)
        val activity = Robolectric.buildActivity(RecyclerBinActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        // f0 is the tag a ViewPager2 fragment adapter gives the page with item id 0.
        val page = activity.supportFragmentManager.findFragmentByTag("f0") as RecyclerBinFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Only ScanItem rows count, sorted so the check ignores the adapter's order and any
        // headers.
        fun listed() = page.adapter.items.filterIsInstance<ScanItem>().map { it.scan.name }.sorted()
        val tab = (activity.binding.tabsView as TabLayout).getTabAt(0)!!.customView as TextView
        waitFor("files listed") { listed() == listOf("a.txt", "b.txt", "c.txt") }
        waitFor("tab count") { tab.text == activity.getString(R.string.photo_count, 3) }

        // selects the named files with their selectors, then deletes them through the confirm dialog
        fun delete(vararg names: String) {
            // Positions are taken from the items before any click, and each row is clicked only
            // once its holder is bound.
            page.adapter.items.indices.filter { (page.adapter.items[it] as? ScanItem)?.scan?.name in names }.forEach {
                waitFor("row $it bound") { list.findViewHolderForAdapterPosition(it) != null }
                list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.selector)!!.performClick()
            }
            // The title view turns into the enabled delete action only after the selection has
            // been processed.
            waitFor("delete enabled") { activity.binding.titleView.isEnabled }
            assertEquals(activity.getString(R.string.delete_count, names.size), activity.binding.titleView.text)
            activity.binding.titleView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = page.childFragmentManager.fragments.filterIsInstance<ConfirmDeleteDialog>().single()
            dialog.requireView().findViewById<TextView>(R.id.delete)!!.performClick()
        }

        delete("a.txt", "b.txt")
        // One combined condition, because each part settles on its own schedule: files removed
        // from disk, the list reloaded, the tab count refreshed and the action disabled.
        waitFor("two deleted, the third listed again with its count, selection reset") {
            files.map { it.exists() } == listOf(false, false, true) && listed() == listOf("c.txt") &&
                tab.text == activity.getString(R.string.photo_count, 1) && !activity.binding.titleView.isEnabled
        }

        delete("c.txt")
        waitFor("last deleted, list emptied") { !files[2].exists() && page.adapter.items.isEmpty() }
        // With no items the list is hidden and the go-recovery view shows in its place; clicking
        // it starts ScanActivity.
        assertFalse(list.isShown)

        val goRecovery = page.requireView().findViewById<TextView>(R.id.go_recovery)!!
        assertTrue(goRecovery.isShown)
        goRecovery.performClick()
        assertEquals(ScanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun adContainerHoldsTheShimmerItsLayoutNames() {
        val activity = Robolectric.buildActivity(RecyclerBinActivity::class.java).setup().get()
        val container = activity.findViewById<ViewGroup>(R.id.ad_container)!!
        // the shimmer is the only child: no ad loads here
        assertEquals(1, container.childCount)
    }
}

/*
 * Sorts ScanBeans by modified, descending: with 200 and 100, 200 comes first; equal times compare
 * as 0.
 */
package comparators

import com.dradera.repair.bean.ScanBean

// Orders files newest first
class SortComparator(private val kind: Int) : Comparator<ScanBean> {
    override fun compare(a: ScanBean, b: ScanBean): Int = b.modified.compareTo(a.modified)
}

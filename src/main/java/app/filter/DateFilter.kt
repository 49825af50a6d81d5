/*
 * Filters scan results by age, computed as now minus the bean's lastModified, keeping those below
 * the bound the inherited version selects; its four choices match labels by position.
 */
package app.filter

import com.dradera.repair.R
import com.dradera.repair.bean.ScanBean
import database.DatabaseCallback

public class DateFilter : DatabaseCallback() {
    public val labels: Array<Int> = arrayOf(
        R.string.all,
        R.string.filter_within_1_month,
        R.string.filter_within_6_month,
        R.string.filter_within_1_year
    )

    override val versionValues: Array<Int>
        get() = labels

    override val defaultVersion: Int
        get() = R.string.date

    override fun accept(bean: ScanBean): Boolean {
        val now = System.currentTimeMillis()
        val time = now - bean.lastModified
        // 24 * 3600 * 1000 = 86,400,000 ms; half a year is 365 * day / 2 = 15,768,000,000 ms.
        val day: Long = 24 * 3600 * 1000
        val max: Long
        // Any version outside 0 to 3 sets max to Long.MIN_VALUE, so no bean passes.
        when (version) {
            0 -> max = Long.MAX_VALUE
            1 ->                 //小于一个月
                max = day * 30 * 1
            2 ->                 //小于6个月
                max = day * 365 * 1 / 2
            3 ->                 //小于1年
                max = day * 365 * 1
            else -> max = Long.MIN_VALUE
        }
        return time < max
    }
}

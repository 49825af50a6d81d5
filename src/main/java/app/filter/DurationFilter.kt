/*
 * Filters scan results by duration in milliseconds: the inherited version picks one of five bands,
 * which match labels by position, and accept tests bean.duration against that band's bounds.
 */
package app.filter

import com.dradera.repair.R
import com.dradera.repair.bean.ScanBean

public class DurationFilter(index: Int) : FilterBase(0) {
    public val labels: Array<Int> = arrayOf(
        R.string.all,
        R.string.filter_duration_less_5min,
        R.string.filter_duration_5min_to_20min,
        R.string.filter_duration_20min_to_60min,
        R.string.filter_duration_more_60min
    )

    public val index: Int

    init {
        this.index = index
    }

    override fun accept(bean: ScanBean): Boolean {
        // Both index branches apply the same bounds, so index does not change the result.
        when (index) {
            0 -> {
                when (version) {
                    0 -> return true
                    1 ->                         //小于5分钟
                        return bean.duration < 5 * 60000
                    // 5 * 60000 = 300,000 ms; both ends are inclusive, so exactly 5 minutes lands
                    // here, not in band 1.
                    2 ->                         //5分钟到20分钟
                        return 5 * 60000 <= bean.duration && bean.duration <= 20 * 60000
                    // Exactly 20 minutes (1,200,000 ms) passes both this band and band 2, since
                    // each of their bounds is inclusive.
                    3 ->                         //20分钟到60分钟
                        return 20 * 60000 <= bean.duration && bean.duration <= 60 * 60000
                    4 ->                         //大于60分钟
                        return bean.duration > 60 * 60000
                }
            }

            else -> {
                when (version) {
                    0 -> return true
                    1 ->                         //小于5分钟
                        return bean.duration < 5 * 60000
                    2 ->                         //5分钟到20分钟
                        return 5 * 60000 <= bean.duration && bean.duration <= 20 * 60000
                    3 ->                         //20分钟到60分钟
                        return 20 * 60000 <= bean.duration && bean.duration <= 60 * 60000
                    4 ->                         //大于60分钟
                        return bean.duration > 60 * 60000
                }
            }
        }
        // Reached only for a version outside 0 to 4, which rejects every bean.
        return false
    }

    override val versionValues: Array<Int>
        get() = labels
}

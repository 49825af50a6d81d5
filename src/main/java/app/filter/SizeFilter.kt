/*
 * Filters scan results by byte size: the inherited version picks a band matching labels by
 * position. In accept, index 0 uses 500 KB steps and any other index uses 1 MB and 5 MB steps.
 */
package app.filter

import com.dradera.repair.R
import com.dradera.repair.bean.ScanBean

public class SizeFilter(index: Int) : FilterBase(1) {
    /**
     * Index 1 gets the megabyte labels; every other index, 0 included, gets the kilobyte ones.
     */
    public val labels: Array<Int> = if (index == 1) arrayOf(
        R.string.all,
        R.string.filter_size_less_1m,
        R.string.filter_size_1m_to_5m,
        R.string.filter_size_more_5m
    ) else arrayOf(
        R.string.all,
        R.string.filter_size_less_500k,
        R.string.filter_size_500k_to_1m,
        R.string.filter_size_more_1m
    )

    public val index: Int

    init {
        this.index = index
    }

    override fun accept(bean: ScanBean): Boolean {
        // 500 * k = 512,000 bytes, m = 1,048,576 and 5 * m = 5,242,880; the middle band includes
        // both of its edges.
        val k = 1024
        val m = 1024 * 1024
        when (index) {
            0 -> {
                when (version) {
                    0 -> return true
                    1 ->                         //小于500K
                        return bean.size < 500 * k
                    2 ->                         //500K到1M
                        return 500 * k <= bean.size && bean.size <= 1 * m
                    3 ->                         //大于1M
                        return bean.size > 1 * m
                }
            }

            else -> when (version) {
                0 ->                     // 全部
                    return true

                1 ->                     //小于1M
                    return bean.size < 1 * m

                2 ->                     //1M到5M
                    return 1 * m <= bean.size && bean.size <= 5 * m

                3 ->                     //大于5M
                    return bean.size > 5 * m
            }
        }
        // Any version outside 0 to 3 rejects the bean.
        return false
    }

    override val versionValues: Array<Int>
        get() = labels
}

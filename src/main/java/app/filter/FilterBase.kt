/*
 * Database callback base whose defaultVersion is the duration string id for kind 0 and the size
 * string id for any other kind.
 */
package app.filter

import com.dradera.repair.R
import database.DatabaseCallback

abstract class FilterBase(private val kind: Int) : DatabaseCallback() {
    override val defaultVersion: Int
        get() = if (kind == 0) R.string.duration else R.string.size
}

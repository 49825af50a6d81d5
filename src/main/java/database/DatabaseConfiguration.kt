/*
 * Groups a context, an optional name, a DatabaseCallback and an ephemeral flag into one value.
 */
package database

import android.content.Context

class DatabaseConfiguration(
    val context : Context,
    val name: String?,
    val callback: DatabaseCallback,
     val ephemeral: Boolean
)

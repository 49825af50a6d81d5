/*
 * Holds the context used by the font loading code.
 */
package app.tasks

import android.content.Context

class FontLoader(val context: Context)

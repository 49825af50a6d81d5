/*
 * Setting executor also makes the font request config load on it, so set it before calling load.
 * load starts the config's metadata loader with the given callback.
 */
package app.tasks

import androidx.emoji2.text.ConfigLoaders
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.util.concurrent.Executor

// Loads the emoji metadata of a font configuration on the executor it is given
class FontMetadataLoader(private val config: FontRequestEmojiCompatConfig) {
    val lock = Any()

    var executor: Executor? = null
        set(value) {
            field = value
            // A null executor is stored but leaves the config's loading executor as it was.
            value?.let { config.setLoadingExecutor(it) }
        }

    fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) = ConfigLoaders.of(config).load(callback)
}

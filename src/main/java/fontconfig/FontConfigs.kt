/*
 * Wraps the emoji config found by DefaultEmojiCompatConfig in a FontMetadataLoader; create returns
 * null when no font provider config is found.
 */
package fontconfig

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import app.tasks.FontMetadataLoader

// The emoji font configuration of the device's font provider, if it has one
class FontConfigs(val loader: FontMetadataLoader) {
    companion object {
        fun create(context: Context): FontConfigs? =
            DefaultEmojiCompatConfig.create(context)?.let { FontConfigs(FontMetadataLoader(it)) }
    }
}

/*
 * Sits in the emoji2 package so it can reach the configuration's protected metadata-loader getter
 * on behalf of callers in other packages.
 */
package androidx.emoji2.text;

// Hands out the metadata loader of an emoji configuration
public final class ConfigLoaders {
    private ConfigLoaders() {
    }

    public static EmojiCompat.MetadataRepoLoader of(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}

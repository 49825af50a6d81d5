package loading

typealias PermissionStateChecker = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback

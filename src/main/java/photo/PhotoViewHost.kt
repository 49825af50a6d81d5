package photo

import java.security.MessageDigest

// A pooled digest for cache keys
class PhotoViewHost(@JvmField val messageDigest: MessageDigest)

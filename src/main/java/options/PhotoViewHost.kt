package options

typealias PhotoViewHost = com.bumptech.glide.load.Options

package options

typealias Options = com.bumptech.glide.load.Options

package pool

typealias BitmapStore = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

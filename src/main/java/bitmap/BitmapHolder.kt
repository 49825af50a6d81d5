package bitmap

typealias BitmapHolder = com.bumptech.glide.load.resource.bitmap.BitmapResource

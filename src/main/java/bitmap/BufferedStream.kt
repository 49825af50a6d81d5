package bitmap

typealias BufferedStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

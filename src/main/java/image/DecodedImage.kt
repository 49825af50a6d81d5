package image

typealias DecodedImage = com.bumptech.glide.load.resource.gif.GifDrawable

package media

typealias BytesResource = com.bumptech.glide.load.resource.bytes.BytesResource

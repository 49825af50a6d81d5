package resource

typealias ResourceRef<Z> = com.bumptech.glide.load.engine.Resource<Z>

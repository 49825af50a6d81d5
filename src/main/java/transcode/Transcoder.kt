package transcode

typealias Transcoder<Z, R> = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R>

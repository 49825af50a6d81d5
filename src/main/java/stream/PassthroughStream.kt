package stream

typealias PassthroughStream = java.io.InputStream

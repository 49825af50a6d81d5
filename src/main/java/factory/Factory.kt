package factory

typealias Factory = com.bumptech.glide.util.pool.FactoryPools.Factory<Any?>

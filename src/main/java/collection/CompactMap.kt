package collection

typealias CompactMap<K, V> = androidx.collection.ArrayMap<K, V>

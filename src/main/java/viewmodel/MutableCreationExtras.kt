package viewmodel

public class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    constructor() : this(Empty)

    init {
        map.putAll(initialExtras.map)
    }

    /**
     * Retrieves the value corresponding to a key from the underlying store.
     */
    operator fun <T> get(key: FilterDismissListener<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as? T
    }

    /**
     * Sets a key to a given value.
     */
    operator fun <T> set(key: FilterDismissListener<T>, t: T) {
        map[key] = t
    }
}

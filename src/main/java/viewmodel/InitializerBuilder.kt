/*
 * Collects entries in one map and turns its values into an InitializerViewModelFactory. Three
 * methods share that map, whose type depends on kind. add stores ViewModelInitializer values keyed
 * by KClass. addMigrations stores a TreeMap per start version, keyed by Int. addAll stores extras
 * keyed by String. build passes every stored value, in the map's iteration order, to the factory's
 * vararg constructor after an unchecked cast.
 */
package viewmodel

import java.util.TreeMap
import androidx.lifecycle.ViewModel
import androidx.room.migration.Migration
import kotlin.reflect.KClass

public class InitializerBuilder(kind: Int) {
    // Kinds 2 to 4 use a plain hash map, every other kind keeps insertion order.
    private val initializers: HashMap<Any?, Any?> = when (kind) {
        1 -> LinkedHashMap()
        2 -> HashMap()
        3 -> HashMap()
        4 -> HashMap()
        else -> LinkedHashMap()
    }

    fun <T : ViewModel> add(
        clazz: KClass<T>,
        initializer: (extras: MutableCreationExtras) -> T
    ) {
        // A duplicate class is rejected rather than replaced, so each KClass maps to at most one
        // initializer.
        if (clazz in initializers) {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: " +
                    "${clazz.qualifiedName}.")
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Groups migrations by start version into a TreeMap ordered by end version. Example: adding
     * 1->2, then 1->3, then another 1->3 leaves map[1] = {2: first, 3: the last 1->3}, because a
     * repeated target replaces the earlier migration.
     */
    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val targetVersion = migration.endVersion
            @Suppress("UNCHECKED_CAST")
            val migrationsTmp = initializers.getOrPut(startVersion) { TreeMap<Int, Migration>() } as TreeMap<Int, Migration>
            if (migrationsTmp.containsKey(targetVersion)) {
                migrationsTmp[targetVersion].toString()
                migration.toString()
            }
            migrationsTmp[targetVersion] = migration
        }
    }

    fun build(): InitializerViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        return InitializerViewModelFactory(*(initializers.values as Collection<ViewModelInitializer<*>>).toTypedArray())
    }

    /**
     * Each extra is checked by exact class (===), so types such as Short, Char or List throw. The
     * loop stops at the first bad key, and the keys before it stay stored. A null value is kept as
     * a null entry.
     */
    fun addAll(extras: HashMap<String, Any?>) {
        for ((key, value) in extras) {
            val clazz: Class<*>? = value?.javaClass
            if (value == null) {
                initializers[key] = null
            } else if (clazz === Boolean::class.javaObjectType
                || clazz === Byte::class.javaObjectType
                || clazz === Int::class.javaObjectType
                || clazz === Long::class.javaObjectType
                || clazz === Float::class.javaObjectType
                || clazz === Double::class.javaObjectType
                || clazz === String::class.java
                || clazz === Array<Boolean>::class.java
                || clazz === Array<Byte>::class.java
                || clazz === Array<Int>::class.java
                || clazz === Array<Long>::class.java
                || clazz === Array<Float>::class.java
                || clazz === Array<Double>::class.java
                || clazz === Array<String>::class.java
            ) {
                initializers[key] = value
            } else if (clazz === BooleanArray::class.java) {
                val primitiveArray = value as BooleanArray
                val wrapperArray = primitiveArray.toTypedArray()
                initializers[key] = wrapperArray
            } else if (clazz === ByteArray::class.java) {
                val primitiveArray = value as ByteArray
                val wrapperArray = primitiveArray.toTypedArray()
                initializers[key] = wrapperArray
            } else if (clazz === IntArray::class.java) {
                val primitiveArray = value as IntArray
                val wrapperArray = primitiveArray.toTypedArray()
                initializers[key] = wrapperArray
            } else if (clazz === LongArray::class.java) {
                val primitiveArray = value as LongArray
                val wrapperArray = primitiveArray.toTypedArray()
                initializers[key] = wrapperArray
            } else if (clazz === FloatArray::class.java) {
                val primitiveArray = value as FloatArray
                val wrapperArray = primitiveArray.toTypedArray()
                initializers[key] = wrapperArray
            } else if (clazz === DoubleArray::class.java) {
                val primitiveArray = value as DoubleArray
                val wrapperArray = primitiveArray.toTypedArray()
                initializers[key] = wrapperArray
            } else {
                val message: String
                    = String.format("Key %s has invalid type %s", key, clazz)
                throw IllegalArgumentException(message)
            }
        }
    }
}

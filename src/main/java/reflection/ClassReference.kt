package reflection

typealias ClassReference = kotlin.reflect.KClass<*>

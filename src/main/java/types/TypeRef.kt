package types

typealias TypeRef = kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>

/*
 * Builds a ViewModel by invoking, with extras, the first initializer whose KClass equals the
 * requested class. If none matches, it throws IllegalArgumentException.
 */
package viewmodel

import androidx.lifecycle.ViewModel

public class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelFactory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: MutableCreationExtras
    ): T {
        val viewModelClass = modelClass.kotlin
        @Suppress("UNCHECKED_CAST")
        return initializers.firstOrNull {
            it.modelClass == viewModelClass
        }?.initializer?.invoke(extras) as T? ?: throw IllegalArgumentException(
            "No initializer set for given class ${viewModelClass.qualifiedName}"
        )
    }
}

package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.k1_2

public class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : k1_2 {
    override fun <T : ViewModel> c(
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

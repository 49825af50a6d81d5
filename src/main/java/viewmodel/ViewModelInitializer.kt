/*
 * Pairs a ViewModel class with the lambda that creates it.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

public class ViewModelInitializer<T : ViewModel>(
    val modelClass: KClass<T>,
    val initializer: (extras: MutableCreationExtras) -> T
)

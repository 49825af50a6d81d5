/*
 * By default both extras overloads ignore the extras and fall back to create(Class); the KClass
 * form forwards to the Class form.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// ViewModelProvider.Factory that also creates with the project's creation extras
interface ViewModelFactory : ViewModelProvider.Factory {
    fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T = create(modelClass)

    fun <T : ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: MutableCreationExtras): T =
        create(modelClass.java, extras)
}

package androidx.lifecycle

import viewmodel.MutableCreationExtras

// ViewModelProvider.Factory; c creates with the project's creation extras
interface k1_2 : ViewModelProvider.Factory {
    fun <T : ViewModel> a(modelClass: Class<T>): T = create(modelClass)

    fun <T : ViewModel> c(modelClass: Class<T>, extras: MutableCreationExtras): T = a(modelClass)

    fun <T : ViewModel> b(modelClass: kotlin.reflect.KClass<T>, extras: MutableCreationExtras): T =
        c(modelClass.java, extras)
}

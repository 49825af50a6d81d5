package androidx.lifecycle

// ViewModelProvider.OnRequeryFactory
open class m1_2 : ViewModelProvider.OnRequeryFactory() {
    fun d(viewModel: ViewModel) = onRequery(viewModel)
}

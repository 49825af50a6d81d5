package extras

import androidx.lifecycle.viewmodel.CreationExtras

@JvmField
val EmptyExtras: CreationExtras = CreationExtras.Empty

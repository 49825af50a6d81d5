package viewmodel

// Key of a value held in CreationExtras
interface FilterDismissListener<T>

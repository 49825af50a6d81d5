/*
 * The key is an anonymous object, so lookups match it only by identity.
 */
package providers

import viewmodel.FilterDismissListener

object ExtraKeys {
    // key under which a view model's store key is passed to its factory
    @JvmField
    val viewModelKey = object : FilterDismissListener<String> {}
}

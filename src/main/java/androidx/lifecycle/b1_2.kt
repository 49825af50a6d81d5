@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import androidx.viewbinding.ViewBindings

object b1_2 {
    @JvmStatic
    fun l(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun y(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun o(): Context = Utils.getApp()

    @JvmStatic
    fun B(activity: Activity?): Boolean = ActivityUtils.isActivityAlive(activity)

    @JvmStatic
    fun x(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}

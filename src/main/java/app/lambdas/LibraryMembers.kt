@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.lambdas

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import java.lang.reflect.Field

// Library members under the short names BranchLambda uses; the navigation controller's private state through its fields.
private fun navField(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

private fun NavController.field(name: String): Field = navField(NavController::class.java, name)

val NavController.a_2: Context get() = context

val NavController.u: NavigatorProvider get() = navigatorProvider

var NavController.n_3: LifecycleOwner?
    get() = field("lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = field("lifecycleOwner").set(this, value)

val NavController.r: LifecycleObserver get() = field("lifecycleObserver").get(this) as LifecycleObserver

var NavController.o_3: ViewModel?
    get() = field("viewModel").get(this) as ViewModel?
    set(value) = field("viewModel").set(this, value)

val NavController.g: ArrayDeque<NavBackStackEntry> get() = field("backQueue").get(this) as ArrayDeque<NavBackStackEntry>

var NavController.d: Bundle?
    get() = field("navigatorStateToRestore").get(this) as Bundle?
    set(value) = field("navigatorStateToRestore").set(this, value)

var NavController.e: Array<Parcelable>?
    get() = field("backStackToRestore").get(this) as Array<Parcelable>?
    set(value) = field("backStackToRestore").set(this, value)

val NavController.m: MutableMap<String, ArrayDeque<NavBackStackEntryState>>
    get() = field("backStackStates").get(this) as MutableMap<String, ArrayDeque<NavBackStackEntryState>>

val NavController.l: MutableMap<Int, String> get() = field("backStackMap").get(this) as MutableMap<Int, String>

var NavController.f: Boolean
    get() = field("deepLinkHandled").getBoolean(this)
    set(value) = field("deepLinkHandled").setBoolean(this, value)

val NavController.B: Lazy<NavInflater> get() = field("navInflater\$delegate").get(this) as Lazy<NavInflater>

fun NavController.s(graph: NavGraph, startDestinationArgs: Bundle?) = setGraph(graph, startDestinationArgs)

var NavHostFragment.q0: Int
    get() = navField(NavHostFragment::class.java, "graphId").getInt(this)
    set(value) = navField(NavHostFragment::class.java, "graphId").setInt(this, value)

val NavControllerViewModel.Companion.c: ViewModelProvider.Factory
    get() = navField(NavControllerViewModel::class.java, "FACTORY").get(null) as ViewModelProvider.Factory

fun NavigatorProvider.a(navigator: Navigator<*>) = addNavigator(navigator)

fun NavInflater.b(graphResId: Int): NavGraph = inflate(graphResId)

fun SavedStateRegistry.a(key: String): Bundle? = consumeRestoredStateForKey(key)

fun SavedStateRegistry.c(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

fun OnBackPressedCallback.e(enabled: Boolean) {
    isEnabled = enabled
}

/*
 * Extension properties that read and write private fields of NavController, NavHostFragment and
 * NavControllerViewModel. They cover the controller's lifecycle owner and observer, view model,
 * back stack, pending restore state, saved back-stack maps, deep-link flag and inflater delegate,
 * plus the host's graph id. Every access looks the field up again with getDeclaredField and makes
 * it accessible, so nothing is cached between calls. A field that is not present throws
 * NoSuchFieldException at the first access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import java.lang.reflect.Field

// The navigation controller's and host's private state through their fields, for BranchLambda.
// The names differ from the private members' own: a call by the private name would compile under
// the suppression above but fail at run time.
private fun navField(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Fields are looked up on NavController itself, not on the receiver's runtime class, so they
 * resolve the same way for subclass instances.
 */
private fun NavController.field(name: String): Field = navField(NavController::class.java, name)

/**
 * The setter writes the field alone. Moving observer registration between the old and new
 * lifecycle is left to the caller.
 */
var NavController.hostLifecycleOwner: LifecycleOwner?
    get() = field("lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = field("lifecycleOwner").set(this, value)

/**
 * The cast is to a non-null type, so a null field value throws NullPointerException here.
 */
val NavController.hostLifecycleObserver: LifecycleObserver get() = field("lifecycleObserver").get(this) as LifecycleObserver

var NavController.controllerViewModel: ViewModel?
    get() = field("viewModel").get(this) as ViewModel?
    set(value) = field("viewModel").set(this, value)

/**
 * The deque returned is the object held in the field, so changes made through it change the
 * controller's back stack directly.
 */
val NavController.backStackQueue: ArrayDeque<NavBackStackEntry> get() = field("backQueue").get(this) as ArrayDeque<NavBackStackEntry>

var NavController.pendingNavigatorState: Bundle?
    get() = field("navigatorStateToRestore").get(this) as Bundle?
    set(value) = field("navigatorStateToRestore").set(this, value)

var NavController.pendingBackStack: Array<Parcelable>?
    get() = field("backStackToRestore").get(this) as Array<Parcelable>?
    set(value) = field("backStackToRestore").set(this, value)

/**
 * Like the deque, these maps are the controller's own objects, so edits through them change its
 * saved back-stack state.
 */
val NavController.savedBackStackStates: MutableMap<String, ArrayDeque<NavBackStackEntryState>>
    get() = field("backStackStates").get(this) as MutableMap<String, ArrayDeque<NavBackStackEntryState>>

val NavController.savedBackStackIds: MutableMap<Int, String> get() = field("backStackMap").get(this) as MutableMap<Int, String>

/**
 * getBoolean and setBoolean work on the primitive boolean field without boxing.
 */
var NavController.isDeepLinkHandled: Boolean
    get() = field("deepLinkHandled").getBoolean(this)
    set(value) = field("deepLinkHandled").setBoolean(this, value)

/**
 * Reads the Lazy behind the navInflater delegated property, whose JVM field name ends in the
 * $delegate suffix. Reading the Lazy object does not initialize it.
 */
val NavController.lazyNavInflater: Lazy<NavInflater> get() = field("navInflater\$delegate").get(this) as Lazy<NavInflater>

/**
 * Primitive int accessors for the host's graph id. NavSavedStateProvider treats 0 as no graph.
 */
var NavHostFragment.hostGraphId: Int
    get() = navField(NavHostFragment::class.java, "graphId").getInt(this)
    set(value) = navField(NavHostFragment::class.java, "graphId").setInt(this, value)

/**
 * FACTORY is compiled to a static field on NavControllerViewModel, which is why Field.get receives
 * null. The companion receiver only gives the property a place to be called from.
 */
val NavControllerViewModel.Companion.viewModelFactory: ViewModelProvider.Factory
    get() = navField(NavControllerViewModel::class.java, "FACTORY").get(null) as ViewModelProvider.Factory

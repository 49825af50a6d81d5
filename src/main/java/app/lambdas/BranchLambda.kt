@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import ads.AdRegistry
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.dialog.LoadingDialog
import app.media.player.BaseViewHolder
import app.media.player.PlayerItemViewHolder
import assets.SignatureFiles
import callbacks.ActivityCallbacks
import com.blankj.utilcode.util.ActivityUtils

import com.google.android.material.tabs.TabLayout
import com.dradera.repair.bean.ScanBean
import com.dradera.repair.component.guide.GuideActivity
import com.dradera.repair.component.language.LaunchLanguageActivity
import com.dradera.repair.component.launch.SplashActivity
import com.dradera.repair.component.launch.SplashAdLoadCallback
import com.dradera.repair.component.launch.splashTimeout
import com.dradera.repair.component.permission.ManageFilePermissionActivity
import com.dradera.repair.component.play_video.PlayVideoActivity
import com.dradera.repair.component.recover.RecoverActivity
import com.dradera.repair.component.recover.RecoverItem
import com.dradera.repair.component.recover.ScanItem
import com.dradera.repair.component.recovering.RecoveringDialog
import com.dradera.repair.component.recovering.RecoveringViewModel
import com.dradera.repair.component.recycler_bin.RecyclerBinActivity
import com.dradera.repair.component.scan.ScanActivity
import com.dradera.repair.component.scan.ScanCompletedFragment
import com.dradera.repair.component.scan.ScanViewModel
import com.dradera.repair.component.scan_result.ScanResultActivity
import com.dradera.repair.component.show_photo.ShowPhotoActivity
import com.dradera.repair.view.photo.PhotoView
import consent.AppLocales
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorHash
import descriptors.OpenKind
import descriptors.TypeDescriptor
import events.EventRecorder
import extras.EmptyExtras
import ids.CompositeId
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.buildSerialDescriptor
import photo.touch.PhotoViewHost
import photo.touch.TouchHandler
import popup.PopupDialog
import provider.ViewModelResolver
import refs.ValueRef
import scan.FileScanner
import serialization.poly.PolymorphicClassSerializer
import sql.SharedStatement
import sqlite.DatabaseOpenHelper
import sqlite.FrameworkOpenHelper
import storage.KeyValueStore
import timing.IntervalTracker
import java.io.File
import java.math.BigInteger
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uk.gov.nationalarchives.droid.core.BinarySignatureIdentifier

/**
 * Shared no-argument lambda; [kind] selects the branch and [target] is the captured object.
 */
class BranchLambda : Lambda<Any?>, () -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) : super(0) {
        this.kind = kind
        this.target = target
    }

    // Branches that only perform side effects; invoke() returns Unit for them.
    fun runBranch() {
        when (kind) {
            9 -> {
                val group = target as ViewGroup
                group.removeAllViews()
                group.visibility = View.GONE
            }
            10 -> {
                val activity = target as LaunchLanguageActivity
                activity.finishAfterTransition()
                val adapter = activity.adapter
                val locale = adapter.locales.getOrNull(adapter.selectedPosition)
                if (locale != null) {
                    AppLocales.applyLocale(locale)
                }
                activity.startActivity(Intent(activity, GuideActivity::class.java))
            }
            11 -> {
                val activity = target as SplashActivity
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val firstRef = Ref.BooleanRef()
                    val secondRef = Ref.BooleanRef()
                    val first: String
                    val second: String
                    if (KeyValueStore.getBoolean(com.bumptech.glide.d_2.O("", ""), false)) {
                        first = ""
                        second = ""
                    } else {
                        first = ""
                        second = ""
                    }
                    ActivityCallbacks.register(com.bumptech.glide.d_2.O(first, second))
                    AdRegistry.load(activity, SplashAdLoadCallback(firstRef, activity, secondRef))
                    activity.lifecycleScope.launch { splashTimeout(activity, firstRef, secondRef) }
                }
            }
            12 -> {
                (target as PopupDialog).cancel()
            }
            13 -> {
                (target as ManageFilePermissionActivity).permissionRequest.launch()
            }
            15 -> {
                com.bumptech.glide.c_2.x()
                EventRecorder.record(com.bumptech.glide.d_2.O("", ""))
                val activity = target as RecoverActivity
                val value = activity.recoverViewModel.itemsLiveData.value
                val list = value as List<*>?
                val selectedScans: List<Any?>
                if (list != null) {
                    val selected = ArrayList<Any?>()
                    for (item in list) {
                        val recoverItem = item as RecoverItem
                        if (recoverItem is ScanItem && recoverItem.isSelected) {
                            selected.add(item)
                        }
                    }
                    val scans = ArrayList<Any?>(selected.size)
                    selectedScans = scans
                    for (item in selected) {
                        scans.add((item as ScanItem).scan)
                    }
                } else {
                    selectedScans = emptyList()
                }

                if (selectedScans.isNotEmpty()) {
                    IntervalTracker.lastTime = Long.MAX_VALUE
                    val recoveringViewModel = activity.recoveringViewModel
                    @Suppress("UNCHECKED_CAST")
                    recoveringViewModel.items = selectedScans as List<ScanBean>

                    val recoveringDialog = RecoveringDialog()
                    var topActivity: Activity? = null
                    for (candidate in ActivityUtils.getActivityList()) {
                        if (ActivityUtils.isActivityAlive(candidate)) {
                            topActivity = candidate
                            break
                        }
                    }
                    recoveringDialog.showOn(topActivity!!)
                }
            }
            16 -> {
                val mediaPlayer = PlayerItemViewHolder.mediaPlayer
                if (mediaPlayer != null && mediaPlayer.isPlaying) {
                    PlayerItemViewHolder.mediaPlayer?.pause()
                    val adapter = (target as PlayerItemViewHolder).owner
                    if (adapter != null) {
                        val position = PlayerItemViewHolder.playingIndex
                        adapter.notifyItemChanged(position, null)
                    }
                }
            }
            17 -> {
                val viewHolder = target as BaseViewHolder
                val recoverAdapter = viewHolder.owner
                if (recoverAdapter != null) {
                    val onItemClick = recoverAdapter.selectionListener
                    if (onItemClick != null) {
                        onItemClick.invoke(viewHolder.bindingAdapterPosition)
                    }
                }
            }
            18 -> {
                com.bumptech.glide.c_2.x()
                EventRecorder.record(com.bumptech.glide.d_2.O("", ""))
                val activity = target as RecyclerBinActivity
                val viewModel = activity.viewModel
                val categorySource = activity.viewModel
                val binding = activity.binding
                val position = (binding.tabsView as TabLayout).selectedTabPosition
                val category = categorySource.categories[position].tag
                viewModel.countLabels.value = category
            }
            19 -> {
                (target as ScanActivity).finish()
            }
            20 -> {
                val fragment = target as ScanCompletedFragment
                val context = fragment.activity
                if (context != null) {
                    val intent = Intent(context, ScanResultActivity::class.java)
                    val key = com.bumptech.glide.d_2.O("", "")
                    intent.putExtra(key, fragment.viewModel.category)
                    context.startActivity(intent)
                }
                val activity = fragment.activity
                if (activity != null) {
                    activity.finish()
                }
            }
            21 -> {
                (target as LoadingDialog).dismiss()
            }
            22 -> {
                (target as OnBackPressedCallback).isEnabled = false
            }
            23 -> {
                (target as ScanResultActivity).finish()
            }
            else -> {
                val activity = target as ShowPhotoActivity
                if (ActivityUtils.isActivityAlive(activity)) {
                    activity.finish()
                }
            }
        }
    }

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                return View.inflate(
                    (target as SplashScreenHolder).context,
                    androidx.core.splashscreen.R.layout.splash_screen_view,
                    null
                ) as ViewGroup
            }
            1 -> {
                return (target as androidx.fragment.app.Fragment).defaultViewModelProviderFactory
            }
            2 -> {
                return (target as ViewModelStoreOwner).savedStateHandlesVM
            }
            3 -> {
                val navController = target as NavController
                return NavInflater(navController.context, navController.navigatorProvider)
            }
            4 -> {
                return NavDeepLink(target as String, null, null)
            }
            5 -> {
                val navHostFragment = target as NavHostFragment
                val context = navHostFragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController: NavController = NavHostController(context)
                if (navHostFragment != navController.hostLifecycleOwner) {
                    val lifecycleOwner = navController.hostLifecycleOwner
                    val lifecycleObserver = navController.hostLifecycleObserver
                    if (lifecycleOwner != null) {
                        lifecycleOwner.lifecycle?.removeObserver(lifecycleObserver)
                    }
                    navController.hostLifecycleOwner = navHostFragment
                    navHostFragment.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = navHostFragment.viewModelStore
                val currentViewModel = navController.controllerViewModel
                val factory = NavControllerViewModel.viewModelFactory
                val extras = EmptyExtras
                val resolver = ViewModelResolver(viewModelStore, factory, extras)
                val modelClass = NavControllerViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                if (currentViewModel != resolver.getViewModel(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass
                    )
                ) {
                    if (!navController.backStackQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    val resolver2 = ViewModelResolver(viewModelStore, factory, extras)
                    val modelClass2 = NavControllerViewModel::class
                    val qualifiedName2 = modelClass2.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    navController.controllerViewModel = resolver2.getViewModel(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName2,
                        modelClass2
                    )
                }
                val dialogNavigator = DialogFragmentNavigator(
                    navHostFragment.requireContext(),
                    navHostFragment.childFragmentManager
                )
                val navigatorProvider = navController.navigatorProvider
                navigatorProvider.addNavigator(dialogNavigator)
                val context2 = navHostFragment.requireContext()
                val childFragmentManager = navHostFragment.childFragmentManager
                val id = navHostFragment.id
                val containerId = if (id == 0 || id == -1) {
                    androidx.navigation.fragment.R.id.nav_host_fragment_container
                } else {
                    id
                }
                navigatorProvider.addNavigator(FragmentNavigator(context2, childFragmentManager, containerId))
                val bundle = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    bundle.classLoader = context.classLoader
                    navController.pendingNavigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.pendingBackStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.savedBackStackStates
                    backStackStates.clear()
                    val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val arrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (intArray != null && arrayList != null) {
                        var i = 0
                        for (j in intArray) {
                            navController.savedBackStackIds.put(j, arrayList.get(i))
                            i += 1
                        }
                    }
                    val arrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (arrayList2 != null) {
                        for (stateId in arrayList2) {
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                            if (parcelableArray != null) {
                                val states = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    states.add(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(stateId, states)
                            }
                        }
                    }
                    navController.isDeepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    NavSavedStateProvider(3, navController)
                )
                val bundle2 = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (bundle2 != null) {
                    navHostFragment.hostGraphId = bundle2.getInt("android-support-nav:fragment:graphId")
                }
                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    NavSavedStateProvider(4, navHostFragment)
                )
                val graphId = navHostFragment.hostGraphId
                val navInflater = navController.lazyNavInflater
                if (graphId != 0) {
                    navController.setGraph(navInflater.value.inflate(graphId), null)
                } else {
                    val arguments = navHostFragment.arguments
                    val argGraphId = if (arguments != null) arguments.getInt("android-support-nav:fragment:graphId") else 0
                    val startArgs = if (arguments != null) arguments.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (argGraphId != 0) {
                        navController.setGraph(navInflater.value.inflate(argGraphId), startArgs)
                    }
                }
                return navController
            }
            6 -> {
                val statement = target as SharedStatement
                val query = statement.createQuery()
                return statement.database.compileStatement(query)
            }
            7 -> {
                val factory = target as FrameworkOpenHelper
                val helper: SQLiteOpenHelper
                if (factory.name != null && factory.useNoBackupDirectory) {
                    val noBackupFilesDir = factory.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, factory.name)
                    helper = DatabaseOpenHelper(
                        factory.context,
                        file.absolutePath,
                        ValueRef(17, null),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        factory.context,
                        factory.name,
                        ValueRef(17, null),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                }
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                return helper
            }
            8 -> {
                val compositeId = target as CompositeId
                return BigInteger.valueOf(compositeId.high.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(compositeId.middle.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(compositeId.low.toLong()))
            }
            9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                runBranch()
                return Unit
            }
            14 -> {
                val intent = (target as PlayVideoActivity).intent
                val key = com.bumptech.glide.d_2.O("", "")
                val parcelable: Parcelable? = run {
                    if (Build.VERSION.SDK_INT >= 33) {
                        try {
                            return@run intent.getParcelableExtra(key, Parcelable::class.java)
                        } catch (e: Throwable) {
                        }
                    }
                    intent.getParcelableExtra<Parcelable>(key)
                }
                if (parcelable == null) {
                    throw IllegalStateException(com.bumptech.glide.d_2.O("", "") + key)
                }
                return parcelable as ScanBean
            }
            25 -> {
                val identifier = BinarySignatureIdentifier()
                val scanner = target as FileScanner
                runCatching {
                    identifier.setSignatureFile(SignatureFiles.pathFor(scanner.rootPath))
                    identifier.init()
                }
                return identifier
            }
            26 -> {
                val view = target as PhotoView
                val context = view.context
                return TouchHandler(context, PhotoViewHost(view))
            }
            27 -> {
                val typeParameters = emptyArray<TypeDescriptor>()
                val serializer = target as PolymorphicClassSerializer
                val descriptor = @OptIn(InternalSerializationApi::class) buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind,
                    *typeParameters,
                    builder = UnaryBranchLambda(10, serializer)
                )
                val baseClass = serializer.baseClass
                return ContextualDescriptor(descriptor, baseClass)
            }
            else -> {
                val descriptor = target as Descriptor
                return DescriptorHash.of(descriptor, descriptor.elements)
            }
        }
    }
}

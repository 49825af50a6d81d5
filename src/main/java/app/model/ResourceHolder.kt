/*
 * Bundles many unrelated helpers behind one class whose state is an int type plus three untyped
 * slots: first, second and third. Each constructor fixes type and fills the slots with one
 * combination, such as a Context with a TypedArray, a ViewModelStore with a factory and extras, or
 * a database with its adapter and statement. Methods get their inputs back by casting the slots,
 * so a method only works on an instance built by the constructor that stored those kinds. Any
 * other pairing fails with an exception from the cast. At run time, only the two onFailure
 * methods, onSuccess and toString branch on type.
 */
package app.model

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.appcompat.widget.DrawableManagerAccess

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.internal.ads.b6_2
import com.google.android.gms.internal.ads.zzbdl
import com.google.android.gms.internal.ads.zzblv
import com.google.android.gms.internal.ads.zzbmz
import com.google.android.gms.internal.ads.zzbna
import com.google.android.gms.internal.ads.zzbos
import com.google.android.gms.internal.ads.zzbpd
import com.google.android.gms.internal.ads.zzbpn
import com.google.android.gms.internal.ads.zzbpw
import com.google.android.gms.internal.ads.zzbqy
import com.google.android.gms.internal.ads.zzbzx
import com.google.android.gms.internal.ads.zzfju
import com.google.android.gms.internal.ads.zzfki
import com.dradera.repair.component.permission.ManageFilePermissionActivity
import com.dradera.repair.database.scan.FileInfoDataBase

import bitmap.ImageSource

import content.receive.ActionDispatcher
import content.receive.QueryHolder

import dao.EntityAdapter
import dao.SharedStatement

import db.QueryFlow

import executor.MainThreadExecutor

import extras.Extras
import extras.MutableExtras


import permission.PermissionStateChecker

import providers.ExtraKeys

import storage.KeyValueStore

import tasks.TaskRunner

import viewmodel.ViewModelFactory

import work.OrderedExecutor

import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.ExecutorService
import kotlin.reflect.KClass


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Shared holder whose [first], [second] and [third] slots are read according to [type].
 */
@Suppress("UNCHECKED_CAST")
open class ResourceHolder : QueryHolder, TaskRunner, ImageSource, ResourceTranscoder<Any?, Any?>, zzbzx<Any?>,
    MediationAdLoadCallback<Any?, Any?> {

    /**
     * Records which slot layout the constructor chose. The callbacks branch on 13 and toString
     * branches on 17; every other method simply assumes its layout.
     */
    @JvmField
    var type: Int = 0

    /**
     * Its contents depend on type. For example, it holds the Context for type 2, the database for
     * type 0, the stream rewinder for type 9 and the OrderedExecutor for type 8.
     */
    @JvmField
    var first: Any? = null

    /**
     * For example, it holds the TypedArray for type 2, the reusable Measure for type 3, the
     * ArrayPool for type 9 and the main-looper Handler for type 8.
     */
    @JvmField
    var second: Any? = null

    /**
     * For type 2 it starts null and is filled lazily by getFont with a reusable TypedValue. For
     * type 18 it holds the activity-result launcher.
     */
    @JvmField
    var third: Any? = null

    /**
     * For every type except 16, first and second start as immutable empty lists, so they are never
     * null. Type 16 leaves all three slots null.
     */
    constructor(type: Int) {
        this.type = type
        if (type != 16) {
            first = Collections.emptyList<Any>()
            second = Collections.emptyList<Any>()
        }
    }

    /**
     * Stores the slots as given, with no checks. The caller must supply objects matching the casts
     * made by the methods used for that type.
     */
    constructor(type: Int, first: Any?, second: Any?, third: Any?) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The null checks run in order: first the pool, then the parser list. After that, stream!!
     * throws if the stream is null, so no rewinder is ever built around a missing input.
     */
    constructor(arrayPool: ArrayPool?, stream: InputStream?, parsers: List<*>?) {
        type = 9
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        second = arrayPool
        if (parsers == null) {
            throw NullPointerException("Argument must not be null")
        }
        third = parsers
        first = InputStreamRewinder(stream!!, arrayPool)
    }

    /**
     * The TypedArray in second is read by all the attribute getters and is released by recycle().
     * The Context in first resolves resource ids through ContextCompat.
     */
    constructor(context: Context, attributes: TypedArray) {
        type = 2
        first = context
        second = attributes
    }

    /**
     * Pairs the LocationManager used by getLastLocation with a fresh TwilightState held in third.
     */
    constructor(context: Context, locationManager: LocationManager) {
        type = 1
        third = TwilightState()
        first = context
        second = locationManager
    }

    /**
     * Serves getViewModel. The store, factory and default extras are kept, and each lookup copies
     * the extras rather than changing them.
     */
    constructor(store: ViewModelStore, factory: ViewModelFactory, extras: Extras) {
        type = 5
        first = store
        second = factory
        third = extras
    }

    /**
     * Registers for an activity result right away, so under the AndroidX rule this must run before
     * the caller reaches the started state. Results go to an ActionDispatcher that holds this
     * instance. launchBarcodeScanner later uses the launcher kept in third.
     */
    constructor(caller: ActivityResultCaller, onGranted: Function0<*>) {
        type = 18
        first = caller
        second = onGranted
        third = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(this))
    }

    /**
     * Keeps the adapter in third, and keeps the fragment and its host frame in first and second.
     */
    constructor(container: FragmentStateAdapter, fragment: Fragment, frame: FrameLayout) {
        type = 6
        third = container
        first = fragment
        second = frame
    }

    /**
     * The adapter and statement receive this holder before the constructor returns. Only first is
     * set at that point, so they must not read second or third while they are being built.
     */
    constructor(database: FileInfoDataBase) {
        type = 0
        first = database
        second = EntityAdapter(this, database, 7)
        third = SharedStatement(this, database, 1)
    }

    /**
     * These typed views are valid only on type 0 instances. On any other instance they fail at the
     * cast.
     */
    val database: FileInfoDataBase get() = first as FileInfoDataBase
    val insertAdapter: EntityAdapter get() = second as EntityAdapter
    val clearStatement: SharedStatement get() = third as SharedStatement

    /**
     * The flow is cold: every collection re-runs the query and emits one list of all rows.
     */
    fun getAllFiles(): kotlinx.coroutines.flow.Flow<List<com.dradera.repair.bean.ScanBean>> =
        queryRecords("SELECT * FROM `${EntityAdapter.TABLE}`")

    /**
     * The folder is passed as a bound argument, not spliced into the SQL, and matches only by
     * exact equality.
     */
    fun queryFiles(folder: String): kotlinx.coroutines.flow.Flow<List<com.dradera.repair.bean.ScanBean>> =
        queryRecords("SELECT * FROM `${EntityAdapter.TABLE}` WHERE `folderPath` = ?", folder)

    /**
     * Runs in the collector's coroutine. It opens a cursor, turns each row into a ScanBean through
     * EntityAdapter.read and then FileClassifier.fromRecord, and closes the cursor through use
     * even if mapping throws. It emits a single snapshot and completes.
     */
    private fun queryRecords(sql: String, vararg args: Any?) = kotlinx.coroutines.flow.flow {
        // A new classifier is made for each collection, so no classifier state is shared between
        // collectors.
        val classifier = classification.FileClassifier()
        val beans = database.query(sql, args).use { cursor ->
            val list = ArrayList<com.dradera.repair.bean.ScanBean>()
            // An empty result still emits an empty list, because the loop simply ends when
            // moveToNext() first returns false.
            while (cursor.moveToNext()) list.add(classifier.fromRecord(EntityAdapter.read(cursor)))
            list
        }
        emit(beans)
    }

    /**
     * Delegates to the type 16 constructor, so all three slots stay null.
     */
    constructor(source: Any?) : this(16)

    /**
     * Takes the same values as the four-argument constructor above, but in the order third, first,
     * second, type. Mixing the two orders silently swaps the slots.
     */
    constructor(third: Any?, first: Any?, second: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Work submitted through runExecutor goes to the OrderedExecutor that wraps the service. The
     * MainThreadExecutor is built on this holder after second already holds the main-looper
     * Handler.
     */
    constructor(service: ExecutorService) {
        type = 8
        second = Handler(Looper.getMainLooper())
        third = MainThreadExecutor(this)
        first = OrderedExecutor(service)
    }

    /**
     * Holds a reusable list of match-constraint children, one shared Measure and the container
     * that solveLinearSystem lays out.
     */
    constructor(container: ConstraintWidgetContainer) {
        type = 3
        first = ArrayList<Any?>()
        second = BasicMeasure.Measure()
        third = container
    }

    /**
     * Loads the single shared Measure from the widget's behaviours and size, lets the measurer
     * fill in the result, then copies the measured width, height and baseline back onto the
     * widget. It returns whether the measurer asked for another solver pass. The Measure is
     * reused, so each result must be consumed before the next call.
     */
    fun measure(measureStrategy: Int, widget: ConstraintWidget, measurer: BasicMeasure.Measurer): Boolean {
        val measure = second as BasicMeasure.Measure
        val behaviours = widget.mListDimensionBehaviors
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        (second as BasicMeasure.Measure).verticalDimension = widget.getHeight()
        val result = second as BasicMeasure.Measure
        // The flag is cleared first, so a true value left by the previous widget cannot leak into
        // this result.
        result.measuredNeedsSolverPass = false
        result.measureStrategy = measureStrategy
        val horizontal = result.horizontalBehavior
        val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalMatch = horizontal == matchConstraint
        val verticalMatch = result.verticalBehavior == matchConstraint
        // A ratio counts only on a MATCH_CONSTRAINT axis with a ratio above zero. A ratio of 0
        // leaves the axis unchanged.
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.mResolvedMatchConstraintDefault
        // A ratio-driven dimension is measured as fixed
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            result.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            result.verticalBehavior = DimensionBehaviour.FIXED
        }
        // The measurer writes its outputs into the same Measure object, and the lines below read
        // them back from it.
        measurer.measure(widget, result)
        widget.setWidth((second as BasicMeasure.Measure).measuredWidth)
        widget.setHeight((second as BasicMeasure.Measure).measuredHeight)
        val measured = second as BasicMeasure.Measure
        widget.hasBaseline = measured.measuredHasBaseline
        widget.setBaselineDistance(measured.measuredBaseline)
        val finished = second as BasicMeasure.Measure
        // The strategy is reset to 0 after each measurement, so it does not carry over to later
        // uses of the shared Measure.
        finished.measureStrategy = 0
        return finished.measuredNeedsSolverPass
    }

    /**
     * After this call the TypedArray is returned to the system, so no attribute getter may be used
     * on this holder again.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /**
     * Zeroes the minimums while setting the size, so the given width and height are not raised to
     * the old minimums. It then restores the minimums and runs the layout.
     */
    fun solveLinearSystem(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        // Negative minimums are restored as 0. For example, a saved minWidth of -1 becomes 0,
        // while 120 is put back as 120.
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // The layout runs on the container stored at construction, not on the argument. The two
        // should be the same object.
        val layout = third as ConstraintWidgetContainer
        layout.setPass(pass)
        layout.layout()
    }

    /**
     * Rebuilds the shared list in first from scratch, adding each child that has MATCH_CONSTRAINT
     * on either axis. A child that is FIXED horizontally but MATCH_CONSTRAINT vertically is
     * included. Invalidating the dependency graph makes the next solve rebuild it.
     */
    fun collectMatchConstraintWidgets(container: ConstraintWidgetContainer) {
        (first as ArrayList<Any?>).clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children.get(index)
            val behaviours = widget.mListDimensionBehaviors
            val horizontal = behaviours[0]
            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                (first as ArrayList<Any?>).add(widget)
            }
        }
        container.mDependencyGraph.invalidateGraph()
    }

    /**
     * These content-info accessors read a Uri from first, a description from second and a link Uri
     * from third. They suit instances filled through a generic constructor.
     */
    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    /**
     * Rewinds the shared stream to its start before parsing, so earlier header reads do not shift
     * the position. Entries in the list that are not ImageHeaderParser are skipped.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val parsers = third as List<*>
        val stream = (first as InputStreamRewinder).rewindAndGet()
        return ImageHeaderParserUtils.getOrientation(parsers.filterIsInstance<ImageHeaderParser>(), stream, second as ArrayPool)
    }

    override fun requestPermission() {}

    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    /**
     * Decodes from a rewound stream, so header probing done earlier through getImageType or
     * getImageOrientation does not cut off the start of the data.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (first as InputStreamRewinder).rewindAndGet()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Bitmap drawables are rewrapped as a BitmapResource backed by the pool in first and handed to
     * the transcoder in second. GIF drawables go to the transcoder in third unchanged. Any other
     * drawable, or null, yields null.
     */
    override fun transcode(resource: Resource<Any?>, options: Options): Resource<Any?>? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (second as ResourceTranscoder<Any?, Any?>).transcode(
                BitmapResource.obtain(drawable.bitmap, first as BitmapPool) as Resource<Any?>,
                options
            )
        }
        if (drawable is GifDrawable) {
            return (third as ResourceTranscoder<Any?, Any?>).transcode(resource, options)
        }
        return null
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * Valid only on type 8 instances. Ordering and threading are left to OrderedExecutor.
     */
    fun runExecutor(runnable: Runnable) {
        (first as OrderedExecutor).execute(runnable)
    }

    /**
     * Caps the rewinder's mark limit once header parsing is done, so the stream's buffer stops
     * growing.
     */
    override fun stopGrowingBuffers() {
        (first as InputStreamRewinder).fixMarkLimits()
    }

    /**
     * Uses the same rewind-and-filter steps as getImageOrientation, but asks the parsers for the
     * image type.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        val parsers = third as List<*>
        val stream = (first as InputStreamRewinder).rewindAndGet()
        return ImageHeaderParserUtils.getType(parsers.filterIsInstance<ImageHeaderParser>(), stream, second as ArrayPool)
    }

    /**
     * Builds a query with no bound arguments and wraps it in a QueryFlow over the RoomDatabase in
     * first. The tables array tells the flow which tables to observe.
     */
    fun pathBuilder(): Flow<Any?> {
        com.bumptech.glide.d_2.O("", "")
        val query = RoomSQLiteQuery.acquire(com.bumptech.glide.d_2.O("", ""), 0)
        val database = first as RoomDatabase
        val tables = arrayOf(com.bumptech.glide.d_2.O("", ""))
        // The callable receives this holder together with the acquired query, and runs it each
        // time the flow queries.
        val callable = QueryCallable(0, this, query)
        val flowSource = QueryFlow(false, database, tables, callable, null)
        return flow(flowSource)
    }

    fun getBoolean(index: Int, defaultValue: Boolean): Boolean {
        return (second as TypedArray).getBoolean(index, defaultValue)
    }

    fun getColorStateList(index: Int): ColorStateList? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextCompat.getColorStateList(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return (second as TypedArray).getColorStateList(index)
    }

    fun getDimensionPixelOffset(index: Int, defaultValue: Int): Int {
        return (second as TypedArray).getDimensionPixelOffset(index, defaultValue)
    }

    fun getDimensionPixelSize(index: Int, defaultValue: Int): Int {
        return (second as TypedArray).getDimensionPixelSize(index, defaultValue)
    }

    /**
     * Both branches catch RemoteException and only log it, so a failure report never throws back
     * to the adapter. Type 13 first logs the adapter class, code, message and domain, then makes
     * three report calls on first.
     */
    override fun onFailure(error: AdError) {
        when (type) {
            13 -> {
                try {
                    zzm.zze(
                        (second as Adapter).javaClass.canonicalName + "failed to load mediation ad: ErrorCode = "
                                + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain
                    )
                    (first as zzbos).zzh(error.zza())
                    (first as zzbos).zzi(error.code, error.message)
                    (first as zzbos).zzg(error.code)
                } catch (e: RemoteException) {
                    zzm.zzh("", e)
                }
                return
            }
            else -> {
                try {
                    (first as zzbpw).zzf(error.zza())
                } catch (e: RemoteException) {
                    zzm.zzh("", e)
                }
                return
            }
        }
    }

    /**
     * For type 13, the ad is stored in third, first is notified, and a zzbpd around first is
     * returned. For other types, a null ad is logged and reported through zze, and the method
     * returns null. A non-null ad is stored in third, first is notified, and a b6_2 built from
     * second is returned.
     */
    override fun onSuccess(o: Any?): Any? {
        return when (type) {
            13 -> {
                val ad = o as MediationInterscrollerAd?
                try {
                    (third as zzbpn).t = ad
                    (first as zzbos).zzo()
                } catch (e: RemoteException) {
                    zzm.zzh("", e)
                }
                val callback = first as zzbos
                zzbpd(callback)
            }
            else -> {
                val ad = o as MediationAppOpenAd?
                val result: b6_2?
                if (ad == null) {
                    zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    result = null
                    try {
                        (first as zzbpw).zze("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                } else {
                    try {
                        (third as zzbqy).i = ad
                        (first as zzbpw).zzg()
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                    val callback = second as zzbos
                    result = b6_2(callback)
                }
                result
            }
        }
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns ContextCompat's result directly,
     * even when that result is null. The TypedArray is used only for literal or missing values.
     */
    fun getDrawable(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                return ContextCompat.getDrawable(first as Context, resourceId)
            }
        }
        return (second as TypedArray).getDrawable(index)
    }

    /**
     * Returns null when the attribute is unset or holds a literal value. The lookup holds the
     * shared manager's lock, so concurrent callers are serialised.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManagerAccess.get()
                val context = first as Context
                val drawable = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Returns null for a zero resource id or a restricted context. The TypedValue is created on
     * first use and reused across later calls, since it is kept in third.
     */
    fun getFont(index: Int, style: Int, callback: ResourcesCompat.FontCallback): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        if (third as TypedValue? == null) {
            third = TypedValue()
        }
        val context = first as Context
        val typedValue = third as TypedValue
        return if (!context.isRestricted) {
            ResourcesCompat.getFont(context, resourceId, typedValue, style, callback)
        } else {
            typeface
        }
    }

    fun getInteger(index: Int, defaultValue: Int): Int {
        return (second as TypedArray).getInt(index, defaultValue)
    }

    /**
     * Returns null when the provider is disabled or when any exception is thrown. This includes a
     * SecurityException raised when location permission is missing.
     */
    fun getLastLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Type 17 expects Class objects in second and first and a KeyValueStore, or null, in third. It
     * prints them as Factory[type=Second+First,adapter=...].
     */
    override fun toString(): String {
        return when (type) {
            17 -> "Factory[type=" + (second as Class<*>).name + "+" + (first as Class<*>).name + ",adapter=" +
                    (third as KeyValueStore?) + "]"
            else -> super.toString()
        }
    }

    fun getResourceId(index: Int, defaultValue: Int): Int {
        return (second as TypedArray).getResourceId(index, defaultValue)
    }

    fun getString(index: Int): String? {
        return (second as TypedArray).getString(index)
    }

    fun getText(index: Int): CharSequence? {
        return (second as TypedArray).getText(index)
    }

    /**
     * Returns the stored model when it is an instance of the requested class, after calling
     * onRequery for an OnRequeryFactory. Otherwise it creates a new model with a copy of the
     * extras that carries the key. It falls back to older factory overloads when a newer one is
     * missing at run time. A stored model of another class is replaced under the same key.
     */
    fun getViewModel(key: String, modelClass: KClass<out ViewModel>): ViewModel {
        val store = first as ViewModelStore
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) {
            val factory = second as ViewModelFactory
            if (factory is androidx.lifecycle.ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as ViewModel
        }
        // Copying keeps the shared extras in third free of per-key entries.
        val extras = MutableExtras(third as Extras)
        extras[ExtraKeys.viewModelKey] = key
        val factory = second as ViewModelFactory
        val viewModel: ViewModel = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        val targetStore = first as ViewModelStore
        // A replaced view model is cleared
        targetStore.put(key, viewModel)
        return viewModel
    }

    fun hasValue(index: Int): Boolean {
        return (second as TypedArray).hasValue(index)
    }

    /**
     * If permission is already granted, the callback runs at once and no activity is started.
     * Otherwise the permission screen is launched from the caller's activity. A Fragment caller
     * must be attached, because requireActivity throws when it is not. A caller that is neither an
     * Activity nor a Fragment gets an IllegalStateException.
     */
    fun launchBarcodeScanner() {
        if (PermissionStateChecker.isGranted()) {
            (second as Function0<*>).invoke()
        } else {
            val launcher = third as ActivityResultLauncher<Intent>
            val caller = first as ActivityResultCaller
            val activity: Activity
            if (caller is Activity) {
                activity = caller
            } else {
                if (caller !is Fragment) {
                    val message = com.bumptech.glide.d_2.O("", "").toString()
                    throw IllegalStateException(message)
                }
                activity = caller.requireActivity()
            }
            launcher.launch(Intent(activity, ManageFilePermissionActivity::class.java))
        }
    }

    /**
     * Runs under the lock taken from third. It resets i to 0, calls zzb on the previous h only
     * when that object differs from first by identity, then installs first as h. When the
     * zzbdl.zzd flag is true and a tracker is present, it also sets the flow in second and passes
     * the value from zzm() to the tracker.
     */
    override fun zza(o: Any?) {
        val engine = o as zzblv?
        zze.zza("loadNewJavascriptEngine (success): Trying to acquire lock")
        synchronized((third as zzbna).a) {
            zze.zza("loadNewJavascriptEngine (success): Lock acquired")
            val owner = third
            (owner as zzbna).i = 0
            val previous = owner.h
            if (previous != null && first as zzbmz !== previous) {
                zze.zza("New JS engine is loaded, marking previous one as destroyable.")
                (third as zzbna).h.zzb()
            }
            (third as zzbna).h = first as zzbmz
            if (zzbdl.zzd.zze() as Boolean) {
                val tracker: zzfki? = (third as zzbna).e
                if (tracker != null) {
                    val flow = second as zzfju
                    flow.zzg(true)
                    tracker.zzb(flow.zzm())
                }
            }
        }
        zze.zza("loadNewJavascriptEngine (success): Lock released")
    }

    /**
     * Wraps the message in an AdError with code 0 and domain "undefined". The type-specific
     * handling is left to onFailure(AdError).
     */
    override fun onFailure(message: String) {
        when (type) {
            13 -> {
                onFailure(AdError(0, message, "undefined"))
                return
            }
            else -> {
                onFailure(AdError(0, message, "undefined"))
                return
            }
        }
    }

    /**
     * The instance field is a shared, mutable, nullable slot with no synchronisation.
     */
    companion object {
        @JvmField
        var instance: ResourceHolder? = null

        /**
         * Uses defStyleRes 0. The returned holder owns the TypedArray, so the caller must call
         * recycle() once reading is done.
         */
        @JvmStatic
        fun getStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ResourceHolder {
            return ResourceHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}

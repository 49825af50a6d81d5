/*
 * Combines many unrelated callback interfaces in one class, whose behaviour is chosen by the
 * integer mType that each constructor sets. Glide model loading and media source setup switch on
 * that value. The executor factories, transcoder, pool factory and logger factory behave the same
 * for every type. The executor methods share the pool shape built by zac: a fixed size whose idle
 * threads time out. Companion helpers start activities with their data, or pass an offset and
 * object to b3_2 and work on the zzkc list it returns.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import arrays.ArraySlice
import com.bumptech.glide.d_2
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.internal.zas
import com.google.android.gms.internal.base.zaq
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.zzcz
import com.google.android.gms.internal.measurement.zzkc
import com.dradera.repair.bean.ScanBean
import com.dradera.repair.component.file_detail.FileDetailActivity
import com.dradera.repair.component.recycler_bin.RecyclerBinActivity
import com.dradera.repair.type.OperateType
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.pool.FactoryPools
import failure.FailureListener
import lifecycle.ActivityListener
import loader.FileOpener
import loader.FileOpenerAdapter
import loader.LoaderFactory
import media.MediaInitializer
import support.Host
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger

class TypedHelper :
    ActivityListener, LoaderFactory, FileOpener, MediaInitializer,
    ResourceTranscoder<Any?, ByteArray>, FactoryPools.Factory<Any>, FailureListener, RewardItem,
    zas, zaq, zzcz, ILoggerFactory {

    // Selects which of the merged behaviours this instance provides.
    @JvmField
    var mType = 0

    constructor() {
        // With no argument the type is 18, which every when branch here treats as its default.
        mType = 18
    }

    constructor(type: Int) {
        mType = type
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        // Type 5 wraps the factory's Uri-to-AssetFileDescriptor loader in a StringLoader. Type 3
        // builds a FileLoader, passing this instance to FileOpenerAdapter. Every other type,
        // including the default 18, gets a UrlLoader over GlideUrl streams.
        return when (mType) {
            5 -> {
                val uriLoader = factory.build(Uri::class.java, android.content.res.AssetFileDescriptor::class.java)
                StringLoader(uriLoader) as ModelLoader<Any, Any>
            }
            3 -> {
                FileLoader(
                    FileOpenerAdapter(1, this)
                ) as ModelLoader<Any, Any>
            }
            else -> {
                val urlLoader = factory.build(GlideUrl::class.java, java.io.InputStream::class.java)
                UrlLoader(urlLoader) as ModelLoader<Any, Any>
            }
        }
    }

    @Throws(IOException::class)
    override fun initializeExtractor(
        mediaExtractor: android.media.MediaExtractor,
        source: Any
    ) {
        // Type 7 expects an AssetFileDescriptor and reads only its startOffset and length window.
        // Any other type expects a ParcelFileDescriptor and reads the whole file. A source of the
        // wrong class throws ClassCastException.
        when (mType) {
            7 -> {
                val fd = (source as android.content.res.AssetFileDescriptor).fileDescriptor
                val offset = source.startOffset
                val length = source.length
                mediaExtractor.setDataSource(fd, offset, length)
            }
            else -> {
                mediaExtractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    override fun zab(
        threadCount: Int,
        priority: Int
    ): ExecutorService {
        // Both arguments are ignored: the result is always a 4-thread pool on the default thread
        // factory.
        return zac(4, Executors.defaultThreadFactory(), 2)
    }

    override fun initializeRetriever(
        mediaMetadataRetriever: android.media.MediaMetadataRetriever,
        source: Any
    ) {
        // Uses the same split as initializeExtractor, so one instance needs the same descriptor
        // class for both calls.
        when (mType) {
            7 -> {
                val descriptor = source as android.content.res.AssetFileDescriptor
                val fd = descriptor.fileDescriptor
                val offset = descriptor.startOffset
                val length = descriptor.length
                mediaMetadataRetriever.setDataSource(fd, offset, length)
            }
            else -> {
                mediaMetadataRetriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // Opens the file read-only, and a missing file throws FileNotFoundException. The caller
        // holds the descriptor until close.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getLogger(name: String): Logger {
        // Every name gets the same no-op logger, so all output through this factory is discarded.
        return NOPLogger.NOP_LOGGER
    }

    override fun onFailure(error: Throwable) {

    }

    override fun onActivity(activity: Activity) {

    }

    /**
     * Casts to ParcelFileDescriptor, so data must come from open; anything else throws
     * ClassCastException.
     */
    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    override fun create(): Any {
        // Each call returns a new empty list.
        return ArrayList<ArrayList<*>>()
    }

    // Only the listed type ids are kept; any other id falls back to 21.
    constructor(type: Int, ignored: Int) {
        // For example, 24 stays 24 while 7 becomes 21, so this constructor never selects the 3, 5
        // or 7 branches.
        mType = when (type) {
            22 -> 22
            23 -> 23
            24 -> 24
            25 -> 25
            26 -> 26
            else -> 21
        }
    }

    constructor(ignored: Any) {
        // The argument is ignored; type 7 selects the AssetFileDescriptor branches of the media
        // initializers.
        mType = 7
    }

    constructor(host: Host) {
        mType = 16
    }

    constructor(owner: Owner) {
        mType = 15
    }

    override fun transcode(
        resource: Resource<Any?>,
        options: Options
    ): Resource<ByteArray> {
        // The cast assumes the resource holds a GifDrawable.
        val buf = (resource.get() as GifDrawable).buffer
        var slice: ArraySlice? = null
        // Read-only buffers refuse array(), so only a writable buffer can have its array reused.
        if (!buf.isReadOnly()) {
            if (buf.hasArray()) {
                slice = ArraySlice(buf.array(), buf.arrayOffset(), buf.limit())
            }
        }
        var result: ByteArray
        // The backing array is used directly only when it exactly covers the buffer.
        if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
            // No copy is made, so the returned bytes share storage with the drawable's buffer.
            result = buf.array()
        }
        else {
            // A read-only view keeps its own position, so rewinding and reading it leaves the
            // original buffer untouched. For example, limit 80 on a 100-byte array copies 80
            // bytes.
            val buf2 = buf.asReadOnlyBuffer()
            result = ByteArray(buf2.limit())
            buf2.position(0)
            buf2.get(result)
        }
        return BytesResource(result)

    }

    override fun getType(): String {
        return ""
    }

    override fun getAmount(): Int {
        return 1
    }

    fun openRecyclerBin(context: Context, type : String) {
        val intent = Intent(context, RecyclerBinActivity::class.java)
        // The tab name travels through a static field, not an intent extra, so it stays set after
        // this call and is shared by all launches.
        RecyclerBinActivity.startTabName = type
        context.startActivity(intent)
    }

    override fun zaa(
        threadFactory: ThreadFactory,
        priority: Int
    ): ExecutorService {
        // Uses one thread from the caller's factory; priority is ignored.
        return zac(1, threadFactory, 1)
    }


    override fun zza(
        threadFactory: ThreadFactory,
        priority: Int
    ): ExecutorService {
        val threadPoolExecutor = ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, LinkedBlockingQueue(), threadFactory)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        return Executors.unconfigurableExecutorService(threadPoolExecutor)
    }

    override fun zac(
        threadCount: Int,
        threadFactory: ThreadFactory,
        priority: Int
    ): ExecutorService {
        // Core and maximum size are equal and the queue is unbounded, so extra tasks wait instead
        // of adding threads: with threadCount 4, a fifth task queues. The core timeout lets every
        // thread exit after 60 idle seconds.
        val threadPoolExecutor = ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, LinkedBlockingQueue(), threadFactory)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to resize the
        // pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor)
    }

    companion object {
        @JvmStatic
        fun openFileDetail(context: Context, bean: ScanBean, operateType: OperateType) {
            val intent = Intent(context, FileDetailActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(FileDetailActivity.EXTRA_SCAN_BEAN, bean)
            intent.putExtra(FileDetailActivity.EXTRA_OPERATE_TYPE, operateType)
            context.startActivity(intent)
        }

        /**
         * Passes offset and any to b3_2.q, casts the result to zzkc and calls zzb on it. A result
         * of another type throws ClassCastException.
         */
        @JvmStatic
        fun makeListImmutable(offset: Long, any: Any): Unit {
            (b3_2.q(offset, any) as zzkc<*>).zzb()
        }

        @JvmStatic
        fun ensureMutableList(offset: Long, any: Any): zzkc<*> {
            val list = b3_2.q(offset, any) as zzkc<*>
            // When zzc returns true, the same list is returned unchanged. Otherwise the list from
            // zza is stored back with b3_2.d and returned.
            return if (list.zzc()) {
                list
            } else {
                val size = list.size()
                // The requested size is 10 for an empty list and double the size otherwise, so
                // size 6 asks for 12.
                val grown = list.zza(if (size == 0) 10 else size shl 1)
                b3_2.d(offset, any, grown)
                grown
            }
        }
    }



}

/*
 * Exercises the runtime helpers, the installation entry builder, serializer descriptors, executor
 * factories, coroutine helpers and the merged helper classes CompatHelper, ResourceHolder and
 * TypedHelper. It runs under Robolectric, so Android classes such as ViewModelStore work on the
 * JVM. Each test builds its own objects and asserts on results. The thread tests depend on
 * timeouts and on tasks meeting at a barrier, so a slow or too-small pool fails them instead of
 * hanging.
 */
package library

import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.coroutines.SerializedCoroutineContext
import app.installations.PersistedInstallationEntry
import app.installations.PersistedInstallationEntryBuilder
import app.lambdas.BranchLambda
import app.model.ResourceHolder
import app.nativead.AdLambda
import app.util.CompatHelper
import app.util2.TypedHelper
import com.google.firebase.installations.local.`PersistedInstallation$RegistrationStatus`
import components.Qualified
import coroutine.CloseableCoroutineScope
import descriptors.Descriptor
import executors.ExecutorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import providers.ExtraKeys
import qualifiers.Background
import qualifiers.Blocking
import qualifiers.Lightweight
import qualifiers.UiThread
import runtime.KotlinVersion
import runtime.addSuppressedException
import runtime.lazy
import serialization.enums.EnumSerializer
import serialization.poly.PolymorphicClassSerializer
import version.SemanticVersion
import viewmodel.InitializerBuilder
import viewmodel.MutableCreationExtras
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/** Library code needing no views: runtime, installation entry, serializers, executors,
 *  coroutine helpers and the plain roles of the merged helpers. */
@OptIn(ExperimentalSerializationApi::class)
@RunWith(RobolectricTestRunner::class)
class LibraryRuntimeTest {

    // runtime
    @Test
    fun lazyComputesOnceInEveryModeAndUnderContention() {
        // Every thread-safety mode must leave the value unset until the first read and must run
        // the initializer once across two reads.
        for (mode in LazyThreadSafetyMode.values()) {
            var calls = 0
            // The explicitly imported runtime.lazy takes precedence over the standard lazy, so
            // this tests the library's own.
            val value = lazy(mode) { ++calls }
            assertFalse(value.isInitialized())
            assertEquals(listOf(1, 1), listOf(value.value, value.value))
        }
        val calls = AtomicInteger()
        // The 50 ms sleep keeps the first thread inside the initializer while the others arrive,
        // so any second run would push the count above 1.
        val shared = lazy { Thread.sleep(50); calls.incrementAndGet() }
        List(6) { Thread { shared.value }.apply { start() } }.forEach { it.join() }
        assertEquals(1, calls.get())
    }

    @Test
    fun kotlinVersionOrdersByPackedVersionAndPrintsIt() {
        assertEquals(0, KotlinVersion.CURRENT.compareTo(KotlinVersion()))
        assertEquals(KotlinVersion.CURRENT, KotlinVersion())
        // The version packs major, minor and patch into one int as major shl 16 plus minor shl 8
        // plus patch: 65536 + 2304 + 22 = 67862.
        assertEquals((1 shl 16) + (9 shl 8) + 22, KotlinVersion.CURRENT.version)
        assertEquals("1.9.22", KotlinVersion.CURRENT.toString())
    }

    @Test
    fun addSuppressedExceptionSkipsTheThrowableItself() {
        val main = IOException("read")
        val other = IllegalStateException("close")
        // Throwable.addSuppressed throws on self-suppression, so the helper must skip main instead
        // of failing, and only other is recorded.
        main.addSuppressedException(main)
        main.addSuppressedException(other)
        assertArrayEquals(arrayOf<Throwable>(other), main.suppressed)
    }

    // PersistedInstallationEntry
    @Test
    fun installationEntryBuilderRoundTripsAndEqualityCoversFields() {
        val entry = PersistedInstallationEntryBuilder().setRegistrationStatus(`PersistedInstallation$RegistrationStatus`.ATTEMPT_MIGRATION)
            .apply { firebaseInstallationId = "fid"; expiresInSecs = 3600L; tokenCreationEpochInSecs = 10L }.build()
        val copy = entry.toBuilder().build()
        assertEquals(entry, copy)
        assertEquals(entry.hashCode(), copy.hashCode())
        val changed: PersistedInstallationEntry = entry.toBuilder().apply { authToken = "token" }.build()
        assertNotEquals(entry, changed)
        // authToken must take part in both equals and hashCode.
        assertNotEquals(entry.hashCode(), changed.hashCode())
    }

    // descriptors
    @Test
    fun polymorphicDescriptorHasTypeAndContextualValue() {
        val descriptor = PolymorphicClassSerializer(String::class).descriptor()
        assertEquals("kotlinx.serialization.Polymorphic<String>", descriptor.serialName)
        assertEquals(PolymorphicKind.OPEN, descriptor.kind)
        // The elements are named type and then value, and the value element has contextual kind.
        assertEquals(listOf("type", "value"), (0 until descriptor.elementsCount).map(descriptor::getElementName))
        assertEquals(SerialKind.CONTEXTUAL, descriptor.getElementDescriptor(1).kind)
        // Delegates everything to the real descriptor except elements, so only the elements array
        // varies between the calls below.
        class Described(d: SerialDescriptor, override val elements: Array<SerialDescriptor>) : Descriptor, SerialDescriptor by d
        val hash = { elements: Array<SerialDescriptor> -> BranchLambda(28, Described(descriptor, elements)).invoke() }
        // Two distinct empty arrays must give equal results, so the comparison is by contents and
        // not by array identity.
        assertEquals(hash(emptyArray()), hash(emptyArray()))
        assertNotEquals(hash(emptyArray()), hash(arrayOf(String.serializer().descriptor)))
    }

    enum class Level { LOW, HIGH }

    @Test
    fun enumDescriptorIndexesConstantNames() {
        val serializer = EnumSerializer("Level", Level.values())
        val descriptor = serializer.descriptor
        assertEquals(SerialKind.ENUM, descriptor.kind)
        // Element names follow the constants' declaration order, so HIGH has index 1.
        assertEquals(listOf("LOW", "HIGH"), (0..1).map(descriptor::getElementName))
        assertEquals(1, descriptor.getElementIndex("HIGH"))
        // AdLambda with 5, the serial name and the serializer must yield a descriptor equal to the
        // serializer's own.
        assertEquals(descriptor, AdLambda(5, "Level", serializer).invoke())
    }

    // executors
    @Test
    fun executorFactoryTakesTheExecutorOfItsQualifier() {
        // The builder serves as the component container here, and put registers one executor per
        // qualifier.
        val container = PersistedInstallationEntryBuilder()
        val ran = mutableListOf<String>()
        for (q in listOf(Blocking::class.java, Lightweight::class.java, Background::class.java, UiThread::class.java)) {
            // Each executor records its qualifier's simple name before running the task, so the
            // list shows which executor a factory picked.
            container.put(Qualified(q, Executor::class.java), Executor { ran += q.simpleName; it.run() })
        }
        for (factory in listOf(ExecutorFactory.BLOCKING, ExecutorFactory.LIGHTWEIGHT, ExecutorFactory.BACKGROUND, ExecutorFactory.UI)) {
            (factory.create(container) as Executor).execute {}
        }
        // The order matches the factory list, so each factory took the executor of its own
        // qualifier.
        assertEquals(listOf("Blocking", "Lightweight", "Background", "UiThread"), ran)
    }

    // coroutine helpers
    @Test
    fun closeableScopeCancelsItsJobs() {
        // Unconfined runs the launched block at once up to its first suspension, so the job is
        // already waiting when close is called.
        val scope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val job = scope.launch { awaitCancellation() }
        scope.close()
        assertTrue(job.isCancelled)
        assertFalse(scope.isActive)
    }

    class Tag(val name: String) : CoroutineContext.Element, Serializable {
        /**
         * Every Tag uses the companion as its key, so a context holds at most one Tag.
         */
        override val key: CoroutineContext.Key<*> get() = Tag
        companion object : CoroutineContext.Key<Tag>
    }

    @Test
    fun serializedContextFoldsBackIntoOneContext() {
        val bytes = ByteArrayOutputStream().also {
            ObjectOutputStream(it).writeObject(SerializedCoroutineContext(arrayOf(Tag("a"), Tag("b"))))
        }.toByteArray()
        val context = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as CoroutineContext
        // Adding an element replaces one with the same key, so b, which comes after a, is the one
        // left and the elements folded back in array order.
        assertEquals("b", context[Tag]!!.name)
    }

    // merged helpers: roles with logic of their own
    @Test
    fun parseSemanticVersionNeedsThreeParts() {
        assertEquals(SemanticVersion(1, 2, 3, "beta"), CompatHelper.parseSemanticVersion("1.2.3-beta"))
        assertEquals(SemanticVersion(10, 0, 1, ""), CompatHelper.parseSemanticVersion("10.0.1"))
        // Two parts are not enough: major, minor and patch are needed, and a missing suffix
        // becomes an empty string.
        assertNull(CompatHelper.parseSemanticVersion("1.2"))
        assertNull(CompatHelper.parseSemanticVersion(" "))
    }

    class Counted(val extras: MutableCreationExtras) : ViewModel() {
        var cleared = false
        override fun onCleared() { cleared = true }
    }

    class Other : ViewModel()

    @Test
    fun getViewModelTakesTheStoredOneBeforeAskingTheFactory() {
        var made = 0
        val builder = InitializerBuilder(0)
        builder.add(Counted::class) { made++; Counted(it) }
        builder.add(Other::class) { Other() }
        val store = ViewModelStore()
        val holder = ResourceHolder(store, builder.build(), MutableCreationExtras())
        val first = holder.getViewModel("k", Counted::class) as Counted
        assertEquals("k", first.extras[ExtraKeys.viewModelKey])
        /**
         * The second call under the same key returns the stored model without calling the
         * initializer, so made stays 1.
         */
        assertSame(first, holder.getViewModel("k", Counted::class))
        assertEquals(1, made)
        /**
         * Asking for another class under the same key creates an Other, stores it under k and
         * clears the Counted it replaced.
         */
        val other = holder.getViewModel("k", Other::class)
        assertSame(other, store["k"])
        assertTrue(first.cleared)
    }

    @Test
    fun widgetMeasureFixesARatioDimensionAndCopiesTheResult() {
        val widget = ConstraintWidget(0, 0, 10, 10)
        widget.setHorizontalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT)
        widget.setDimensionRatio("2:1")
        // Marks the ratio as resolved, so measure hands the widget to the measurer with a fixed
        // horizontal behaviour.
        widget.mResolvedMatchConstraintDefault[0] = ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED
        var seen: DimensionBehaviour? = null
        val needsPass = ResourceHolder(ConstraintWidgetContainer()).measure(1, widget, object : BasicMeasure.Measurer {
            override fun measure(w: ConstraintWidget, m: BasicMeasure.Measure) {
                seen = m.horizontalBehavior
                // The measurer's output must be copied to the widget: width 40, height 20 and
                // baseline 15.
                m.measuredWidth = 40; m.measuredHeight = 20; m.measuredBaseline = 15
                m.measuredHasBaseline = true; m.measuredNeedsSolverPass = true
            }
            override fun didMeasures() {}
        })
        assertEquals(DimensionBehaviour.FIXED, seen)
        assertEquals(listOf(40, 20, 15), listOf(widget.width, widget.height, widget.baselineDistance))
        // measure returns the measurer's request for a solver pass, which is true here.
        assertTrue(needsPass && widget.hasBaseline())
    }

    @Test
    fun executorServicesRunOnTheirThreads() {
        val pool = TypedHelper().zab(0, 0)
        val barrier = CyclicBarrier(4)
        // Each task waits at a four-party barrier, so all four must run at once, and a pool with
        // fewer threads breaks the barrier after 2 s, which makes get throw.
        List(4) { pool.submit { barrier.await(2, TimeUnit.SECONDS) } }.forEach { it.get(3, TimeUnit.SECONDS) }
        pool.shutdown()
        val single = TypedHelper().zaa({ Thread(it, "helper") }, 0)
        // The task reports its thread's name, which shows it ran on a thread from the given
        // factory.
        assertEquals("helper", single.submit<String> { Thread.currentThread().name }.get())
        single.shutdown()
    }
}

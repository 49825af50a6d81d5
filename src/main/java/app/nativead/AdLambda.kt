package app.nativead

import androidx.fragment.app.FragmentActivity

import descriptors.TypeDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.dialog.LoadingDialog
import ui.insets.LanguageAdapter
import app.language.LanguageViewHolder

import com.bumptech.glide.d_2
import com.dradera.repair.component.main.MainActivity
import com.dradera.repair.component.scan.ScanActivity

import kotlinx.serialization.internal.b0_2
import kotlinx.serialization.internal.o_2
import kotlinx.serialization.internal.p_2

import kotlin.jvm.internal.Lambda

// Shared body for several small lambdas; [which] selects the behaviour.
class AdLambda(
    private val which: Int,
    private val first: Any,
    private val second: Any?,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (which) {
        in 0..3 -> {
            if (which == 1) {
                val holder = first as LanguageViewHolder
                val current = holder.c()
                val adapter = second as LanguageAdapter
                val previous = adapter.selectedPosition
                if (current != previous) {
                    adapter.selectedPosition = holder.c()
                    val shadow = adapter.a_2
                    if (previous >= 0) {
                        shadow.c(previous, d_2.O("", ""))
                    }
                    shadow.c(adapter.selectedPosition, d_2.O("", ""))
                }
            } else if (which == 2) {
                val main = first as MainActivity
                ScanActivity.start(main, d_2.O("", ""))
                (second as LoadingDialog).cancel()
            } else {
                (first as Function0<*>).invoke()
                (second as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            }
            Unit
        }

        4 -> {
            val serializer = first as p_2
            val existing = serializer.d as TypeDescriptor?
            if (existing != null) {
                existing
            } else {
                // Build the descriptor from the enum constant names.
                @Suppress("UNCHECKED_CAST")
                val values = serializer.c as Array<Enum<*>>
                val enumDescriptor = o_2(second as String, values.size)
                for (value in values) {
                    val name = value.name
                    val index = enumDescriptor.d + 1
                    enumDescriptor.d = index
                    val names = enumDescriptor.e
                    names[index] = name
                    enumDescriptor.g[index] = false
                    enumDescriptor.f[index] = null
                    if (index == enumDescriptor.c - 1) {
                        val map = HashMap<String, Int>()
                        for (i in names.indices) {
                            map[names[i]] = i
                        }
                        enumDescriptor.h = map
                    }
                }
                enumDescriptor
            }
        }

        else -> {
            val name = first as String
            val kind = second as p_2
            @OptIn(InternalSerializationApi::class) buildSerialDescriptor(name, SerialKind.ENUM, builder = b0_2(0, kind))
        }
    }
}

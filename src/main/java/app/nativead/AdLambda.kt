/*
 * Picks one of several small actions by [which] and casts [first] and [second] to the types that
 * action expects, so a caller must pair each which value with matching arguments or the cast
 * throws. Values 0 to 3 run UI actions and return Unit. 4 returns an enum serializer's descriptor,
 * building it if none is set. Any other value builds an ENUM-kind descriptor through
 * buildSerialDescriptor.
 */
package app.nativead

import androidx.fragment.app.FragmentActivity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.dialog.LoadingDialog
import ui.insets.LanguageAdapter
import app.language.LanguageViewHolder

import com.bumptech.glide.d_2
import com.dradera.repair.component.main.MainActivity
import com.dradera.repair.component.scan.ScanActivity

import serialization.enums.EnumDescriptor
import serialization.enums.EnumElementsBuilder
import serialization.enums.EnumSerializer

import kotlin.jvm.internal.Lambda

// Shared body for several small lambdas; [which] selects the behaviour.
class AdLambda(
    private val which: Int,
    private val first: Any,
    private val second: Any?,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (which) {
        in 0..3 -> {
            // Values 0 and 3 both fall to the last branch, which runs the callback and then a back
            // press.
            if (which == 1) {
                val holder = first as LanguageViewHolder
                val current = holder.bindingAdapterPosition
                val adapter = second as LanguageAdapter
                val previous = adapter.selectedPosition
                // Only a change of selection notifies. Tapping the row that is already selected
                // does nothing.
                if (current != previous) {
                    adapter.selectedPosition = holder.bindingAdapterPosition
                    // A negative previous position means there is no earlier row to redraw, so
                    // only the new row is refreshed.
                    if (previous >= 0) {
                        adapter.notifyItemChanged(previous, d_2.O("", ""))
                    }
                    // Reads selectedPosition after it was updated, so this redraws the newly
                    // chosen row with a payload argument.
                    adapter.notifyItemChanged(adapter.selectedPosition, d_2.O("", ""))
                }
            } else if (which == 2) {
                val main = first as MainActivity
                // The scan screen is started before the loading dialog is cancelled.
                ScanActivity.start(main, d_2.O("", ""))
                (second as LoadingDialog).cancel()
            } else {
                (first as Function0<*>).invoke()
                (second as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            }
            // The UI branches produce Unit because invoke must return a non-null Any.
            Unit
        }

        4 -> {
            val serializer = first as EnumSerializer
            // A descriptor already set on the serializer takes priority over building one.
            val existing = serializer.overriddenDescriptor
            if (existing != null) {
                existing
            } else {
                // Build the descriptor from the enum constant names.
                @Suppress("UNCHECKED_CAST")
                val values = serializer.values as Array<Enum<*>>
                // The descriptor is sized to the constant count. With three constants, slots 0 to
                // 2 are filled.
                val enumDescriptor = EnumDescriptor(second as String, values.size)
                for (value in values) {
                    val name = value.name
                    // lastAddedIndex advances by one per constant, so names land in declaration
                    // order.
                    val index = enumDescriptor.lastAddedIndex + 1
                    enumDescriptor.lastAddedIndex = index
                    val names = enumDescriptor.names
                    names[index] = name
                    enumDescriptor.optionalElements[index] = false
                    enumDescriptor.elementAnnotations[index] = null
                    // The name-to-index map is built once, after the last slot is filled. With
                    // three constants, that happens at index 2.
                    if (index == enumDescriptor.count - 1) {
                        val map = HashMap<String, Int>()
                        for (i in names.indices) {
                            map[names[i]] = i
                        }
                        enumDescriptor.indexByName = map
                    }
                }
                enumDescriptor
            }
        }

        else -> {
            // Here first is the serial name and second the serializer, the reverse of branch 4.
            val name = first as String
            val kind = second as EnumSerializer
            @OptIn(InternalSerializationApi::class) buildSerialDescriptor(name, SerialKind.ENUM, builder = EnumElementsBuilder(0, kind))
        }
    }
}

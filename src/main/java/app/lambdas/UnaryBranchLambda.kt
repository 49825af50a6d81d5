/*
 * One Function1 shared by several call sites. kind picks the branch, target carries that branch's
 * receiver through an unchecked cast, and arg is read by kind 10 alone. Kinds 2, 3 and 6 act on
 * activities: finish, show the main bottom sheet, or confirm before leaving a scan. Kind 10 fills
 * a serial descriptor, and any other kind does nothing.
 */
package app.lambdas

import com.dradera.repair.component.main.MainActivity
import com.dradera.repair.component.main.bottomSheet
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialization.poly.PolymorphicClassSerializer

// shared one-argument lambda (back-press handlers of the screens and others); [kind] selects the branch
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class UnaryBranchLambda(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            2 -> (target as android.app.Activity).finish()
            3 -> (target as MainActivity).bottomSheet().show()
            6 -> {
                // back on the scan screen: ask before stopping a running scan
                val activity = target as com.dradera.repair.component.scan.ScanActivity
                val host = activity.supportFragmentManager.findFragmentById(com.dradera.repair.R.id.fragment_container)
                // A missing host or a missing primary navigation fragment yields null, which fails
                // the ScanFragment check and finishes the activity.
                val current = host?.childFragmentManager?.primaryNavigationFragment
                if (current is com.dradera.repair.component.scan.ScanFragment) current.showExitDialog() else activity.finish()
            }
            10 -> {
                // elements of the polymorphic descriptor: the type name and the contextual value
                val builder = arg as ClassSerialDescriptorBuilder
                val serializer = target as PolymorphicClassSerializer
                // Element order fixes the descriptor indices: type is 0 and value is 1.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL
                    )
                )
                @Suppress("UNCHECKED_CAST")
                builder.annotations = serializer.typeParameters as List<Annotation>
            }
            else -> {}
        }
    }
}

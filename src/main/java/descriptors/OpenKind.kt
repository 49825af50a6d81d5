package descriptors

typealias OpenKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN

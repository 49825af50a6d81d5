package androidx.appcompat.app

// Twilight state the location reader keeps
class r0_2

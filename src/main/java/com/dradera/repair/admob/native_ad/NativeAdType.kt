/*
 * Size of a native ad layout, one of two values.
 */
package com.dradera.repair.admob.native_ad

enum class NativeAdType {
    Medium,
    Large,
}

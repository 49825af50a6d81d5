/*
 * Parcelable record of one scanned file: raw size and times, path parts, ready-made display texts
 * and optional media details. Instances can travel between screens as intent extras. The Parcel
 * format is the exact field order in writeToParcel, read back in the same order by the CREATOR
 * companion.
 */
package com.dradera.repair.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanBean(
    val size: Long,
    val modified: Long,
    val scanTime: Long,
    val mimeType: String,
    val name: String,
    val path: String,
    val parent: String,
    val sizeText: String,
    val modifiedText: String,
    val category: String,
    var fileType: String,
    val extension: String,
    val thumbnail: String?,
    val hidden: Boolean,
    val duration: Long = 0L,
    val durationText: String = "",
    val resolution: String = "",
) : Parcelable {

    /**
     * Read-only aliases over stored fields: lastModified and date both give modified, folder gives
     * category, filePath gives path.
     */
    val lastModified: Long get() = modified
    val date: Long get() = modified
    val folder: String get() = category
    val filePath: String get() = path
    val groupTitle: String get() = modifiedText

    /**
     * Order must match createFromParcel exactly; a Parcel carries no names, so a swapped pair
     * reads wrong values without error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(size)
        dest.writeLong(modified)
        dest.writeLong(scanTime)
        dest.writeString(mimeType)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(parent)
        dest.writeString(sizeText)
        dest.writeString(modifiedText)
        dest.writeString(category)
        dest.writeString(fileType)
        dest.writeString(extension)
        // thumbnail is the only nullable string; writeString accepts null and readString returns
        // it.
        dest.writeString(thumbnail)
        // Stored as an int, 1 for true.
        dest.writeInt(if (hidden) 1 else 0)
        dest.writeLong(duration)
        dest.writeString(durationText)
        dest.writeString(resolution)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScanBean> {
        /**
         * Reads in written order; every string except thumbnail is unwrapped with !!, so a null
         * there throws.
         */
        override fun createFromParcel(source: Parcel): ScanBean = ScanBean(
            source.readLong(), source.readLong(), source.readLong(),
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString(), source.readInt() == 1,
            source.readLong(), source.readString()!!, source.readString()!!,
        )

        override fun newArray(size: Int): Array<ScanBean?> = arrayOfNulls(size)
    }
}

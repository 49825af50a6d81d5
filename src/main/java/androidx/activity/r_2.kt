package androidx.activity

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

// typed intent extras of Android 13 and later
object r_2 {
    @JvmStatic
    fun k(intent: Intent, name: String): Parcelable? = intent.getParcelableExtra(name, Parcelable::class.java)

    @JvmStatic
    fun j(intent: Intent, name: String): Serializable? = intent.getSerializableExtra(name, Serializable::class.java)
}

/*
 * Settings screen: back closes it, the language row opens SettingsLanguageActivity, and the
 * privacy and terms rows pass a d_2.O result to openLink, which fires an ACTION_VIEW intent.
 * onCreate wires the clicks once, while onResume refreshes the current-language label each time
 * the screen comes to the front.
 */
package com.dradera.repair.component.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.language.SettingsLanguageActivity
import java.util.Locale
import ui.insets.SystemBarsPaddingListener

// settings: language, privacy policy and terms of use
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout is drawn edge to edge; the root's window insets
        // are then handed to SystemBarsPaddingListener.
        enableEdgeToEdge()
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        setContentView(view)
        ViewCompat.setOnApplyWindowInsetsListener(view, SystemBarsPaddingListener(8, this))
        view.findViewById<View>(R.id.back)!!.setOnClickListener { finish() }
        view.findViewById<View>(R.id.language)!!.setOnClickListener {
            startActivity(Intent(this, SettingsLanguageActivity::class.java))
        }
        view.findViewById<View>(R.id.privacy_policy)!!.setOnClickListener { openLink(d_2.O("", "")) }
        view.findViewById<View>(R.id.terms_of_use)!!.setOnClickListener { openLink(d_2.O("", "")) }
    }

    override fun onResume() {
        super.onResume()
        // getApplicationLocales() is empty when no app locale was set, so [0] gives null and the
        // system default is used. Reading it here rather than in onCreate picks up a language
        // chosen in SettingsLanguageActivity on return.
        val locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
        // Shows the name in its own language, e.g. a German locale gives Deutsch rather than
        // German.
        findViewById<TextView>(R.id.current_language)!!.text = locale.getDisplayName(locale)
    }

    private fun openLink(url: String) {
        // If no app can open the link, the ActivityNotFoundException is caught and the tap does
        // nothing instead of crashing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}

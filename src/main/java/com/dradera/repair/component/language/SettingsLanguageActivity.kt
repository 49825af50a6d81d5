/*
 * Builds the settings language screen by hand: inflates the layout, pads it for the system bars,
 * attaches a LanguageAdapter and fills it from a lifecycle coroutine. Both buttons hand off to
 * LocaleApplier, which receives the activity and a code naming which button was pressed.
 */
package com.dradera.repair.component.language

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dradera.repair.R
import kotlinx.coroutines.launch
import ui.insets.LanguageAdapter
import ui.insets.LocaleApplier
import ui.insets.loadLanguages
import ui.insets.SystemBarsPaddingListener

// language choice from the settings: back leaves, submit applies the chosen locale
class SettingsLanguageActivity : AppCompatActivity() {
    val languageAdapter = LanguageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing under the system bars is why the insets listener below pads the view.
        enableEdgeToEdge()
        val view = layoutInflater.inflate(R.layout.activity_settings_language, null, false)
        setContentView(view)
        ViewCompat.setOnApplyWindowInsetsListener(view, SystemBarsPaddingListener(7, this))
        // The adapter is attached empty; items arrive when loadLanguages fills it.
        view.findViewById<RecyclerView>(R.id.language_list)!!.adapter = languageAdapter
        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch { loadLanguages(languageAdapter) }
        view.findViewById<View>(R.id.back)!!.setOnClickListener { LocaleApplier(this, 0).invoke() }
        view.findViewById<View>(R.id.submit)!!.setOnClickListener { LocaleApplier(this, 1).invoke() }
    }
}

/*
 * Shows a language-picker screen. It inflates the layout by hand and looks up four child views in
 * a fixed order. The binding is built only if all four are found; otherwise it throws, naming the
 * first missing view. Once bound, it sets the content and registers an insets listener on the
 * root. It then attaches the adapter, fills it from a coroutine tied to the activity lifecycle,
 * wires the next button, and asks the ad loader to show a native ad in the card. onStart hides the
 * navigation bars.
 */
package com.dradera.repair.component.language

import android.os.Bundle
import android.widget.TextView
import android.widget.Toolbar
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.google.android.material.card.MaterialCardView
import com.dradera.repair.R
import app.lambdas.BranchLambda
import app.nativead.NativeAdLoader
import kotlinx.coroutines.launch
import ui.insets.LanguageAdapter
import ui.insets.LanguageCardClickListener
import ui.insets.loadLanguages
import ui.insets.SystemBarsPaddingListener
import ui.binding.CardListBinding

class LaunchLanguageActivity : AppCompatActivity() {
    private lateinit var binding: CardListBinding
    val adapter = LanguageAdapter()
    /**
     * The loader takes the activity's Lifecycle at field initialisation, which already exists
     * before onCreate runs.
     */
    private val cardHelper = NativeAdLoader(lifecycle, d_2.O("", ""))

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflated without a parent, so nothing is attached until setContentView receives the root
        // below.
        val view = layoutInflater.inflate(R.layout.activity_launch_language, null, false)
        // bind the child views; a missing one fails with its resource name
        var id = R.id.language_list
        val languageList = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (languageList != null) {
            // Assumes the layout's root is a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            val rootLayout = view as ConstraintLayout
            id = R.id.native_ad_container
            val adContainer = ViewBindings.findChildViewById<MaterialCardView>(view, id)
            if (adContainer != null) {
                id = R.id.next
                val next = ViewBindings.findChildViewById<TextView>(view, id)
                if (next != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                    if (toolbar != null) {
                        // The root layout fills two constructor slots. The later casts of
                        // actionView and iconView rely on how CardListBinding maps these
                        // arguments.
                        binding = CardListBinding(rootLayout, languageList, rootLayout, adContainer, next, toolbar)
                        setContentView(binding.rootLayout)
                        // Registered after setContentView, so the listener is attached to the view
                        // that is now the content root.
                        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, SystemBarsPaddingListener(7, this))
                        (binding.actionView as RecyclerView).adapter = adapter
                        // load data for list
                        lifecycleScope.launch { loadLanguages(adapter) }
                        // set next button listener
                        binding.titleView.setOnClickListener { BranchLambda(10, this).invoke() }
                        // load ad
                        cardHelper.showInto(binding.iconView as MaterialCardView, LanguageCardClickListener(this, 0))
                        // Returning here is the only way past the throw below, so reaching it
                        // means all four lookups succeeded.
                        return
                    }
                }
            }
        }
        // id still holds the last lookup tried, which is the first one that failed. For example,
        // if the toolbar is missing, id is R.id.toolbar.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(d_2.O("", "") + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the bars are hidden again each time the activity becomes
        // visible.
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.navigationBars())
    }
}

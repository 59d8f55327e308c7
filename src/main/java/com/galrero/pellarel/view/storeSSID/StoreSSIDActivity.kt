/*
 * A screen that hosts StoreSSIDFragment in a single-fragment layout under a header toolbar.
 * onCreate injects dependencies, sets the layout, sets up the toolbar and then places the
 * fragment, in that order.
 */
package com.galrero.pellarel.view.storeSSID

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.replaceFragmentSafely

class StoreSSIDActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the application component has not been set before this activity starts.
        PellaRelApplication.component!!.inject(this)
        setContentView(R.layout.activity_single_fragment)
        setupToolbar()
        redirectToContractor()
    }

    fun redirectToContractor() {
        replaceFragmentSafely(StoreSSIDFragment.newInstance(), R.id.contentFrame, false)
    }

    /**
     * The back arrow calls onBackPressed. The skip text is set to INVISIBLE, so it keeps its
     * space, and the title shows the router SSID string.
     */
    private fun setupToolbar() {
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text = resources.getString(R.string.router_ssid)
    }
}

/*
 * Hosts one usage-report graph fragment under a shared toolbar. onCreate reads four string extras,
 * copies the header title into the toolbar and creates the fragment from the other three.
 * visibleSkipBtn and inVisibleSkipBtn hide and restore the whole toolbar. In any orientation other
 * than portrait, back asks the first hosted fragment to showAllComponents instead of leaving the
 * screen.
 */
package com.galrero.pellarel.view.usageReport

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.replaceFragmentSafely

class UsageReportActivity : BaseActivity() {

    private var mHeaderTitle: String = ""
    private var mDeviceName: String = ""
    private var mSerialNumber: String = ""
    private var mAction: String = ""
    var checkBoxChecked = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PellaRelApplication.getComponent()!!.inject(this)
        setContentView(R.layout.activity_single_fragment)
        try {
            if (intent.extras != null) {
                // getString returns null for a missing key, and toString on that nullable result
                // yields the text "null", not an empty string.
                mHeaderTitle =
                    intent.extras?.getString("ARGS_EXTRA_HEADER_TITLE").toString()
                mDeviceName =
                    intent.extras?.getString("ARGS_EXTRA_DEVICE_NAME").toString()
                mSerialNumber =
                    intent.extras?.getString("ARGS_EXTRA_SERIAL_NUMBER").toString()
                mAction = intent.extras?.getString("ARGS_EXTRA_ACTION").toString()

                // The toolbar is set up only after the title is read, because it copies
                // mHeaderTitle. When there are no extras, neither the toolbar nor the fragment is
                // set up, and any exception is only printed.
                setupToolbar()
                redirectToUsageReportFragment()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Redirect To Usage Report Fragment Method
     */
    private fun redirectToUsageReportFragment() {
        // The arguments are passed in the order action, device name, serial number.
        replaceFragmentSafely(
            UsageReportGraphFragment.newInstance(mAction, mDeviceName, mSerialNumber),
            R.id.contentFrame,
            false
        )
    }

    /**
     * Setup Toolbar On Header
     */
    private fun setupToolbar() {
        val inActiveDevLayout = findViewById<View>(R.id.toolbar)
        val backBtn = inActiveDevLayout.findViewById<ImageView>(R.id.includeHeaderBack)
        backBtn.setOnClickListener {
            onBackPressed()
        }
        val skipTextView = inActiveDevLayout.findViewById<TextView>(R.id.includeHeaderSkip)
        // INVISIBLE hides the skip label but keeps its space, so the title does not shift.
        skipTextView.visibility = View.INVISIBLE
        val headerTextView = inActiveDevLayout.findViewById<TextView>(R.id.includeHeaderTitle)
        headerTextView.text = mHeaderTitle

    }

    fun visibleSkipBtn() {
        val inActiveDevLayout = findViewById<View>(R.id.toolbar)
        // GONE takes the toolbar out of the layout, so the content frame can use its space.
        inActiveDevLayout.visibility = View.GONE
    }

    /**
     * Reset The Header As Default
     */
    fun inVisibleSkipBtn() {
        // Shows the toolbar, back button and title again and keeps skip hidden, the same state
        // that setupToolbar leaves.
        val inActiveDevLayout = findViewById<View>(R.id.toolbar)
        inActiveDevLayout.visibility = View.VISIBLE
        val backImageView = inActiveDevLayout.findViewById<ImageView>(R.id.includeHeaderBack)
        backImageView.visibility = View.VISIBLE
        val headerTextView = inActiveDevLayout.findViewById<TextView>(R.id.includeHeaderTitle)
        headerTextView.visibility = View.VISIBLE
        val skipTextView = inActiveDevLayout.findViewById<TextView>(R.id.includeHeaderSkip)
        skipTextView.visibility = View.INVISIBLE
    }

    override fun onBackPressed() {
        val orientation = this.resources.configuration.orientation
        // Only portrait falls through to the default back handling. Landscape or undefined
        // orientation stays on this screen.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            // If Landscape mode is True
            doPortraitMode()

        } else {
            super.onBackPressed()
        }
    }

    private fun doPortraitMode() {
        val fm = supportFragmentManager
        // Takes the first fragment in the list and casts it. This expects the fragment from
        // redirectToUsageReportFragment to be present and first.
        val fragment = fm.fragments[0]
        if (fragment != null) {
            (fragment as UsageReportGraphFragment).showAllComponents()

        }

    }
}

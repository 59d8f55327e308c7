/*
 * Shows a one-fragment screen for managing zone names. onCreate injects dependencies, sets the
 * single-fragment layout, sets up the toolbar, then places the fragment from obtainViewFragment
 * into contentFrame.
 */
package com.galrero.pellarel.view.zone

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.replaceFragmentSafely

class ZoneRenameSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Injection runs before any view work, and the !! throws if the application component is
        // null.
        PellaRelApplication.getComponent()!!.inject(this)

        setContentView(R.layout.activity_single_fragment)
        setupToolbar()

        var fragment = obtainViewFragment()
        replaceFragmentSafely(fragment,R.id.contentFrame)
    }


    private fun setupToolbar() {

        // INVISIBLE hides the skip text but keeps its space in the header, and back only finishes
        // the activity.
        findViewById<View>(R.id.toolbar).findViewById<TextView>(
            R.id.includeHeaderSkip).visibility = View.INVISIBLE

        findViewById<View>(R.id.toolbar).findViewById<TextView>(
            R.id.includeHeaderTitle).text = getString(R.string.manage_zone_names)

        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener {
            finish()
        }

    }


    private fun obtainViewFragment(): Fragment {

        // After recreation the fragment manager already holds a fragment in contentFrame, so that
        // one is reused and no second copy is added.
        val savedFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        return savedFragment ?: ZoneRenameFragment.newInstance().apply {
            arguments = Bundle()
        }
    }

}

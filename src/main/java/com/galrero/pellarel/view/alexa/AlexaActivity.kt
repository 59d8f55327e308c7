/*
 * Hosts the Alexa screen: it sets a single-fragment layout, wires the toolbar's back button to
 * onBackPressed, hides the skip label, then places the fragment in contentFrame.
 * obtainViewFragment reuses whatever fragment the manager already holds in contentFrame, such as
 * one restored after recreation, and builds a new AlexaFragment with an empty arguments bundle
 * only when the frame is empty.
 */
package com.galrero.pellarel.view.alexa

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.utils.replaceFragmentSafely

class AlexaActivity : BaseActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        setupToolbar()
        // Runs after setContentView and setupToolbar, because the fragment container it targets
        // lives in that layout.
        redirectToAlexa()
    }

    private fun setupToolbar() {
        findViewById<View>(R.id.toolbar).run {
            findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener {
                onBackPressed()
            }
        }
        findViewById<View>(R.id.toolbar).run {
            findViewById<TextView>(R.id.includeHeaderSkip).apply {
                visibility = View.INVISIBLE
            }
        }
    }

    private fun obtainViewFragment(): Fragment {
        var mFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (mFragment == null) {
            mFragment = AlexaFragment.newInstance().apply {
                arguments = Bundle()
            }
        }
        return mFragment
    }

    private fun redirectToAlexa() {
        replaceFragmentSafely(
            obtainViewFragment(),
            R.id.contentFrame
        )
    }
}

/*
 * Hosts the local-mode flow. After inflating its layout, it sets up the shared toolbar and places
 * the local-mode instruction fragment into the content frame. Back presses from the toolbar button
 * and from the system both run through the overridden onBackPressed, which adds a slide-out
 * animation.
 */
package com.galrero.pellarel.view.localMode

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.utils.replaceFragmentSafely

class LocalModeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_mode)
        // The toolbar lookups depend on setContentView having run first.
        setupToolbar()
        redirectToContractor()
    }

    fun redirectToContractor() {
        replaceFragmentSafely(
            fragment =LocalModeInstructionFragment.newInstance(),
            containerViewId = R.id.contentFrame,
            allowStateLoss = false
        )
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(com.galrero.pellarel.R.id.toolbar)
        toolbar.findViewById<View>(R.id.includeHeaderBack).setOnClickListener {
            onBackPressed()
        }
        val skip = findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip)
        // INVISIBLE hides the skip action but keeps its space in the header.
        skip.visibility = View.INVISIBLE
        val title = findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle)
        title.text = resources.getString(R.string.diagnostics)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }
}

/*
 * Shows a static layout inside AlertActivity and, each time it resumes, adjusts the shared toolbar
 * by hiding the skip view and setting a fixed title string.
 */
package com.galrero.pellarel.view.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment

class AlertVerifyEmailFragment : BaseFragment() {
    var TAG: String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_alert_email_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, because other fragments in AlertActivity rewrite
        // the same toolbar while they are shown.
        setupToolbar()
    }

    /**
     * Casts the host to AlertActivity, so it throws ClassCastException if hosted elsewhere.
     */
    private fun setupToolbar() {
        (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        (activity as AlertActivity).findViewById<View>(R.id.toolbar)
                .findViewById<TextView>(R.id.includeHeaderTitle).text = "A104: WiFi Module Communicator"
    }

    companion object {
        fun newInstance(): AlertVerifyEmailFragment? {
            return AlertVerifyEmailFragment()
        }
    }
}

/*
 * Shows a static email verification layout inside AlertActivity and, each time it resumes, sets
 * that activity's shared toolbar: it hides the skip control and sets the title.
 */
package com.galrero.pellarel.views.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.views.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertVerifyEmailFragment : BaseFragment() {

    companion object {
        fun newInstance() = AlertVerifyEmailFragment()
    }

    val layout: Int = R.layout.fragment_alert_email_verify

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on every resume, so the title is set again after another fragment in the same activity
     * has changed the shared toolbar.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun setupToolbar() {
        // The cast throws ClassCastException if the host is not AlertActivity.
        val singleBar = (activity as AlertActivity).binding.singleToolbar
        singleBar.setSkipVisibility(View.GONE)
        singleBar.setText(getString(R.string.a104_wifi_module_communicator))
    }
}

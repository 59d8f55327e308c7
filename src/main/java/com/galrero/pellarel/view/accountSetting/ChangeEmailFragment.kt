/*
 * Shows the change-email screen inside AccountSettingActivity by inflating its layout. On each
 * resume it hides the shared toolbar's skip action and sets the toolbar title.
 */
package com.galrero.pellarel.view.accountSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment

class ChangeEmailFragment : BaseFragment() {

    var TAG: String = this.javaClass.simpleName

    companion object {
        fun newInstance(): ChangeEmailFragment {
            val fragment = ChangeEmailFragment()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_email, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    /**
     * Runs on every resume rather than once, because the toolbar belongs to the activity and
     * another fragment may have changed it before back returned here.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * The casts require the host to be AccountSettingActivity, and any other host throws
     * ClassCastException.
     */
    private fun setupToolbar() {
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text = getString(R.string.Change_Email_title)
    }

    private fun setView() {
        // yet to implement code
    }

}

/*
 * Shows a screen with one launch label that sends the user either to a skill page when a given app
 * is installed or to that app's store listing. onViewCreated wires the click, and onResume
 * reapplies the host's toolbar and reports the screen to analytics each time the fragment returns
 * to the foreground.
 */
package com.galrero.pellarel.view.alexa

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment

import unnamed.Utils

class AlexaFragment : BaseFragment() {
    var TAG: String = javaClass.simpleName

    companion object {
        fun newInstance(): AlexaFragment {
            return AlexaFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_alexa, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        // Analytics reporting is skipped when the helper inherited from BaseFragment is null.
        if(mFireBaseAnalyticsHelper!=null){
            mFireBaseAnalyticsHelper?.setScreenData("Nav Alexa", "NAV_MENU_ALEXA")
        }

    }

    private fun setView() {
        requireView().run {
            findViewById<TextView>(R.id.alexaLaunchAppTxt).setOnClickListener {
                setLaunchAlexaApp()
            }
        }
    }

    /**
     * Casts the host to AlexaActivity, so attaching this fragment to any other activity throws
     * ClassCastException.
     */
    private fun setupToolbar() {
        (activity as AlexaActivity).findViewById<View>(R.id.toolbar).run {
            findViewById<TextView>(R.id.includeHeaderSkip).apply {
                visibility = View.INVISIBLE
            }
        }
        (activity as AlexaActivity).findViewById<View>(R.id.toolbar).run {
            findViewById<TextView>(R.id.includeHeaderTitle).text = getString(R.string.ask_alexa_title)
        }
    }

    // Opens the Alexa skill if the Alexa app is installed, otherwise its Play Store page
    private fun setLaunchAlexaApp() {
        // activity!! throws if the click arrives after the fragment has been detached.
        val context: Activity = activity!!
        val packageName = "com.amazon.dee.app"
        // The check goes by package name; if found, the skill link is opened, otherwise a store
        // link built from the same package name.
        if (Utils.appInstalledOrNot(packageName, context)) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://alexa.amazon.com/?fragment=skills/dp/B079X3JL45/?ref-suffix=ss_copy"
                    )
                )
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}

/*
 * Shows a single button that opens a web link when the package com.amazon.dee.app is installed, or
 * that package's store page otherwise. The binding lives from onCreateView to onDestroyView. Each
 * onResume updates the host AlexaActivity's toolbar and reports the screen through
 * firebaseAnalyticsManager.
 */
package com.galrero.pellarel.views.alexa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.databinding.FragmentAlexaBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlexaFragment : Hilt_AlexaFragment() {

    companion object {
        fun newInstance() = AlexaFragment()
    }

    private var _binding: FragmentAlexaBinding? = null

    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlexaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the toolbar text and skip button are set again when the user
        // returns to this screen.
        setupToolbar()
        firebaseAnalyticsManager.alexaLaunchScreen()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setView() {
        binding.launchAlexaApp.setOnButtonClickListener { setLaunchAlexaApp() }
    }

    /**
     * Casts the host to AlexaActivity, so this throws if the fragment is placed in any other
     * activity.
     */
    private fun setupToolbar() {
        // Hide the skip button
        (activity as AlexaActivity).binding.singleToolbar.setSkipVisibility(View.GONE)

        // Set up the header text
        (activity as AlexaActivity).binding.singleToolbar.setText(
            getString(R.string.ask_alexa_title)
        )
    }

    private fun setLaunchAlexaApp() {
        val appInstalled =
            PlatformUtils.appInstalledOrNot("com.amazon.dee.app", requireActivity())
        // When the package is installed, the web link is opened with ACTION_VIEW, leaving the
        // system to choose which app handles it.
        if (appInstalled) {
            try {
                val myIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://alexa.amazon.com/?fragment=skills/dp/B079X3JL45/?ref-suffix=ss_copy")
                )
                startActivity(myIntent)
            } catch (e: Exception) {
                // Failures, such as no activity able to handle the intent, are only printed, so
                // the click shows nothing to the user.
                e.printStackTrace()
            }
        } else {
            try {
                val appPackageName = "com.amazon.dee.app"
                val playstore = "https://play.google.com/store/apps/details?id="
                val myIntent = Intent(Intent.ACTION_VIEW)
                // The store URL is the details prefix followed by the package name.
                myIntent.data = Uri.parse("$playstore$appPackageName")
                startActivity(myIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

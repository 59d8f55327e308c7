/*
 * Shows a screen whose button opens the Google Home app, or its Play Store page when no launch
 * intent is found. The binding lives from onCreateView to onDestroyView. onViewCreated wires the
 * button, and each onResume retitles the host's toolbar and calls the analytics manager. The host
 * must be a GoogleHomeActivity, because the toolbar is reached by casting to it.
 */
package com.galrero.pellarel.views.googleHome

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentGoogleHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Fragment that sends the user to the Google Home app
 */
@AndroidEntryPoint
class GoogleHomeFragment : Hilt_GoogleHomeFragment() {

    private var _binding: FragmentGoogleHomeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGoogleHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the title and hidden skip control are reapplied when the
        // user comes back from the other app.
        setupToolbar()
        firebaseAnalyticsManager.googleLaunchScreen()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setView() {
        binding.launchGoogleHomeApp.setOnButtonClickListener {
            setLaunchGoogleHomeApp()
        }
    }

    private fun setupToolbar() {
        (activity as GoogleHomeActivity).binding.singleToolbar.setSkipVisibility(View.GONE)
        (activity as GoogleHomeActivity).binding.singleToolbar.setText(
            getString(R.string.ask_google_home_title)
        )
    }

    private fun setLaunchGoogleHomeApp() {
        // redirect to google home
        val googleHomePackageName = "com.google.android.apps.chromecast.app"
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry. A null context also yields null.
        val intentLaunchGoogleHomeApp =
            context?.packageManager?.getLaunchIntentForPackage(googleHomePackageName)

        if (intentLaunchGoogleHomeApp != null) {
            try {
                startActivity(intentLaunchGoogleHomeApp) // redirect here
                // Returning here stops the Play Store fallback from also opening after a
                // successful launch.
                return
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e)
            }
        }
        // Runs when no launch intent was found or the launch failed, and opens the store listing
        // by package id.
        startActivity(
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=$googleHomePackageName"))
        )
    }

    companion object {
        fun newInstance() = GoogleHomeFragment()
    }
}

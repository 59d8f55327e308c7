/*
 * Hosts a single WebHTMLFragment under a header toolbar and chooses what it shows from the
 * REQUEST_WEBVIEW extra. A valid URL opens that URL with the caller's title. Any other value is
 * matched, ignoring case, against the keywords for the FAQ, privacy policy or terms of service
 * pages, and unknown values fall back to FAQ. onCreate must set the layout before the toolbar is
 * touched, and it sets up the toolbar before checkIntent writes the title.
 */
package com.galrero.pellarel.view.faq

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.replaceFragmentSafely

class WebHTMLActivity : BaseActivity() {
    companion object {
        /**
         * Carries either a full URL or one of the keyword constants below.
         */
        const val REQUEST_WEBVIEW: String = "REQUEST_WEBVIEW"
        const val REQUEST_TOOLBAR_TITLE: String = "REQUEST_TOOLBAR_TITLE"
        const val PRIVACY_POLICY: String = "PP"
        const val FAQ: String = "FAQ"
        const val TermsOfService = "TOS"
    }

    /**
     * Looked up again on every access, and only resolvable after setContentView in onCreate.
     */
    private val toolbar: View
        get() = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the application component has not been created.
        PellaRelApplication.component!!.inject(this as BaseActivity)
        setContentView(R.layout.activity_single_fragment)

        setupToolbar()
        checkIntent()
    }

    private fun setupToolbar() {
        toolbar.findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener { onBackPressed() }
        // Hides the header's skip action on this screen.
        toolbar.findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
    }

    private fun checkIntent() {
        if (intent != null) {
            // Without this extra no fragment is placed, and contentFrame stays empty.
            if (intent.hasExtra(REQUEST_WEBVIEW)) {
                // isValidUrl rejects null and plain words, so keywords in any case land here. For
                // example, "Tos" equals "TOS" ignoring case and opens the terms of service.
                if (!URLUtil.isValidUrl(intent.getStringExtra(REQUEST_WEBVIEW))) {
                    if (intent.getStringExtra(REQUEST_WEBVIEW).equals(FAQ, true)) {
                        toolbar.findViewById<TextView>(R.id.includeHeaderTitle).text = getString(R.string.faq_title)
                        redirectToFAQ()
                    } else if (intent.getStringExtra(REQUEST_WEBVIEW).equals(PRIVACY_POLICY, true)) {
                        toolbar.findViewById<TextView>(R.id.includeHeaderTitle).text =
                            getString(R.string.privacy_policy_title)
                        redirectToPrivacyPolicy()
                    } else if (intent.getStringExtra(REQUEST_WEBVIEW)
                            .equals(TermsOfService, true)
                    ) {
                        toolbar.findViewById<TextView>(R.id.includeHeaderTitle).text =
                            getString(R.string.tos_title)
                        redirectToTermsOfService()
                    } else {
                        toolbar.findViewById<TextView>(R.id.includeHeaderTitle).text =
                            getString(R.string.faq_title)
                        redirectToFAQ()
                    }
                } else {
                    // The caller's title is used only for URL requests; without it the header
                    // keeps the layout's default text.
                    if (intent != null && intent.hasExtra(REQUEST_TOOLBAR_TITLE)) {
                        toolbar.findViewById<TextView>(R.id.includeHeaderTitle).text =
                            intent.getStringExtra(REQUEST_TOOLBAR_TITLE)
                    }
                    redirectToURL()
                }
            }
        }
    }

    /**
     * Opens Privacy Policy.
     */
    private fun redirectToPrivacyPolicy() {
        // With addToBackStack false, pressing back leaves the activity instead of popping the
        // fragment.
        replaceFragmentSafely(
            WebHTMLFragment.newInstance(PRIVACY_POLICY),
            R.id.contentFrame, addToBackStack = false
        )
    }

    /**
     * Opens FAQ.
     */
    private fun redirectToFAQ() {
        replaceFragmentSafely(
            WebHTMLFragment.newInstance(FAQ),
            R.id.contentFrame, addToBackStack = false
        )
    }

    /**
     * Opens Terms Of Service.
     */
    private fun redirectToTermsOfService() {
        replaceFragmentSafely(
            WebHTMLFragment.newInstance(TermsOfService),
            R.id.contentFrame, addToBackStack = false
        )
    }

    private fun redirectToURL() {
        // This is reached only after isValidUrl accepted the extra, so the !! below cannot meet
        // null.
        val request_url = intent.getStringExtra(REQUEST_WEBVIEW)
        replaceFragmentSafely(
            WebHTMLFragment.newInstance(request_url!!),
            R.id.contentFrame, addToBackStack = false
        )
    }

}

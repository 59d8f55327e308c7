/*
 * Shows help, legal and FAQ content in a WebView, picked by a request string passed through
 * newInstance. On the first resume with a network, loadWebPage either loads a web URL (optionally
 * as a POST built from the Redirection) or fetches an HTML template from userWebServiceManager and
 * renders it through displayWebView. Two WebViewClients take turns: setupWebViewClient installs
 * one in onViewCreated that sends http(s) links to an external browser and tel links to the
 * dialer, and loadURL later replaces it with one that keeps every link inside the WebView. Back
 * presses step back through WebView history before leaving the fragment.
 */
package com.galrero.pellarel.views.faq

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature

import com.google.android.gms.common.util.Base64Utils
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.CallUtils
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.energySavings.Redirection
import com.galrero.pellarel.data.models.faq.FAQResponse
import com.galrero.pellarel.data.models.faq.GetHTMLTemplate
import com.galrero.pellarel.databinding.FragmentWebHtmlBinding
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.PreferenceHelper

import kotlinx.coroutines.launch

import timber.log.Timber

class WebHTMLFragment : BaseFragment() {

    /**
     * Holds a web URL, a keyword such as TOS or SUSTAINABILITY, or a template name sent to the
     * server; loadWebPage may shorten it in place.
     */
    private var requestString = ""
    private var _binding: FragmentWebHtmlBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Set after the first resume that had a network, so later resumes don't reload the page; it
     * stays false while offline, so the next connected resume loads it.
     */
    private var pageLoaded: Boolean = false
    private lateinit var redirection: Redirection

    companion object {

        private const val ARG_PARAM1 = "WebHTMLFragmentModel"

        /**
         * The Redirection defaults to an empty instance, so onCreate can always cast the stored
         * serializable to Redirection.
         */
        fun newInstance(
            request: String,
            redirection: Redirection = Redirection()
        ) = WebHTMLFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, request)
                putSerializable("REDIRECTION_METHOD", redirection)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            requestString = it.getString(ARG_PARAM1, "")
            redirection = (it.getSerializable("REDIRECTION_METHOD") as Redirection)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebHtmlBinding.inflate(layoutInflater, container, false)
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and can't touch a null binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
        setupWebViewClient()
    }

    override fun onResume() {
        super.onResume()

        // Analytics events below fire on every connected resume, not just the first, but only for
        // the exact request strings listed; anything else logs nothing.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            if (!pageLoaded) {
                loadWebPage()
            }

            when (requestString) {
                "https://otherbrand.example/copyright-and-privacy" -> firebaseAnalyticsManager.navPrivacyNotice()
                "FAQ_bright" -> firebaseAnalyticsManager.navFaq()
                "https://www.vendor-au.example/vendor/privacy" -> firebaseAnalyticsManager.navPrivacyNotice()
                "https://www.vendor.example/legal/#Privacy-Notice" -> firebaseAnalyticsManager.navPrivacyNotice()
                "https://vendor-nz.example/privacy-policy" -> firebaseAnalyticsManager.navPrivacyNotice()
            }

            pageLoaded = true
        } else {
            RedirectUtils.redirectToNoInternetPage(activity)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Once disabled, the callback stays off for this view, so later back presses go
            // straight to the activity.
            override fun handleOnBackPressed() {
                if (binding.webViewHtml.canGoBack()) {
                    binding.webViewHtml.goBack()
                } else {
                    // Set this callback to false to avoid an endless loop
                    isEnabled = false
                    // Dispatching again reaches the next callback or the activity's default
                    // because this one is now disabled; left enabled, it would just be called
                    // again.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

    private fun setView() {
        // Replaced moments later by setupWebViewClient in onViewCreated, and again by loadURL for
        // URL requests.
        binding.webViewHtml.webViewClient = WebViewClientCompat()
        binding.webViewHtml.settings.javaScriptEnabled = true
        binding.webViewHtml.settings.domStorageEnabled = true
        binding.webViewHtml.setBackgroundColor(Color.TRANSPARENT)

        //Turn on Algorithmic darkening for WebView to switch colors
        binding.webViewHtml.isForceDarkAllowed = true
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            binding.webViewHtml.isForceDarkAllowed = true
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.webViewHtml.settings, true)
        }
    }

    private fun loadWebPage() {
        if (requestString.contains("PROGRAM_ENROLLMENT")) {
            requestString = requestString.removePrefix("PROGRAM_ENROLLMENT")
            requestString = requestString.substring(requestString.indexOf("http"))
        }

        when {
            URLUtil.isValidUrl(requestString) -> {
                loadURL(requestString)
            }

            requestString == "TOS" -> {
                val url = "https://www.vendor.example/legal/#Website-Terms"
                loadURL(url)
            }

            requestString == "SUSTAINABILITY" -> {
                val url = "https://www.vendor.example/productsustainability/"
                loadURL(url)
            }

            else -> {

                // Any string that is neither a valid URL nor a known keyword is treated as a
                // template name for the server.
                val reqFAQsModel = GetHTMLTemplate()
                reqFAQsModel.setTemplate(requestString)

                // Dismissed on success or error below; a success with no displayable message still
                // dismisses it.
                showBlockingProgress()

                lifecycleScope.launch {
                    val templateFlow = userWebServiceManager.getHTMLTemplate(reqFAQsModel)
                    val owner = viewLifecycleOwner
                    // Collect the response only while the view is resumed
                    owner.lifecycle.coroutineScope.launch {
                        // whenResumed suspends collection while the view is not resumed, so
                        // results aren't applied to a paused screen.
                        owner.lifecycle.whenResumed {
                            templateFlow.collect { result ->
                                when (result) {
                                    is Result.Success<*> -> {
                                        dismissBlockingProgress()
                                        val response = result.data as FAQResponse
                                        // Only a true status with a non-null result message
                                        // reaches the WebView; other successful responses leave it
                                        // blank.
                                        if (response.isStatus) {
                                            if (null != response.result) {
                                                if (null != response.result?.message) {
                                                    displayWebView(response.result?.message!!)
                                                }
                                            }
                                        }
                                    }
                                    is Result.Error -> {
                                        context?.let {
                                            if (!NetworkUtils.isNetworkConnected(it)) {
                                                // Both the offline redirect and the generic error
                                                // handling run when there's no connection.
                                                RedirectUtils.redirectToNoInternetPage(it)
                                            }
                                        }
                                        ErrorUtils.handleError(activity, result.exception)
                                        dismissBlockingProgress()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun displayWebView(htmlText: String) {
        var htmlText = htmlText
        // Only the FAQ template is edited: the fixed number text is replaced case-insensitively
        // with the formatted support number.
        if (requestString == "FAQ_bright") {
            htmlText =
                htmlText.replace(
                    "1-800-555-0100",
                    PreferenceHelper.getSupportNumberFormatted(context),
                    true
                )

            // Requires the host activity to be a BaseActivity, otherwise this cast throws; in dark
            // theme several hard-coded colour values and the arrow rule's colour are rewritten.
            if ((activity as BaseActivity).isDarkTheme()) {
                htmlText = htmlText.replace("#141515", "#ddd")
                    .replace("#515D6D", "#aaa")
                    .replace("#3d4859", "#fff")
                    .replace(
                        "content: \"\\276F\";",
                        "content: \"\\276F\";color: #ddd;"
                    )
            }
        }

        // Base64 lets the HTML go through loadData without percent-escaping characters such as '#'
        // used in the colour values.
        val base64Data = try {
            val data: ByteArray = htmlText.toByteArray(charset("UTF-8"))
            Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let {
                if (!NetworkUtils.isNetworkConnected(it)) {
                    RedirectUtils.redirectToNoInternetPage(it)
                }
            }
            dismissBlockingProgress()
            ""
        }

        binding.webViewHtml.loadData(base64Data, "text/html; charset=utf-8", "base64")
    }

    private fun loadURL(url: String) {
        showBlockingProgress()
        // Replaces the client from setupWebViewClient, so on URL pages links open inside this
        // WebView instead of an external browser or the dialer.
        binding.webViewHtml.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                // Returning true after loading the URL ourselves keeps every navigation, including
                // redirects, in this WebView.
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Ends the blocking progress started at the top of loadURL; onReceivedError also
                // dismisses it in case the page never finishes.
                dismissBlockingProgress()
            }

            @Deprecated(
                "Deprecated in Java",
                ReplaceWith(
                    "super.onReceivedError(view, errorCode, description, failingUrl)",
                    "android.webkit.WebViewClient"
                )
            )
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                dismissBlockingProgress()
                Toast.makeText(activity, "Error:$description", Toast.LENGTH_SHORT).show()
            }
        }

        // The method match ignores case, so "post" and "POST" both send a POST; any other value,
        // including the default Redirection, uses a plain GET.
        if ("POST".contentEquals(redirection.method, ignoreCase = true)) {
            // Turns the body's text form into form data by dropping its first and last characters
            // and joining pairs with "&", e.g. "{a=1, b=2}" becomes "a=1&b=2".
            val postData: ByteArray =
                redirection.body.toString().substring(1, redirection.body.toString().length - 1)
                    .replace(", ", "&").toByteArray(Charsets.UTF_8)
            binding.webViewHtml.postUrl(url, Base64Utils.decode(Base64Utils.encode(postData)))
        } else {
            binding.webViewHtml.loadUrl(url)
        }
    }

    private fun setupWebViewClient() {
        // Active for template pages rendered by displayWebView, since only loadURL replaces it.
        binding.webViewHtml.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    when {
                        url.startsWith("https://") || url.startsWith("http://") -> {
                            openUrlInBrowser(url)
                            return true
                        }
                        url.startsWith("tel") -> {
                            callSupportNumber()
                            return true
                        }
                    }
                }
                // Returning false lets the WebView load any other scheme itself.
                return false
            }
        }
    }

    private fun openUrlInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        val chooserIntent =
            Intent.createChooser(intent, getString(R.string.select_browser))

        val packageManager = context?.packageManager
        // If nothing can handle the chooser, or the fragment is detached, the link is ignored
        // without feedback.
        if (packageManager != null && chooserIntent.resolveActivity(packageManager) != null) {
            context?.startActivity(chooserIntent)
        }
    }

    private fun callSupportNumber() {
        // Stops the WebView from trying to load the tel link itself before the dialer is opened.
        binding.webViewHtml.stopLoading()
        try {
            context?.let { CallUtils.dialSupportNumber(it) }
        } catch (e: Exception) {
            // A dialing failure is only logged, so the user stays on the page.
            Timber.e(e, "Failed to redirect to Call App")
        }
    }
}

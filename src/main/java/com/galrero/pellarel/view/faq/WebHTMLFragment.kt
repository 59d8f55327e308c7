/*
 * Shows either a web page or server-supplied HTML in a WebView, chosen by the single string passed
 * to newInstance. onCreate reads that string. onViewCreated injects dependencies and then calls
 * setView. setView loads the string directly when it parses as a URL; otherwise it sends the
 * string as a template name to the web service and renders the HTML that comes back. onResume
 * hides the toolbar's skip label and reports a screen name to analytics for the two known template
 * keys, and it expects the host to be WebHTMLActivity.
 */
package com.galrero.pellarel.view.faq

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.faq.FAQResponse
import com.galrero.pellarel.model.faq.GetHTMLTemplate
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class WebHTMLFragment:BaseFragment() {

    var TAG = WebHTMLFragment::class.java.simpleName
    /**
     * Holds either a full URL or a template key such as "FAQ" or "PP", and stays empty when no
     * argument was set.
     */
    var requestString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            requestString = it.getString(ARG_PARAM1,"")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web_html, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PellaRelApplication.component!!.inject(this)
        setView()
    }
    override fun onResume() {
        super.onResume()
        setupToolbar()
        if(mFireBaseAnalyticsHelper!=null){
            // Only the "FAQ" and "PP" keys are reported, so URLs and any other template keys send
            // no screen data.
            when(requestString){
                "FAQ" -> mFireBaseAnalyticsHelper.setScreenData("Nav FAQ", "NAV_MENU_FAQ");
                "PP" -> mFireBaseAnalyticsHelper.setScreenData("Nav Privacy Notice", "NAV_PRIVACY_NOTICE");
            }
        }
    }

    private fun setView() {

        // This client serves only the template path; its one added behaviour is sending tel: links
        // to the dialer, and loadURL replaces it, so URL pages do not get that handling.
        var webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {

                return super.shouldOverrideUrlLoading(view, request)
            }

            // Only this String overload checks for tel: links; the request overload above just
            // defers to the default behaviour.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (handlePhoneTo(view, url))
                    return true
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Opens the dialer for tel: links instead of loading them in the WebView
            private fun handlePhoneTo(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    try {
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(callIntent)
                        view.reload()
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }

                }
                return false
            }

        }
        view!!.findViewById<WebView>(R.id.webViewHtml).webViewClient = webViewClient

        val webSettings = view!!.findViewById<WebView>(R.id.webViewHtml).settings
        webSettings.javaScriptEnabled = true


        // A transparent background lets whatever sits behind the WebView in the layout show
        // through.
        view!!.findViewById<WebView>(R.id.webViewHtml).setBackgroundColor(Color.TRANSPARENT)

        if (URLUtil.isValidUrl(requestString)){
            loadURL(requestString)
        }else{

            var getTemplate = GetHTMLTemplate()
            getTemplate.template = requestString

            // The progress indicator is dismissed by doOnTerminate after either success or error,
            // and again in the success callback.
            showBlockingProgress()
            // The request is cancelled when the fragment's view is destroyed, so a response
            // arriving after that is dropped and the view is not touched.
            userWebServiceManager.getHTMLTemplate(getTemplate)
                .subscribeOn(Schedulers.io())
                .doOnTerminate { dismissBlockingProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW) as Observable.Transformer<FAQResponse, FAQResponse>)
                .subscribe(Action1 { response ->
                    dismissBlockingProgress()
                    // Content is shown only when the status is true and both the result and its
                    // message are non-null; in any other case nothing is loaded and no error is
                    // shown.
                    if (response.isStatus){
                        if(response.result!=null){
                            if (response.result!!.message!=null){
                                displayWebView(response.result!!.message!!)
                            }
                        }
                    }
                }, Action1
                 { e ->
                     handleError(activity, e)
                 })
        }
    }

    /**
     * Encoding the UTF-8 bytes as Base64 before loadData stops characters such as # or % in the
     * markup from being read as data: URL syntax.
     */
    private fun displayWebView(htmlText:String){
        var encodedHtml = ""
        try {
            val data = htmlText.toByteArray(charset("UTF-8"))
            encodedHtml = Base64.encodeToString(data, Base64.DEFAULT)
        }catch (e:Exception){
            e.printStackTrace()
        }

        view!!.findViewById<WebView>(R.id.webViewHtml).loadData(encodedHtml, "text/html; charset=utf-8", "base64");
    }

    /**
     * Progress stays visible until onPageFinished or onReceivedError runs, and the new client
     * keeps every link navigation inside this WebView.
     */
    private fun loadURL(url:String){
        showBlockingProgress()
        view!!.findViewById<WebView>(R.id.webViewHtml).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url)
                return true
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissBlockingProgress()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                dismissBlockingProgress()
                Toast.makeText(activity,"Error:$description",Toast.LENGTH_SHORT).show()
            }
        }
        view!!.findViewById<WebView>(R.id.webViewHtml).loadUrl(url);
    }

    private fun setupToolbar() {
        // Casting throws if any other activity hosts this fragment; INVISIBLE hides the skip label
        // but keeps its space in the toolbar layout.
        val activity = activity as WebHTMLActivity
        var toolBar =  activity.findViewById(R.id.toolbar) as View
        val tvSkip: TextView =
            toolBar.findViewById(R.id.includeHeaderSkip)
        tvSkip.setVisibility(View.INVISIBLE)

    }

    companion object {
        /**
         * This is the Bundle key under which newInstance stores the URL or template key that
         * onCreate reads back.
         */
        private var ARG_PARAM1 = "WebHTMLFragmentModel"

        fun newInstance(faq:String) =
            WebHTMLFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, faq)
                }
            }
    }
}

package com.galrero.pellarel.view.nest

import android.content.Context
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galrero.pellarel.R
import com.galrero.pellarel.views.base.BaseFragment

/**
 * A simple [Fragment] subclass.
 * Use the [NestLoginFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NestLoginFragment : BaseFragment() {

    private var listener: NestCallback? = null

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_nest_login, container, false);
        webView = view.findViewById<View>(R.id.nestWebview) as WebView;
        webView?.settings?.javaScriptEnabled = true;
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = Uri.parse(request!!.url.toString())
                // A redirect to one of the success hosts carries the OAuth code
                if (uri.host == OAUTH_SUCCESS_HOST || uri.host?.contains(OAUTH_SUCCESS_HOST_PILLAR) == true || uri.host?.contains(OAUTH_SUCCESS_HOST_GALRERO) == true) {
                    val oauthCode = UrlQuerySanitizer(request.url.toString()).getValue(OAUTH_CODE_PARAM_NAME)
                    listener!!.redirectToConnectionNestFragmentWithCode(oauthCode)
                    return true
                } else {
                    return false
                }
            }
        };
        CookieSyncManager.createInstance(activity as Context?);
        CookieManager.getInstance().removeAllCookie();
        webView?.loadUrl(OAUTH_LOGIN_URL);

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment recreated by the system gets its listener back from the host activity.
        if (context is NestCallback) listener = context
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        val EXTRA_OAUTH_CODE = "EXTRA_OAUTH_CODE"


        private val OAUTH_LOGIN_URL = "https://home.nest.com/login/oauth2?client_id=YOUR_CLIENT_ID&state=STATE";
        private val OAUTH_SUCCESS_HOST = "localhost";
        private val OAUTH_SUCCESS_HOST_PILLAR = "exampleagency";
        private val OAUTH_SUCCESS_HOST_GALRERO = "examplebrand";
        private val OAUTH_CODE_PARAM_NAME = "code";
        private val URL_FRAGMENT_LEARN_MORE = "-apps/works-with-nest-authorization";

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment NestLoginFragment.
         */
        @JvmStatic
        fun newInstance(nestCallback: NestCallback) =
                NestLoginFragment().apply {
                    arguments = Bundle().apply {
                    }
                    listener = nestCallback;
                }
    }

}

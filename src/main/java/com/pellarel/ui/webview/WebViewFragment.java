/*
 * Shows one titled web page in a WebView with JavaScript enabled, covering the screen with a
 * blocking progress indicator until a page finishes loading. onCreateView inflates the layout.
 * onViewCreated then reads the title and URL from the host activity's intent, starts the load and
 * installs a client whose onPageFinished dismisses the progress. A configuration change also
 * dismisses it, so the indicator does not stay on screen after a rotation.
 */
package com.pellarel.ui.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.ui.BaseFragment;

public class WebViewFragment extends BaseFragment {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL_STRING = "urlString";

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen tracking is turned off before the base onCreate runs.
        setTrackScreen(false);
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showBlockingProgress();

        Intent intent = getActivity().getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        // A missing title extra gives null here, which leaves the toolbar with no title.
        getToolbar().setTitle(title);
        String urlString = intent.getStringExtra(EXTRA_URL_STRING);
        webView = (WebView) view.findViewById(R.id.web_view);
        webView.loadUrl(urlString);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // onPageFinished fires for every finished load, including links followed inside the view,
        // and each one calls dismiss again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissBlockingProgress();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_web_viewer, container, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dismisses the blocking progress whether or not the page has finished loading.
        dismissBlockingProgress();
    }
}

/*
 * Web-view screen that opens the address passed in its "url" extra and shows the learn-more title
 * in the toolbar.
 */
package com.pellarel.ui.settings.nest;

import android.os.Bundle;

import com.pellarel.R;

/**
 * Shows the Nest "learn more" page that the sign-in page links to (its address in the "url" extra).
 */
public class NestLearnMoreWebViewActivity extends NestBaseWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base class setup, including the inherited webView, has
        // already taken place.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int getToolbarTitle() {
        return R.string.learn_more;
    }
}

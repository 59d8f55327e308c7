/*
 * Base for screens that show a WebView with JavaScript enabled under a toolbar: onCreate inflates
 * the shared layout, keeps the WebView in a protected field for subclasses, and titles the toolbar
 * from getToolbarTitle. getToolbarTitle is called inside onCreate, so a subclass must be able to
 * answer before its own onCreate code after super runs. The back arrow goes through onNavPressed,
 * which subclasses may override and which by default acts as the back button.
 */
package com.pellarel.ui.settings.nest;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.pellarel.R;

public abstract class NestBaseWebViewActivity extends AppCompatActivity {

    protected WebView webView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nest_webview);

        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getToolbarTitle());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onNavPressed());
    }

    public void onNavPressed() {
        onBackPressed();
    }

    public abstract int getToolbarTitle();
}

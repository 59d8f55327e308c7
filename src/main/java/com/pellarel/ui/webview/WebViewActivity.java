/*
 * Hosts a WebViewFragment inside the shared activity shell. The static factories pack a title and
 * URL into the launching intent under the fragment's extra keys, and the fragment later reads them
 * back from getActivity().getIntent().
 */
package com.pellarel.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.pellarel.PellaRelApplication;
import com.pellarel.ui.PellaRelActivity;

public class WebViewActivity extends PellaRelActivity {
    public static Intent createIntent(Context context, String title, String urlString) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewFragment.EXTRA_TITLE, title);
        intent.putExtra(WebViewFragment.EXTRA_URL_STRING, urlString);
        return intent;
    }

    /**
     * Resolves the string resource first, so both factories put the same two extras on the intent.
     */
    public static Intent createIntent(Context context, @StringRes int titleResource, String urlString) {
        String title = context.getString(titleResource);
        return createIntent(context, title, urlString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    protected Fragment getFragment() {
        // A new fragment is returned on each call; it gets its data from the activity's intent,
        // not from arguments.
        return new WebViewFragment();
    }
}

/*
 * Runs the Nest sign-in page in a WebView and hands the authorization code back to the activity
 * that started this screen. A custom WebViewClient checks each URL the page tries to open. A
 * callback host ends the activity with the code, and a learn-more path opens a separate screen.
 * Any other URL loads normally. Cookies are cleared before the login page is loaded, so the page
 * does not reuse a session from an earlier visit.
 */
package com.pellarel.ui.settings.nest;

import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.SwitchingEndpoint;

import javax.inject.Inject;

public class NestOAuthWebViewActivity extends NestBaseWebViewActivity
{
    /**
     * Matched against the end of the URL path, not the host, to send the learn-more link to its
     * own screen.
     */
    private static final String URL_FRAGMENT_LEARN_MORE = "-apps/works-with-nest-authorization";
    /**
     * Compared with equals, while the two hosts below only need to appear somewhere inside the
     * host.
     */
    private static final String OAUTH_SUCCESS_HOST = "localhost";
    private static final String OAUTH_SUCCESS_HOST_PILLAR = "studiocallback";
    private static final String OAUTH_SUCCESS_HOST_GALRERO = "brandcallback";
    private static final String OAUTH_LOGIN_URL = "https://home.nest.com/login/oauth2?client_id=YOUR_NEST_CLIENT_ID&state=STATE";
    private static final String OAUTH_CODE_PARAM_NAME = "code";
    
    /**
     * Key under which the caller reads the code from the result Intent when RESULT_OK comes back.
     */
    public static final String EXTRA_OAUTH_CODE = "EXTRA_OAUTH_CODE";
    
    @Inject
    SwitchingEndpoint switchingEndpoint;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Injection runs after super.onCreate, so the base class has already set up webView before
        // the client is attached below.
        PellaRelApplication.getComponent().inject( this );

        // The client is set before loadUrl, so the first redirect from the login page already goes
        // through these checks.
        webView.setWebViewClient(
                new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading( WebView view, String url )
                    {
                        Uri parsedUrl = Uri.parse( url );
                        String host = parsedUrl.getHost();
                        String path = parsedUrl.getPath();

                        // Any redirect to one of these hosts ends the flow. A URL with no host
                        // is never treated as a callback.
                        if ( host != null && ( host.equals( OAUTH_SUCCESS_HOST ) || host.contains( OAUTH_SUCCESS_HOST_PILLAR ) || host.contains( OAUTH_SUCCESS_HOST_GALRERO ) ) )
                        {
                            // The code is read from the query string of the callback URL; if that
                            // parameter is absent, the extra carries no code.
                            UrlQuerySanitizer uqs = new UrlQuerySanitizer( url );
                            String code = uqs.getValue( OAUTH_CODE_PARAM_NAME );

                            setResult( RESULT_OK,
                                    new Intent().putExtra( EXTRA_OAUTH_CODE, code ) );

                            // finish runs right after setResult, so the caller receives RESULT_OK
                            // together with the code, and returning true stops the WebView from
                            // loading the callback URL.
                            finish();
                            return true;
                        }
                        else if ( path != null && path.endsWith( URL_FRAGMENT_LEARN_MORE ) )
                        {
                            // The learn-more page opens in its own activity and returns true, so
                            // this WebView stays on the login page.
                            startActivity( new Intent( NestOAuthWebViewActivity.this, NestLearnMoreWebViewActivity.class )
                                    .putExtra( "url", url ) );

                            return true;
                        }
                        else
                        {
                            // The default WebViewClient returns false, which lets the WebView load
                            // the URL itself.
                            return super.shouldOverrideUrlLoading( view, url );
                        }
                    }
                } );

        // The sync manager is created before the CookieManager is used, which older platform
        // versions require.
        CookieSyncManager.createInstance( this );
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every stored cookie, so the login page opens signed out.
        cookieManager.removeAllCookie();

        webView.loadUrl( OAUTH_LOGIN_URL );
    }
    
    @Override
    public int getToolbarTitle()
    {
        return R.string.connect_with_nest;
    }

}

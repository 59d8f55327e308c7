/*
 * Shows a terms document downloaded over HTTPS in a WebView, one language at a time, and, when
 * opened for registration, lets the user agree and move on to account creation. Each onResume
 * starts RequestTask, which fetches the page, keeps the full HTML and cuts out the English section
 * between fixed marker strings. onPostExecute then loads that section, enables the language button
 * and replays the last language choice. Results from the language dialog, account creation and the
 * no-network dialog all arrive in onActivityResult, where a cancelled result closes the activity.
 */
package com.pellarel.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.dialog.NoNetworkConnectionDialogFragment;
import com.pellarel.ui.registration.CreateAccountFragment;
import com.pellarel.utils.FirebaseHelper;
import com.talberex.standardlib.Log;
import com.talberex.standardlib.NetworkUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.inject.Inject;

public class TermsFragment extends BaseFragment {
   protected static final String TAG = "TermsFragment";
   /**
    * Boolean extra read from the hosting activity's intent; true makes the agree button visible
    * once loading ends.
    */
   public static final String ARG_REGISTERING = "ARG_REGISTERING";
   private static final int REQUEST_TOKEN = 4;
   private static final int REQUEST_CHOOSE_LANGUAGE = 5;
   private static final int REQUEST_NO_NETWORK = 6;
   @Inject
   SessionManager sessionManager;
   @BindView(R.id.observable_web_view)
   WebView webView;
   @BindView(R.id.agree_button)
   Button agreeButton;
   @BindView(R.id.change_language_button)
   Button changeLanguageButton;
   @Inject
   FirebaseHelper firebaseHelper;
   /**
    * Full downloaded page, kept so another language section can be cut out without fetching again;
    * set only after the English cut succeeds.
    */
   private String returnedHTMLString;
   private String displayHTMLString;
   private String displayText;
   /**
    * Base64 form of displayText; onPostExecute loads the page from this value.
    */
   private String base64;
   private boolean isRegistering;
   private AsyncTask requestTask;
   /**
    * Last result from the language dialog, kept so onPostExecute can apply the same language after
    * each reload.
    */
   private Intent changeLanguageIntent = null;
   /**
    * Each section sits between a hidden div's start tag and that language's change-language link,
    * so the text between the two markers is the section body without the link.
    */
   private static final String EN_START = "<div id=\"langEn\" style=\"display: none;\">";
   private static final String EN_END = "<a onclick=\"showLang(\'change\');\" href=\"#sel\"><b>Change Language</b></a>";
   private static final String FR_START = "<div id=\"langFr\" style=\"display: none;\">";
   private static final String FR_END = "<a onclick=\"showLang(\'change\');\" href=\"#sel\"><b>Changer de langue</b></a>";
   private static final String SP_START = "<div id=\"langSp\" style=\"display: none;\">";
   private static final String SP_END = "<a onclick=\"showLang(\'change\');\" href=\"#sel\"><b>cambio de idioma</b></a>";

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      PellaRelApplication.getComponent().inject(this);
      // The hosting activity's intent must carry extras; otherwise getExtras() returns null and
      // this line throws.
      isRegistering = getActivity().getIntent().getExtras().getBoolean(ARG_REGISTERING);
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.terms_fragment, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      webView.setWebViewClient(new WebViewClient());
   }

   @Override
   public void onResume() {
      super.onResume();
      // The page is fetched again on every resume, for example after returning from Wi-Fi
      // settings.
      if (NetworkUtils.isNetworkAvailable(getActivity())) {
         requestTask = new RequestTask().execute();
      }
      else {
         noInternetDialog();
      }
   }

   private void noInternetDialog() {
      NoNetworkConnectionDialogFragment noNetworkConnectionDialogFragment = NoNetworkConnectionDialogFragment.newInstance();
      // Not cancelable, so the user has to press a dialog button; the result comes back under
      // REQUEST_NO_NETWORK.
      noNetworkConnectionDialogFragment.setCancelable(false);
      noNetworkConnectionDialogFragment.setTargetFragment(this, REQUEST_NO_NETWORK);
      noNetworkConnectionDialogFragment.show(getFragmentManager(), NoNetworkConnectionDialogFragment.TAG);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Checked before the request code, so cancelling account creation, the language dialog or
      // the no-network dialog finishes the hosting activity.
      if (resultCode == Activity.RESULT_CANCELED) {
         getActivity().finish();
         return;
      }
      switch (requestCode) {
         case REQUEST_TOKEN:
            dismissBlockingProgress();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            break;

         case REQUEST_CHOOSE_LANGUAGE:
            ChangeLanguageDialogFragment.Language language = ChangeLanguageDialogFragment.getSelection(data);
            // Stored even when the selection is null, so a later replay in onPostExecute also does
            // nothing.
            changeLanguageIntent = data;
            if (language == null) {
               break;
            }
            // Cut the chosen language's section out of the downloaded page
            switch (language) {
               case ENGLISH:
                  // Example: if EN_START were found at index 200 and were 40 characters long, the
                  // section would start at 240 and run up to, but not including, the first EN_END.
                  // This relies on returnedHTMLString being set, and the language button is
                  // enabled only after a download that set it.
                  displayHTMLString = returnedHTMLString.substring(returnedHTMLString.indexOf(EN_START) + EN_START.length(), returnedHTMLString.indexOf(EN_END));
                  break;

               case FRENCH:
                  displayHTMLString = returnedHTMLString.substring(returnedHTMLString.indexOf(FR_START) + FR_START.length(), returnedHTMLString.indexOf(FR_END));
                  break;

               case SPANISH:
                  displayHTMLString = returnedHTMLString.substring(returnedHTMLString.indexOf(SP_START) + SP_START.length(), returnedHTMLString.indexOf(SP_END));
                  break;
            }
            displayTerms();
            break;

         case REQUEST_NO_NETWORK:
            // Any non-cancelled result from the no-network dialog opens the system Wi-Fi settings;
            // the next onResume retries the download.
            startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            break;

         default:
            super.onActivityResult(requestCode, resultCode, data);
            break;
      }
   }

   @OnClick(R.id.change_language_button)
   public void changeLanguage() {
      firebaseHelper.checkAnalytics("Change_Language", changeLanguageButton.getText().toString());
      ChangeLanguageDialogFragment dialog = new ChangeLanguageDialogFragment();
      dialog.setTargetFragment(this, REQUEST_CHOOSE_LANGUAGE);
      dialog.show(getFragmentManager(), TAG);
   }

   /**
    * Wraps the section in a minimal HTML page and loads it as UTF-8 text; base64 is refreshed as
    * well, so it matches displayText.
    */
   private void displayTerms() {
      displayText = "<html><body text=\"#7e99aa\">" + displayHTMLString + "</body></html>";
      try {
         base64 = Base64.encodeToString(displayText.getBytes("UTF-8"), Base64.DEFAULT);
      }
      catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }
      webView.loadDataWithBaseURL(null, displayText, "text/html", "utf-8", null);
   }

   @OnClick(R.id.agree_button)
   public void navigateToRegistration() {
      firebaseHelper.checkAnalytics("Agree", agreeButton.getText().toString());
      // The result comes back under REQUEST_TOKEN, where success closes this activity with
      // RESULT_OK.
      startActivityForResult(intentFactory.newIntent(getActivity(), CreateAccountFragment.class), REQUEST_TOKEN);
   }

   @Override
   public void onPause() {
      // Cancelling with interruption stops a download in progress; AsyncTask then skips
      // onPostExecute, so no view is touched after the pause.
      if (requestTask != null && requestTask.getStatus() == AsyncTask.Status.RUNNING) {
         requestTask.cancel(true);
      }
      super.onPause();
   }

   class RequestTask extends AsyncTask<String, String, String> {
      /**
       * Set only in the background and read in onPostExecute, which AsyncTask runs after
       * doInBackground returns.
       */
      private boolean noNetwork;

      @Override
      protected String doInBackground(String... uri) {
         try {
            HttpURLConnection conn = (HttpURLConnection) new URL("https://terms.example/docs/terms.html").openConnection();
            // Any status other than 200 leaves every field unchanged.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
               StringBuilder builder = new StringBuilder();
               BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
               String line;
               while ((line = reader.readLine()) != null) {
                  // Newlines are appended because readLine strips line endings.
                  builder.append(line).append("\n");
               }
               String html = builder.toString();
               // English section is shown by default
               displayHTMLString = html.substring(html.indexOf(EN_START) + EN_START.length(), html.indexOf(EN_END));
               // Assigned only after the English cut succeeds, so a page without the markers
               // leaves this null and keeps the language button disabled.
               returnedHTMLString = html;
               displayText = "<html><body text=\"#7e99aa\">" + displayHTMLString + "</body></html>";
               try {
                  base64 = Base64.encodeToString(displayText.getBytes("UTF-8"), Base64.DEFAULT);
               }
               catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
               }
            }
         }
         catch (UnknownHostException | SocketException e) {
            // The dialog is shown from onPostExecute on the main thread.
            noNetwork = true;
         }
         catch (StringIndexOutOfBoundsException e) {
            // A missing marker gives indexOf a result of -1 and makes substring throw; the
            // exception is logged and the task ends with nothing new to show.
            Log.e(TAG, e.getMessage(), e);
         }
         catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
         }
         // Always null; the output travels through the fragment's fields instead.
         return null;
      }

      @Override
      protected void onPreExecute() {
         super.onPreExecute();
         // Blocks the screen and disables language changes until loading ends.
         showBlockingProgress();
         changeLanguageButton.setEnabled(false);
      }

      @Override
      protected void onPostExecute(String s) {
         super.onPostExecute(s);
         if (isVisible()) {
            webView.loadData(base64, "text/html; charset=utf-8", "base64");
            dismissBlockingProgress();
            if (noNetwork) {
               noInternetDialog();
            }
            if (isRegistering) {
               agreeButton.setVisibility(View.VISIBLE);
            }
            if (returnedHTMLString != null) {
               changeLanguageButton.setEnabled(true);
            }
         }
         else {
            android.util.Log.w(TAG, "RequestTask#onPostExecute(): Fragment is no longer visible");
         }
         // Runs whether or not the fragment is visible, so a language chosen earlier is applied
         // again to the freshly downloaded page.
         if (changeLanguageIntent != null) {
            onActivityResult(REQUEST_CHOOSE_LANGUAGE, Activity.RESULT_OK, changeLanguageIntent);
         }
      }
   }
}

/*
 * Manages the signed-in session: password login and token refresh go through AuthWebService, the
 * tokens and email live in SharedPreferences, and the user lives in LocalStorage. authenticate
 * parses the token response and stores it through saveTokens, which refreshAccessToken also uses.
 * An invalid token or a failed refresh leads to logout. A static lock keeps token reads and writes
 * from running at once, and the time of the last access token save lets a refresh within 250 ms of
 * it be skipped.
 */
package com.pellarel.models.managers;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.pellarel.api.AuthWebService;
import com.pellarel.api.LocalStorage;
import com.pellarel.api.request.ForgotPasswordRequest;
import com.pellarel.models.PellaRelAuthToken;
import com.pellarel.models.PellaRelAuthTokenGson;
import com.pellarel.models.entities.PellaRelToken;
import com.pellarel.models.entities.LogoutEvent;
import com.pellarel.models.entities.Provisioning;
import com.pellarel.models.entities.User;
import com.pellarel.models.entities.UserAlert;
import com.google.gson.Gson;
import com.talberex.standardlib.Log;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

import rx.Observable;

public class SessionManager {
  private final static String TAG = "SessionManager";

  private final static String PREF_BEARER_TOKEN = "PREF_BEARER_TOKEN";
  private final static String PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN";

  /**
   * Static, so every SessionManager instance shares one lock over token reads, saves and
   * refreshes.
   */
  private static final Object refreshLock = new Object();
  private static final String HEADER_APPLICATION_JSON = "application/json";
  private static final String HEADER_APPLICATION_URLENCODED = "application/x-www-form-urlencoded";
  private final static String PREF_EMAIL = "email";

  private final AuthWebService authWebService;
  private final SharedPreferences preferences;
  private final Gson gson;
  private boolean isMigrating;
  /**
   * Time in milliseconds of the last non-null access token save, or 0 after a null save.
   */
  private long lastRefreshTime;
  private User currentUser;
  private LocalStorage localStorage;


  @Inject
  public SessionManager(AuthWebService authWebService, SharedPreferences sharedPreferences, LocalStorage localStorage, Gson gson) {
    this.authWebService = authWebService;
    this.preferences = sharedPreferences;
    this.localStorage = localStorage;
    this.gson = gson;
  }

  public User getCurrentUser() {
    // The in-memory user is returned if set; otherwise the copy in LocalStorage is returned.
    return currentUser != null ? currentUser : getCachedUser();
  }

  public User getCachedUser() {
    return localStorage.getCachedUser();
  }

  public void saveCurrentUser() {
    localStorage.saveUser(getCurrentUser());
  }

  public void setCurrentUser(User currentUser) {
    this.currentUser = currentUser;
    saveUser(this.currentUser);
  }

  public void saveProvisioning(Provisioning provisioning) {
    localStorage.saveProvisioning(provisioning);
  }

  public Provisioning getProvisioing() {
    return localStorage.getProvisioning();
  }

  private void saveUser(final User newUser) {
    localStorage.saveUser(newUser);
  }

  public Observable<PellaRelAuthToken> authenticate(String username, String password) {
    Observable<Response> responseObservable = authWebService
        .authenticate(HEADER_APPLICATION_URLENCODED, "password", username, password);
    return responseObservable
        .doOnCompleted(() -> saveEmail(username))
        .doOnNext(response -> {
          //migrating when the X-Migration header is "true"
          List<Header> headers = response.getHeaders();
          // Reset first so that a response without the header clears a flag left from an earlier
          // login. The header name matches in any case, but the value must be exactly true.
          isMigrating = false;
          for (Header header : headers) {
            if (header.getName().equalsIgnoreCase("X-Migration")) {
              if (header.getValue().equals("true")) {
                isMigrating = true;
              }
            }
          }
        })
        .map(response -> {
          // The body is cast to TypedByteArray and decoded with the platform default charset. It
          // is parsed twice: once into the Gson form for storing the tokens, and once into the
          // returned type.
          String json = new String(((TypedByteArray) response.getBody()).getBytes());
          PellaRelAuthTokenGson gsonAuth = gson.fromJson(json, PellaRelAuthTokenGson.class);
          // Tokens are stored before the value is emitted. If saveTokens throws, the stream ends
          // in an error and doOnCompleted never saves the email.
          saveTokens(gsonAuth);
          return gson.fromJson(json, PellaRelAuthToken.class);
        });
  }

  public Observable<Response> forgotPassword(String username) {
    return authWebService.forgotPassword(HEADER_APPLICATION_JSON, new ForgotPasswordRequest(username));
  }

  public String getAccessToken() {
    synchronized (refreshLock) {
      String token = preferences.getString(PREF_BEARER_TOKEN, null);
      Log.d(TAG, "Getting persisted AccessToken");
      return token;
    }
  }

  public String getEmail() {
    return preferences.getString(PREF_EMAIL, null);
  }

  public String getRefreshToken() {
    return preferences.getString(PREF_REFRESH_TOKEN, null);
  }

  public boolean isMigrating() {
    return isMigrating;
  }

  public void logout() {
    preferences.edit().remove(PREF_BEARER_TOKEN).remove(PREF_REFRESH_TOKEN).apply();
    setCurrentUser(null);
    EventBus.getDefault().post(new LogoutEvent());
    EventBus.getDefault().unregister(new UserAlert());
  }

  public void refreshAccessToken() {
    synchronized (refreshLock) {
      // Skips the refresh when an access token was saved less than 250 ms ago. For example, a save
      // at t=1000 blocks refreshes until t=1250.
      if (lastRefreshTime > System.currentTimeMillis() - 250) {
        return;
      } else {
        Log.d(TAG, "start refresh");
        authWebService
          .refreshToken(HEADER_APPLICATION_URLENCODED, "refresh", getRefreshToken())
          .subscribe(this::saveTokens, e -> {
            logout();
          });
        Log.d(TAG, "end refresh");
      }
    }
  }

  @SuppressLint("ApplySharedPref")
  public void saveAccessToken(final String token) {
    Log.d(TAG, "Saving AccessToken");
    synchronized (refreshLock) {
      // commit writes to disk before returning, unlike the apply calls used for the other keys.
      preferences.edit().putString(PREF_BEARER_TOKEN, token).commit();
    }
    lastRefreshTime = token != null ? System.currentTimeMillis() : 0;
  }

  public void saveEmail(String email) {
    preferences.edit().putString(PREF_EMAIL, email).apply();
  }

  public void saveRefreshToken(final String token) {
    synchronized (refreshLock) {
      preferences.edit().putString(PREF_REFRESH_TOKEN, token).apply();
    }
  }

  public void saveTokens(final PellaRelToken pellaRelAuthToken) {
    String refreshToken = pellaRelAuthToken.getRefreshToken();
    String accessToken = pellaRelAuthToken.getAccessToken();
    // If either token is the literal INVALID TOKEN, the method logs out and then throws. A null
    // token can throw NullPointerException at this comparison.
    if (accessToken.equals("INVALID TOKEN") || refreshToken.equals("INVALID TOKEN")) {
      logout();
      throw new RuntimeException("INVALID TOKEN");
    } else {
      saveAccessToken(accessToken);
      saveRefreshToken(refreshToken);
      Log.d(TAG, "Saved new auth token");
    }
  }
}

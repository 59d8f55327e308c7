/*
 * Signs a user in with email and password, or sends them to registration or password recovery,
 * then routes them on to the locations screen or to widget configuration. A login runs as one Rx
 * chain: the session manager authenticates, then GCM registration runs, then the user is fetched,
 * and finally the next activity starts and this one finishes. Registration comes back through
 * onActivityResult and runs the same GCM-and-user step before asking for Wi-Fi and location
 * permissions. Dependencies are injected in onCreate, ahead of onViewCreated, which already reads
 * sessionManager. The performingLogin flag is saved with the instance state, so a recreated
 * fragment restarts an interrupted login.
 */
package com.pellarel.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.SchedulersTransformer;
import com.pellarel.models.entities.User;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.GcmManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.locations.LocationsActivity;
import com.pellarel.ui.settings.TermsFragment;
import com.pellarel.ui.widget.WidgetConfigurationActivity;
import com.pellarel.utils.FirebaseHelper;
import com.talberex.standardlib.NetworkUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.net.UnknownHostException;
import java.util.regex.Matcher;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoginFragment extends BaseFragment {

  /**
   * Request code that ties the registration screen's result back to onActivityResult.
   */
  private static final int REQUEST_REGISTER = 1;
  /**
   * Bundle key under which performingLogin is saved and read back in onViewCreated.
   */
  private static final String SAVED_LOGIN = "SAVED_LOGIN";
  /**
   * Set when a login request starts and written out in onSaveInstanceState.
   */
  private boolean performingLogin;
  /**
   * When true, a successful login opens widget configuration instead of the locations list; it is
   * cleared once used.
   */
  private boolean isRedirectToWidgetConfig;

  @Inject protected SessionManager sessionManager;
  @Inject protected GcmManager gcmManager;
  @Inject protected PellaRelAccountManager pellaRelAccountManager;
  @Inject protected SchedulersTransformer schedulersTransformer;
  @Inject protected FirebaseHelper firebaseHelper;

  @BindView(R.id.login_email_text) EditText emailText;
  @BindView(R.id.login_password_text) EditText passwordText;
  @BindView(R.id.login_button) Button loginButton;
  @BindView(R.id.register_button) Button registerButton;
  @BindView(R.id.forgot_password_button) Button forgotpasswordButton;

  /**
   * The widget flag goes into the arguments bundle rather than a field, so it survives the system
   * recreating the fragment through the no-argument constructor.
   */
  public static LoginFragment newInstance(boolean isFromWidget) {
    LoginFragment fragment = new LoginFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean(LoginActivity.IS_FROM_WIDGET, isFromWidget);
    fragment.setArguments(bundle);
    return fragment;
  }

  public LoginFragment() {
    isRedirectToWidgetConfig = false;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PellaRelApplication.getComponent().inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Missing arguments or a missing key fall back to false, as for a fragment built with the
    // plain constructor.
    if (getArguments() != null && getArguments().containsKey(LoginActivity.IS_FROM_WIDGET)) {
      isRedirectToWidgetConfig = getArguments().getBoolean(LoginActivity.IS_FROM_WIDGET);
    } else {
      isRedirectToWidgetConfig = false;
    }

    return inflater.inflate(R.layout.fragment_register_login, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    emailText.setText(sessionManager.getEmail());
    // Focus moves to the password only when the stored email has at least two characters; an empty
    // or one-character value leaves focus on the email field.
    if (emailText.getText().toString().length() > 1) {
      passwordText.requestFocus();
    }
    // The keyboard's Done action on the password field submits the form; other actions return
    // false so their default handling still runs.
    passwordText.setOnEditorActionListener((textView, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        performLogin();
        return true;
      }
      return false;
    });

    // Resume a login that was in progress before the state was saved
    if (savedInstanceState != null && savedInstanceState.getBoolean(SAVED_LOGIN, false)) {
      performLogin();
    }

    // setImportantForAutofill exists only from API 26, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      disableAutoFill();
    }
  }

  private void disableAutoFill() {
    try {
      // Excludes the whole window's view tree from autofill; any failure is only printed, so it
      // cannot block login.
      getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled result returns before the switch, so it is not passed to super even for unknown
    // request codes.
    if (resultCode == Activity.RESULT_CANCELED) return;
    switch (requestCode) {
      case REQUEST_REGISTER:
        // No authenticate call is made here; finishLogin alone registers for GCM and fetches the
        // user, and the permission request follows.
        showBlockingProgress();
        finishLogin()
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .doOnTerminate(dismissBlockingProgressAction())
            .compose(schedulersTransformer.applySchedulers())
            .subscribe(user -> checkPermissions(), this::handleError);
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(SAVED_LOGIN, performingLogin);
  }

  /**
   * Turns Retrofit failures into toasts and passes anything else to the base class. For example,
   * HTTP 401 or 400 shows invalid credentials and 500 shows server not responding. A NETWORK error
   * caused by UnknownHostException also shows server not responding, and any other NETWORK error
   * shows no internet connection.
   */
  @Override public void handleError(Throwable throwable) {
    if (RetrofitError.class.isInstance(throwable)) {
      RetrofitError e = (RetrofitError) throwable;

      if (e.getKind() != RetrofitError.Kind.NETWORK) {
        // The response can be null for non-network kinds without an HTTP reply; these fall through
        // to server not responding.
        Response response = e.getResponse();

        if (response != null && (response.getStatus() == 401
            || response.getStatus() == 400)) {
          toast(R.string.invalid_credentials_message);
          return;
        }
        toast(R.string.server_not_responding);
        return;
      }
      if (e.getCause() instanceof UnknownHostException) {
        toast(R.string.server_not_responding);
        return;
      }
      toast(R.string.no_internet_connection);
      return;
    }
    super.handleError(throwable);
  }

  @OnClick(R.id.forgot_password_button)
  public void onForgotPasswordClick() {
    analyticsSink.trackEvent("Login", "Forgot Password");
    firebaseHelper.checkAnalytics("Forgot_Password", forgotpasswordButton.getText().toString());
    startActivity(intentFactory.newIntent(getActivity(), ForgotPasswordFragment.class));
  }

  @OnClick(R.id.login_button)
  public void onLoginClick() {
    performLogin();
  }

  @OnClick(R.id.register_button)
  public void onRegisterClick() {
    analyticsSink.trackEvent("Login", "Register");
    firebaseHelper.checkAnalytics("Register", registerButton.getText().toString());

    Bundle bundle = new Bundle();
    bundle.putBoolean("ARG_REGISTERING", true);
    // Opens the terms screen in registering mode; its result returns under REQUEST_REGISTER.
    startActivityForResult(intentFactory.newIntent(getActivity(), TermsFragment.class, bundle),
        REQUEST_REGISTER);
  }

  private void performLogin() {
    // Connectivity is checked first, so no validation errors or analytics events are produced
    // while offline.
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      toast(R.string.no_internet_connection);
      return;
    }

    // Both values are trimmed, so a password made only of spaces counts as blank.
    final String email = emailText.getText().toString().trim();
    final String password = passwordText.getText().toString().trim();

    if (!validateForm(email, password)) return;

    analyticsSink.trackEvent("Login", "Log in");
    firebaseHelper.checkAnalytics("Login", loginButton.getText().toString());

    // Raised before the request, so a state save during the request records the login as in
    // progress.
    performingLogin = true;

    showBlockingProgress();
    // The result of authenticate is discarded and finishLogin runs next. observeOn moves delivery
    // to the main thread so activities can be started. Binding until PAUSE drops the subscription
    // when the fragment pauses, and doOnTerminate hides the progress on completion or error.
    sessionManager.authenticate(email, password)
        .flatMap(response -> finishLogin())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
        .doOnTerminate(dismissBlockingProgressAction())
        .subscribe(response -> {
          if (isRedirectToWidgetConfig) {
            // Reset before navigating, so the widget redirect is used at most once.
            isRedirectToWidgetConfig = false;

            Intent widgetConfigurationIntent = new Intent(getActivity(), WidgetConfigurationActivity.class);
            widgetConfigurationIntent.putExtra("prefsIsFromWidgetConfig", true);
            startActivity(widgetConfigurationIntent);
            getActivity().finish();
          } else {
            startActivity(LocationsActivity.newIntent(getActivity()));
            getActivity().finish();
          }
        }, this::handleError);
  }

  /**
   * The checks run in order and stop at the first failure, setting an error message and focus on
   * that field. For example, email "" reports a blank email, and "user" reports an invalid
   * address. A valid email with an empty password reports a blank password.
   */
  private boolean validateForm(String email, String password) {
    Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(email);
    if (email.isEmpty()) {
      emailText.setError(getString(R.string.message_email_blank));
      emailText.requestFocus();
      return false;
    } else if (!matcher.matches()) {
      emailText.setError(getString(R.string.email_address_must_be_valid));
      emailText.requestFocus();
      return false;
    } else if (password.length() == 0) {
      passwordText.setError(getString(R.string.password_cannot_be_blank));
      passwordText.requestFocus();
      return false;
    }
    return true;
  }

  /**
   * GCM registration must finish before the user is fetched. The returned Observable emits the
   * fetched User and is bound until PAUSE, though callers add their own binding too.
   */
  private Observable<User> finishLogin() {
    return gcmManager.registerForGcm()
        .flatMap(response -> pellaRelAccountManager.fetchUser())
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE));
  }

  /**
   * Requests the Wi-Fi, network-state and location permissions together. The granted value is not
   * checked, so the locations screen opens with IS_REGISTERED_NEW either way.
   */
  private void checkPermissions(){
    new RxPermissions(getActivity())
        .request(
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        .subscribe(granted -> {

          analyticsSink.trackEvent("Settings", "Add WiFi Module/Location");

          firebaseHelper.checkAnalytics("Add_WiFi_Module_Or_Location", "Add_WiFi_Module_Or_Location");

          startActivity(LocationsActivity.newIntent(getActivity()).putExtra("IS_REGISTERED_NEW", true));
          getActivity().finish();
        });
  }
}

/*
 * Lets the user create a new provisioning location, from a position-derived zip code, a typed zip
 * code the server geocodes, or a manually typed city and state, and then saves it and moves on to
 * instructions. Each resume builds and connects a Google API client. Once it connects with
 * location permission, the last known position is reverse-geocoded to prefill the zip field, and
 * the existing locations are loaded to suggest a default name. Continue validates the form, calls
 * addLocation (retrying while the server answers 408), refetches the saved location and hands off
 * through the provisioning callback. The shared location field accumulates city, state, zip,
 * offset and finally the server copy across these asynchronous steps, and subscriptionApi holds
 * whichever request is current.
 */
package com.pellarel.ui.registration.provisioning;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.CustomEvent;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.Provisioning;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.dialog.CommonDialogFragment;
import com.pellarel.ui.dialog.ExitProvisioningDialogFragment;
import com.pellarel.ui.dialog.NewLocationDialogFragment;
import com.pellarel.ui.dialog.OkCancelDialogFragment;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.SoftKeyboardUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.talberex.standardlib.NetworkUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * This fragment handles the adding of a new location by zipcode.
 */
public class SetupLocationFragment extends AbstractProvisioningFragment
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  public static final String TAG = "SetupLocationFragment";

  @Inject LocationsManager locationsManager;
  @Inject FirebaseHelper firebaseHelper;
  @Inject SessionManager sessionManager;
  @Inject SoftKeyboardUtil softKeyboardUtil;

  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.continue_button) Button continueButton;
  @BindView(R.id.location_layout) LinearLayout locationLayout;
  @BindView(R.id.location_name_editText) EditText locationNameEditText;
  @BindView(R.id.location_city_editText) EditText locationCityEditText;
  @BindView(R.id.location_state_editText) EditText locationStateEditText;
  @BindView(R.id.location_zip_code_editText) EditText locationZipCodeEditText;

  /**
   * The retry policy increments its count before comparing, so it retries only while the count
   * stays below 12: at most 11 delayed retries, about 110 seconds in total.
   */
  private static final int RETRY_THRESHOLD = 12;
  /**
   * 10 * 1000 ms, so each retry waits 10 seconds.
   */
  private static final int RETRY_DELAY_MS = 10 * 1000;

  private static final String ARGS_IS_REGISTERING = "ARGS_IS_REGISTERING";
  /**
   * Request codes given to dialogs that target this fragment. onActivityResult reacts to
   * REQUEST_LOCATION_ERROR by showing the manual fields and finishes the activity for any other
   * code.
   */
  private static final int REQUEST_LOCATION_CONFLICT = 452;
  private static final int REQUEST_LOCATION_ERROR = 514;

  /**
   * Statuses matched in onAddLocationError. 408 is also the only status the retry policy retries.
   */
  private static final int HTTP_ERROR_CONFLICT = 409;
  private static final int HTTP_REQUEST_ERROR = 404;
  private static final int HTTP_ERROR_EQUIPMENT_INITIALIZATION = 408;

  /**
   * Zip code from the last geocoding result. continueClicked compares it with the field text so an
   * unchanged zip skips a second geocoding call.
   */
  private String zipcode;
  private boolean isRegistering;
  private Subscription subscriptionApi;
  private GoogleApiClient googleApiClient;
  /**
   * Working record built up step by step. After a successful add it is replaced by the server
   * copy, and a nonzero id then means the location is saved.
   */
  private Location location = new Location();

  /**
   * Only isRegistering goes into the arguments, and onCreate reads it back so the value survives
   * fragment recreation.
   */
  public static SetupLocationFragment newInstance(String title, boolean isRegistering) {
    SetupLocationFragment fragment = new SetupLocationFragment();
    Bundle args = new Bundle();
    args.putBoolean(ARGS_IS_REGISTERING, isRegistering);
    fragment.setArguments(args);
    return fragment;
  }

  @OnClick(R.id.continue_button)
  public void continueClicked() {
    // Validation puts an error on the first empty field and focuses it.
    if (!validateForm()) {
      return;
    }
    // There are three paths. With the manual fields shown, city, state and zip are copied from the
    // fields. If the zip equals the geocoded one, handleLocation has already filled them.
    // Otherwise the new zip must be geocoded before the location can be added.
    if (locationLayout.getVisibility() == View.VISIBLE) {
      logExcessiveDebuggingInformation("Setup Location Continue Manual Entry");
      location.setState(locationStateEditText.getText().toString().trim());
      location.setCity(locationCityEditText.getText().toString().trim());
      location.setZipcode(locationZipCodeEditText.getText().toString());
      showBlockingProgress();
      navigateToSetupEquipment();
    } else if (zipcode != null && zipcode.equals(locationZipCodeEditText.getText().toString())) {
      logExcessiveDebuggingInformation("Setup Location Continue Geocoded Zip");
      showBlockingProgress();
      navigateToSetupEquipment();
    } else {
      logExcessiveDebuggingInformation("Setup Location Continue Manual Zip");
      String zip = locationZipCodeEditText.getText().toString();
      if (NetworkUtils.isNetworkAvailable(getActivity())) {
        showBlockingProgress();
        // Bound until PAUSE, so leaving the screen cancels the request. Success copies the result
        // and starts addLocation, and failure offers manual entry through a dialog.
        subscriptionApi = locationsManager.getGeocoding(zip)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(this::onPostalGeocodingSuccess, this::onPostalGeocodingError);
      } else {
        toast(R.string.no_internet_connection);
        // Re-enables the button so the user can retry once a connection exists.
        continueButton.setEnabled(true);
      }
    }
  }

  @Override public String getFragmentTag() {
    return TAG;
  }

  /**
   * resultCode and data are ignored, and only the request code decides what happens.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_LOCATION_ERROR) {
      logExcessiveDebuggingInformation("Setup Location Permit Manual Entry");
      locationLayout.setVisibility(View.VISIBLE);
    } else {
      getActivity().finish();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      ExitProvisioningDialogFragment exitProvisioningDialogFragment =
          ExitProvisioningDialogFragment.newInstance();
      exitProvisioningDialogFragment.show(getFragmentManager(), ExitProvisioningDialogFragment.TAG);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onConnected(Bundle bundle) {
    // Both fine and coarse permission must be granted. Otherwise nothing is prefilled and the user
    // types the zip.
    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(getActivity(),
        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      android.location.Location mLastLocation =
          LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
      reverseGeocode(mLastLocation);
    }
  }

  @Override public void onConnectionSuspended(int i) {

  }

  @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    googleApiClient.connect();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PellaRelApplication.getComponent().inject(this);
    // Assumes the fragment was created through newInstance. Without arguments, getArguments
    // returns null and this line throws.
    isRegistering = getArguments().getBoolean(ARGS_IS_REGISTERING);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.setup_location_fragment, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    analyticsSink.trackScreen("Location setup");
    firebaseHelper.checkAnalytics("Location_setup", "Location_setup");

    if (!isRegistering) {
      progressBar.setVisibility(View.GONE);
    }

    TimeZone tz = new GregorianCalendar().getTimeZone();
    // Converts the raw offset from milliseconds to whole hours, truncating. For example, -18000000
    // ms gives -5, and +19800000 ms (5:30) gives 5. The raw offset excludes daylight saving time.
    int gmtOffsetHours = (int) TimeUnit.HOURS.convert(tz.getRawOffset(), TimeUnit.MILLISECONDS);
    location.setTimeZoneGMTOffset(gmtOffsetHours);

    // The Done key on the zip field hides the keyboard and acts like the continue button.
    // Returning true consumes the action.
    locationZipCodeEditText.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        softKeyboardUtil.hideSoftKeyboard(getView().getWindowToken());
        continueClicked();
        return true;
      }
      return false;
    });

    continueButton.setText(getString(R.string.continue_text));
  }

  @Override public void onResume() {
    super.onResume();
    // Requests bound until PAUSE were cancelled when the fragment paused, so any progress they
    // showed is cleared here.
    dismissBlockingProgress();

    // A new client is built on every resume and replaces the previous one. onStop disconnects it.
    buildGoogleApiClient();

    if (googleApiClient != null && !googleApiClient.isConnected()) {
      googleApiClient.connect();
    }

    // A nonzero id means the add already succeeded, for example when onAddLocationSuccess ran but
    // a pause cancelled the follow-up fetch. Resuming then goes straight to instructions.
    if (location.getId() != 0) {
      navigationToLocationActivity();
    } else if (subscriptionApi != null && !subscriptionApi.isUnsubscribed()) {
      showBlockingProgress();
    }
  }

  @Override public void onStop() {
    super.onStop();
    logExcessiveDebuggingInformation("onStop: Detaching Google API Client");
    if (googleApiClient != null) {
      googleApiClient.disconnect();
    }
  }

  @Override protected void addCustomDebuggingAttributes(CustomEvent event) {
    event.putCustomAttribute("isRegistering", Boolean.toString(isRegistering));
  }

  /**
   * Copies the geocoded city, state and zip into the working record before adding it.
   */
  private void onPostalGeocodingSuccess(final Location location) {
    logExcessiveDebuggingInformation("Setup Location Postal Geocoding Success");
    handleLocation(location);
    navigateToSetupEquipment();
  }

  private void onPostalGeocodingError(Throwable throwable) {
    logExcessiveDebuggingInformation("Setup Location Postal Geocoding Error", throwable);
    // The error can arrive after the view is gone or while the fragment is paused. UI calls are
    // then skipped.
    if (getView() == null || continueButton == null || !isResumed()) {
      return;
    }
    continueButton.setEnabled(true);
    dismissBlockingProgress();
    showLocationDialog();
  }

  private void showLocationDialog() {
    NewLocationDialogFragment fragment = NewLocationDialogFragment.newInstance();
    // The target fragment and request code route the dialog's result to onActivityResult. Making
    // it non-cancelable forces the user to answer it.
    fragment.setTargetFragment(this, REQUEST_LOCATION_ERROR);
    fragment.setCancelable(false);
    fragment.show(getFragmentManager(), SetupLocationFragment.TAG);
  }

  private void navigateToSetupEquipment() {
    // The name is read at save time, so edits made after the default name was suggested are kept.
    location.setLocationName(locationNameEditText.getText().toString().trim());

    location.setTimezone(location.getTimeZone());

    // Successful emissions go to onAddLocationSuccess, then completion triggers
    // onAddLocationCompleted's fetch. Errors that the retry policy does not swallow reach
    // onAddLocationError. Each call builds a fresh policy, so the retry count restarts at zero.
    subscriptionApi = locationsManager.addLocation(this.location)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
        .retryWhen(equipmentNotYetInitializedWithinReason())
        .subscribe(this::onAddLocationSuccess, this::onAddLocationError,
            this::onAddLocationCompleted);
  }

  /**
   * Stores a Provisioning keyed by the new id in the session, so later steps know which location
   * is being provisioned.
   */
  private void onAddLocationSuccess(Location location) {
    logExcessiveDebuggingInformation("Setup Location Add Location Success");
    this.location = location;
    Provisioning provisioning = new Provisioning(location.getId());
    sessionManager.saveProvisioning(provisioning);
  }

  /**
   * Any exception thrown while building or showing dialogs is only printed. The continue button is
   * re-enabled on every error path that completes.
   */
  private void onAddLocationError(Throwable throwable) {
    try {
      logExcessiveDebuggingInformation("Setup Location Add Location Error", throwable);
      dismissBlockingProgress();
      if (throwable instanceof RetrofitError) {
        RetrofitError retrofitError = (RetrofitError) throwable;
        Response response = retrofitError.getResponse();
        // A 408 reaching this point means the retry policy gave up, which the log labels as
        // retries exceeded.
        if (response != null && response.getStatus() == HTTP_ERROR_EQUIPMENT_INITIALIZATION) {
          logExcessiveDebuggingInformation("Setup Location Add Location Retries Exceeded");
          navigateTo(NavigationEvent.Target.INSTRUCTIONS, R.string.error,
              R.string.provisioning_create_location_failure_message_connection_failure);
        } else if (response != null && response.getStatus() == HTTP_ERROR_CONFLICT) {
          logExcessiveDebuggingInformation("Setup Location Add Location Conflict");
          presentConnectionErrorDialog(R.string.error,
              R.string.provisioning_create_location_failure_message_conflict,
              REQUEST_LOCATION_CONFLICT);
        } else if (response != null && response.getStatus() == HTTP_REQUEST_ERROR) {
          logExcessiveDebuggingInformation("Request data is improper.");
          CommonDialogFragment okCancelDialogFragment =
              CommonDialogFragment.newInstance(R.string.title_error_adding_location,
                  R.string.msg_error_adding_location);
          okCancelDialogFragment.setCancelable(true);
          okCancelDialogFragment.show(getChildFragmentManager(), OkCancelDialogFragment.TAG);
        } else {
          CommonDialogFragment okCancelDialogFragment =
              CommonDialogFragment.newInstance(R.string.title_error_adding_location,
                  R.string.msg_error_adding_location);
          okCancelDialogFragment.setCancelable(true);
          okCancelDialogFragment.show(getChildFragmentManager(), OkCancelDialogFragment.TAG);
        }
      } else {
        CommonDialogFragment okCancelDialogFragment =
            CommonDialogFragment.newInstance(R.string.title_error_adding_location,
                R.string.msg_error_adding_location);
        okCancelDialogFragment.setCancelable(true);
        okCancelDialogFragment.show(getChildFragmentManager(), OkCancelDialogFragment.TAG);
      }
      if (continueButton != null) {
        continueButton.setEnabled(true);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the retry policy. Network-kind errors pass straight through without being counted.
   * Every other error increments retryCount, and only a 408 response with the count still below
   * RETRY_THRESHOLD schedules a retry. For example, with repeated 408s, errors 1 through 11 each
   * wait 10 seconds and resubscribe, and the 12th (count 12) is propagated.
   */
  private Func1<Observable<? extends Throwable>, Observable<?>> equipmentNotYetInitializedWithinReason() {
    return new Func1<Observable<? extends Throwable>, Observable<?>>() {

      int retryCount;

      @Override public Observable<?> call(Observable<? extends Throwable> observable) {
        // In retryWhen, an item emitted by the returned observable resubscribes to addLocation,
        // while an error ends the chain with that error.
        return observable.flatMap(throwable -> {
          RetrofitError e = (RetrofitError) throwable;
          if (e.getKind() != RetrofitError.Kind.NETWORK) {
            retryCount++;
            if (retryCount < RETRY_THRESHOLD
                && throwable instanceof RetrofitError
                && e.getResponse().getStatus() == HTTP_ERROR_EQUIPMENT_INITIALIZATION) {
              return Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
            }
          }
          return Observable.error(throwable);
        });
      }
    };
  }

  private void onAddLocationCompleted() {
    // Falls back to id 0 if no location is held.
    int locationId = (location != null) ? location.getId() : 0;
    // Reloads the just-saved location from the server, bypassing the cache, before navigating.
    subscriptionApi = locationsManager.fetchLocationWithOutCache(locationId)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
        .subscribe(this::onFetchLocationSuccess, this::onFetchLocationError);
  }

  private void onFetchLocationSuccess(Location location) {
    this.location = location;
    logExcessiveDebuggingInformation("Setup Location Fetch Location Success");
    // Navigates only while visible and resumed. Otherwise the nonzero id makes onResume navigate
    // later.
    if (getView() != null && isResumed()) {
      dismissBlockingProgress();
      navigationToLocationActivity();
    }
  }

  private void navigationToLocationActivity() {
    provisioningCallback.showInstructions();
  }

  private void onFetchLocationError(Throwable throwable) {
    logExcessiveDebuggingInformation("Setup Location Fetch Location Error", throwable);
    if (getView() != null && isResumed()) {
      dismissBlockingProgressAction();
      continueButton.setEnabled(true);
      handleError(throwable);
    }
  }

  private boolean validateForm() {
    View v = getView();
    if (v == null) {
      return false;
    }

    // Manual mode needs a name, city and state, and zip mode needs a name and a zip. The &&
    // operators short-circuit, so only the first failing field shows an error.
    if (locationLayout.getVisibility() == View.VISIBLE) {
      return isValidLocationNameWithSideEffects(locationNameEditText)
          && isValidCityNameWithSideEffects(locationCityEditText)
          && isValidStateNameWithSideEffects(locationStateEditText);
    } else {
      return isValidLocationNameWithSideEffects(locationNameEditText) && isValidZipCode();
    }
  }

  /**
   * Checks only that the trimmed zip is non-empty. Its format is not checked here.
   */
  private boolean isValidZipCode() {
    String zipCode = locationZipCodeEditText.getText().toString().trim();
    if (zipCode.length() == 0) {
      locationZipCodeEditText.setError(getString(R.string.zip_code_error));
      locationZipCodeEditText.requestFocus();
      return false;
    } else {
      return true;
    }
  }

  private boolean isValidLocationNameWithSideEffects(EditText editText) {
    String locationName = editText.getText().toString().trim();
    if (locationName.length() == 0) {
      editText.setError(getString(R.string.location_name_error));
      editText.requestFocus();
      return false;
    } else {
      return true;
    }
  }

  private boolean isValidCityNameWithSideEffects(EditText editText) {
    String cityName = editText.getText().toString().trim();
    if (cityName.length() == 0) {
      editText.setError(getString(R.string.city_name_error));
      editText.requestFocus();
      return false;
    } else {
      return true;
    }
  }

  private boolean isValidStateNameWithSideEffects(EditText editText) {
    String stateName = editText.getText().toString().trim();
    if (stateName.length() == 0) {
      editText.setError(getString(R.string.state_name_error));
      editText.requestFocus();
      return false;
    } else {
      return true;
    }
  }

  private void reverseGeocode(final android.location.Location mLastLocation) {
    if (mLastLocation != null) {
      // Joins latitude and longitude with a comma using Java's double-to-string conversion, for
      // example "41.5,-93.6".
      String coordinates = mLastLocation.getLatitude() + "," + mLastLocation.getLongitude();

      showBlockingProgress();

      // Fails with a timeout error after 30 seconds. Unlike the other requests, it is bound until
      // DESTROY, so it survives a pause. Only successful completion triggers the name lookup.
      subscriptionApi =
          locationsManager.getReverseGeocoding(coordinates).timeout(30, TimeUnit.SECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
              .subscribe(this::onReverseGeocodingSuccess, this::onReverseGeocodingError,
                  this::onReverseGeocodingCompleted);
    }
  }

  private void onReverseGeocodingSuccess(Location location) {
    logExcessiveDebuggingInformation("Setup Location Geocoding Success");
    handleLocation(location);
  }

  private void onReverseGeocodingError(Throwable throwable) {
    logExcessiveDebuggingInformation("Setup Location Geocoding Error", throwable);
    handleError(throwable);
  }

  private void onReverseGeocodingCompleted() {
    // Runs only after reverse geocoding completes without error. It loads the existing locations,
    // starting from the cache, to pick a default name.
    subscriptionApi = locationsManager.fetchLocationsStartingWithCache()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
        .subscribe(this::onDefaultLocationCheckSuccess, this::onDefaultLocationCheckError);
    // Progress is cleared right away, and the name suggestion fills in whenever its request
    // finishes.
    dismissBlockingProgress();
  }

  /**
   * Counts existing names that contain the placeholder text P. For example, with names "P" and "P
   * 1" the count is 2, so the suggestion is "P 2". With no match it is plain "P". Null entries and
   * null names are skipped.
   */
  private void onDefaultLocationCheckSuccess(List<Location> locations) {
    if (getView() == null) {
      return;
    }

    logExcessiveDebuggingInformation("Setup Location Default Location Check Success");

    String mHome = getString(R.string.my_home_placeholder);

    int locationCount = 0;

    for (Location location : locations) {
      if (location != null
          && location.getLocationName() != null
          && location.getLocationName().contains(mHome)) {
        locationCount++;
      }
    }

    if (locationCount != 0) {
      mHome = mHome + " " + String.valueOf(locationCount);
    }

    locationNameEditText.setText(mHome);
    // Puts the cursor at the end of the suggested name.
    locationNameEditText.setSelection(locationNameEditText.getText().length());
  }

  private void onDefaultLocationCheckError(Throwable throwable) {
    logExcessiveDebuggingInformation("Setup Location Default Location Check Error", throwable);
  }

  private void setZipCodeEditText() {
    locationZipCodeEditText.setText(zipcode);
    locationZipCodeEditText.setSelection(locationZipCodeEditText.getText().length());
  }

  /**
   * Copies only state, city and zip into the working record, keeping its offset and other fields.
   * The zip is also stored in zipcode so continueClicked can recognize an unchanged field.
   */
  private void handleLocation(Location location) {
    this.location.setState(location.getState());
    this.location.setCity(location.getCity());
    this.location.setZipcode(location.getZipcode());
    this.zipcode = location.getZipcode();
    setZipCodeEditText();
  }

  /**
   * Registers this fragment for both connection and failure callbacks, with only the location
   * services API added.
   */
  private synchronized void buildGoogleApiClient() {
    googleApiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
  }

  private class UnexpectedPostalCodeFormatException extends Throwable {
    UnexpectedPostalCodeFormatException(String postalCode) {
      super("Cannot recognize user-supplied postal code: " + postalCode);
    }
  }
}

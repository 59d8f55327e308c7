/*
 * Checks that the device's location settings can serve a high-accuracy location request, and
 * reports the outcome to the caller through GPSEnableCallBacks. getGPSEnableUtils must be called
 * first. It stores the activity and callbacks that every other method uses, and it starts the
 * client connection. onConnected then runs the settings check. When settings must change, a
 * resolution dialog is started, and the host activity has to pass its result to onActivityResult.
 * getLocation reads the last known fix, or requests one update when there is none, and
 * reverse-geocodes an existing fix into at most one address.
 */
package com.galrero.pellarel.utils.GPSUtils;

import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GPSEnableUtils implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code matched in onActivityResult, where RESULT_OK fetches the location before
     * reporting success and RESULT_CANCELED reports onFail.
     */
    private static final int REQUEST_LOCATION = 199;
    /**
     * Request code given to startResolutionForResult, so the dialog's outcome comes back to
     * onActivityResult under this value.
     */
    private final int REQUEST_GPS_ENABLE = 222;
    private GPSEnableCallBacks gpsEnableCallBacks;
    private Activity activity;

    private LocationRequest mLocationRequest;
    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Pending settings check started in onConnected, which delivers its outcome asynchronously
     * through the callback set there.
     */
    private PendingResult<LocationSettingsResult> result;

    /**
     * Empty so the injector can build it; the activity, callbacks and client stay null until
     * getGPSEnableUtils runs.
     */
    @Inject
    public GPSEnableUtils() {

    }

    /**
     * Each call replaces the stored activity, callbacks and client, then starts an asynchronous
     * connection that ends in onConnected, onConnectionSuspended or onConnectionFailed.
     */
    public void getGPSEnableUtils(Activity activity, GPSEnableCallBacks gpsEnableCallBacks) {
        this.activity = activity;
        this.gpsEnableCallBacks = gpsEnableCallBacks;
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {

        // getLocation reuses this request for its update request, so it must be built here before
        // getLocation needs a fresh fix.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // SUCCESS fetches the location, discards the returned list and reports onSuccess.
                // RESOLUTION_REQUIRED shows the system dialog, and reports onFail only if the
                // dialog cannot be sent. SETTINGS_CHANGE_UNAVAILABLE reports onFail. Any other
                // code triggers no callback.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        getLocation();
                        gpsEnableCallBacks.onSuccess();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(activity, REQUEST_GPS_ENABLE);
                        } catch (IntentSender.SendIntentException e) {
                            gpsEnableCallBacks.onFail();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        gpsEnableCallBacks.onFail();
                        break;
                }
            }
        });
    }

    /**
     * Returns null when neither fine nor coarse permission is granted, and otherwise a list that
     * may be empty. When no last fix exists, this call registers for updates but does not wait for
     * one. The first call can therefore return an empty list, and a later call geocodes the fix
     * the listener stored.
     */
    public List<Address> getLocation() {

        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if (mLastLocation == null) {
            Log.i("getLocation", "null mLastLocation");
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                // The listener keeps the first fix it receives and unregisters itself, so only one
                // update is taken per request.
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, new
                        LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                Log.i("getLocation", "onLocationChanged");
                                mLastLocation = location;
                                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                            }
                        });
            }
        }

        List<Address> addresses = new ArrayList<>();
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            if (mLastLocation != null) {
                // A maximum of 1 result means the list holds zero or one address.
                addresses = geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);
                Log.i("getLocation", "addresses length" + addresses.size());
            }
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            ioException.printStackTrace();
        }
        // The geocoder result is normalised from null to an empty list, so callers that passed the
        // permission check never get null here.
        if (addresses == null)
            return new ArrayList<Address>();
        return addresses;
    }

    /**
     * Must be called by the host activity with its request and result codes. Under
     * REQUEST_GPS_ENABLE, RESULT_OK reports onSuccess without fetching a location, and
     * RESULT_CANCELED reports onGPSFail rather than onFail. Unknown codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        switch (requestCode) {
            // Check Request
            case REQUEST_LOCATION:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        getLocation();
                        gpsEnableCallBacks.onSuccess();
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        gpsEnableCallBacks.onFail();
                        break;
                    }
                    default:
                        break;
                }
                break;
            case REQUEST_GPS_ENABLE:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        gpsEnableCallBacks.onSuccess();
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        gpsEnableCallBacks.onGPSFail();
                        break;
                    }
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * A suspended connection is reported as a plain failure, and no reconnect is attempted here.
     */
    @Override
    public void onConnectionSuspended(int i) {
        gpsEnableCallBacks.onFail();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        gpsEnableCallBacks.onFail();
    }
}

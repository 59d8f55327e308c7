package com.pellarel.models.managers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.talberex.standardlib.Log;

import java.io.IOException;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

public class GcmManager {

    /**
     * GCM sender ID (project number).
     */
    static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    public static final String PROPERTY_REG_ID = "registration_id";
    private static final String TAG = "GcmManager";
    private static final String PROPERTY_APP_VERSION = "appVersion";

    /**
     * Request code passed to the Play Services error dialog, used to identify its result in the
     * activity.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private Context appContext;
    private PellaRelAccountManager accountManager;

    @Inject
    public GcmManager(Context appContext, PellaRelAccountManager accountManager) {
        this.appContext = appContext;
        this.accountManager = accountManager;
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    public boolean checkPlayServices(Activity activity) {
        // On any failure this returns false. A recoverable error shows a dialog, and an
        // unrecoverable one finishes the activity.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                activity.finish();
            }
            return false;
        }
        return true;
    }

    public Observable<Response> registerForGcm() {

        // The registration id is saved locally before it is sent to the server, so it stays saved
        // even if that upload fails.
        return doRegistration()
                .doOnNext(this::saveRegId)
                .flatMap(accountManager::putDeviceToken);

    }

    /**
     * @return Shared Preferences instance.
     */
    private SharedPreferences getGCMPreferences() {
        // This preferences file holds the registration id together with the app version code it
        // was obtained under.
        return appContext.getSharedPreferences("GcmActivity", Context.MODE_PRIVATE);
    }

    /**
     * Call device token registration
     */
    private Observable<String> doRegistration() {
        // Registration blocks, so it runs on the io scheduler. An IOException is wrapped and
        // delivered as an error.
        return Observable.<String>create(subscriber -> {
            final GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(appContext);
            String regid;

            try {
                regid = gcm.register(SENDER_ID);
                subscriber.onNext(regid);
                subscriber.onCompleted();
            } catch (IOException ex) {
                subscriber.onError(new GcmManagerException(ex));
            }

        }).subscribeOn(Schedulers.io());
    }

    /**
     * Stores the registration ID and app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param registrationId registration ID
     */
    private void saveRegId(String registrationId) {

        Log.d(TAG, "Saving GCM regId:" + registrationId);

        getGCMPreferences()
                .edit()
                .putString(PROPERTY_REG_ID, registrationId)
                .putInt(PROPERTY_APP_VERSION, getAppVersion(appContext))
                .apply();
    }

}

/*
 * Runs the module provisioning flow in a single activity. It picks the first screen from the
 * launch extras and swaps provisioning fragments into one container. It also answers the
 * fragments' requests for networks, module configuration, system connection, post-provisioning
 * validation and adding equipment to a location. Configuration read from the module is kept in
 * initialConfiguration and latestConfiguration. The MAC taken from it goes into uuidOrMac and the
 * session's Provisioning, and later cloud status, version and upgrade calls use it. Results reach
 * the screens as event bus posts, and navigation and message events reach this activity only
 * between onResume and onPause.
 */
package com.pellarel.ui.registration.provisioning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.EventBusTarget;
import com.pellarel.R;
import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.api.response.ConnectedLocationResponse;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.ModelSoftwareVersion;
import com.pellarel.models.entities.ModelUpgradeSTA;
import com.pellarel.models.entities.Provisioning;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.ui.PellaRelActivity;
import com.pellarel.ui.dialog.BlockingProgressFragment;
import com.pellarel.ui.dialog.ExitProvisioningDialogFragment;
import com.pellarel.ui.locations.LocationsActivity;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.wifi.ConnectSystemRequest;
import com.pellarel.wifi.EVTAuthorizationRequest;
import com.pellarel.wifi.PellaRelNetworks;
import com.pellarel.wifi.MessageEvent;
import com.pellarel.wifi.ModuleConfiguration;
import com.pellarel.wifi.ProvisioningCallback;
import com.pellarel.wifi.ProvisioningResult;
import com.pellarel.wifi.ProvisioningUtil;
import com.pellarel.wifi.SimpleSuccessResponse;
import com.pellarel.wifi.WaitAndRetry;
import com.pellarel.wifi.WifiManagerProxy;
import com.pellarel.wifi.exception.ModuleProvisioningFailedException;
import com.pellarel.wifi.exception.UnreachableModuleDuringValidationException;
import com.pellarel.wifi.exception.ValidationErrorsException;

import de.greenrobot.event.EventBus;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the navigation, provisioning and exit-dialog callbacks, so the hosted fragments and
 * the exit dialog call back into this activity for work and screen changes.
 */
public class ProvisioningActivity extends PellaRelActivity implements ProvisioningNavigationCallback,
        ProvisioningCallback, ExitProvisioningDialogFragment.ExitDialogCallback {

    public static final String TAG = "ProvisioningActivity";

    /**
     * Debug trace tag for the provisioning steps; TAG is used for warnings, info and the remaining
     * logs.
     */
    private static final String PROVISIONING_TAG = "PROVISIONING";

    /**
     * Intent extra keys written by newIntent and read back in onCreate.
     */
    private static final String EXTRA_LOCATION_ID = "EXTRA_LOCATION_ID";
    private static final String EXTRA_IS_TROUBLESHOOT = "IS_TROUBLESHOOT";
    private static final String EXTRA_SSID = "EXTRA_SSID";

    /**
     * Default when the launch intent has no location id. isExistingLocation compares against this
     * exact value, while selectFlowForProvisioning and addEquipmentToLocation treat any value <= 0
     * as having no location.
     */
    public static final int LOCATION_ID_NONE = -1;
    private EVTAuthorizationRequest evtAuthorizationRequest;

    @Inject
    LocationsManager locationsManager;
    @Inject
    CommonPreferences commonPreferences;
    @Inject
    ProvisioningUtil provisioningUtil;

    @Inject
    EventBus eventBus;

    @Inject
    WifiManagerProxy wifiManagerProxy;

    @Inject
    SessionManager sessionManager;

    /**
     * Matched against the current SSID; extractMacFromSsid reads the MAC from its second capture
     * group.
     */
    @Inject
    @Named("pellarel-ssid-pattern")
    Pattern pellaRelSsidPattern;

    @Inject
    PellaRelAccountManager pellaRelAccountManager;
    @Inject
    AnalyticsSink analyticsSink;
    @Inject
    FirebaseHelper firebaseHelper;


    /**
     * The progress dialog this activity created; it is null when this activity has none showing.
     */
    private BlockingProgressFragment blockingProgressFragment;


    /**
     * First configuration read from the module, set only through saveInitialConfiguration.
     * performPostProvisioningValidation throws when it is still null, and it is the baseline
     * passed to validation.
     */
    private ModuleConfiguration initialConfiguration;

    /**
     * Most recent module configuration, updated by getConfiguration, connectSystem and the
     * validation chain, and cleared when a validation starts. Readers fall back to
     * initialConfiguration when it is null.
     */
    private ModuleConfiguration latestConfiguration;
    private int locationId;
    /**
     * Result code handed to setResult when a troubleshoot session is exited.
     */
    private static final int PROVISIONAL_RESPONSE_CODE = 1234;
    private Location location;
    @Inject
    protected SwitchingEndpoint switchingEndpoint;

    private boolean isTroubleshoot = false;
    /**
     * Module MAC used as the identifier for every cloud status, version and upgrade call. It stays
     * empty until validation reaches a pending result, or is set by whatever ran earlier.
     */
    private String uuidOrMac = "";
    /**
     * Number of upgrade-status polls made so far by handlerSTACall and manageErrorSTA.
     */
    private int retryCount = 0;
    /**
     * Kept only so onDestroy can stop the software version polling started by
     * onWrongFirmwareProvisioning.
     */
    private Subscription softwareVersionSubscription;
    /**
     * SSID from the launch intent; the phone rejoins it after module validation reports a pending
     * result.
     */
    String currentSSID;

    /**
     * Pass LOCATION_ID_NONE, or any id <= 0, to start with location setup instead of the
     * instructions screen.
     */
    public static Intent newIntent(Context context, int locationId, boolean isTroubleshoot, String ssid) {
        final Intent intent = new Intent(context, ProvisioningActivity.class);
        intent.putExtra(EXTRA_LOCATION_ID, locationId);
        intent.putExtra(EXTRA_IS_TROUBLESHOOT, isTroubleshoot);
        intent.putExtra(EXTRA_SSID, ssid);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to finish before the injected fields below are used.
        PellaRelApplication.getComponent().inject(this);

        locationId = getIntent().getIntExtra(EXTRA_LOCATION_ID, LOCATION_ID_NONE);

        isTroubleshoot = getIntent().getBooleanExtra(EXTRA_IS_TROUBLESHOOT, false);

        currentSSID =  getIntent().getStringExtra(EXTRA_SSID);

        // On recreation the fragment manager restores the back stack, so starting the flow again
        // would push a second copy of the first screen.
        if (savedInstanceState == null) {
            selectFlowForProvisioning();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register here and unregister in onPause, so events are delivered only while the activity
        // is in the foreground and can show dialogs.
        eventBus.register(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Only the version-check subscription is kept and stopped here; the other subscriptions
        // started in this class are not tracked.
        if (softwareVersionSubscription != null) {
            softwareVersionSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @EventBusTarget
    public void onEventMainThread(NavigationEvent event) {
        Log.d(PROVISIONING_TAG, "NavigationEvent received: " + event.getTarget());

        // show alert dialog regardless of where we end up
        event.getMessage().asDialog(this).show();

        switch (event.getTarget()) {
            case INSTRUCTIONS:
                showProvisioningInstructions(false);
                break;
            case NETWORKS_LIST:
                // The match is on the displayed text, ignoring case. When the message equals the
                // auth-failure string, only the dialog is shown and the screen stays where it is.
                if(!event.getMessage().getMessage().equalsIgnoreCase(getString(R.string.provisioning_failure_message_auth))){
                    showNetworksList(null);
                }
                break;
            default:
                Log.w(TAG, "unhandled navigation directive");
                throw new UnsupportedOperationException(event.getTarget().toString());

        }
    }

    @EventBusTarget
    public void onEventMainThread(MessageEvent event) {
        Log.d(PROVISIONING_TAG, "MessageEvent received: " + event.getMessage());

        new AlertDialog.Builder(this).setTitle(R.string.error)
                .setMessage(event.getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * An id <= 0 means a new location, so the flow starts at location setup. Otherwise a
     * Provisioning holding only the location id is saved, which validation later reads to rebuild
     * it with the MAC.
     */
    private void selectFlowForProvisioning() {
        if (locationId <= 0) {
            showSetupLocation();
        } else {
            sessionManager.saveProvisioning(new Provisioning(locationId));
            showInstructions();
        }
    }

    @Override
    public void showProvisioningInstructions(boolean fullFlow) {
        navigateToFragment(ProvisioningExternalWifiFragment.newInstance());
    }

    public void navigateToInstruction() {
        navigateToFragment(ProvisioningInstructionsFragment.newInstance());
    }

    @Override
    public void showNetworksList(PellaRelNetworks networks) {
        eventBus.post(new UpdateProgressEvent(getString(R.string.provisioning_hint_refresh_started)));
        final String macFromSsid = extractMacFromSsid(wifiManagerProxy.getCurrentSsid());

        analyticsSink.trackProvisioningEvent(macFromSsid);

        navigateToFragment(ProvisionModuleFragment.newInstance(locationId, networks, isTroubleshoot));
    }

    private String extractMacFromSsid(String currentSsid) {
        // Returns null for a null SSID, or for one that does not fully match the pattern, or when
        // the pattern has fewer than two groups. Otherwise it returns the text of group 2.
        if (currentSsid != null) {
            final Matcher pellaRelSsidMatcher = pellaRelSsidPattern.matcher(currentSsid);
            if (pellaRelSsidMatcher.matches() && pellaRelSsidMatcher.groupCount() >= 2) {

                return pellaRelSsidMatcher.group(2); // grab the MAC address from the SSID
            }
        }
        return null;
    }


    @Override
    public void showSetupLocation() {
        // The MAC passed is "" until some module configuration has been saved.
        navigateToFragment(SetupLocationFragment.newInstance(getConnectedMacAddress(), true));
    }


    @Override
    protected AbstractProvisioningFragment getFragment() {
        return ProvisioningInstructionsFragment.newInstance();
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public void onExitClicked() {
        exitSetup();
    }

    @Override
    public void exitSetup() {
        if (isTroubleshoot) {
            sessionManager.saveProvisioning(null);
            setResult(PROVISIONAL_RESPONSE_CODE);
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        ExitProvisioningDialogFragment.newInstance()
                .show(getSupportFragmentManager(), ExitProvisioningDialogFragment.TAG);
    }


    @Override
    public String getConnectedMacAddress() {
        final ModuleConfiguration config;
        if (latestConfiguration != null) {
            config = latestConfiguration;
        } else if (initialConfiguration != null) {
            config = initialConfiguration;
        } else {
            return "";
        }
        return config.getMacAddress();
    }


    @Override
    public Observable<PellaRelNetworks> getNetworks() {
        return provisioningUtil.getNetworks();

    }

    @Override
    public Action1<ModuleConfiguration> saveInitialConfiguration() {
        // Sets both fields to the same object, so validation has its baseline and MAC lookups work
        // before any later read.
        return new Action1<ModuleConfiguration>() {
            @Override
            public void call(ModuleConfiguration moduleConfiguration) {
                Log.d(PROVISIONING_TAG, "saved initial configuration");
                latestConfiguration = moduleConfiguration;
                initialConfiguration = moduleConfiguration;
            }
        };
    }

    @Override
    public Observable<ModuleConfiguration> getConfiguration() {
        // The side effect keeps latestConfiguration equal to the last configuration emitted, for
        // MAC lookups and later steps.
        return provisioningUtil.getConfiguration()
                .doOnNext(saveLatestModuleConfiguration());
    }

    @Override
    public Observable<ModuleConfiguration> connectSystem(ConnectSystemRequest request) {
        return provisioningUtil.connectSystem(request)
                .doOnNext(saveLatestModuleConfiguration());
    }


    @Override
    public Observable<ProvisioningResult> performPostProvisioningValidation(boolean b) {
        // This precondition throws synchronously at call time, not as an error inside the returned
        // Observable.
        if (initialConfiguration == null) {
            throw new RuntimeException("Cannot validate post provisioning without an initial configuration");
        }
        // When the flag is set, module validation runs first and only pending results go on to the
        // internet and cloud checks. When it is clear, the cloud check runs at once with whatever
        // uuidOrMac already holds.
        if (b) {
            return postProvisioningObservableChain()
                    .flatMap(new Func1<ProvisioningResult, Observable<? extends ProvisioningResult>>() {
                        @Override
                        public Observable<? extends ProvisioningResult> call(ProvisioningResult provisioningResult) {

                            Log.d(PROVISIONING_TAG, "Handling provisioningResult: " + provisioningResult);

                            switch (provisioningResult) {
                                case PROVISIONED_VERIFICATION_PENDING:
                                case UNKNOWN_PROVISIONING_VERIFICATION_PENDING:
                                    final ModuleConfiguration configuration = latestConfiguration != null ? latestConfiguration : initialConfiguration;
                                    eventBus.post(new UpdateProgressEvent(getString(R.string.provisioning_hint_validation_started)));
                                    uuidOrMac = "";
                                    uuidOrMac = configuration.getMacAddress();
                                    // Depends on a Provisioning already being in the session: its
                                    // location id is kept and the module MAC is added.
                                    Provisioning provisioning = new Provisioning(uuidOrMac, sessionManager.getProvisioing().getLocationId());
                                    sessionManager.saveProvisioning(provisioning);
                                    Log.i(TAG, "Pellarel Connecting to Pellarel = " + currentSSID);
                                    // Rejoins the SSID from the launch intent before the cloud is
                                    // queried.
                                    Const.connectToWiFiNetwork(ProvisioningActivity.this, currentSSID);

                                    // The Boolean from the internet check is not inspected; any
                                    // emitted value leads on to the cloud connection check.
                                    return pellaRelAccountManager.getConnectedSystemStatusForInternet(uuidOrMac)
                                            .flatMap(new Func1<Boolean,  Observable<ProvisioningResult>>() {
                                                @Override
                                                public  Observable<ProvisioningResult> call(Boolean aBoolean) {
                                                    return performEquipmentCloudConnection();

                                                }
                                            }).onErrorReturn(new Func1<Throwable, ProvisioningResult>() {
                                                @Override
                                                public ProvisioningResult call(Throwable throwable) {

                                                    // Only the cause is checked, so an
                                                    // UnknownHostException wrapped inside the error
                                                    // gives NO_VALID_INTERNET. Any other failure of
                                                    // either check becomes START_AGAIN, so this branch
                                                    // never ends in an error.
                                                    if (throwable.getCause() instanceof UnknownHostException) {

                                                        return ProvisioningResult.PROVISIONING_NO_VALID_INTERNET;
                                                    }
                                                    return ProvisioningResult.PROVISIONING_START_AGAIN;
                                                }
                                            });

                                default:
                                    return Observable.just(provisioningResult);

                            }
                        }
                    });
        } else {
            return performEquipmentCloudConnection();
        }

    }

    /**
     * The endpoint selection decides which status call is used. The production call returns a
     * code: 0 maps to verified, 2 maps to wrong firmware, and 1 or any other value maps to
     * verification negative. For example, status 2 gives PROVISIONING_WRONG_FIRMWARE. The other
     * call returns a Boolean, mapped to verified or negative.
     */
    private Observable<ProvisioningResult> performEquipmentCloudConnection() {

        if (switchingEndpoint.isProdloudSelected()) {


            return pellaRelAccountManager.getConnectedSystemStatusForProduction(uuidOrMac)

                    .map(new Func1<Integer, ProvisioningResult>() {
                        @Override
                        public ProvisioningResult call(Integer status) {
                            if (status == 0) {
                                return ProvisioningResult.PROVISIONED_AND_VERIFIED;

                            } else if (status == 1) {
                                return ProvisioningResult.PROVISIONED_VERIFICATION_NEGATIVE;
                            } else if (status == 2) {
                                return ProvisioningResult.PROVISIONING_WRONG_FIRMWARE;
                            } else {
                                return ProvisioningResult.PROVISIONED_VERIFICATION_NEGATIVE;
                            }
                        }
                    });

        } else {
            return pellaRelAccountManager.getConnectedSystemStatus(uuidOrMac).map(new Func1<Boolean, ProvisioningResult>() {
                @Override
                public ProvisioningResult call(Boolean connected) {
                    if (connected) {
                        return ProvisioningResult.PROVISIONED_AND_VERIFIED;
                    } else {
                        return ProvisioningResult.PROVISIONED_VERIFICATION_NEGATIVE;
                    }
                }
            });
        }

    }

    @Override
    public void onWrongFirmwareProvisioning() {
        // Reads the module software version for uuidOrMac, resubscribing on errors as WaitAndRetry
        // directs. If the errors persist, manageError posts the timeout failure.
        softwareVersionSubscription = pellaRelAccountManager
                .getSoftwareVersion(uuidOrMac)
                .retryWhen(new WaitAndRetry(50, 3, TimeUnit.SECONDS))
                .subscribe(new Action1<ModelSoftwareVersion>() {
                    @Override
                    public void call(final ModelSoftwareVersion version) {
                        // Only a non-blank value equal, ignoring case, to this fixed version
                        // string offers the upgrade. A missing or different version posts the
                        // too-many-errors failure instead.
                        if (version.getSWVERSN() != null && version.getSWVERSN().getCurrentValue().toString().trim().length() > 0
                                && version.getSWVERSN().getCurrentValue().equalsIgnoreCase("RH-WIFI-02-00-83")) {

                            // No observeOn is set, so this callback may run off the main thread;
                            // the dialog has to be built on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog cannot be cancelled; its only button starts
                                    // attemptFirmwareChanges.
                                    new AlertDialog.Builder(ProvisioningActivity.this)
                                            .setTitle(R.string.firmware_upgrading_needed)
                                            .setMessage(R.string.firmware_upgrading_started)
                                            .setCancelable(false)
                                            .setPositiveButton(android.R.string.ok, (dialog, which) -> attemptFirmwareChanges())
                                            .show();

                                }
                            });

                        } else {
                            eventBus.post(new DismissFailedProgressEvent(getString(R.string.operation_timed_out),
                                    getString(R.string.provisioning_failure_message_too_many_errors)));
                        }


                    }
                }, this::manageError);
    }

    @Override
    public void showInstructions() {
        showProvisioningInstructions(false);
    }

    /**
     * Six cloud calls run strictly in order: get URL, update URL, get type, update type, get EN
     * and update EN. Each starts when the previous one emits, and their values are ignored. After
     * the last one, status polling starts. A failure at any step posts the upgrade-failed message
     * and the later steps never run.
     */
    private void attemptFirmwareChanges() {
        eventBus.post(new UpdateProgressEvent(getString(R.string.upgrading_firmware_started)));
        pellaRelAccountManager.getUpgradeURL(uuidOrMac)
                .subscribe(
                        severSTAResponse -> pellaRelAccountManager.updateURL(uuidOrMac)
                                .subscribe(
                                        severSTAResponse1 -> pellaRelAccountManager.getUpgradeType(uuidOrMac)
                                                .subscribe(
                                                        severSTAResponse2 -> pellaRelAccountManager.updateType(uuidOrMac)
                                                                .subscribe(
                                                                        severSTAResponse3 -> pellaRelAccountManager.getUpgradeEN(uuidOrMac)
                                                                                .subscribe(
                                                                                        severSTAResponse4 -> pellaRelAccountManager.updateEN(uuidOrMac)
                                                                                                .subscribe(
                                                                                                        severSTAResponse5 -> handlerSTACall(),
                                                                                                        this::manageErrorFirmwareUpgradation
                                                                                                ),
                                                                                        this::manageErrorFirmwareUpgradation
                                                                                ),
                                                                        this::manageErrorFirmwareUpgradation
                                                                ),
                                                        this::manageErrorFirmwareUpgradation
                                                ),
                                        this::manageErrorFirmwareUpgradation
                                ),
                        this::manageErrorFirmwareUpgradation
                );
    }

    /**
     * Each poll ends in one of four ways: another poll, a failure message, a handoff to
     * manageErrorSTA on request errors, or the cap-reached failure in the else branch.
     */
    private void handlerSTACall() {
        // Caps polling at 51 requests, since retryCount counts 0 through 50. retryCount is never
        // reset, so a second upgrade in the same activity starts with fewer attempts. Each poll
        // waits 3 seconds, the interval at which the version check below retries.
        if (retryCount <= 50) {
            pellaRelAccountManager
                    .getUpgradeModelSTA(uuidOrMac)
                    .delaySubscription(3, TimeUnit.SECONDS)
                    .subscribe(new Action1<ModelUpgradeSTA>() {
                        @Override
                        public void call(final ModelUpgradeSTA sta) {
                            if (sta != null && sta.getAWUPGSTA() != null) {
                                // keep polling while the upgrade status is 215
                                if (sta.getAWUPGSTA().getCurrentValue() == 215) {
                                    retryCount++;
                                    handlerSTACall();
                                } else {
                                    // The unexpected status is formatted into the message; for
                                    // example, a status of 100 shows "100" in the detailed text.
                                    eventBus.post(new DismissFailedProgressEvent(getString(R.string.firmware_upgrade_can_not_confirmed),
                                            String.format(getString(R.string.firmware_upgrade_can_not_confirmed_detailed_message), String.valueOf(sta.getAWUPGSTA().getCurrentValue()))));
                                }
                            } else {
                                // A null response or a missing status field ends polling with the
                                // generic cannot-confirm message.
                                eventBus.post(new DismissFailedProgressEvent(getString(R.string.firmware_upgrade_can_not_confirmed),
                                        getString(R.string.firmware_upgrade_can_not_confirmed_message)));

                            }

                        }
                    }, this::manageErrorSTA);
        } else {

            eventBus.post(new DismissFailedProgressEvent(getString(R.string.firmware_upgrade_can_not_confirmed),
                    getString(R.string.firmware_upgrade_can_not_confirmed_message)));

        }

    }

    /**
     * The outer Observable only acts as a 15-second timer. Its map starts the production version
     * fetch on the main thread and passes the trigger through unchanged.
     */
    private void handleSoftwareProdCall() {

        Observable.just(true)
                .delay(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(trigger -> {
                    pellaRelAccountManager
                            .getSoftwareVersionProduction(uuidOrMac)
                            .retryWhen(new WaitAndRetry(50, 3, TimeUnit.SECONDS))
                            .subscribe(modelSoftwareVersion -> {
                                // Success is posted only for this exact version string, compared
                                // ignoring case. Any other value, or a missing one, posts the
                                // cannot-confirm failure.
                                if (modelSoftwareVersion != null && modelSoftwareVersion.getSWVERSN() != null
                                        && modelSoftwareVersion.getSWVERSN().getCurrentValue() != null && modelSoftwareVersion.getSWVERSN()
                                        .getCurrentValue().equalsIgnoreCase("RH-WIFI-02-01-05")) {
                                    eventBus.post(new DismissSuccessProgressEvent());

                                } else {
                                    eventBus.post(new DismissFailedProgressEvent(getString(R.string.firmware_upgrade_can_not_confirmed),
                                            getString(R.string.firmware_upgrade_can_not_confirmed_message)));
                                }
                            }, this::manageErrorFinal);
                    return trigger;
                })
                .subscribe();

    }

    /**
     * Every error is reported as the same timeout message, whatever its cause.
     */
    private void manageError(Throwable throwable) {
        eventBus.post(new DismissFailedProgressEvent(getString(R.string.operation_timed_out),
                getString(R.string.provisioning_failure_message_too_many_errors)));

    }

    private void manageErrorFirmwareUpgradation(Throwable throwable) {
        eventBus.post(new DismissFailedProgressEvent(getString(R.string.upgrading_firmware_failed), getString(R.string.upgrading_firmware)));

    }

    /**
     * Ends the upgrade flow with UpgradeFinishedEvent and no failure dialog.
     */
    private void manageErrorFinal(Throwable throwable) {

        eventBus.post(new UpgradeFinishedEvent());

    }

    private void manageErrorSTA(Throwable throwable) {
        // HTTP 404 or 503 stops status polling and switches to the production software-version
        // check. Any other HTTP status counts as a poll and polls again, so it uses up the same
        // cap. An error with no response ends with the upgrade-completed message text.
        RetrofitError error = (RetrofitError) throwable;
        if (error != null && error.getResponse() != null) {
            if (error.getResponse().getStatus() == 404) {
                handleSoftwareProdCall();
            } else if (error.getResponse().getStatus() == 503) {
                handleSoftwareProdCall();

            } else {
                retryCount++;
                handlerSTACall();
            }

        } else {
            eventBus.post(new DismissFailedProgressEvent(getString(R.string.firmware_upgrade_can_not_confirmed),
                    getString(R.string.upgrading_firmware_completed_message)));

        }

    }

    /**
     * retain the configuration reported by the post provisioning configuration, in case the caller wants to get all
     * configuration again
     */
    private Action1<ModuleConfiguration> saveLatestModuleConfiguration() {
        // A new action is built on each call. It overwrites only latestConfiguration, so
        // initialConfiguration keeps the validation baseline.
        return new Action1<ModuleConfiguration>() {
            @Override
            public void call(ModuleConfiguration config) {
                Log.d(PROVISIONING_TAG, "saving config locally: " + config);
                latestConfiguration = config;
            }
        };
    }

    @Override
    public void postProvisioningErrorHandler(Throwable throwable) {
        if (throwable instanceof ModuleProvisioningFailedException) {

            final DialogMessage message = DialogMessage.fromFailureReason(this,
                    ((ModuleProvisioningFailedException) throwable).getFailureReason());
            eventBus.post(new NavigationEvent(NavigationEvent.Target.NETWORKS_LIST, message));

        } else {
            Log.d(PROVISIONING_TAG, "other exception", throwable);
            Crashlytics.log("postProvisioningErrorHandler handling other exception: " + throwable.getClass()
                    .getName());
            Crashlytics.logException(throwable);
            new AlertDialog.Builder(ProvisioningActivity.this)
                    .setMessage(R.string.provisioning_failure_message_too_many_errors)
                    .setTitle(R.string.operation_timed_out)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> navigationToLocationActivity()).show();
        }

    }

    private void navigationToLocationActivity() {
        // The flags clear the whole task, so the provisioning screens are gone and the locations
        // screen starts fresh.
        startActivity(new Intent(ProvisioningActivity.this, LocationsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Clears latestConfiguration so a stale value cannot be read during this run, then validates
     * against the initial configuration. Each configuration emitted is saved before it is mapped
     * to a result.
     */
    private Observable<ProvisioningResult> postProvisioningObservableChain() {
        // since we're starting a fresh validation flow, clear this
        Log.d(PROVISIONING_TAG, "performPostProvisioningValidation: clearing latestConfiguration");
        latestConfiguration = null;

        return provisioningUtil.validateConfigurationPostProvisioning(initialConfiguration)
                .doOnNext(saveLatestModuleConfiguration())
                .map(ProvisioningResult::from
                )
                .onErrorResumeNext(new Func1<Throwable, Observable<ProvisioningResult>>() {
                    @Override
                    public Observable<ProvisioningResult> call(Throwable throwable) {
                        Log.d(PROVISIONING_TAG, "attempting to resume after error: " + throwable.getClass()
                                .getSimpleName());

                        // Both validation exceptions become
                        // UNKNOWN_PROVISIONING_VERIFICATION_PENDING, so the caller still goes on
                        // to reconnect and query the cloud. Any other error is passed through
                        // unchanged.
                        if (throwable instanceof ValidationErrorsException) {
                            Log.d(TAG, "got ValidationErrorsException");

                            return Observable.just(ProvisioningResult.UNKNOWN_PROVISIONING_VERIFICATION_PENDING);

                        } else if (throwable instanceof UnreachableModuleDuringValidationException) {

                            return Observable.just(ProvisioningResult.UNKNOWN_PROVISIONING_VERIFICATION_PENDING);
                        }
                        return Observable.error(throwable);
                    }
                });
    }

    @Override
    public Observable<Location> addEquipmentToLocation() {
        // A new location takes both the MAC and the location id from the session Provisioning that
        // validation saved. An existing location uses the connected MAC and the launch location
        // id. Either way, the location is fetched again without cache once the equipment is added.
        if (locationId <= 0) {
            return locationsManager.addEquipmentToLocation(sessionManager.getProvisioing().getMacAddress(),
                    sessionManager.getProvisioing().getLocationId())
                    .flatMap(new Func1<ConnectedLocationResponse, Observable<? extends Location>>() {
                        @Override
                        public Observable<? extends Location> call(ConnectedLocationResponse connectedLocationResponse) {

                            return locationsManager.fetchLocationWithOutCache(sessionManager.getProvisioing()
                                    .getLocationId());
                        }
                    });
        } else {
            // Just add equipment
            return locationsManager.addEquipmentToLocation(getConnectedMacAddress(), locationId)
                    .flatMap(new Func1<ConnectedLocationResponse, Observable<? extends Location>>() {
                        @Override
                        public Observable<? extends Location> call(ConnectedLocationResponse connectedLocationResponse) {

                            return locationsManager.fetchLocationWithOutCache(locationId);
                        }
                    });
        }
    }

    @Override
    public Observable<Boolean> promoteThngToLocation() {
        // Uses the latest configuration's MAC, falling back to the initial one, together with the
        // stored device UUID.
        final ModuleConfiguration thng = latestConfiguration != null ? latestConfiguration : initialConfiguration;
        Log.e(TAG, "Hitting API with below parameters=============" + "\nMac Address is :: " + thng.getMacAddress() + "UUID is :: " + commonPreferences
                .getDeviceUUID());
        return locationsManager.promoteThngWithCompletion(commonPreferences.getDeviceUUID(), thng.getMacAddress())

                .map(new Func1<Response, Boolean>() {
                    @Override
                    public Boolean call(Response response) {
                        // Only HTTP 202 counts as success. Any error is turned into false, so the
                        // stream does not fail.
                        return response.getStatus() == 202;
                    }
                })
                .onErrorReturn(throwable -> false);
    }

    @Override
    public boolean isConnectedToPellaRelWifiAccessPoint() {
        return wifiManagerProxy.isConnectedToPellaRelSsid();
    }

    @Override
    public boolean isExistingLocation() {
        // Only the exact LOCATION_ID_NONE value counts as having no location here, unlike the <= 0
        // checks in selectFlowForProvisioning and addEquipmentToLocation.
        return locationId != LOCATION_ID_NONE;
    }

    @Override
    public int getLocationId() {
        return locationId;
    }

    @Override
    public Observable<Boolean> requestConfigReset() {
        // Reduces the reset response to its success flag.
        return provisioningUtil.requestConfigReset()
                .map(SimpleSuccessResponse::isSuccess);
    }




    private void navigateToFragment(AbstractProvisioningFragment fragment) {
        // Each screen replaces the previous one in the single container and is added to the back
        // stack under the fragment's own tag. onBackPressed shows the exit dialog rather than
        // popping this stack.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.fragment_container, fragment, fragment.getFragmentTag())
                .commit();

    }


    /**
     * The fragment manager is searched by tag, so a progress dialog left over from an earlier
     * instance also blocks a new one.
     */
    private void showBlockingProgress() {
        // There is a pending blocking progress message. Don't show a new one on top.
        if (getSupportFragmentManager().findFragmentByTag(BlockingProgressFragment.TAG) != null) {
            return;
        }

        blockingProgressFragment = BlockingProgressFragment.newInstance();
        blockingProgressFragment.show(getSupportFragmentManager(), BlockingProgressFragment.TAG);
        // Made non-cancelable right after showing, so the user cannot dismiss it with back or an
        // outside tap.
        blockingProgressFragment.setCancelable(false);


    }

    protected void dismissBlockingProgress() {
        // Only the dialog created by showBlockingProgress is dismissed. Clearing the field lets
        // repeated calls do nothing.
        if (blockingProgressFragment != null) {
            blockingProgressFragment.dismiss();
            blockingProgressFragment = null;
        }
    }


}

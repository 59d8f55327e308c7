/*
 * Wraps the app's web services as RxJava Observables for account, contractor, alert, network,
 * connectivity and firmware operations. Most methods return the service call as is, so the request
 * runs only when the caller subscribes. Some calls chain side effects: storing the fetched user in
 * SessionManager, posting change events on the EventBus once a request finishes, or refreshing the
 * cached alert list and unread count. That cache is shared state. getAlertList fills it,
 * markAlertRead patches it, and the critical-alert checks and getUnreadAlertsCount read it, so
 * they reflect only the latest fetch.
 */
package com.pellarel.models.managers;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.RegistrationWebService;
import com.pellarel.api.SoftwareVersionProductionWebService;
import com.pellarel.api.SoftwareVersionWebService;
import com.pellarel.api.request.ChangeEmailRequest;
import com.pellarel.api.request.ChangePasswordRequest;
import com.pellarel.api.request.ChangePhoneNumberRequest;
import com.pellarel.api.request.ChangeTempDisplayModeRequest;
import com.pellarel.api.request.EVTWifiModuleRequest;
import com.pellarel.api.request.PushNotificationRequest;
import com.pellarel.api.request.RegisterUserRequest;
import com.pellarel.api.request.ValueIntegerRequest;
import com.pellarel.api.request.ValueStringRequest;
import com.pellarel.api.response.EVTAuthorizationResponse;
import com.pellarel.models.PellaRelAuthToken;
import com.pellarel.models.entities.Contractor;
import com.pellarel.models.entities.ContractorDefaults;
import com.pellarel.models.entities.EntityEvent;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.MigrationStatus;
import com.pellarel.models.entities.ModelError;
import com.pellarel.models.entities.ModelSoftwareVersion;
import com.pellarel.models.entities.ModelUpgradeSTA;
import com.pellarel.models.entities.Network;
import com.pellarel.models.entities.NotificationPreference;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.User;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.wifi.WaitAndRetry;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The account manager handles API requests and is used to populate fields within model objects.
 * Aside from some caching, this class is generally stateless. Outside objects are managed through
 * the {@link com.pellarel.models.managers.SessionManager} and most EntityEvents are triggered here.
 */
public class PellaRelAccountManager {
    /**
     * Carries EntityEvents, and in one case the bare TEMPERATURE type, telling other components
     * which entities changed.
     */
    private final EventBus eventBus;
    private PellaRelWebService pellaRelWebService;
    private RegistrationWebService registrationWebService;
    private SoftwareVersionWebService softwareVersionWebService;
    private SoftwareVersionProductionWebService softwareVersionProductionWebService;

    /**
     * Source of the current user. The user-specific requests read its id and need a user to be
     * set.
     */
    private SessionManager sessionManager;
    /**
     * Used for equipment lookups and for the cached locations that decide which alerts count as
     * unread.
     */
    private LocationsManager locationsManager;

    /**
     * Most recent alert list. Each getAlertList emission replaces it wholesale, and markAlertRead
     * patches it. It is empty until a fetch has emitted.
     */
    private List<UserAlert> alertList = new ArrayList<>();
    /**
     * Derived from alertList by calculateUnreadAlerts. markAlertRead does not change it.
     */
    private int unreadAlertCount;

    /**
     * Built by PellaRelAccountManager_Factory. The production software version service is used
     * only by getSoftwareVersionProduction.
     */
    @Inject
    public PellaRelAccountManager(EventBus eventBus, PellaRelWebService pellaRelWebService,
                                RegistrationWebService registrationWebService, SessionManager sessionManager,
                                LocationsManager locationsManager, SoftwareVersionWebService softwareVersionWebService, SoftwareVersionProductionWebService softwareProductionWebService) {
        this.pellaRelWebService = pellaRelWebService;
        this.registrationWebService = registrationWebService;
        this.eventBus = eventBus;
        this.sessionManager = sessionManager;
        this.locationsManager = locationsManager;
        this.softwareVersionWebService = softwareVersionWebService;
        this.softwareVersionProductionWebService = softwareProductionWebService;
    }

    public Observable<Response> addContractor(final Contractor contractor) {
        // The event fires only after the request completes without error. It carries the id of the
        // contractor passed in, not anything from the response.
        return pellaRelWebService.addContractor(contractor)
                .doOnCompleted(() -> eventBus.post(new EntityEvent<>(Contractor.class, contractor.getId(), EntityEvent.EntityEventType.CREATED)));
    }

    public Observable<Response> changePassword(String oldPassword, String newPassword) {
        ChangePasswordRequest req = new ChangePasswordRequest(oldPassword, newPassword);

        // Needs a current user in the session manager, since its id goes into the request.
        return pellaRelWebService.changePassword(sessionManager.getCurrentUser().getId(), req);
    }

    public Observable<Response> changePhoneNumber(String phoneNumber) {
        return pellaRelWebService.changePhoneNumber(sessionManager.getCurrentUser().getId(), new ChangePhoneNumberRequest(phoneNumber));
    }

    public Observable<Response> deleteContractor(Contractor contractor) {
        return pellaRelWebService.deleteContractor(contractor.getId())
                .doOnCompleted(() -> eventBus.post(new EntityEvent<>(Contractor.class, contractor.getId(), EntityEvent.EntityEventType.UPDATED)));
    }

    /**
     * Reads only the cached alertList, so it reflects the last alert fetch. It returns true at the
     * first alert that matches both the equipment id and the CRITICAL level.
     */
    public boolean doesEquipmentHaveCriticalAlerts(int equipId) {
        for (UserAlert alert : alertList) {
            if (alert.getEquipmentId() == equipId &&
                alert.getLevel() == UserAlert.Level.CRITICAL) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the index in alertList of the first critical alert for the equipment, or -1.
     * Example: alerts [equip 5 INFO, equip 5 CRITICAL, equip 6 CRITICAL] give 1 for equipment 5, 2
     * for equipment 6 and -1 for equipment 8.
     */
    public int doesEquipmenthasCriticalAlert(int equipId) {
        int equipPosition = 0;

        for (UserAlert alert : alertList) {
            if (alert.getEquipmentId() == equipId &&
                    alert.getLevel() == UserAlert.Level.CRITICAL) {
                return equipPosition;
            }

            // Counts every alert passed, not just those for this equipment, so the result indexes
            // the whole list.
            equipPosition++;
        }

        return -1;
    }

    public Observable<List<MigrationStatus>> fetchMigrationStatus() {
        return pellaRelWebService.fetchMigrationStatus();
    }

    /**
     * Fetch current user from API and store it in the session manager.
     *
     * @return The Current User object
     */
    public Observable<User> fetchUser() {
        // The user is stored as a side effect of each emission, so nothing is saved unless the
        // caller subscribes.
        return pellaRelWebService.fetchUser().doOnNext(sessionManager::setCurrentUser);
    }

    public Observable<UserAlert> getAlert(final int alertId) {
        // Refetches the full list, which also refreshes the cache and unread count, then emits
        // each alert with the given id. It completes without emitting if none matches.
        return getAlertList().flatMap(Observable::from).filter(userAlert -> userAlert.getId() == alertId);
    }

    public Observable<List<UserAlert>> getAlertList() {
        // Every emission overwrites alertList and recounts unread alerts. The cache therefore
        // follows whichever list was fetched last, all alerts or one equipment's.
        return pellaRelWebService.getAlerts().doOnNext(this::calculateUnreadAlerts);
    }

    public Observable<List<UserAlert>> getAlertList(int equipmentId) {
        // Replaces the cache with this equipment's alerts only, so later critical checks and
        // unread counts see only those.
        return pellaRelWebService.getAlerts(equipmentId).doOnNext(this::calculateUnreadAlerts);
    }

    /**
     * Returns the cached list object itself, so callers see markAlertRead's in-place changes. A
     * later fetch swaps in a different list object.
     */
    public List<UserAlert> getAlerts() {
        return alertList;
    }

    /**
     * Returns true if the system is connected to internet or has any ConnectedSystemStatus.
     *
     * @return An Observable that emits a boolean
     */
    public Observable<Boolean> getConnectedSystemStatusForInternet(String equipmentMac) {
        // Any successful response maps to true whatever its status. Failures go through
        // WaitAndRetry, and unlike getConnectedSystemStatus a final error reaches the subscriber.
        return pellaRelWebService.getConnectedSystemStatus(equipmentMac)
                .map(connectedSystemStatus -> true)
                .retryWhen(new WaitAndRetry(10, 1, TimeUnit.SECONDS));
    }

    /**
     * Emits true only when the reported status is 202 or 204. Any other status gives false without
     * an error, so it is not retried.
     */
    public Observable<Boolean> getConnectedSystemStatus(String equipmentMac) {
        // Any error after the retries is reported as not connected.
        return pellaRelWebService.getConnectedSystemStatus(equipmentMac)
                .map(connectedSystemStatus -> connectedSystemStatus.getStatus() == 202 || connectedSystemStatus.getStatus() == 204)
                .retryWhen(new WaitAndRetry(10, 1, TimeUnit.SECONDS))
                .onErrorReturn(throwable -> false);
    }

    /**
     * Unlike the other two status checks, this one tells error kinds apart when the retried call
     * finally fails.
     */
    public Observable<Integer> getConnectedSystemStatusForProduction(String equipmentMac) {
        // 0 means connected. 1 means other error. 2 means 404 object not found.
        return pellaRelWebService.getConnectedSystemStatus(equipmentMac)
                .map(connectedSystemStatus -> 0)
                .retryWhen(new WaitAndRetry(10, 1, TimeUnit.SECONDS))
                .onErrorReturn(throwable -> {
                    // A throwable that is not a RetrofitError, or whose response or body cannot be
                    // read, throws inside this block and ends in the catch, which returns 1.
                    try {
                        RetrofitError error = (RetrofitError) throwable;
                        ModelError modelError = (ModelError) ((RetrofitError) throwable).getBodyAs(ModelError.class);

                        // Returns 2 only when all of these hold: status 404, a parsed error body,
                        // and error text equal to the MAC message ignoring case. For example, a
                        // 404 with any other message gives 1.
                        if (error.getResponse().getStatus() == 404 && modelError != null && modelError.getError() != null
                                && modelError.getError().equalsIgnoreCase("MAC address not found")) {
                            return 2;
                        } else {
                            return 1;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        return 1;
                    }
                });
    }

    public Observable<? extends ModelSoftwareVersion> getSoftwareVersion(String macAddress) {
        // Uses the non-production software version service. getSoftwareVersionProduction makes the
        // same call against the production service.
        return softwareVersionWebService.getSoftwareVersion(macAddress);
    }

    public Observable<Response> getUpgradeURL(String macAddress) {
        return softwareVersionWebService.getUpgradeURL(macAddress);
    }

    /**
     * Sends the same fixed URL body on every call; only the MAC address varies.
     */
    public Observable<Response> updateURL(String macAddress) {
        ValueStringRequest valueStringRequest = new ValueStringRequest();
        valueStringRequest.setValue("https://upgrade.firmware.example/firmware-02-01-05.bin");
        return softwareVersionWebService.upgradeURL(macAddress,valueStringRequest);
    }



    public Observable<Response> getUpgradeType(String macAddress) {
        return softwareVersionWebService.getUpgradeType(macAddress);
    }

    /**
     * Sends a fixed value of 0. updateEN below likewise always sends 1.
     */
    public Observable<Response> updateType(String macAddress) {
        ValueIntegerRequest valueTypeRequest = new ValueIntegerRequest();
        valueTypeRequest.setValue(0);
        return softwareVersionWebService.upgradeType(macAddress,valueTypeRequest);
    }



    public Observable<Response> getUpgradeEN(String macAddress) {
        return softwareVersionWebService.getUpgradeEN(macAddress);
    }

    public Observable<Response> updateEN(String macAddress) {
        ValueIntegerRequest valueStringRequest = new ValueIntegerRequest();
        valueStringRequest.setValue(1);
        return softwareVersionWebService.upgradeEN(macAddress,valueStringRequest);
    }



    public Observable<ModelUpgradeSTA> getUpgradeModelSTA(String macAddress) {
        return softwareVersionWebService.upgradeSTA(macAddress);
    }

    public Observable<? extends ModelSoftwareVersion> getSoftwareVersionProduction(String macAddress) {
        return softwareVersionProductionWebService.getSoftwareVersion(macAddress);
    }

    public Observable<ContractorDefaults> getContractorDefaults() {
        // The only method in this class that sets its own schedulers: the request runs on the io
        // scheduler and results arrive on the Android main thread. The other methods leave
        // threading to the caller.
        return pellaRelWebService.contractorDefaults()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<? extends List<Contractor>> getContractorList() {
        return pellaRelWebService.getContractors();
    }

    public Observable<List<Contractor>> getContractorsForEquipment(int equipId) {
        Observable<Equipment> equipment = locationsManager.fetchEquipmentWithoutModes(equipId);
        Observable<? extends List<Contractor>> contractors = getContractorList();

        // combineLatest emits a newly filtered list whenever either source emits, once both have
        // emitted at least once. If either source never emits, there is no result.
        return Observable.combineLatest(equipment, contractors, (equipment1, contractors1) -> {
            List<Contractor> expertsOnly = new ArrayList<>();

            // Builds a fresh list in source order, keeping contractors whose isExpertFor accepts
            // this equipment. The list is empty when none do.
            Iterator i = contractors1.iterator();

            while (i.hasNext()) {
                Contractor contractor = (Contractor) i.next();

                if (contractor.isExpertFor(equipment1)) {
                    expertsOnly.add(contractor);
                }
            }

            return expertsOnly;
        });
    }

    public TemperatureUnit getDisplayUnit() {
        // Falls back to Fahrenheit when no user is in session, so this method never needs a user
        // to be set.
        if (sessionManager.getCurrentUser() != null) {
            return sessionManager.getCurrentUser().getTemperatureDisplayUnit();
        } else {
            return TemperatureUnit.FAHRENHEIT;
        }
    }

    public Observable<Network> getNetwork(final String mac) {
        // Emits every network whose MAC address equals mac exactly, case included. It completes
        // without emitting if none does.
        return getNetworks().flatMap(Observable::from).filter(network -> network.getMacAddress().equals(mac));
    }

    public Observable<List<Network>> getNetworks() {
        return pellaRelWebService.getNetworks();
    }

    public Observable<NotificationPreference> getNotificationPreferences() {
        return pellaRelWebService.getNotificationPreferences();
    }

    public int getUnreadAlertsCount() {
        // Value from the last calculateUnreadAlerts run. It stays 0 until an alert list has been
        // fetched.
        return unreadAlertCount;
    }

    // Fetch for any equipment.
    public void handlePushNotification() {
        // The null id marks the update as not tied to any single alert.
        eventBus.post(new EntityEvent<>(UserAlert.class, null, EntityEvent.EntityEventType.UPDATED));
    }

    public Observable<Response> markAlertRead(UserAlert userAlert) {
        // The alert object is marked read as soon as this method is called, before the request is
        // subscribed or answered.
        userAlert.markAsRead();

        return pellaRelWebService.putAlert(userAlert.getId(), UserAlert.createMarkedAsReadBody())
                .doOnCompleted(() -> {
                    // Update App alertList with new one.
                    UserAlert old = null;

                    // Scans the whole list and keeps the last alert equal to userAlert, so with
                    // duplicates only that one is replaced.
                    Iterator i = alertList.iterator();

                    while (i.hasNext()) {
                        UserAlert alert = (UserAlert) i.next();

                        if (userAlert.equals(alert)) {
                            old = alert;
                        }

                    }

                    // The replacement is appended at the end, so the list order changes. An alert
                    // not already in the cache is not added, and the event below is posted either
                    // way.
                    if (old != null) {
                        alertList.remove(old);
                        alertList.add(userAlert);
                    }

                    // Trigger alert update event for this alert.
                    eventBus.post(new EntityEvent<>(UserAlert.class, userAlert.getId(), EntityEvent.EntityEventType.UPDATED));
                });
    }

    public Observable<Response> postMigrationStatus() {
        return pellaRelWebService.postMigrationStatus("");
    }

    public Observable<Response> putDeviceToken(String gcmRegId) {
        // GcmManager.registerForGcm calls this after saving a new registration id, to send that id
        // to the server.
        return pellaRelWebService.registerPushNotifications(new PushNotificationRequest(gcmRegId));
    }

    public Observable<PellaRelAuthToken> registerUser(RegisterUserRequest registerUserRequest) {
        return registrationWebService.registerUser(registerUserRequest);
    }

    /**
     * Temporarily saves the email address in the session manager.
     */
    public void saveEmail(String email) {
        this.sessionManager.saveEmail(email);
    }

    public Observable<Response> updateContractor(final int id, Contractor contractor) {
        return pellaRelWebService.updateContractor(id, contractor)
                .doOnCompleted(() -> eventBus.post(new EntityEvent<>(Contractor.class, contractor.getId(), EntityEvent.EntityEventType.UPDATED)));
    }

    public Observable<Response> updateControlCenterContractor(Contractor contractor) {
        return pellaRelWebService.updateControlCenterContractor(contractor)
                .doOnCompleted(() -> eventBus.post(new EntityEvent<>(Contractor.class, contractor.getId(), EntityEvent.EntityEventType.UPDATED)));
    }

    public Observable<Response> updateEmail(String email, String password) {
        return pellaRelWebService.updateEmail(sessionManager.getCurrentUser().getId(), new ChangeEmailRequest(email, password));
    }

    public Observable<Response> updateNotificationPreferences(NotificationPreference pref) {
        return pellaRelWebService.updateNotificationPreferences(pref);
    }

    /**
     * Updates the phone number first, then the notification preferences, and stores the new
     * phone number on the current user.
     *
     * @param notificationPreference The Notification Preference object
     * @param phoneNumber The new Phone Number
     *
     * @return An Observable of the Response object
     */
    public Observable<Response> updateNotificationPreferencesAndPhoneNumber(final NotificationPreference notificationPreference, final String phoneNumber) {
        // flatMap sends the preferences only after the phone change emits. If the phone change
        // fails, neither the preference update nor the local user change happens.
        return changePhoneNumber(phoneNumber)
                .flatMap(new Func1<Object, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(Object o) {
                        return updateNotificationPreferences(notificationPreference);
                    }
                })
                .doOnNext(response -> {
                    // Needs a current user. The phone number is updated and persisted only when
                    // the preferences response arrives.
                    User user = sessionManager.getCurrentUser();
                    user.setPhoneNumber(phoneNumber);

                    sessionManager.setCurrentUser(user);
                    sessionManager.saveCurrentUser();
                });
    }

    public Observable<Response> updateTemperatureDisplayMode(final TemperatureUnit unit) {
        // Requires a current user. The user is changed locally when this method is called, before
        // and regardless of the request's outcome.
        final User user = sessionManager.getCurrentUser();
        user.setTemperatureDisplayMode(unit);
        sessionManager.setCurrentUser(user);

        // Posts the bare TEMPERATURE event type rather than an EntityEvent, so listeners must
        // subscribe for EntityEventType to receive it.
        return pellaRelWebService.setTemperatureDisplayMode(user.getId(), new ChangeTempDisplayModeRequest(unit))
                .doOnNext(res -> eventBus.post(EntityEvent.EntityEventType.TEMPERATURE));
    }

    /**
     * Replaces alertList with the fetched list, then counts unread alerts. With cached locations,
     * only alerts for non-WiFi-adapter equipment in those locations count; with none cached, every
     * unread alert counts.
     */
    private void calculateUnreadAlerts(List<UserAlert> userAlerts) {
        alertList = userAlerts;

        unreadAlertCount = 0;

        // Example: cached equipment id 7 only, with alerts (7 unread), (7 read), (9 unread), gives
        // 1. With no cached locations the same alerts give 2. Equipment listed under two locations
        // has its alerts counted once per listing.
        if(locationsManager.getCachedLocations() != null && locationsManager.getCachedLocations().size() > 0) {
            for (Location location : locationsManager.getCachedLocations()) {
                if (location != null && location.getNonWifiAdapterEquipments() != null && !location.getNonWifiAdapterEquipments().isEmpty()) {
                    for (Equipment equip : location.getNonWifiAdapterEquipments()) {
                        if (equip != null && alertList != null && !alertList.isEmpty()) {
                            for (UserAlert a : alertList) {
                                if (a.getEquipmentId() == equip.getId()) {
                                    if (!a.isMarkedAsRead()) {
                                        unreadAlertCount++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            for (UserAlert a : alertList ) {
                if (!a.isMarkedAsRead()) {
                    unreadAlertCount++;
                }
            }
        }
    }

    public Observable<EVTAuthorizationResponse> requestEVTAuthorization(String serialNumber) {
        return pellaRelWebService.authorizeWithEVT(new EVTWifiModuleRequest(serialNumber));
    }

    public Observable<ArrayList<Contractor>> searchContractorByEmail(String email) {
        return null;
    }

    public Observable<ArrayList<Contractor>> searchContractorByPhoneNumber(String phoneNumber) {
        return null;
    }
}

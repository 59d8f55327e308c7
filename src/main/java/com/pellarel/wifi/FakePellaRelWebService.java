/*
 * Implements PellaRelWebService with no network access. Location calls share a counter and a
 * HashMap: addLocation and getLocations pass each Location through processLocation, which gives it
 * the next negative id, attaches one water heater and stores it, and getLocationForId reads that
 * map, falling back to one shared default. A first group of calls emit fixed Retrofit responses or
 * new empty entities, most after running the action from Const.logTheFakeness; the rest return
 * null instead of an Observable. The counter and map are instance fields, so each
 * FakePellaRelWebService keeps its own ids and cache.
 */
package com.pellarel.wifi;

import com.pellarel.Const;
import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.request.AddEquipmentRequest;
import com.pellarel.api.request.ChangeEmailRequest;
import com.pellarel.api.request.ChangeEquipmentNameRequest;
import com.pellarel.api.request.ChangeLocationNameRequest;
import com.pellarel.api.request.ChangeModeRequest;
import com.pellarel.api.request.ChangePasswordRequest;
import com.pellarel.api.request.ChangePhoneNumberRequest;
import com.pellarel.api.request.ChangeTempDisplayModeRequest;
import com.pellarel.api.request.ChangeValveStateRequest;
import com.pellarel.api.request.CheckEquipmentRequest;
import com.pellarel.api.request.DisableVacationRequest;
import com.pellarel.api.request.EVTWifiModuleRequest;
import com.pellarel.api.request.PellaRelLocationRequest;
import com.pellarel.api.request.NestActiveChangeRequest;
import com.pellarel.api.request.PairNestAccountRequest;
import com.pellarel.api.request.PushNotificationRequest;
import com.pellarel.api.request.ResumeScheduleRequest;
import com.pellarel.api.request.SaveOptionRequest;
import com.pellarel.api.request.SetFanModeRequest;
import com.pellarel.api.request.SetModeRequest;
import com.pellarel.api.request.SetPointRequest;
import com.pellarel.api.response.ConnectedLocationResponse;
import com.pellarel.api.response.EVTAuthorizationResponse;
import com.pellarel.api.response.EquipmentCheckResponse;
import com.pellarel.api.response.EquipmentResponse;
import com.pellarel.api.response.ModeResponse;
import com.pellarel.models.entities.Contractor;
import com.pellarel.models.entities.ContractorDefaults;
import com.pellarel.models.entities.DemandResponseIntegration;
import com.pellarel.models.entities.FanMode;
import com.pellarel.models.entities.HomeAway;
import com.pellarel.models.entities.LeakageState;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.MigrationStatus;
import com.pellarel.models.entities.NestPairingLocation;
import com.pellarel.models.entities.Network;
import com.pellarel.models.entities.NotificationPreference;
import com.pellarel.models.entities.OrionOperationHours;
import com.pellarel.models.entities.ProductDocument;
import com.pellarel.models.entities.Schedule;
import com.pellarel.models.entities.SettingCategory;
import com.pellarel.models.entities.UsageData;
import com.pellarel.models.entities.User;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.Vacation;
import com.pellarel.models.entities.VacationDefaults;
import com.pellarel.models.entities.ZoneConfigureRequest;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.WaterHeater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Path;

import rx.Observable;

/**
 * A convenience class for faking API calls in provisioning.
 */
@ModifiedForProvisioningDevelopment
public class FakePellaRelWebService implements PellaRelWebService {

    /**
     * Passed to Const.logTheFakeness, in updateEquipmentName with the method name appended.
     */
    public static final String TAG = FakePellaRelWebService.class.getSimpleName();
    /**
     * Returned by getLocationForId for any id processLocation has not stored; the same object is
     * handed out every time, so a change a caller makes to it shows in later lookups.
     */
    private static final Location FAKE_LOCATION = new Location(8675309, 0);
    /**
     * Ids go -100, -101, -102 and so on, one per processed Location, for the life of this
     * instance; nothing resets it.
     */
    private int nextId = -100;
    /**
     * Keyed by each processed location's getId() value; no method in this class removes entries.
     */
    private HashMap<Integer, Location> locationCache = new HashMap<>();

    private Location getFromCacheWithDefault(int locationId) {
        // Example: after the first processLocation stores id -100, asking for -100 returns that
        // location while asking for 7 returns FAKE_LOCATION.
        return locationCache.containsKey(locationId) ? locationCache.get(locationId) : FAKE_LOCATION;
    }

    /**
     * Fake by inserting a negative unique id into the location and also add dummy equipment to the
     * location.
     */
    private Location processLocation(Location location) {
        // Mutates the caller's object in place, so the Location passed to addLocation itself ends
        // up with the new id and the water heater.
        location.setLocationId(nextId); // assigns a negative unique id to the location
        nextId--;
        // add dummy equipment
        List<Equipment> equipment = new ArrayList<>();
        // Every call creates a new heater with the same constructor values, so processed locations
        // carry equal-looking but separate equipment objects.
        WaterHeater dummyEquipment = new WaterHeater(-3249, 114, 82, 120);
        dummyEquipment.setName("A Water Heater");
        equipment.add(dummyEquipment);
        // Sets the location's non-wifi-adapter equipment to this new one-element list.
        location.setNonWifiAdapterEquipments(equipment);
        // Runs last so the key read through getId() is taken after setLocationId has been applied.
        locationCache.put(location.getId(), location); // update cache
        return location;
    }

    @Override
    public Observable<Location> addLocation(@Body Location location) {
        // processLocation runs when addLocation is called, not on subscription, because Java
        // evaluates the argument to Observable.just first; the id and cache entry are used up even
        // if nobody subscribes.
        return Observable.just(processLocation(location))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<Location> getLocationForId(@Path("locationId") int id) {
        // The cache lookup also happens at call time, so an addLocation made after this call but
        // before subscription is not reflected in what is emitted.
        return Observable.just(getFromCacheWithDefault(id))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<? extends List<Location>> getLocations() {
        // Each call processes a new Location, so every getLocations call consumes another id and
        // adds another cache entry, and the list holds exactly one location; on a fresh instance
        // the first call yields id -100 and the second -101.
        List<Location> locations = new ArrayList<>();
        Location location = new Location(-42, 0);
        location.setLocationName("Fake Location");
        locations.add(processLocation(location));
        return Observable.just(locations)
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<Response> updateEquipmentName(@Path("equipmentId") int id,
                                               @Body ChangeEquipmentNameRequest request) {
        // Ignores id and request and reports status 200 with an empty header list and no body;
        // Retrofit's Response takes url, status, reason, headers and body in that order.
        return Observable
                .just(new Response("whatever", 200, "fake", new ArrayList<>(), null))
                .doOnNext(Const.logTheFakeness(TAG + " updateEquipmentName()"));
    }

    /**
     * --------------------------------------------------------------------------------------------
     * Methods below return simple placeholder responses.
     */
    @Override
    public Observable<Vacation> getVacationByID(int vacationID) {
        // A new default-constructed Vacation on each call, whatever vacationID is.
        return Observable.just(new Vacation()).doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<Response> changePhoneNumber(@Path("userId") int userId,
                                                  @Body ChangePhoneNumberRequest changePhone) {
        // Status 200 with empty url and reason; userId and the request are ignored.
        return Observable.just(new
                Response("", 200, "", new ArrayList<>(), null))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<User> fetchUser() {
        // Unlike most calls above it, no Const.logTheFakeness action is attached, so the new User
        // goes straight to subscribers.
        return Observable.just(new User());
    }


    @Override
    public Observable<Response> addContractor(@Body Contractor contractor) {
        // Status 200; the contractor is ignored, so it never appears in getContractors.
        return Observable.just(new Response("such fake", 200, "very not real", new ArrayList<>(), null))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<? extends List<Contractor>> getContractors() {
        // Emits a new empty list on each call, whatever contractors were added.
        return Observable.just(new ArrayList<Contractor>()).doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<List<UserAlert>> getAlerts() {
        // Also without the logging action; a new empty list per call.
        return Observable.just(new ArrayList<UserAlert>());
    }

    @Override
    public Observable<NotificationPreference> getNotificationPreferences() {
        // A new default-constructed NotificationPreference per call; updateNotificationPreferences
        // below does not change what this returns.
        return Observable.just(new NotificationPreference());
    }

    @Override
    public Observable<Response> registerPushNotifications(@Body PushNotificationRequest registerRequest) {
        // Status 200; the registration request is ignored.
        return Observable.just(new Response("whatever", 200, "i said so", new ArrayList<>(), null))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<Response> updateNotificationPreferences(@Body NotificationPreference notificationPreference) {
        // Status 200 with an empty reason; the preference passed in is not stored.
        return Observable.just(new Response("fake thingy", 200, "", new ArrayList<>(), null))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<ConnectedLocationResponse> addEquipmentToLocation(@Body AddEquipmentRequest request) {
        // The single EquipmentResponse is default-constructed; the response echoes the request's
        // adapter MAC and location id, so request must be non-null because its getters run at call
        // time.
        List<EquipmentResponse> equipment = new ArrayList<>();
        equipment.add(new EquipmentResponse());
        return Observable.just(new ConnectedLocationResponse(request.getAdapterMACAddress(), new ConnectedLocationResponse.ConnectedLocation(request.getLocationId()), equipment))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<Response> promoteThngWithCompletion(@Path("UUID") String uuid, @Body EVTWifiModuleRequest request) {
        // Status 202 here rather than 200; uuid and request are ignored.
        return Observable.just(new Response("registered", 202, "For testing", new ArrayList<>(), null))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<Response> getConnectedSystemStatus(@Path("mac_address") String mac_address) {
        // Also 202, whatever mac_address is given.
        return Observable.just(new Response("fake", 202, "i'm fake", new ArrayList<>(), null ))
                .doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<List<DemandResponseIntegration>> getDemandResponseIntegrations() {
        // No logging action; a new empty list per call.
        return Observable.just(new ArrayList<DemandResponseIntegration>());
    }

    /**
     * Методы ниже возвращают null: эти вызовы API не подделаны.
     */
    @Override
    public Observable<EVTAuthorizationResponse> authorizeWithEVT(@Body EVTWifiModuleRequest evtWifiModuleRequest) {
        // A caller that calls any Observable method on this null, such as subscribe, gets a
        // NullPointerException; the same holds for every method from here to the end of the class.
        return null;
    }

    @Override
    public Observable<Response> changePassword(@Path("userId") int userId,
                                               @Body ChangePasswordRequest changePassword) {
        return null;
    }

    @Override
    public Observable<EquipmentCheckResponse> checkEquipment(@Body CheckEquipmentRequest request) {
        return null;
    }

    @Override
    public Observable<ContractorDefaults> contractorDefaults() {
        return null;
    }

    @Override
    public Observable<Vacation> createAway(@Body HomeAway homeAway) {
        // Returns null; nothing is recorded, so getAway gives no result for the away either.
        return null;
    }

    @Override
    public Observable<Vacation> createVacation(@Body Vacation vacation) {
        // Returns null; getVacationByID above keeps emitting a new empty Vacation regardless.
        return null;
    }

    @Override
    public Observable<Response> deleteAway(int awayID) {
        return null;
    }

    @Override
    public Observable<Response> deleteContractor(@Path("id") int contractorId) {
        // Returns null; getContractors is unaffected because it never held contractors.
        return null;
    }

    @Override
    public Observable<Response> deleteDemandResponseIntegrations(@Path("integrationId") int demandResponseIntegrationId) {
        return null;
    }

    @Override
    public Observable<Response> disableVacation(@Path("vacationId") int id) {
        // Overload taking a vacation id only.
        return null;
    }

    @Override
    public Observable<Response> disableVacation(@Path("equipmentId") int equipmentId,
                                                @Body DisableVacationRequest disableVacationRequest) {
        // Overload taking an equipment id and a request body; also null.
        return null;
    }

    @Override
    public Observable<List<MigrationStatus>> fetchMigrationStatus() {
        return null;
    }

    @Override
    public Observable<List<UserAlert>> getAlerts(int locationId) {
        // This getAlerts(int) overload returns null, while the no-argument getAlerts above emits
        // an empty list.
        return null;
    }

    @Override
    public Observable<HomeAway> getAway(int awayID) {
        return null;
    }

    @Override
    public Observable<EquipmentResponse> getEquipment(@Path("equipmentId") int id) {
        return null;
    }

    @Override
    public Observable<List<FanMode>> getFanModes(@Path("equipmentId") int equipmentId) {
        return null;
    }

    @Override
    public Observable<List<ModeResponse>> getModes(@Path("equipmentId") int equipmentId) {
        return null;
    }

    @Override
    public Observable<ArrayList<NestPairingLocation>> getNestLocations() {
        return null;
    }

    @Override
    public Observable<List<Network>> getNetworks() {
        // Returns null rather than a list of Network entities.
        return null;
    }

    @Override
    public Observable<List<ProductDocument>> getProductDocuments(@Path("modelNumber") String modelNumber) {
        return null;
    }

    @Override
    public Observable<Schedule> getSchedule(@Path("equipmentId") int equipmentId) {
        return null;
    }

    @Override
    public Observable<List<SettingCategory>> getSettings(@Path("equipmentId") int equipmentId) {
        return null;
    }

    @Override
    public Observable<UsageData> getUsageData(@Path("equipmentId") int equipmentId) {
        return null;
    }

    @Override
    public Observable<VacationDefaults> getVacationDefaults(@Path("locationId") int locationId) {
        return null;
    }

    @Override
    public Observable<List<NestPairingLocation>> pairPellarelLocationToNestLocation(@Path("nestLocationID") String nestLocationID,
                                                                                  @Body PellaRelLocationRequest pellarelLocationRequest) {
        return null;
    }

    @Override
    public Observable<Response> pairNestAccounts(@Body PairNestAccountRequest request) {
        return null;
    }

    @Override
    public Observable<Response> postMigrationStatus(@Body String tos) {
        return null;
    }

    @Override
    public Observable<Response> putAlert(@Path("alertId") int alertId,
                                         @Body UserAlert userAlert) {
        return null;
    }

    @Override
    public Observable<Response> putEquipmentSettings(@Path("equipmentId") int equipmentId,
                                                     @Body SaveOptionRequest saveOption) {
        return null;
    }

    @Override
    public Observable<Response> removeEquipment(@Path("equipmentId") int id) {
        return null;
    }

    @Override
    public Observable<Response> removeLocation(@Path("locationId") int locationId) {
        // Returns null and leaves locationCache unchanged, so a removed id still resolves through
        // getLocationForId.
        return null;
    }

    @Override
    public Observable<Response> resumeSchedule(@Path("equipmentId") int equipmentId,
                                               @Body ResumeScheduleRequest resumeScheduleRequest) {
        return null;
    }

    @Override
    public Observable<Response> saveSchedule(int equipmentId, OrionOperationHours hours) {
        // Overload taking OrionOperationHours; the Schedule overload below also returns null.
        return null;
    }

    @Override
    public Observable<Response> saveSchedule(@Path("equipmentId") int equipmentId,
                                             @Body Schedule schedule) {
        // Overload taking a Schedule body.
        return null;
    }

    @Override
    public Observable<Response> saveScheduleOnLocation(int locationID, OrionOperationHours hours) {
        return null;
    }

    @Override
    public Observable<Response> saveShoutOffValveConfig(@Path("equipmentId") int equipmentId,
                                                        @Body LeakageState leakageState) {
        return null;
    }

    @Override
    public Observable<Response> setAway(int locationID, String endDate) {
        return null;
    }

    @Override
    public Observable<Response> setEquipmentFanMode(@Path("equipmentId") int equipmentId,
                                                    @Body SetFanModeRequest setFanModeRequest) {
        return null;
    }

    @Override
    public Observable<Response> setEquipmentMode(@Path("equipmentId") int equipmentId,
                                                 @Body SetModeRequest setModeRequest) {
        return null;
    }

    @Override
    public Observable<Response> setIsEnabled(@Path("equipmentId") int id,
                                             @Body ChangeModeRequest enabled) {
        return null;
    }

    @Override
    public Observable<Response> setNestActive(@Path("equipmentId") int equipmentId,
                                              @Body NestActiveChangeRequest request) {
        return null;
    }

    @Override
    public Observable<Response> setSetPoint(@Path("equipmentId") int equipmentId,
                                            @Body SetPointRequest setPointRequest) {
        return null;
    }

    @Override
    public Observable<Response> setTemperatureDisplayMode(@Path("userId") int userId,
                                                          @Body ChangeTempDisplayModeRequest changeTempDisplayModeRequest) {
        return null;
    }

    @Override
    public Observable<Response> setValveEnabled(@Path("equipmentId") int equipmentId,
                                                @Body ChangeValveStateRequest changeValveStateRequest) {
        return null;
    }

    @Override
    public Observable<Response> unpairNestAccounts() {
        return null;
    }

    @Override
    public Observable<Response> updateContractor(@Path("id") int contractorId,
                                                 @Body Contractor contractor) {
        // Returns null; the contractor passed in is not stored anywhere.
        return null;
    }

    @Override
    public Observable<Response> updateControlCenterContractor(Contractor contractor) {
        return null;
    }

    @Override
    public Observable<Response> updateEmail(@Path("userId") int userId,
                                            @Body ChangeEmailRequest changeEmailRequest) {
        return null;
    }

    @Override
    public Observable<Response> updateLocationName(@Path("locationId") int locationId,
                                                   @Body ChangeLocationNameRequest request) {
        // Returns null and does not rename the cached Location with that id.
        return null;
    }

    @Override
    public Observable<Response> updateVacation(@Path("vacationId") int vacationId,
                                               @Body Vacation vacation) {
        return null;
    }

    @Override
    public Observable<Response> zoneConfigure(ZoneConfigureRequest request) {
        // The request is ignored and null returned, as for every method since authorizeWithEVT.
        return null;
    }
}

/*
 * Stands between the screens and PellaRelWebService for location, equipment, away, demand-response
 * and pairing calls. Cache side effects run inside map or doOnNext, so LocationCache and
 * IntegrationCache change only when a caller subscribes and the cloud answers. The
 * StartingWithCache variants emit the cached value first and the fresh one after it, so
 * subscribers must expect two emissions. Address lookups go to GoogleApiWebService and are reduced
 * to a Location holding zip code, city and state.
 */
package com.pellarel.models.managers;

import android.support.v4.util.Pair;

import com.pellarel.api.GoogleApiWebService;
import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.request.AddEquipmentRequest;
import com.pellarel.api.request.ChangeEquipmentNameRequest;
import com.pellarel.api.request.CheckEquipmentRequest;
import com.pellarel.api.request.ChangeLocationNameRequest;
import com.pellarel.api.request.ChangeModeRequest;
import com.pellarel.api.request.ChangeValveStateRequest;
import com.pellarel.api.request.DisableVacationRequest;
import com.pellarel.api.request.EVTWifiModuleRequest;
import com.pellarel.api.request.NestActiveChangeRequest;
import com.pellarel.api.request.PairNestAccountRequest;
import com.pellarel.api.request.PellaRelLocationRequest;
import com.pellarel.api.request.ResumeScheduleRequest;
import com.pellarel.api.request.SetFanModeRequest;
import com.pellarel.api.request.SetModeRequest;
import com.pellarel.api.request.SetPointRequest;
import com.pellarel.api.response.ConnectedLocationResponse;
import com.pellarel.api.response.EquipmentCheckResponse;
import com.pellarel.api.response.ModeResponse;
import com.pellarel.models.entities.DemandResponseIntegration;
import com.pellarel.models.entities.FanMode;
import com.pellarel.models.entities.GoogleAddressComponents;
import com.pellarel.models.entities.GoogleApiResponse;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.Mode;
import com.pellarel.models.entities.NestPairingLocation;
import com.pellarel.models.entities.ProductDocument;
import com.pellarel.models.entities.UsageData;
import com.pellarel.models.entities.Zone;
import com.pellarel.models.entities.ZoneConfigureRequest;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.services.analytics.AnalyticsSink;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

import rx.Observable;

/**
 * The locations and their equipment: cloud calls through PellaRelWebService, the last answers kept
 * in the location cache, and address lookups through the Google geocoding service.
 */
public class LocationsManager {
    /**
     * Sent with every geocoding and reverse geocoding request.
     */
    private static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";

    private final EventBus eventBus;
    private final PellaRelWebService pellaRelWebService;
    private final GoogleApiWebService googleApiWebService;
    private final AnalyticsSink analyticsSink;
    /**
     * Shared store of the last location answers. Most reads here go through it, and several calls
     * update it once the cloud has succeeded.
     */
    private final LocationCache locationCache;
    /**
     * Holds the demand-response integrations, so getIntegrationName fetches them only while this
     * cache is empty.
     */
    private final IntegrationCache integrationCache;

    public LocationsManager(EventBus eventBus, PellaRelWebService pellaRelWebService, GoogleApiWebService googleApiWebService,
                            AnalyticsSink analyticsSink, LocationCache locationCache, IntegrationCache integrationCache) {
        this.eventBus = eventBus;
        this.pellaRelWebService = pellaRelWebService;
        this.googleApiWebService = googleApiWebService;
        this.analyticsSink = analyticsSink;
        this.locationCache = locationCache;
        this.integrationCache = integrationCache;
    }

    // Locations

    public Observable<List<Location>> fetchLocations() {
        // Replaces the whole cache with the fresh answer. Clearing first makes locations deleted
        // on the server drop out. The caller gets a new list, though the Location objects in it
        // are the ones now cached.
        return pellaRelWebService.getLocations().map(locations -> {
            locationCache.clear();
            for (Location location : locations) {
                locationCache.add(location);
            }
            return new ArrayList<>(locations);
        });
    }

    /**
     * With an empty or missing cache only the fetch runs, and subscribers see one emission.
     * Otherwise three cached locations, for example, give an immediate list of 3 and then whatever
     * the server returns.
     */
    public Observable<List<Location>> fetchLocationsStartingWithCache() {
        List<Location> cached = getCachedLocations();
        if (cached == null || cached.isEmpty()) {
            return fetchLocations();
        }
        // concat subscribes to the fetch only after the cached item is emitted, so the cached
        // value always comes first.
        return Observable.concat(Observable.just(cached), fetchLocations());
    }

    public Observable<Location> fetchLocationWithOutCache(int locationId) {
        // When the answer arrives, the location replaces the cache entry with its id.
        return pellaRelWebService.getLocationForId(locationId).doOnNext(this::cache);
    }

    /**
     * The same cache-then-fetch pattern as the list version, for a single location; a cache miss
     * yields only the fetched one.
     */
    public Observable<Location> fetchLocationStartingWithCache(int locationId) {
        Location cached = getCachedLocationById(locationId);
        if (cached == null) {
            return fetchLocationWithOutCache(locationId);
        }
        return Observable.concat(Observable.just(cached), fetchLocationWithOutCache(locationId));
    }

    public List<Location> getCachedLocations() {
        return locationCache.getLocations();
    }

    public Location getCachedLocationById(int locationId) {
        return locationCache.get(locationId);
    }

    /**
     * Searches only the cached non-adapter equipment of one location. It returns null when the
     * location, its equipment list or a matching id is missing, and skips null entries.
     */
    public Equipment getCachedEquipment(int locationId, int equipmentId) {
        Location location = getCachedLocationById(locationId);
        if (location == null || location.getNonWifiAdapterEquipments() == null) {
            return null;
        }
        for (Equipment equipment : location.getNonWifiAdapterEquipments()) {
            if (equipment != null && equipment.getId() == equipmentId) {
                return equipment;
            }
        }
        return null;
    }

    public Observable<Location> addLocation(Location location) {
        // Caches the location the server returns, not the one passed in.
        return pellaRelWebService.addLocation(location).doOnNext(this::cache);
    }

    public Observable<Response> removeLocation(int locationId) {
        // The cache entry is dropped only after the server confirms the removal.
        return pellaRelWebService.removeLocation(locationId).doOnNext(response -> locationCache.remove(locationId));
    }

    public Observable<Response> updateLocationName(int locationId, String name) {
        // After success, renames the cached copy in place. If the location is not in the cache,
        // nothing local changes and the call still succeeds.
        return pellaRelWebService.updateLocationName(locationId, new ChangeLocationNameRequest(name)).doOnNext(response -> {
            Location location = getCachedLocationById(locationId);
            if (location != null) {
                location.setLocationName(name);
            }
        });
    }

    /**
     * Geocodes a free-text address; toLocation then keeps only zip code, city and state.
     */
    public Observable<Location> getGeocoding(String address) {
        return googleApiWebService.getGeocoding(address, GOOGLE_API_KEY).map(this::toLocation);
    }

    /**
     * latLng is passed as given to the reverse geocoding call, and the result is reduced the same
     * way.
     */
    public Observable<Location> getReverseGeocoding(String latLng) {
        return googleApiWebService.getReverseGeocoding(latLng, GOOGLE_API_KEY).map(this::toLocation);
    }

    // Equipment

    public Observable<ConnectedLocationResponse> addEquipmentToLocation(String adapterMacAddress, int locationId) {
        // The location cache is not touched here, so cached locations stay as they were until the
        // next fetch.
        return pellaRelWebService.addEquipmentToLocation(new AddEquipmentRequest(adapterMacAddress, locationId));
    }

    public Observable<Response> promoteThngWithCompletion(String uuid, String macAddress) {
        // Passes uuid through as given and wraps the MAC address as the module's serial number.
        return pellaRelWebService.promoteThngWithCompletion(uuid, new EVTWifiModuleRequest(macAddress));
    }

    public Observable<Equipment> fetchEquipmentWithoutModes(int equipmentId) {
        // Turns the equipment response into an Equipment through createFromResponse; possible
        // modes are not loaded.
        return pellaRelWebService.getEquipment(equipmentId).map(response -> response.createFromResponse());
    }

    public Observable<Equipment> fetchEquipment(int equipmentId) {
        // zip waits for both the equipment and its mode list and combines them once, so a failure
        // in either call fails the whole result.
        return Observable.zip(fetchEquipmentWithoutModes(equipmentId), pellaRelWebService.getModes(equipmentId), (equipment, modeResponses) -> {
            List<Mode> modes = new ArrayList<>();
            for (ModeResponse modeResponse : modeResponses) {
                modes.add(modeResponse.buildModeFromResponse());
            }
            // Modes are attached only to Hvac or WaterHeater, with Hvac tested first; for any
            // other Equipment the fetched modes are dropped.
            if (equipment instanceof Hvac) {
                ((Hvac) equipment).setPossibleModes(modes);
            } else if (equipment instanceof WaterHeater) {
                ((WaterHeater) equipment).setPossibleModes(modes);
            }
            return equipment;
        });
    }

    /**
     * Cache-then-fetch for one piece of equipment, looked up through its cached location; neither
     * emission carries modes.
     */
    public Observable<Equipment> fetchEquipmentStartingWithCacheWithoutModes(int locationId, int equipmentId) {
        Equipment cached = getCachedEquipment(locationId, equipmentId);
        if (cached == null) {
            return fetchEquipmentWithoutModes(equipmentId);
        }
        return Observable.concat(Observable.just(cached), fetchEquipmentWithoutModes(equipmentId));
    }

    public Observable<List<FanMode>> fetchFanModesForEquipment(int equipmentId) {
        return pellaRelWebService.getFanModes(equipmentId);
    }

    /**
     * The cache is not updated, so the removed equipment stays in its cached location until the
     * next fetch.
     */
    public Observable<Response> removeEquipment(int equipmentId) {
        return pellaRelWebService.removeEquipment(equipmentId);
    }

    public Observable<Response> updateEquipmentName(Equipment equipment, String name) {
        // The passed Equipment is renamed only after the server accepts the change. If it is the
        // cached instance, the cache sees the new name too.
        return pellaRelWebService.updateEquipmentName(equipment.getId(), new ChangeEquipmentNameRequest(name))
                .doOnNext(response -> equipment.setName(name));
    }

    public Observable<Response> toggleEnabled(Equipment equipment) {
        // The flipped value is fixed before the request, so the request and the later local update
        // agree. For example, an enabled device sends false and becomes disabled locally only once
        // the call succeeds.
        final boolean enabled = !equipment.isEnabled();
        return pellaRelWebService.setIsEnabled(equipment.getId(), new ChangeModeRequest(enabled))
                .doOnNext(response -> equipment.setEnabled(enabled));
    }

    public Observable<Response> valveEnabled(OrionWaterHeater waterHeater) {
        // Sends the opposite of the current valve state; the local heater object is not updated
        // here.
        return pellaRelWebService.setValveEnabled(waterHeater.getId(), new ChangeValveStateRequest(!waterHeater.isValveStateEnabled()));
    }

    public Observable<Response> setMode(Equipment equipment, String mode) {
        // The mode string is sent as given, and the equipment object is not changed.
        return pellaRelWebService.setEquipmentMode(equipment.getId(), new SetModeRequest(mode));
    }

    public Observable<Response> setFanMode(Hvac hvac, String fanMode) {
        return pellaRelWebService.setEquipmentFanMode(hvac.getId(), new SetFanModeRequest(fanMode));
    }

    /**
     * Reads the set point already stored on the heater, so the new value must be set on the object
     * before this call; only setPoint is sent.
     */
    public Observable<Response> updateSetPoint(WaterHeater waterHeater) {
        SetPointRequest request = new SetPointRequest();
        request.setSetPoint(waterHeater.getSetPoint());
        return pellaRelWebService.setSetPoint(waterHeater.getId(), request);
    }

    /**
     * Reads the heating set point from the HVAC object; thanks to NON_NULL, the body holds just
     * heatSetPoint.
     */
    public Observable<Response> updateHeatingSetPoint(Hvac hvac) {
        SetPointRequest request = new SetPointRequest();
        request.setHeatSetPoint(hvac.getHeatSetPoint());
        return pellaRelWebService.setSetPoint(hvac.getId(), request);
    }

    /**
     * Mirror of the heating case: the body holds just coolSetPoint, read from the HVAC object.
     */
    public Observable<Response> updateCoolingSetPoint(Hvac hvac) {
        SetPointRequest request = new SetPointRequest();
        request.setCoolSetPoint(hvac.getCoolSetPoint());
        return pellaRelWebService.setSetPoint(hvac.getId(), request);
    }

    public Observable<Response> updateHeatingSetPointZone(Zone zone) {
        // A Zone is passed where an Hvac is expected, so a zone's set points go out through the
        // same request, under the zone's own id.
        return updateHeatingSetPoint(zone);
    }

    public Observable<Response> updateCoolingSetPointZone(Zone zone) {
        return updateCoolingSetPoint(zone);
    }

    public Observable<Response> resumeSchedule(int equipmentId) {
        // Always sends followSchedule true.
        return pellaRelWebService.resumeSchedule(equipmentId, new ResumeScheduleRequest(true));
    }

    public Observable<Response> disableVacationForEquipment(int equipmentId) {
        // Always sends false, which ends vacation mode for that equipment.
        return pellaRelWebService.disableVacation(equipmentId, new DisableVacationRequest(false));
    }

    public Observable<Response> setNestActive(int equipmentId, boolean nestActive) {
        return pellaRelWebService.setNestActive(equipmentId, new NestActiveChangeRequest(nestActive));
    }

    public Observable<Response> zoneConfigure(ZoneConfigureRequest request) {
        return pellaRelWebService.zoneConfigure(request);
    }

    public Observable<List<ProductDocument>> fetchProductDocuments(String modelNumber) {
        return pellaRelWebService.getProductDocuments(modelNumber);
    }

    /**
     * Asks the cloud whether the user's Wi-Fi modules report equipment that the cached locations do
     * not hold yet.
     */
    public Observable<EquipmentCheckResponse> checkEquipment() {
        // Collects every cached non-adapter equipment id across all locations; for example,
        // locations holding ids [4, 7] and [9] send [4, 7, 9]. With no cache, an empty list is
        // still sent.
        List<Integer> equipmentIds = new ArrayList<>();
        List<Location> locations = getCachedLocations();
        if (locations != null) {
            for (Location location : locations) {
                // Locations without an equipment list are skipped rather than causing a failure.
                if (location.getNonWifiAdapterEquipments() == null) {
                    continue;
                }
                for (Equipment equipment : location.getNonWifiAdapterEquipments()) {
                    equipmentIds.add(equipment.getId());
                }
            }
        }
        return pellaRelWebService.checkEquipment(new CheckEquipmentRequest(equipmentIds));
    }

    public Observable<UsageData> getUsageData(int equipmentId) {
        return pellaRelWebService.getUsageData(equipmentId);
    }

    // Away

    public Observable<Response> setAwayForLocation(int awayId, int locationId) {
        // The away body is handed to setAway as a literal JSON string. After success, every cached
        // equipment of the location is marked away.
        return pellaRelWebService.setAway(awayId, "{\"isAwayMode\":true}").doOnNext(response -> setCachedAway(locationId, true));
    }

    public Observable<Response> deleteAwayForLocation(int awayId, int locationId) {
        // After the deletion succeeds, clears the cached away flag on the location's equipment.
        return pellaRelWebService.deleteAway(awayId).doOnNext(response -> setCachedAway(locationId, false));
    }

    /**
     * Takes the away id from the first cached equipment of the location that has a nonzero one,
     * and deletes it without touching the cached flags. When none is found, the request goes out
     * with 0.
     */
    public Observable<Response> deleteAwayForLocationWithoutCacheDelete(int locationId) {
        int awayId = 0;
        Location location = getCachedLocationById(locationId);
        if (location != null && location.getNonWifiAdapterEquipments() != null) {
            for (Equipment equipment : location.getNonWifiAdapterEquipments()) {
                if (equipment.getAwayId() != 0) {
                    awayId = equipment.getAwayId();
                    break;
                }
            }
        }
        return pellaRelWebService.deleteAway(awayId);
    }

    // Demand response

    public Observable<String> getIntegrationName(Integer integrationId) {
        // Uses the cached integrations when there are any; otherwise it fetches and stores them,
        // so later calls skip the network.
        List<DemandResponseIntegration> cached = integrationCache.getDemandResponseIntegrations();
        Observable<List<DemandResponseIntegration>> integrations = cached != null && !cached.isEmpty()
                ? Observable.just(cached)
                : pellaRelWebService.getDemandResponseIntegrations().doOnNext(integrationCache::setIntegrations);
        return integrations.map(list -> {
            for (DemandResponseIntegration integration : list) {
                // Emits the name of the first integration whose id matches. A null id, or no
                // match, emits null.
                if (integrationId != null && integration.getId() == integrationId) {
                    return integration.getName();
                }
            }
            return null;
        });
    }

    // Nest

    public Observable<Pair<ArrayList<NestPairingLocation>, List<Location>>> fetchPairingLocations() {
        // zip pairs the account's pairing locations with a fresh location list; fetchLocations
        // also refreshes the location cache along the way.
        return Observable.zip(pellaRelWebService.getNestLocations(), fetchLocations(), Pair::new);
    }

    public Observable<Pair<ArrayList<NestPairingLocation>, List<Location>>> pairNestAccount(String oauthCode) {
        // Once the pairing succeeds, reloads both lists so the caller gets the current pairing
        // state.
        return pellaRelWebService.pairNestAccounts(new PairNestAccountRequest(oauthCode)).flatMap(response -> fetchPairingLocations());
    }

    public Observable<Pair<ArrayList<NestPairingLocation>, List<Location>>> combinepairedEconNetWithLocation(
            Pair<ArrayList<NestPairingLocation>, List<Location>> pair) {
        // Pairs the first entry of each list, so both lists must be non-empty; with an empty list,
        // get(0) throws before any request is made. Both lists are reloaded afterwards.
        return pairPellarelLocationToNestLocation(pair.first.get(0).getNestId(), pair.second.get(0).getId())
                .flatMap(nestLocations -> fetchPairingLocations());
    }

    public Observable<List<NestPairingLocation>> pairPellarelLocationToNestLocation(String nestLocationId, int locationId) {
        return pellaRelWebService.pairPellarelLocationToNestLocation(nestLocationId, new PellaRelLocationRequest(locationId));
    }

    public Observable<List<NestPairingLocation>> unpairPellarelLocationToNestLocation(String nestLocationId) {
        // Unpairing reuses the pairing call, with a null location id.
        return pellaRelWebService.pairPellarelLocationToNestLocation(nestLocationId, new PellaRelLocationRequest(null));
    }

    public Observable<Response> unpairNestAccount() {
        return pellaRelWebService.unpairNestAccounts();
    }

    /**
     * Removing by id first means the fresh copy replaces whatever was stored under that id.
     */
    private void cache(Location location) {
        locationCache.remove(location.getId());
        locationCache.add(location);
    }

    /**
     * Sets the away flag on every cached equipment of the location; does nothing if the location
     * or its list is not cached.
     */
    private void setCachedAway(int locationId, boolean away) {
        Location location = getCachedLocationById(locationId);
        if (location != null && location.getNonWifiAdapterEquipments() != null) {
            for (Equipment equipment : location.getNonWifiAdapterEquipments()) {
                equipment.setAwayMode(away);
            }
        }
    }

    /**
     * Builds a new Location that holds only zip code, city and state, taken from the result's
     * address components. A component is checked against postal_code, then locality, then
     * administrative_area_level_1, and counts only for the first kind it matches; a later
     * component of the same kind overwrites an earlier one.
     */
    private Location toLocation(GoogleApiResponse response) {
        Location location = new Location();
        for (GoogleAddressComponents component : response.getResult().getAddressComponents()) {
            if (component == null) {
                continue;
            }
            if (component.isType("postal_code")) {
                location.setZipcode(component.getLongName());
            } else if (component.isType("locality")) {
                location.setCity(component.getLongName());
            } else if (component.isType("administrative_area_level_1")) {
                // The state takes the component's short name, while zip code and city take the
                // long name.
                location.setState(component.getShortName());
            }
        }
        return location;
    }
}

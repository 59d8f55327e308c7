/*
 * Maps a location's JSON through Jackson (name, address parts, time zone, schedule, vacation and
 * equipment entries), leaving out null fields when written. Equipment entries are turned into
 * Equipment once, on the first use of getNonWifiAdapterEquipments, and cached with WiFi adapters
 * left out. Each call to that method returns a new list with Hvacs first and then water heaters,
 * each group sorted by name and then id. getHvacs, getWaterHeaters, getIfAwayMode and
 * isEquipmentHaveFanOnly all read through that method. equals and hashCode rest on locationId
 * alone.
 */
package com.pellarel.models.entities;

import com.pellarel.api.response.EquipmentResponse;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.models.entities.equipment.WiFiAdapter;
import com.pellarel.wifi.VisibleForProvisioningDevelopment;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * Represents a location in which Water Heaters and Hvacs can be
 * added.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Location implements Serializable {

    @JsonProperty("adapterMACAddress")
    String adapterMACAddress;

    @JsonProperty("city")
    String city;

    /**
     * Raw equipment entries from JSON; they are turned into Equipment objects only once, on the
     * first call to getNonWifiAdapterEquipments.
     */
    @JsonProperty("equipment")
    protected List<EquipmentResponse> equipmentResponses;

    @JsonProperty("id")
    Integer locationId;

    @JsonProperty("isAwayModeConfigured")
    Boolean isAwayModeConfigured;

    /**
     * Cache built from equipmentResponses on first use and not rebuilt afterwards; it can hold
     * equipment that is neither Hvac nor WaterHeater, which the getter then leaves out.
     */
    private List<Equipment> nonWifiAdapterEquipments;

    @JsonProperty("nestMessage")
    String nestMessage;


    /**
     * The name of the location.
     */
    @JsonProperty("name")
    String locationName;

    /**
     * Name not yet saved; getPendingName falls back to locationName while this is null.
     */
    private String pendingName;


    /**
     * The schedule of when this location is open and closed.
     */
    @JsonProperty("schedule")
    OrionOperationHours schedule;
    @JsonProperty("state")
    String state;

    @JsonProperty("timezone")
    String timezone;

    @JsonProperty("timeZoneGMTOffset")
    Integer timeZoneGMTOffset;

    @JsonProperty("vacation")
    Vacation vacation;

    @JsonProperty("zipCode")
    String zipcode;

    /**
     * @param locationId the id of the location.
     * @param timeZone   the GMT offset.
     */
    @VisibleForProvisioningDevelopment
    public Location(final Integer locationId, final Integer timeZone) {

        this.locationId = locationId;

        this.timeZoneGMTOffset = timeZone;
    }

    /**
     * @param timezone the timezone to set
     */
    @VisibleForProvisioningDevelopment
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Set the location id.
     *
     * @param id the id.
     */
    @VisibleForProvisioningDevelopment
    public void setLocationId(final int id) {

        locationId = id;
    }

    @VisibleForProvisioningDevelopment
    public void setNonWifiAdapterEquipments(List<Equipment> equips) {

        // Replaces the cache directly, so equipmentResponses is no longer read while this list is
        // non-null.
        nonWifiAdapterEquipments = equips;
    }

    public Location() {

    }

    @Override
    public String toString() {

        return "Location{" +
                "id: " + locationId +
                ", name: " + locationName +
                '}';
    }

    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }
        if ( !(o instanceof Location)) {
            return false;
        }

        final Location location = (Location) o;

        // Equality uses only locationId, so two locations with null ids are equal.
        return locationId != null ? locationId.equals(location.locationId) : location.locationId == null;
    }

    @Override
    public int hashCode() {

        // A null id hashes to -1 and a non-null id hashes to its own value, which agrees with
        // equals.
        return locationId != null ? locationId : -1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityState() {
        // Concatenation turns a null part into the text null, so null is returned only when city
        // and state are both empty strings. Example: city Springfield and state IL give
        // "Springfield, IL".
        String cityState =city + ", " + state;
        if(cityState.equals(", "))
            return null;
        else
            return cityState;
    }

    /**
     * Builds the Equipment from the equipment responses, leaving out WiFi adapters.
     * Returns the Hvacs followed by the Water Heaters, each sorted by name and then id.
     *
     * @return List<Equipment>
     */
    public List<Equipment> getNonWifiAdapterEquipments() {

        // Built once; later calls reuse the cached list even if equipmentResponses has changed.
        if (nonWifiAdapterEquipments == null) {

            nonWifiAdapterEquipments = new ArrayList<>();

            if (equipmentResponses != null) {

                for (final EquipmentResponse response : equipmentResponses) {

                    // Null entries, and responses that produce no Equipment, are skipped.
                    if (response == null) {
                        continue;
                    }

                    final Equipment equipment = response.createFromResponse();

                    if (equipment != null && !(equipment instanceof WiFiAdapter)) {

                        // Each piece of equipment gets this location's id, or 0 when the id is
                        // unset.
                        equipment.setLocationId(getId());

                        nonWifiAdapterEquipments.add(equipment);
                    }
                }
            }
        }

        // Each call returns a new list, so callers can change it without touching the cache.
        List<Equipment> equipments = new ArrayList<>();

        List<Equipment> hvac = new ArrayList<>();
        List<Equipment> waterHeater = new ArrayList<>();
        for (int i = 0;i<nonWifiAdapterEquipments.size();i++) {
            if(nonWifiAdapterEquipments.get(i)instanceof Hvac){
                hvac.add( nonWifiAdapterEquipments.get(i));
                // Sorting after every add still leaves the final list ordered by name, ignoring
                // case, then by id. Example: names heat, Attic and attic with ids 5, 9 and 3 come
                // out as attic (3), Attic (9), heat (5).
                Collections.sort(hvac, new Comparator<Equipment>() {
                    @Override
                    public int compare(Equipment equipmentA, Equipment equipmentB) {
                        if(equipmentA.getName().equalsIgnoreCase(equipmentB.getName())){
                            return Integer.valueOf(equipmentA.getId()).compareTo(Integer.valueOf(equipmentB.getId()));
                        }else {
                            return equipmentA.getName().compareToIgnoreCase(equipmentB.getName());
                        }
                    }
                });

            }else if(nonWifiAdapterEquipments.get(i)instanceof WaterHeater){
                // Same name-then-id ordering as for Hvacs.
                waterHeater.add(nonWifiAdapterEquipments.get(i));
                Collections.sort(waterHeater, new Comparator<Equipment>() {
                    @Override
                    public int compare(Equipment equipmentA, Equipment equipmentB) {
                        if(equipmentA.getName().equalsIgnoreCase(equipmentB.getName())){
                            return Integer.valueOf(equipmentA.getId()).compareTo(Integer.valueOf(equipmentB.getId()));
                        }else {
                            return equipmentA.getName().compareToIgnoreCase(equipmentB.getName());
                        }
                    }
                });
            }
        }
        // Hvacs come first and water heaters after; any other equipment type is left out of the
        // result.
        equipments.addAll(hvac);
        equipments.addAll(waterHeater);

        return equipments;
    }

    public List<Hvac> getHvacs() {

        return getEquipmentByType(Hvac.class);
    }

    /**
     * Gets the location Id, or 0 if it is not set.
     *
     * @return the locationId.
     */
    public int getId() {

        // Both a null id and a zero id give 0.
        return locationId != null && locationId != 0 ? locationId : 0;
    }

    public String getLocationName() {
        // Never returns null; an unset name reads as an empty string.
        return locationName != null ? locationName : "";
    }

    public void setLocationName(String name) {
        locationName = name;
    }

    public String getPendingName() {

        // Falls back in order: the pending name, then the saved name, then an empty string.
        return pendingName == null ? locationName != null ? locationName : "" :
                pendingName;
    }

    public void setPendingName(final String name) {

        pendingName = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getTimeZoneGMTOffset() {

        return timeZoneGMTOffset;
    }

    public void setTimeZoneGMTOffset(final Integer offset) {

        this.timeZoneGMTOffset = offset;
    }

    public Vacation getVacation() {
        return vacation;
    }

    public void setVacation(Vacation vacation) {
        this.vacation = vacation;
    }

    public List<WaterHeater> getWaterHeaters() {

        return getEquipmentByType(WaterHeater.class);
    }

    public String getZipcode() {

        return zipcode;
    }

    public void setZipcode(final String zip) {

        zipcode = zip;
    }

    public boolean hasVacationScheduled() {

        // A vacation object without a start date does not count as scheduled.
        return vacation != null && vacation.getStartDate() != null;
    }

    public boolean isVacationEnabledByNest() {

        return nestMessage != null;
    }

    public void removeVacation() {

        vacation = null;
    }

    public void setAdapterMACAddress(final String address) {

        adapterMACAddress = address;
    }

    public OrionOperationHours getSchedule() {
        return schedule;
    }

    public void setSchedule(OrionOperationHours schedule) {
        this.schedule = schedule;
    }

    public Boolean getIsAwayModeConfigured() {
        return isAwayModeConfigured;
    }

    public void setIsAwayModeConfigured(Boolean isAwayModeConfigured) {
        this.isAwayModeConfigured = isAwayModeConfigured;
    }

    private <T extends Equipment> List<T> getEquipmentByType(Class<T> type) {

        final List<T> equipmentByType = new ArrayList<>();

        // Reads through the sorted getter, so the result keeps its name-then-id order and can hold
        // only Hvacs or water heaters.
        for (Equipment equipment : getNonWifiAdapterEquipments()) {

            if (type.isInstance(equipment)) {

                equipmentByType.add(type.cast(equipment));
            }

        }

        return equipmentByType;
    }

    public boolean getIfAwayMode(){
        // True as soon as any Hvac or water heater reports away triggered; false for an empty
        // list.
        for (Equipment equipment : getNonWifiAdapterEquipments()) {
            if(equipment!=null&&equipment.isAwayTriggered()){
                return true;
            }
        }
        return false;
    }



    /**
     * Reads the JVM default time zone, not the timezone field, and returns an empty string if that
     * lookup throws.
     */
    public String getTimeZone(){
        String timezone = "";
        try {
            if (TimeZone.getDefault().getID()!=null) {
                timezone = TimeZone.getDefault().getID();
            }
        }catch (Exception ex){
            // falls back to an empty time zone id
        }
        return timezone;
    }

    public boolean isEquipmentHaveFanOnly(){
        for (Hvac equipment : getHvacs()) {
            if(equipment!=null){
                // True if any Hvac is in FAN_ONLY or OFF; false when there are no Hvacs.
                if (equipment.getHvacMode() == Hvac.HvacMode.FAN_ONLY || equipment.getHvacMode() == Hvac.HvacMode.OFF){
                    return true;
                }
            }
        }
        return false;
    }
}

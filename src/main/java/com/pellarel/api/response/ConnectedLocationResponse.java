/*
 * Models a connected location entry read from JSON: its MAC address, a location holding only an
 * integer id, and the equipment responses under it. Jackson fills the public fields through the
 * no-arg constructors, and the argument constructors build instances directly.
 */
package com.pellarel.api.response;

import com.pellarel.wifi.VisibleForProvisioningDevelopment;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ConnectedLocationResponse {

    @JsonProperty("macAddress")
    public String macAddress;

    @JsonProperty("location")
    public ConnectedLocation location;

    @JsonProperty("equipment")
    public List<EquipmentResponse> equipmentResponse;

    /**
     * Jackson uses this empty constructor to create the object before it sets the annotated
     * fields.
     */
    public ConnectedLocationResponse(){

    }

    @VisibleForProvisioningDevelopment
    public ConnectedLocationResponse(String macAddress, ConnectedLocation connectedLocation, List<EquipmentResponse> equipment){
        this.macAddress = macAddress;
        this.location = connectedLocation;
        this.equipmentResponse = equipment;
    }

    /**
     * Returns the list as it is held, so when the JSON has no equipment key the result is null.
     */
    public List<EquipmentResponse> getEquipment() {
        return equipmentResponse;
    }

    public String getMacAddress() {
        return macAddress;
    }

    @VisibleForProvisioningDevelopment
    public static class ConnectedLocation {

        @JsonProperty("id")
        public int id;

        public ConnectedLocation(){

        }

        @VisibleForProvisioningDevelopment
        public ConnectedLocation(int id){
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}

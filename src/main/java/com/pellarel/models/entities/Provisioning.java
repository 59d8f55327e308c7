/*
 * Serializable pairing of a device MAC address with a location whose id is written under the JSON
 * key id. Each constructor sets only the values it takes and leaves the other null.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Provisioning implements Serializable {

    @JsonProperty("id")
    private Integer locationId;

    @JsonProperty("macAddress")
    private String macAddress;

    public Provisioning(String macAddress, Integer locationId) {
        this.macAddress = macAddress;
        this.locationId = locationId;
    }

    public Provisioning(String macAddress) {
        this.macAddress = macAddress;
    }

    public Provisioning(Integer locationId){
        this.locationId = locationId;
    }

    public String getMacAddress(){
        return this.macAddress;
    }

    public Integer getLocationId(){
        return this.locationId;
    }
}

/*
 * Reads the server's equipmentChanged flag and exposes it as hasNewEquipment. When the key is
 * absent the flag stays false.
 */
package com.pellarel.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EquipmentCheckResponse {

    @JsonProperty("equipmentChanged")
    boolean equipmentChanged;

    public boolean hasNewEquipment() {
        return equipmentChanged;
    }
}

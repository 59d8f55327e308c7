/*
 * Sends the known equipment ids under "equipmentIds". The field keeps the list that was passed in,
 * and an empty list is still sent.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Request body: the equipment the app already knows; the cloud answers whether the Wi-Fi modules report more.
 */
public class CheckEquipmentRequest {
    @JsonProperty("equipmentIds")
    private List<Integer> equipmentIds;

    public CheckEquipmentRequest(List<Integer> equipmentIds) {
        this.equipmentIds = equipmentIds;
    }
}

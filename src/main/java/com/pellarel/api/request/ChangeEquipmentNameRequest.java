/*
 * Serialized as a single "name" field; the class has no getters and is built only to be written.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: renames a piece of equipment.
 */
public class ChangeEquipmentNameRequest {
    @JsonProperty("name")
    private String name;

    public ChangeEquipmentNameRequest(String name) {
        this.name = name;
    }
}

/*
 * Jackson-mapped away reference that reads only "id"; id is 0 when the key is missing. The class
 * is Serializable so it can be serialized together with the equipment that holds it.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The away setting a piece of equipment takes part in, as the equipment response names it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationAway implements Serializable {

    @JsonProperty("id")
    private int id;

    public int getId() {
        return id;
    }
}

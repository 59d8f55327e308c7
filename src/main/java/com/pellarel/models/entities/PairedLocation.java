/*
 * Serializable paired location whose id comes from JSON and is 0 when absent; Jackson ignores
 * nestMessage despite its property name.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PairedLocation implements Serializable {
    @JsonProperty("id")
    public int id;

    @JsonIgnore
    @JsonProperty("nestMessage")
    String nestMessage;

    public int getId() {
        return id;
    }
}

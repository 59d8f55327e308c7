/*
 * Jackson writes id and name. The class has only setters, so the caller builds and fills each
 * instance before it is sent.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One zone of a zone configuration request: its id and the name the user gave it.
 */
public class ZoneConfiguration {
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

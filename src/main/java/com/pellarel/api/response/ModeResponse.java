/*
 * Maps a mode name and description from JSON into a Mode. buildModeFromResponse passes a fixed -1
 * as the third constructor argument, since the server does not supply it.
 */
package com.pellarel.api.response;

import com.pellarel.models.entities.Mode;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ModeResponse implements Serializable {

    @JsonProperty("name")
    String name;

    @JsonProperty("description")
    String description;


    public Mode buildModeFromResponse() {
        return new Mode(name, description, -1);
    }
}

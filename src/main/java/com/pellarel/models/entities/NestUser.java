/*
 * Serializable holder for a Nest user's id, which stays null when the JSON has no id key.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class NestUser implements Serializable {

    @JsonProperty("id")
    public Integer id;

    public Integer getId(){
        return id;
    }
}

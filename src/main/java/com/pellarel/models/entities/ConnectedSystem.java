package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Serializable holder for a connected system, identified only by its macAddress as read by
 * Jackson.
 */
public class ConnectedSystem implements Serializable
{
    /**
     * The string identifier for the ConnectedSystem object using the macAddress.
     */
    @JsonProperty ("macAddress")
    String macAddress;

    /**
     * Gets the macAddress.
     */
    public String getMacAddress () { return macAddress; }
}

/*
 * Jackson-mapped holder for one shut-off valve configuration string, read and written under the
 * JSON key shutOffValveConfig, and null until it is set.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LeakageState implements Serializable {

    @JsonProperty("shutOffValveConfig")
    private String shutOffValveConfig = null;




    /**
     * Get shutOffValveConfig
     * @return shutOffValveConfig
     **/
    public String getShutOffValveConfig() {
        return shutOffValveConfig;
    }

    public void setShutOffValveConfig(String shutOffValveConfig) {
        this.shutOffValveConfig = shutOffValveConfig;
    }



}

/*
 * The boxed fields start as null, and NON_NULL inclusion writes only the fields a setter has
 * filled. For example, after setHeatSetPoint(68) alone the body is {"heatSetPoint":68}, so this
 * one class serves both water heaters and the two HVAC set points.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: a new set point, the water heater's or the HVAC unit's heating or cooling one; only
 * the one that is set is sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SetPointRequest {
    @JsonProperty("setPoint")
    private Integer setPoint;

    @JsonProperty("heatSetPoint")
    private Integer heatSetPoint;

    @JsonProperty("coolSetPoint")
    private Integer coolSetPoint;

    public void setSetPoint(int setPoint) {
        this.setPoint = setPoint;
    }

    public void setHeatSetPoint(int heatSetPoint) {
        this.heatSetPoint = heatSetPoint;
    }

    public void setCoolSetPoint(int coolSetPoint) {
        this.coolSetPoint = coolSetPoint;
    }
}

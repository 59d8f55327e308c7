/*
 * Jackson binding for a JSON object with one known key, SW_VERSN, held as an SWVERSN value. Any
 * other keys go through the any-setter into a map and come back out through the any-getter, so
 * unknown fields survive a read-then-write round trip. Null members are left out when the object
 * is written.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "SW_VERSN"
})
public class ModelSoftwareVersion {

    @JsonProperty("SW_VERSN")
    private SWVERSN sWVERSN;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("SW_VERSN")
    public SWVERSN getSWVERSN() {
        return sWVERSN;
    }

    @JsonProperty("SW_VERSN")
    public void setSWVERSN(SWVERSN sWVERSN) {
        this.sWVERSN = sWVERSN;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the value stored earlier under that name.
        this.additionalProperties.put(name, value);
    }

}

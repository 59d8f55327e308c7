/*
 * Same thermostatCard wrapper as Response, but the field carries @Expose, so it is still bound
 * when Gson only handles exposed fields.
 */
package com.galrero.pellarel.model.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateResponse {
    @Expose
    @SerializedName("thermostatCard")
    private ThermostatCard thermostatCard;

    public ThermostatCard getThermostatCard() {
        return thermostatCard;
    }

    public void setThermostatCard(ThermostatCard thermostatCard) {
        this.thermostatCard = thermostatCard;
    }
}

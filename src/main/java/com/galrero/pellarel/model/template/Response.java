/*
 * Top-level Gson wrapper whose single "thermostatCard" key holds the card model. The field stays
 * null if that key is missing, and toString yields only "Response".
 */
package com.galrero.pellarel.model.template;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("thermostatCard")
	private ThermostatCard thermostatCard;

	public Response() {
	}

	public void setThermostatCard(ThermostatCard thermostatCard){
		this.thermostatCard = thermostatCard;
	}

	public ThermostatCard getThermostatCard(){
		return thermostatCard;
	}

	@Override
	public String toString(){
		return Response.class.getSimpleName();
	}
}

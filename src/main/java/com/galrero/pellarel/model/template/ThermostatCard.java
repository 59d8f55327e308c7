/*
 * Card model read from the "thermostatCard" key, holding three nested objects under displayName,
 * control and alertButton. The accessors store and return references, and toString reports only
 * "ThermostatCard".
 */
package com.galrero.pellarel.model.template;

import com.google.gson.annotations.SerializedName;

public class ThermostatCard{

	/**
	 * No initializers or constructor logic, so each field is null when its key is absent from the
	 * JSON.
	 */
	@SerializedName("displayName")
	private DisplayName displayName;

	@SerializedName("control")
	private Control control;

	@SerializedName("alertButton")
	private AlertButton alertButton;

	public ThermostatCard() {
	}

	public void setDisplayName(DisplayName displayName){
		this.displayName = displayName;
	}

	public DisplayName getDisplayName(){
		return displayName;
	}

	public void setControl(Control control){
		this.control = control;
	}

	public Control getControl(){
		return control;
	}

	public void setAlertButton(AlertButton alertButton){
		this.alertButton = alertButton;
	}

	public AlertButton getAlertButton(){
		return alertButton;
	}

	@Override
	public String toString(){
		return ThermostatCard.class.getSimpleName();
	}
}

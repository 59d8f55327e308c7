/*
 * Maps the mode-keyed template object. Gson binds the keys "Fan Only", "Heating", "Auto", "Off"
 * and "Cooling" each to its own typed block. Any mode absent from the JSON stays null.
 */
package com.galrero.pellarel.model.template;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * The key contains a space, so only this annotation links it to fanOnly. Renaming the field is
	 * harmless, but editing the string breaks the binding.
	 */
	@SerializedName("Fan Only")
	private FanOnly fanOnly;

	@SerializedName("Heating")
	private Heating heating;

	@SerializedName("Auto")
	private Auto auto;

	@SerializedName("Off")
	private Off off;

	@SerializedName("Cooling")
	private Cooling cooling;

	public Data() {
	}

	public void setAuto(Auto auto){
		this.auto = auto;
	}

	public Auto getAuto(){
		return auto;
	}

	public void setCooling(Cooling cooling){
		this.cooling = cooling;
	}

	public Cooling getCooling(){
		return cooling;
	}

	public void setHeating(Heating heating){
		this.heating = heating;
	}

	public Heating getHeating(){
		return heating;
	}

	public void setFanOnly(FanOnly fanOnly){
		this.fanOnly = fanOnly;
	}

	public FanOnly getFanOnly(){
		return fanOnly;
	}

	public void setOff(Off off){
		this.off = off;
	}

	public Off getOff(){
		return off;
	}

	/**
	 * Prints only "Data".
	 */
	@Override
	public String toString(){
		return Data.class.getSimpleName();
	}
}

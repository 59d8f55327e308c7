/*
 * Request body for the combined data fetch, carrying location_only, version_number and type under
 * those JSON keys. All three start with non-null defaults (false and empty strings), so Gson
 * writes every key even when no setter was called.
 */
package com.galrero.pellarel.model.getAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllDataRequest {

	@SerializedName("location_only")
	@Expose
	private boolean locationOnly = false;

	@SerializedName("version_number")
	@Expose
	private String versionNumber = "";

	@SerializedName("type")
	@Expose
	private String type = "";

	public void setLocationOnly(boolean locationOnly){
		this.locationOnly = locationOnly;
	}

	public void setVersionNumber(String versionNumber){
		this.versionNumber = versionNumber;
	}

	public void setType(String type){
		this.type = type;
	}

	public boolean isLocationOnly(){
		return locationOnly;
	}

	public String getVersionNumber(){
		return versionNumber;
	}

	public String getType(){
		return type;
	}

	/**
	 * Values are quoted, so an untouched request prints its defaults as 'false' and ''.
	 */
	@Override
 	public String toString(){
		return 
			"Response{" +
			"location_only = '" + locationOnly + '\'' + 
			",version_number = '" + versionNumber + '\'' + 
			",type = '" + type + '\'' + 
			"}";
		}
}

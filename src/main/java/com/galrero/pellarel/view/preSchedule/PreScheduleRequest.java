/*
 * Holds the body of a pre-schedule request, which has a start time and an end time as strings, an
 * away flag and a location id. Gson writes and reads each field under the JSON key named in its
 * annotation.
 */
package com.galrero.pellarel.view.preSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreScheduleRequest
{

	@Expose
	@SerializedName("startDateTime")
	private String startDateTime = "";

	@Expose
	@SerializedName("isAway")
	private boolean isAway = false;

	@Expose
	@SerializedName("endDateTime")
	private String endDateTime = "";

	/**
	 * Sent under the key location_id, while the Java field and its accessors use camel case.
	 */
	@Expose
	@SerializedName("location_id")
	private String locationId = "";

	public void setStartDateTime(String startDateTime){
		this.startDateTime = startDateTime;
	}

	public String getStartDateTime(){
		return startDateTime;
	}

	public void setIsAway(boolean isAway){
		this.isAway = isAway;
	}

	public boolean isIsAway(){
		return isAway;
	}

	public void setEndDateTime(String endDateTime){
		this.endDateTime = endDateTime;
	}

	public String getEndDateTime(){
		return endDateTime;
	}

	public void setLocationId(String locationId){
		this.locationId = locationId;
	}

	public String getLocationId(){
		return locationId;
	}

	@Override
 	public String toString(){
		return 
			"PreScheduleRequest{" + 
			"startDateTime = '" + startDateTime + '\'' + 
			",isAway = '" + isAway + '\'' + 
			",endDateTime = '" + endDateTime + '\'' + 
			",location_id = '" + locationId + '\'' + 
			"}";
		}
}

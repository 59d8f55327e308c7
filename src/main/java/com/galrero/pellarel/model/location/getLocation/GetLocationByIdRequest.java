/*
 * Request body carrying a single location_id; with Gson's default settings a null locationId is
 * left out of the serialized JSON.
 */
package com.galrero.pellarel.model.location.getLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLocationByIdRequest{

	@SerializedName("location_id")
	@Expose
	private String locationId;

	public void setLocationId(String locationId){
		this.locationId = locationId;
	}

	public String getLocationId(){
		return locationId;
	}
}

/*
 * Groups the equipment entries for one location under the keys equipments and location_id, using
 * the location package's GetLocationEquiptmentDetails as the element type.
 */
package com.galrero.pellarel.model.homeAway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails;

import java.util.List;

public class HomeAway{

	/**
	 * Starts null and stays null when the key is absent, so callers should check before iterating.
	 */
	@SerializedName("equipments")
	@Expose
	private List<GetLocationEquiptmentDetails> equipments = null;

	@SerializedName("location_id")
	@Expose
	private String locationId;

	public List<GetLocationEquiptmentDetails> getEquipments(){
		return equipments;
	}

	public void setEquipments(List<GetLocationEquiptmentDetails> equipments){
		this.equipments = equipments;
	}

	public String getLocationId(){
		return locationId;
	}

	public void setLocationId(String locationId){
		this.locationId = locationId;
	}
}

/*
 * Wraps the home_away list together with geo-fencing entries and a message string from one
 * response body.
 */
package com.galrero.pellarel.model.homeAway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Results{

	/**
	 * Unlike the two fields below, this list has no empty default, so a response without home_away
	 * yields null.
	 */
	@SerializedName("home_away")
	@Expose
	private List<HomeAway> homeAway = null;

	/**
	 * The empty list and empty message apply only when the key is absent; an explicit JSON null
	 * still overwrites them with null.
	 */
	@SerializedName("geo_fencing")
	@Expose
	private ArrayList<GeoFencingItem> geoFencingItemList = new ArrayList<>();

	@SerializedName("message")
	@Expose
	private String message = "";

	public List<HomeAway> getHomeAway(){
		return homeAway;
	}

	public void setHomeAway(List<HomeAway> homeAway){
		this.homeAway = homeAway;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<GeoFencingItem> getGeoFencingItemList() {
		return geoFencingItemList;
	}

	public void setGeoFencingItemList(ArrayList<GeoFencingItem> geoFencingItemList) {
		this.geoFencingItemList = geoFencingItemList;
	}
}

/*
 * Holds the payload inside GetAllData, which bundles a message, a version string, raw locations
 * and templates, a geo-fencing list, the latest app version and marketing data. Most fields start
 * non-null, so absent JSON keys still leave empty values, but locations and templates start as
 * null.
 */
package com.galrero.pellarel.model.getAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galrero.pellarel.model.appUpdate.AppUpdateResults;
import com.galrero.pellarel.model.homeAway.GeoFencingItem;
import com.galrero.pellarel.model.marketingmessage.MarketingMessageResults;

import java.util.ArrayList;

public class GetAllDataResult {

	@SerializedName("message")
	@Expose
	private String message = "";

	/**
	 * Declared as Object, so Gson picks the Java shape from the JSON itself: an object becomes a
	 * map, an array becomes a list and a number becomes a Double by default, and callers must
	 * check the type and cast.
	 */
	@SerializedName("locations")
	@Expose
	private Object locations = null;

	@SerializedName("templates")
	@Expose
	private Object templates = null;

	@SerializedName("version")
	@Expose
	private String version = "";

	@SerializedName("geo_fencing")
	@Expose
	private ArrayList<GeoFencingItem> geoFencingItemList = new ArrayList<>();

	@SerializedName("latest_version")
	@Expose
	private AppUpdateResults latest_version = new AppUpdateResults();

	@SerializedName("marketing_data")
	@Expose
	private MarketingMessageResults marketing_data = new MarketingMessageResults();

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public ArrayList<GeoFencingItem> getGeoFencingItemList() {
		return geoFencingItemList;
	}

	public void setGeoFencingItemList(ArrayList<GeoFencingItem> geoFencingItemList) {
		this.geoFencingItemList = geoFencingItemList;
	}

	public AppUpdateResults getLatest_version() {
		return latest_version;
	}

	public void setLatest_version(AppUpdateResults latest_version) {
		this.latest_version = latest_version;
	}

	public MarketingMessageResults getMarketing_data() {
		return marketing_data;
	}

	public void setMarketing_data(MarketingMessageResults marketing_data) {
		this.marketing_data = marketing_data;
	}

	public Object getLocations(){
		return locations;
	}

	public void setLocations(Object locations){
		this.locations = locations;
	}

	public Object getTemplates(){
		return templates;
	}

	public void setTemplates(Object templates){
		this.templates = templates;
	}

	/**
	 * message has a getter but no setter, so outside Gson it keeps its empty-string default.
	 */
	public String getMessage(){
		return message;
	}

}

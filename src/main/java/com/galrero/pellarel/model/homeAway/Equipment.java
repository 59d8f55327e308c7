/*
 * Holds one equipment record as Gson maps it from JSON, with each private field bound to a
 * snake_case key through @SerializedName and read or replaced only through its plain getter and
 * setter pair. All flags and numbers use wrapper types, so a key missing from the payload leaves
 * the field null rather than false or zero.
 */
package com.galrero.pellarel.model.homeAway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Equipment{

	@SerializedName("topic_name")
	@Expose
	private String topicName;

	@SerializedName("is_deleted")
	@Expose
	private Boolean isDeleted;

	/**
	 * The JSON key mixes snake case with an upper-case suffix and must match the payload exactly,
	 * since Gson compares key names case-sensitively.
	 */
	@SerializedName("is_hvac_oldCC")
	@Expose
	private Boolean isHvacOldCC;

	/**
	 * Integer rather than int: a missing heat_set_point stays null, and callers that unbox it
	 * without a check throw NullPointerException.
	 */
	@SerializedName("heat_set_point")
	@Expose
	private Integer heatSetPoint;

	@SerializedName("fan_speed")
	@Expose
	private String fanSpeed;

	/**
	 * The underscore-prefixed key _id is mapped to the plain field id; renaming the Java field
	 * keeps the mapping, but changing the annotation value breaks it.
	 */
	@SerializedName("_id")
	@Expose
	private String id;

	@SerializedName("is_away")
	@Expose
	private Boolean isAway;

	@SerializedName("user_id")
	@Expose
	private String userId;

	@SerializedName("home_away_id")
	@Expose
	private String homeAwayId;

	@SerializedName("cool_set_point")
	@Expose
	private Integer coolSetPoint;

	@SerializedName("device_name")
	@Expose
	private String deviceName;

	@SerializedName("serial_number")
	@Expose
	private String serialNumber;

	@SerializedName("device_type")
	@Expose
	private String deviceType;

	@SerializedName("location_id")
	@Expose
	private String locationId;

	@SerializedName("device_base_address")
	@Expose
	private Integer deviceBaseAddress;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getCoolSetPoint(){
		return coolSetPoint;
	}

	public void setCoolSetPoint(Integer coolSetPoint){
		this.coolSetPoint = coolSetPoint;
	}

	public Integer getDeviceBaseAddress(){
		return deviceBaseAddress;
	}

	public void setDeviceBaseAddress(Integer deviceBaseAddress){
		this.deviceBaseAddress = deviceBaseAddress;
	}

	public String getDeviceName(){
		return deviceName;
	}

	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}

	public String getDeviceType(){
		return deviceType;
	}

	public void setDeviceType(String deviceType){
		this.deviceType = deviceType;
	}

	public String getFanSpeed(){
		return fanSpeed;
	}

	public void setFanSpeed(String fanSpeed){
		this.fanSpeed = fanSpeed;
	}

	public Integer getHeatSetPoint(){
		return heatSetPoint;
	}

	public void setHeatSetPoint(Integer heatSetPoint){
		this.heatSetPoint = heatSetPoint;
	}

	public String getHomeAwayId(){
		return homeAwayId;
	}

	public void setHomeAwayId(String homeAwayId){
		this.homeAwayId = homeAwayId;
	}

	public Boolean getIsAway(){
		return isAway;
	}

	public void setIsAway(Boolean isAway){
		this.isAway = isAway;
	}

	public Boolean getIsDeleted(){
		return isDeleted;
	}

	public void setIsDeleted(Boolean isDeleted){
		this.isDeleted = isDeleted;
	}

	public Boolean getIsHvacOldCC(){
		return isHvacOldCC;
	}

	public void setIsHvacOldCC(Boolean isHvacOldCC){
		this.isHvacOldCC = isHvacOldCC;
	}

	public String getLocationId(){
		return locationId;
	}

	public void setLocationId(String locationId){
		this.locationId = locationId;
	}

	public String getSerialNumber(){
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber){
		this.serialNumber = serialNumber;
	}

	public String getTopicName(){
		return topicName;
	}

	public void setTopicName(String topicName){
		this.topicName = topicName;
	}

	public String getUserId(){
		return userId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}
}

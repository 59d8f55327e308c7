/*
 * Gson model carrying a notification token and a device type. The SerializedName annotations map
 * the snake_case JSON keys notification_token and device_type onto the camelCase fields.
 */
package com.galrero.pellarel.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationToken{
	@SerializedName("notification_token")
	@Expose
	private String notificationToken;
	@SerializedName("device_type")
	@Expose
	private String deviceType;

	public void setNotificationToken(String notificationToken){
		this.notificationToken = notificationToken;
	}

	public String getNotificationToken(){
		return notificationToken;
	}

	public void setDeviceType(String deviceType){
		this.deviceType = deviceType;
	}

	public String getDeviceType(){
		return deviceType;
	}

	/**
	 * Labels its output with the JSON key names rather than the field names, and includes the
	 * token text as it is.
	 */
	@Override
 	public String toString(){
		return 
			"Response{" + 
			"notification_token = '" + notificationToken + '\'' + 
			",device_type = '" + deviceType + '\'' + 
			"}";
		}
}

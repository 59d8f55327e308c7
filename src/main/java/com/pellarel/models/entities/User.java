/*
 * Holds a user's id, phone number, email and preferred temperature display unit as read from and
 * written to JSON.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class User implements Serializable
{
	@JsonProperty("id")
	int id;

	@JsonProperty("phone")
	String phoneNumber = "";

	@JsonProperty("email")
	String email;

	@JsonProperty("temperatureDisplayUnit")
	String temperatureDisplayUnit = TemperatureUnit.FAHRENHEIT.getStringValue();

	/**
	 * Excluded from JSON by JsonIgnore, so its value is only ever set locally.
	 */
	@JsonIgnore
	public Boolean isVacationLayoutDisplay;

	public int getId()
	{
		return id;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public TemperatureUnit getTemperatureDisplayUnit()
	{
		// A null or unrecognised stored string yields null rather than a default unit.
		return TemperatureUnit.from(temperatureDisplayUnit != null ? temperatureDisplayUnit: "");
	}

	public void setTemperatureDisplayMode(TemperatureUnit temperatureUnit)
	{
		temperatureDisplayUnit = temperatureUnit.getStringValue();
	}

	public String getEmail()
	{
		// Returns an empty string in place of a missing email.
		return email != null ? email: "";
	}
}

/*
 * Lists the temperature display units and maps each one to its stored string and back.
 */
package com.pellarel.models.entities;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum TemperatureUnit implements Serializable
{
	FAHRENHEIT("Fahrenheit"),
	CELSIUS("Celsius");

	private static Map<String, TemperatureUnit> map;
	private final String stringValue;

	TemperatureUnit(String stringValue)
	{
		this.stringValue = stringValue;
		addToMap(stringValue);
	}

	/**
	 * Exact, case-sensitive lookup; any string other than the registered values returns null.
	 */
	public static TemperatureUnit from(String stringValue)
	{
		return map.get(stringValue);
	}

	private void addToMap(String value)
	{
		if(map == null)
		{
			map = new HashMap<>();
		}
		map.put(value, this);
	}

	public String getStringValue()
	{
		return stringValue != null ? stringValue: "";
	}
}

/*
 * Lists the ways a setting can be interacted with, each tied to the string used for it.
 */
package com.pellarel.models.entities;

import java.util.HashMap;
import java.util.Map;

public enum SettingInteractionType
{
	SWITCH("switch"),
	LIST("list"),
	RANGE("range");

	private static Map<String, SettingInteractionType> map;

	SettingInteractionType(String value)
	{
		add(value, this);
	}

	/**
	 * Creates the map lazily because enum constants are constructed before any static field
	 * initializer could run.
	 */
	private void add(String value, SettingInteractionType settingInteractionType)
	{
		if(map == null)
		{
			map = new HashMap<>(3);
		}
		map.put(value, settingInteractionType);
	}
}

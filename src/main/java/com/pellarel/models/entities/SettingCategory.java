/*
 * Groups named HVAC settings under a category label read from JSON and lets callers look a setting
 * up by name.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SettingCategory
{
	@JsonProperty("category")
	String category;

	@JsonProperty("settings")
	List<? extends HVACSetting> hvacSettings;

	public SettingCategory()
	{
	}

	public String getCategory()
	{
		return category;
	}

	public List<? extends HVACSetting> getHvacSettings()
	{
		return hvacSettings;
	}

	/**
	 * Scans the list and returns the first setting whose name equals the argument exactly, or null
	 * when none does; hvacSettings must not be null.
	 */
	public HVACSetting getSettingByName(String name)
	{
		for (HVACSetting hvacSetting : hvacSettings)
		{
			if (hvacSetting.getName().equals(name))
			{
				return hvacSetting;
			}
		}
		return null;
	}
}

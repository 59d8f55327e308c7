/*
 * Carries the water and energy usage reports read from JSON and passes them between Android
 * components as a Parcelable.
 */
package com.pellarel.models.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UsageData implements Parcelable
{
	public static final String TAG = "UsageData";

	@JsonProperty("waterUsage")
	private UsageReport waterUsage;

	@JsonProperty("energyUsage")
	private UsageReport energyUsage;

	protected UsageData()
	{
	}

	/**
	 * Reads water first and then energy, the order writeToParcel writes them; swapping either side
	 * would swap the two reports.
	 */
	protected UsageData(Parcel in)
	{
		waterUsage = in.readParcelable(UsageReport.class.getClassLoader());
		energyUsage = in.readParcelable(UsageReport.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(waterUsage, flags);
		dest.writeParcelable(energyUsage, flags);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Creator<UsageData> CREATOR = new Creator<UsageData>()
	{
		@Override
		public UsageData createFromParcel(Parcel in)
		{
			return new UsageData(in);
		}

		@Override
		public UsageData[] newArray(int size)
		{
			return new UsageData[size];
		}
	};

	public UsageReport getWaterUsage()
	{
		return waterUsage;
	}

	public UsageReport getEnergyUsage()
	{
		return energyUsage;
	}
}

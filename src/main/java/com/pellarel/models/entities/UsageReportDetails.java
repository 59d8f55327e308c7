/*
 * Holds the section, title and subtitle of one line of a usage report overview, read from JSON and
 * passed between Android components as a Parcelable.
 */
package com.pellarel.models.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UsageReportDetails implements Parcelable
{

	@JsonProperty("section")
	private String section;

	@JsonProperty("title")
	private String title;

	@JsonProperty("subtitle")
	private String subtitle;

	public UsageReportDetails()
	{
	}

	/**
	 * Reads fields in the order writeToParcel writes them (section, title, subtitle), so the two
	 * methods must change together whenever a field is added.
	 */
	protected UsageReportDetails(Parcel in)
	{
		section = in.readString();
		title = in.readString();
		subtitle = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(section);
		dest.writeString(title);
		dest.writeString(subtitle);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Used by UsageReportOverview to rebuild its list of details from a parcel.
	 */
	public static final Creator<UsageReportDetails> CREATOR = new Creator<UsageReportDetails>()
	{
		@Override
		public UsageReportDetails createFromParcel(Parcel in)
		{
			return new UsageReportDetails(in);
		}

		@Override
		public UsageReportDetails[] newArray(int size)
		{
			return new UsageReportDetails[size];
		}
	};

	public String getSection()
	{
		return section;
	}

	public String getTitle()
	{
		return title;
	}

	public String getSubtitle()
	{
		return subtitle;
	}
}

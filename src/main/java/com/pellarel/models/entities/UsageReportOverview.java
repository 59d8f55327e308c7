/*
 * Holds a usage report's title and its list of detail lines, read from JSON and passed between
 * Android components as a Parcelable.
 */
package com.pellarel.models.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UsageReportOverview implements Parcelable
{
	@JsonProperty("title")
	private String title;

	@JsonProperty("reports")
	private List<UsageReportDetails> usageReportDetails;

	public UsageReportOverview()
	{
	}

	protected UsageReportOverview(Parcel in)
	{
		title = in.readString();
		// createTypedArrayList uses the UsageReportDetails CREATOR to rebuild each element that
		// writeTypedList wrote.
		usageReportDetails = in.createTypedArrayList(UsageReportDetails.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(title);
		// The order matches the parcel constructor: title first, then the typed list.
		dest.writeTypedList(usageReportDetails);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Creator<UsageReportOverview> CREATOR = new Creator<UsageReportOverview>()
	{
		@Override
		public UsageReportOverview createFromParcel(Parcel in)
		{
			return new UsageReportOverview(in);
		}

		@Override
		public UsageReportOverview[] newArray(int size)
		{
			return new UsageReportOverview[size];
		}
	};

	public String getTitle()
	{
		return title;
	}

	public List<UsageReportDetails> getUsageReportDetails()
	{
		return usageReportDetails;
	}

}

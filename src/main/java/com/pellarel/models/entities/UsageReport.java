/*
 * Holds one usage report: its unit, an overview with titled details, and readings in three maps
 * keyed by timestamp strings for hours, days and months. isDisplayable checks that all of these
 * are present before the report is shown. getDataForUsageChartScale picks one map by chart scale,
 * parses and sorts its keys by time, then relabels them for the chart in that order. The class is
 * Parcelable and writes each map as a count followed by key-value pairs.
 */
package com.pellarel.models.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.ui.equipment.usagereports.UsageChartScale;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.talberex.standardlib.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class UsageReport implements Parcelable
{
	private static final String TAG = "UsageReport";

	@JsonProperty("unit")
	private String unit;

	@JsonProperty("report")
	private UsageReportOverview report;

	/**
	 * Keys are timestamps in the format parsed by getSortedData, and values are the readings.
	 */
	@JsonProperty("hours")
	private HashMap<String, Double> hours;

	@JsonProperty("days")
	private HashMap<String, Double> days;

	@JsonProperty("months")
	private HashMap<String, Double> months;

	protected UsageReport()
	{
	}

	protected UsageReport(Parcel in)
	{
		unit = in.readString();
		report = in.readParcelable(UsageReportOverview.class.getClassLoader());
		hours = readHashMapFromParcel(in);
		days = readHashMapFromParcel(in);
		months = readHashMapFromParcel(in);
	}

	/**
	 * True only when the unit is set, all three maps are non-empty, and the overview has a title
	 * and at least one detail.
	 */
	public boolean isDisplayable()
	{
		if (unit == null)
		{
			return false;
		}

		if (hours == null || hours.size() == 0)
		{
			return false;
		}

		if (days == null || days.size() == 0)
		{
			return false;
		}

		if (months == null || months.size() == 0)
		{
			return false;
		}

		return report != null && report.getTitle() != null && report.getUsageReportDetails() != null && report.getUsageReportDetails().size() != 0;
	}

	/**
	 * Reads a count and then that many key and value pairs, which is the layout
	 * writeHashMapToParcel produces.
	 */
	private HashMap<String, Double> readHashMapFromParcel(Parcel in)
	{
		int size = in.readInt();
		HashMap<String, Double> map = new HashMap<>(size);
		for (int i = 0; i < size; i++)
		{
			map.put(in.readString(), (Double) in.readValue(Double.class.getClassLoader()));
		}
		return map;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(unit);
		dest.writeParcelable(report, flags);
		// The three maps are written in the same order the parcel constructor reads them.
		writeHashMapToParcel(hours, dest);
		writeHashMapToParcel(days, dest);
		writeHashMapToParcel(months, dest);
	}

	private void writeHashMapToParcel(HashMap<String, Double> hashMap, Parcel dest)
	{
		// The map must not be null, since its size is written first.
		dest.writeInt(hashMap.size());
		for (Map.Entry<String, Double> entry : hashMap.entrySet())
		{
			dest.writeString(entry.getKey());
			dest.writeValue(entry.getValue());
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Creator<UsageReport> CREATOR = new Creator<UsageReport>()
	{
		@Override
		public UsageReport createFromParcel(Parcel in)
		{
			return new UsageReport(in);
		}

		@Override
		public UsageReport[] newArray(int size)
		{
			return new UsageReport[size];
		}
	};

	public UsageReportOverview getReportOverview()
	{
		return report;
	}

	public String getUnit()
	{
		return unit;
	}

	/**
	 * DAY charts use the hourly map, MONTH charts the daily map and YEAR charts the monthly map;
	 * any other scale throws.
	 */
	public LinkedHashMap<String, Double> getDataForUsageChartScale(UsageChartScale usageChartScale)
	{
		switch (usageChartScale)
		{
			case DAY:
			{
				return getDataPointsForScale(hours, UsageChartScale.DAY);
			}
			case MONTH:
			{
				return getDataPointsForScale(days, UsageChartScale.MONTH);
			}
			case YEAR:
			{
				return getDataPointsForScale(months, UsageChartScale.YEAR);
			}
		}

		throw new RuntimeException("Usage Data is Invalid");
	}

	/**
	 * Converts the string keys to Dates and returns them in a TreeMap, so iteration runs in time
	 * order.
	 */
	private TreeMap<Date, Double> getSortedData(HashMap<String, Double> map)
	{
		List<Map.Entry<String, Double>> list = new ArrayList<>(map.entrySet());
		HashMap<Date, Double> temp = new HashMap<>();

		// Parses keys as year-month-day, a literal T, then hours, minutes, seconds and
		// milliseconds.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);

		Date date = new Date();
		for (Map.Entry<String, Double> entry : list)
		{
			try
			{
				date = format.parse(entry.getKey());
			}
			catch (ParseException e)
			{
				Log.e(TAG, e.getMessage(), e);
			}
			temp.put(date, entry.getValue());
		}

		return new TreeMap<>(temp);
	}

	private LinkedHashMap<String, Double> getDataPointsForScale(HashMap<String, Double> initialData, UsageChartScale scale)
	{
		TreeMap<Date, Double> sortedData = getSortedData(initialData);
		// The LinkedHashMap keeps the sorted time order in the labelled result. Two entries that
		// format to the same label, such as two readings in one month on a YEAR chart, share one
		// key, and the later value replaces the earlier one.
		LinkedHashMap<String, Double> dataPoints = new LinkedHashMap<>();

		for (Map.Entry<Date, Double> entry : sortedData.entrySet())
		{
			switch (scale)
			{
				case DAY:
				{
					SimpleDateFormat format = new SimpleDateFormat("EEE h:mm a", Locale.ENGLISH);
					dataPoints.put(format.format(entry.getKey()), entry.getValue());
					break;
				}
				case MONTH:
				{
					SimpleDateFormat format = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
					dataPoints.put(format.format(entry.getKey()), entry.getValue());
					break;
				}
				case YEAR:
				{
					SimpleDateFormat format = new SimpleDateFormat("MMM yy", Locale.ENGLISH);
					dataPoints.put(format.format(entry.getKey()), entry.getValue());
					break;
				}
			}
		}

		return dataPoints;
	}
}

/*
 * Gson model of the limits and formatting for a schedule setting: upper and lower bounds, a units
 * string, a decimal count, optional enum labels and a conversion flag. It is Serializable and is
 * held inside DeadbandValue and Value. The setters store values as given, without comparing
 * lowerLimit against upperLimit.
 */
package com.galrero.pellarel.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Constraints implements Serializable {

	@SerializedName("upperLimit")
	@Expose
	private int upperLimit;
	@SerializedName("lowerLimit")
	@Expose
	private int lowerLimit;
	@SerializedName("units")
	@Expose
	private String units;
	@SerializedName("formatDecimal")
	@Expose
	private int formatDecimal;

	@SerializedName("enumText")
	@Expose
	private ArrayList<String> enumText=new ArrayList<>();
	@SerializedName("isConversion")
	@Expose
	private Boolean isConversion;

	public ArrayList<String> getEnumText() {
		return enumText;
	}

	public void setEnumText(ArrayList<String> enumText) {
		this.enumText = enumText;
	}

	public void setUpperLimit(int upperLimit) {
		this.upperLimit = upperLimit;
	}

	public int getUpperLimit() {
		return upperLimit;
	}

	public void setLowerLimit(int lowerLimit) {
		this.lowerLimit = lowerLimit;
	}

	public int getLowerLimit() {
		return lowerLimit;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getUnits() {
		return units;
	}

	public void setFormatDecimal(int formatDecimal) {
		this.formatDecimal = formatDecimal;
	}

	public int getFormatDecimal() {
		return formatDecimal;
	}

	public Boolean getConversion() {
		return isConversion;
	}

	public void setConversion(Boolean conversion) {
		isConversion = conversion;
	}

	/**
	 * Covers only upperLimit, lowerLimit, units and formatDecimal; enumText and isConversion do
	 * not appear in the output.
	 */
	@Override
 	public String toString(){
		return 
			"Constraints{" + 
			"upperLimit = '" + upperLimit + '\'' + 
			",lowerLimit = '" + lowerLimit + '\'' + 
			",units = '" + units + '\'' + 
			",formatDecimal = '" + formatDecimal + '\'' + 
			"}";
		}
}

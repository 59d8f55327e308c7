/*
 * Gson model holding one integer value together with the Constraints that describe its bounds,
 * units and formatting. The setter accepts any int without checking it against those limits.
 */
package com.galrero.pellarel.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeadbandValue implements Serializable {

	@SerializedName("value")
	@Expose
	private int value;
	@SerializedName("constraints")
	@Expose
	private Constraints constraints;

	public void setConstraints(Constraints constraints){
		this.constraints = constraints;
	}

	public Constraints getConstraints(){
		return constraints;
	}
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Renders constraints through Constraints.toString, so enum labels and the conversion flag are
	 * absent from the output.
	 */
	@Override
 	public String toString(){
		return 
			"Value{" + 
			"constraints = '" + constraints + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}
}

/*
 * Gson payload that pairs a location id with a nest location id. Each field is read and written
 * through its getter and setter, and travels under the JSON key named in its SerializedName
 * annotation.
 */
package com.galrero.pellarel.model.nest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BindUnbindNestLocation{

	@SerializedName("pellarelLocationId")
	@Expose
	private Object pellarelLocationId;
	@SerializedName("nestLocationId")
	@Expose
	private int nestLocationId;
	public Object getPellarelLocationId() {
		return pellarelLocationId;
	}

	public void setPellarelLocationId(Object pellarelLocationId) {
		this.pellarelLocationId = pellarelLocationId;
	}
	public int getNestLocationId() {
		return nestLocationId;
	}

	public void setNestLocationId(int nestLocationId) {
		this.nestLocationId = nestLocationId;
	}
	@Override
 	public String toString(){
		return 
			"BindUnbindNestLocation{" + 
			"pellarelLocationId = '" + pellarelLocationId + '\'' + 
			",nestLocationId = '" + nestLocationId + '\'' + 
			"}";
		}
}

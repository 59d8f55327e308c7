/*
 * Gson model pairing a name with a DeadbandValue, which holds the number and its Constraints.
 * Being Serializable, the whole object can be serialized because DeadbandValue and Constraints
 * both implement Serializable too.
 */
package com.galrero.pellarel.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Deadband implements Serializable {

	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("value")
	@Expose
	private DeadbandValue value;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setValue(DeadbandValue value) {
		this.value = value;
	}

	public DeadbandValue getValue() {
		return value;
	}

	@Override
 	public String toString(){
		return 
			"Heat{" + 
			"name = '" + name + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}
}

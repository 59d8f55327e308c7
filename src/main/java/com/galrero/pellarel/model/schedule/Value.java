/*
 * Gson model holding a list of raw values together with the Constraints that apply to them. It is
 * the list counterpart of DeadbandValue's single int.
 */
package com.galrero.pellarel.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Value implements Serializable{

	@SerializedName("value")
	@Expose
	private List<Object> value;
	@SerializedName("constraints")
	@Expose
	private Constraints constraints;

	public void setConstraints(Constraints constraints){
		this.constraints = constraints;
	}

	public Constraints getConstraints(){
		return constraints;
	}

	public void setValue(List<Object> value){
		this.value = value;
	}

	public List<Object> getValue(){
		return value;
	}

	@Override
 	public String toString(){
		return 
			"Value{" + 
			"constraints = '" + constraints + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}
}

/*
 * Gson model of one results entry, holding a name, ids, a nested NestUser and PairedLocation, and
 * several state strings. Gson reads and writes each field by the JSON key in its SerializedName
 * annotation. The getters and setters pass values through without checks, so a missing key leaves
 * an object field null and a primitive at its default.
 */
package com.galrero.pellarel.model.nest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galrero.pellarel.view.nest.PairedLocation;

public class ResultsItem{

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("pairedLocation")
	@Expose
	private PairedLocation pairedLocation;

	@SerializedName("rhrStart")
	@Expose
	private Object rhrStart;
	@SerializedName("rhrEnd")
	@Expose
	private Object rhrEnd;
	@SerializedName("structureID")
	@Expose
	private String structureID;
	@SerializedName("rhrEnabled")
	@Expose
	private boolean rhrEnabled;
	@SerializedName("id")
	@Expose
	private int id;
	@SerializedName("state")
	@Expose
	private String state;
	@SerializedName("nestUser")
	@Expose
	private NestUser nestUser;
	@SerializedName("smokeState")
	@Expose
	private String smokeState;
	@SerializedName("coState")
	@Expose
	private String coState;

	public PairedLocation getPairedLocation() {
		return pairedLocation;
	}

	public void setPairedLocation(PairedLocation pairedLocation) {
		this.pairedLocation = pairedLocation;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setRhrStart(Object rhrStart){
		this.rhrStart = rhrStart;
	}

	public Object getRhrStart(){
		return rhrStart;
	}

	public void setRhrEnd(Object rhrEnd){
		this.rhrEnd = rhrEnd;
	}

	public Object getRhrEnd(){
		return rhrEnd;
	}

	public void setStructureID(String structureID){
		this.structureID = structureID;
	}

	public String getStructureID(){
		return structureID;
	}

	public void setRhrEnabled(boolean rhrEnabled){
		this.rhrEnabled = rhrEnabled;
	}

	/**
	 * Getter uses the "is" prefix because the field is a primitive boolean.
	 */
	public boolean isRhrEnabled(){
		return rhrEnabled;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	public void setNestUser(NestUser nestUser){
		this.nestUser = nestUser;
	}

	public NestUser getNestUser(){
		return nestUser;
	}

	public void setSmokeState(String smokeState){
		this.smokeState = smokeState;
	}

	public String getSmokeState(){
		return smokeState;
	}

	public void setCoState(String coState){
		this.coState = coState;
	}

	public String getCoState(){
		return coState;
	}

	/**
	 * Builds a one-line dump with each value in single quotes. pairedLocation is not included.
	 * nestUser is rendered through string concatenation, which prints "null" when it is unset.
	 */
	@Override
 	public String toString(){
		return 
			"ResultsItem{" + 
			"name = '" + name + '\'' + 
			",rhrStart = '" + rhrStart + '\'' + 
			",rhrEnd = '" + rhrEnd + '\'' + 
			",structureID = '" + structureID + '\'' + 
			",rhrEnabled = '" + rhrEnabled + '\'' + 
			",id = '" + id + '\'' + 
			",state = '" + state + '\'' + 
			",nestUser = '" + nestUser + '\'' + 
			",smokeState = '" + smokeState + '\'' + 
			",coState = '" + coState + '\'' + 
			"}";
		}
}

/*
 * Gson model of an alert-list response: a success flag and a list of AlertResultsItem.
 */
package com.galrero.pellarel.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertListResponse{

	@SerializedName("success")
	@Expose
	private boolean success;

	/**
	 * Gson leaves this null, not empty, when the JSON has no "results" key, so callers should
	 * check for null.
	 */
	@SerializedName("results")
	@Expose
	private List<AlertResultsItem> results;

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setResults(List<AlertResultsItem> results){
		this.results = results;
	}

	public List<AlertResultsItem> getResults(){
		return results;
	}

	@Override
 	public String toString(){
		return 
			"AlertListResponse{" + 
			"success = '" + success + '\'' + 
			",results = '" + results + '\'' + 
			"}";
		}
}

/*
 * Models the top-level reply for the combined data fetch, with success defaulting to false and
 * results to a fresh GetAllDataResult. Because results is built in advance, a reply missing
 * "results" still gives callers a non-null object with its own defaults.
 */
package com.galrero.pellarel.model.getAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllData {

	@SerializedName("success")
	@Expose
	private boolean success = false;

	@SerializedName("results")
	@Expose
	private GetAllDataResult results = new GetAllDataResult();

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setResults(GetAllDataResult results){
		this.results = results;
	}

	public GetAllDataResult getResults(){
		return results;
	}

	@Override
 	public String toString(){
		return 
			"Response{" +
			"success = '" + success + '\'' + 
			",results = '" + results + '\'' + 
			"}";
		}
}

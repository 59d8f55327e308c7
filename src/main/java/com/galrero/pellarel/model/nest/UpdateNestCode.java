/*
 * Gson payload with a single token string carried under the JSON key "nestToken"; the setter
 * stores the value unchecked.
 */
package com.galrero.pellarel.model.nest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateNestCode{

	@SerializedName("nestToken")
	@Expose
	private String nestToken;

	public void setNestToken(String nestToken){
		this.nestToken = nestToken;
	}

	public String getNestToken(){
		return nestToken;
	}

	/**
	 * The returned string includes the raw token text.
	 */
	@Override
 	public String toString(){
		return 
			"UpdateNestCode{" + 
			"nestToken = '" + nestToken + '\'' + 
			"}";
		}
}

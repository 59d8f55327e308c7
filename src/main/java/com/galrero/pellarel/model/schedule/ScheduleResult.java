/*
 * Gson model for one schedule block: a list of DataItem entries, a DisplayName, a CopyAction and
 * an isExpand flag. It is Serializable, so the whole object can be stored or passed as long as its
 * nested types are Serializable as well.
 */
package com.galrero.pellarel.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleResult implements Serializable{

	@SerializedName("data")
	@Expose
	private List<DataItem> data;
	@SerializedName("displayName")
	@Expose
	private DisplayName displayName;
	@SerializedName("copyAction")
	@Expose
	private CopyAction copyAction;
	@SerializedName("isExpand")
	@Expose
	private boolean isExpand=true;

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public void setDisplayName(DisplayName displayName){
		this.displayName = displayName;
	}

	public DisplayName getDisplayName(){
		return displayName;
	}

	public void setCopyAction(CopyAction copyAction){
		this.copyAction = copyAction;
	}

	public CopyAction getCopyAction(){
		return copyAction;
	}
	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}
	/**
	 * isExpand is left out of the output.
	 */
	@Override
 	public String toString(){
		return 
			"ScheduleResponse{" +
			"data = '" + data + '\'' + 
			",displayName = '" + displayName + '\'' + 
			",copyAction = '" + copyAction + '\'' + 
			"}";
		}
}

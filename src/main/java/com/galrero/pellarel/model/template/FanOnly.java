/*
 * Fan Only mode block, limited to a lower-panel item list and a status object, with no setpoint or
 * right-side control as in Heating, Cooling and Auto. Fields stay null when their keys are absent.
 * toString gives only "FanOnly".
 */
package com.galrero.pellarel.model.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FanOnly{

	@SerializedName("lowerPanel")
	private List<LowerPanelItem> lowerPanel;

	@SerializedName("status")
	private Status status;

	public FanOnly() {
	}

	public void setLowerPanel(List<LowerPanelItem> lowerPanel){
		this.lowerPanel = lowerPanel;
	}

	public List<LowerPanelItem> getLowerPanel(){
		return lowerPanel;
	}

	public void setStatus(Status status){
		this.status = status;
	}

	public Status getStatus(){
		return status;
	}

	@Override
	public String toString(){
		return FanOnly.class.getSimpleName();
	}
}

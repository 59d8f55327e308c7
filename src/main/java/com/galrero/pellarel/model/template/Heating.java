/*
 * Heating mode block read from the "Heating" key. It has the same four fields as Auto and Cooling,
 * namely setpoint, lower-panel items, right-side controls and compondLabel, with plain reference
 * accessors.
 */
package com.galrero.pellarel.model.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Heating{

	/**
	 * Without initializers, a field stays null when the JSON omits its key, so callers check
	 * before dereferencing.
	 */
	@SerializedName("setpoint")
	private Setpoint setpoint;

	@SerializedName("lowerPanel")
	private List<LowerPanelItem> lowerPanel;

	@SerializedName("rightSideControl")
	private List<RightSideControlItem> rightSideControl;

	@SerializedName("compondLabel")
	private CompondLabel compondLabel;

	public Heating() {
	}

	public void setSetpoint(Setpoint setpoint){
		this.setpoint = setpoint;
	}

	public Setpoint getSetpoint(){
		return setpoint;
	}

	public void setLowerPanel(List<LowerPanelItem> lowerPanel){
		this.lowerPanel = lowerPanel;
	}

	public List<LowerPanelItem> getLowerPanel(){
		return lowerPanel;
	}

	public void setRightSideControl(List<RightSideControlItem> rightSideControl){
		this.rightSideControl = rightSideControl;
	}

	public List<RightSideControlItem> getRightSideControl(){
		return rightSideControl;
	}

	public void setCompondLabel(CompondLabel compondLabel){
		this.compondLabel = compondLabel;
	}

	public CompondLabel getCompondLabel(){
		return compondLabel;
	}

	/**
	 * Gives the bare class name "Heating", not the block's data.
	 */
	@Override
	public String toString(){
		return Heating.class.getSimpleName();
	}
}

/*
 * Same shape as the Auto block: a setpoint, lower-panel items, right-side controls and a
 * compondLabel, each bound by Gson to a key of the same name. It is read from the "Cooling" entry
 * of the mode map.
 */
package com.galrero.pellarel.model.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cooling{

	/**
	 * None of these fields has an initializer, so each is null until Gson finds its key or a
	 * setter runs.
	 */
	@SerializedName("setpoint")
	private Setpoint setpoint;

	@SerializedName("lowerPanel")
	private List<LowerPanelItem> lowerPanel;

	@SerializedName("rightSideControl")
	private List<RightSideControlItem> rightSideControl;

	@SerializedName("compondLabel")
	private CompondLabel compondLabel;

	public Cooling() {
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
	 * Yields only "Cooling", never the contents.
	 */
	@Override
	public String toString(){
		return Cooling.class.getSimpleName();
	}
}

/*
 * Gson model for one mode's block of a template JSON, holding a setpoint, a list of lower-panel
 * items, a list of right-side controls and a compondLabel object. Its accessors only store and
 * return references.
 */
package com.galrero.pellarel.model.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Auto{

	/**
	 * Gson fills each field from the key in its annotation. No initializer is set, so a key
	 * missing from the JSON leaves the field null.
	 */
	@SerializedName("setpoint")
	private Setpoint setpoint;

	@SerializedName("lowerPanel")
	private List<LowerPanelItem> lowerPanel;

	@SerializedName("rightSideControl")
	private List<RightSideControlItem> rightSideControl;

	@SerializedName("compondLabel")
	private CompondLabel compondLabel;

	public Auto() {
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
	 * Returns just "Auto", so logged instances show no field values.
	 */
	@Override
	public String toString(){
		return Auto.class.getSimpleName();
	}
}

/*
 * Holds the values of one MQTT message parsed by Gson: a transaction id, a device name and
 * address, and a set of integer readings keyed by upper-case names. Every numeric field is an
 * Integer, so any key the message omits stays null and must be checked before unboxing.
 */
package com.galrero.pellarel.model.mqtt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Defines no toString or equals, so logging prints the default identity text and two instances
 * with equal values never compare equal.
 */
public class MQTTResponse {

	@SerializedName("FAN_CTRL")
	@Expose
	private Integer fANCTRL;

	@SerializedName("transactionId")
	@Expose
	private String transactionId;

	@SerializedName("POWRWATT")
	@Expose
	private Integer pOWRWATT;

	@SerializedName("device_address")
	@Expose
	private Integer deviceAddress;

	@SerializedName("HEATCTRL")
	@Expose
	private Integer hEATCTRL;

	@SerializedName("device_name")
	@Expose
	private String deviceName;

	@SerializedName("COMP_RLY")
	@Expose
	private Integer cOMPRLY;

	@SerializedName("VACA_NET")
	@Expose
	private Integer vACANET;

	@SerializedName("WHTRENAB")
	@Expose
	private Integer wHTRENAB;

	@SerializedName("WHTRCNFG")
	@Expose
	private Integer wHTRCNFG;

	@SerializedName("WHTRSETP")
	@Expose
	private Integer wHTRSETP;

	/**
	 * Accessor names repeat the JSON key without its underscores, for example getCOMPRLY for
	 * COMP_RLY and getFANCTRL for FAN_CTRL.
	 */
	public Integer getWHTRENAB() {
		return wHTRENAB;
	}

	public void setWHTRENAB(Integer wHTRENAB) {
		this.wHTRENAB = wHTRENAB;
	}

	public Integer getWHTRCNFG() {
		return wHTRCNFG;
	}

	public void setWHTRCNFG(Integer wHTRCNFG) {
		this.wHTRCNFG = wHTRCNFG;
	}

	public Integer getWHTRSETP() {
		return wHTRSETP;
	}

	public void setWHTRSETP(Integer wHTRSETP) {
		this.wHTRSETP = wHTRSETP;
	}

	public Integer getVACANET() {
		return vACANET;
	}

	public void setVACANET(Integer vACANET) {
		this.vACANET = vACANET;
	}

	public Integer getHEATCTRL() {
		return hEATCTRL;
	}

	public void setHEATCTRL(Integer hEATCTRL) {
		this.hEATCTRL = hEATCTRL;
	}

	public Integer getFANCTRL() {
		return fANCTRL;
	}

	public void setFANCTRL(Integer fANCTRL) {
		this.fANCTRL = fANCTRL;
	}

	public Integer getCOMPRLY() {
		return cOMPRLY;
	}

	public void setCOMPRLY(Integer cOMPRLY) {
		this.cOMPRLY = cOMPRLY;
	}

	public Integer getPOWRWATT() {
		return pOWRWATT;
	}

	public void setPOWRWATT(Integer pOWRWATT) {
		this.pOWRWATT = pOWRWATT;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public Integer getDeviceAddress() {
		return deviceAddress;
	}

	public void setDeviceAddress(Integer deviceAddress) {
		this.deviceAddress = deviceAddress;
	}

}

/*
 * Holds one immutable pairing of a security type's display name with its number, both fixed by the
 * constructor and exposed through getters.
 */
package com.galrero.pellarel.view.storeSSID;

public class SecurityType {
	private String securityTypeName = "";
	private int securityTypeNumber = 0;

	public SecurityType(String securityTypeName, int securityTypeNumber) {
		this.securityTypeName = securityTypeName;
		this.securityTypeNumber = securityTypeNumber;
	}

	public String getSecurityTypeName() {
		return securityTypeName;
	}

	public int getSecurityTypeNumber() {
		return securityTypeNumber;
	}
}

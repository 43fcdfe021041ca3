/*
 * Carries a number kept as a string and an integer userIntegral, alongside the fields of
 * BaseGsonBean. The setters store values without any checks.
 */
package com.ixleza.seamanpower.bean;

public class ExchangeBean extends BaseGsonBean {

	private static final long serialVersionUID = -23704007692613560L;
	private String number;
	private int userIntegral;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public int getUserIntegral() {
		return userIntegral;
	}

	public void setUserIntegral(int userIntegral) {
		this.userIntegral = userIntegral;
	}

}

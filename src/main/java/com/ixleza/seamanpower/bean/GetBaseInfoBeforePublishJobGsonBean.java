/*
 * Holds a company name and an integer jobFlag on top of BaseGsonBean. Both are stored through
 * plain setters with no validation.
 */
package com.ixleza.seamanpower.bean;

public class GetBaseInfoBeforePublishJobGsonBean extends BaseGsonBean {

	private String companyName;
	private int jobFlag;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public int getJobFlag() {
		return jobFlag;
	}

	public void setJobFlag(int jobFlag) {
		this.jobFlag = jobFlag;
	}

}

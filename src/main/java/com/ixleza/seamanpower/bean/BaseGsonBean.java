/*
 * Base for response beans: a status code, an error tip and a url, made Serializable for every
 * subclass.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;

public class BaseGsonBean implements Serializable {

	private static final long serialVersionUID = -6433497780217270184L;
	
	/**
	 * Protected, so subclasses may use code and errorTip directly; url is private to this class
	 * and reachable only through its accessors.
	 */
	protected int code;
	protected String errorTip;

	private String url;


	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getErrorTip() {
		return errorTip;
	}
	public void setErrorTip(String errorTip) {
		this.errorTip = errorTip;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	
}

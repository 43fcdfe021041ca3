/*
 * Plain holder of an image URL, a service name and an integer money amount. Unlike its neighbours
 * it extends nothing and implements nothing.
 */
package com.ixleza.seamanpower.bean;

public class CqzjfuwuBean {
	private String imgUrl;
	private String serviceName;
	private int money;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}



}

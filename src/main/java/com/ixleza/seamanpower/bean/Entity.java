/*
 * Minimal type carrying one public int field, type, with no accessors or checks.
 */
package com.ixleza.seamanpower.bean;

public class Entity {

	/**
	 * 消息类型
	 */
	public int type;
	

}

/*
 * Pairs a text label with a float proportion, both set through the constructor and changeable
 * later by setters.
 */
package com.ixleza.seamanpower.bean;

public class RoundBean {
	private float proportion;
	private String text;
	
	/***
	 * 
	 * @param text  名称
	 * @param proportion  百分比
	 */
	public RoundBean(String text,float proportion){
		// The constructor takes text first and proportion second, the reverse of the field order.
		this.proportion=proportion;
		this.text=text;
	}
	
	public float getProportion() {
		return proportion;
	}

	public void setProportion(float proportion) {
		this.proportion = proportion;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}

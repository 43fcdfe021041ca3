/*
 * Holds one course entry, built through its only constructor from six values. Setters can change
 * any field later and store values without checks.
 */
package com.ixleza.seamanpower.bean;

import java.io.Serializable;

public class MyCourseBean implements Serializable {

	private static final long serialVersionUID = -6983128911396126457L;
	/**
	 * 课程类型，如：”模拟训练”
	 */
	private String type;
	/**
	 * 是否有更新 0：false 1：true
	 */
	private int updateState;
	/**
	 * 代表学习情况 如：“100%”
	 */
	private int studystate;
	/**
	 * 最近学习时间
	 */
	private String date;
	/**
	 * 当前课程难度 如“1”
	 */
	private String difficult;
	/**
	 * 课程内容
	 */
	private String Content;

	/**
	 * Arguments map in order to type, updateState, studystate, date, difficult and content. The
	 * content parameter is assigned to the capitalized field Content without this., which works
	 * only because the two names differ in case.
	 */
	public MyCourseBean(String type, int updateState, int studystate,
			String date, String difficult, String content) {
		super();
		this.type = type;
		this.updateState = updateState;
		this.studystate = studystate;
		this.date = date;
		this.difficult = difficult;
		Content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getUpdateState() {
		return updateState;
	}

	/**
	 * Accepts any int; nothing limits it to the two values listed in the field's own comment.
	 */
	public void setUpdateState(int updateState) {
		this.updateState = updateState;
	}

	public int getStudystate() {
		return studystate;
	}

	public void setStudystate(int studystate) {
		this.studystate = studystate;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDifficult() {
		return difficult;
	}

	public void setDifficult(String difficult) {
		this.difficult = difficult;
	}

	public String getContent() {
		return Content;
	}

	/**
	 * Writes the capitalized field directly; the lower-case parameter is a separate name.
	 */
	public void setContent(String content) {
		Content = content;
	}

}

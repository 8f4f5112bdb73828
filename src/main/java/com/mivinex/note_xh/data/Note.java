/*
 * Holds one note as a row id plus four strings that mirror the note table's columns.
 * serialVersionUID is fixed at 1, so serialized notes stay readable while the fields keep their
 * types.
 */
package com.mivinex.note_xh.data;

import java.io.Serializable;

// 一条便签，放进Bundle里传给编辑界面
public class Note implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 until it is set from a database row.
	 */
	private int _id;
	private String date, week, time, content;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}

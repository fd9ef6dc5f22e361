/*
 * Holds an alarm time and an id, both strings, through plain getters and setters that check
 * nothing.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

public class AddtakesetprescriptionReq {
	private String alarmTime;
	private String id;
	public String getAlarmTime() {
		return alarmTime;
	}
	public String getId() {
		return id;
	}
	public void setAlarmTime(String alarmTime) {
		this.alarmTime = alarmTime;
	}
	public void setId(String id) {
		this.id = id;
	}

}

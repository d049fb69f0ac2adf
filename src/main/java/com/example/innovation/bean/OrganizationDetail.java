/*
 * Carries a licence number string and an int monitorStatus, each read and written through a plain
 * getter and setter.
 */
package com.example.innovation.bean;

 public class OrganizationDetail{
	private String licenseno;
	private int monitorStatus;

	public String getLicenseno(){
		return licenseno;
	}

	public void setLicenseno(String licenseno){
		this.licenseno=licenseno;
	}

	public int getMonitorStatus() {
		return monitorStatus;
	}

	public void setMonitorStatus(int monitorStatus) {
		this.monitorStatus = monitorStatus;
	}
}

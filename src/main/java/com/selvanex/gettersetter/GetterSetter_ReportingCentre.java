/*
 * Holds contact details for one reporting centre: numeric id, name, address, the college id it
 * belongs to, website, phone and fax, each exposed by a plain getter and setter with no
 * validation.
 */
package com.selvanex.gettersetter;

public class GetterSetter_ReportingCentre {

	int ReportingCentreID;
	String ReportingCentreName;
	String ReportingCenterAddress;	
	/**
	 * The college id is text while the centre id is int, so matching it against numeric college
	 * ids needs a conversion.
	 */
	String ReportingCentreCollegeID;
	String ReportingWebsite;
	/**
	 * Phone and fax are Strings, so leading zeros, plus signs and separators survive as entered.
	 */
	String ReportingPhone;
	String ReportingFax;
	
	public String getReportingCentreCollegeID() {
		return ReportingCentreCollegeID;
	}

	public void setReportingCentreCollegeID(String ReportingCentreCollegeID) {
		this.ReportingCentreCollegeID = ReportingCentreCollegeID;
	}	

	public String getReportingFax() {
		return ReportingFax;
	}

	public void setReportingFax(String ReportingFax) {
		this.ReportingFax = ReportingFax;
	}

	public String getReportingPhone() {
		return ReportingPhone;
	}

	public void setReportingPhone(String ReportingPhone) {
		this.ReportingPhone = ReportingPhone;
	}

	public String getReportingWebsite() {
		return ReportingWebsite;
	}

	public void setReportingWebsite(String ReportingWebsite) {
		this.ReportingWebsite = ReportingWebsite;
	}

	public int getReportingCentreID() {
		return ReportingCentreID;
	}

	public void setReportingCentreID(int ReportingCentreID) {
		this.ReportingCentreID = ReportingCentreID;
	}

	public String getReportingCentreName() {
		return ReportingCentreName;
	}

	public void setReportingCentreName(String ReportingCentreName) {
		this.ReportingCentreName = ReportingCentreName;
	}
	
	/**
	 * Accessor names copy the field name, so the address pair is spelled Center, unlike the other
	 * Centre members.
	 */
	public String getReportingCenterAddress() {
		return ReportingCenterAddress;
	}

	public void setReportingCenterAddress(String ReportingCenterAddress) {
		this.ReportingCenterAddress = ReportingCenterAddress;
	}
	
}

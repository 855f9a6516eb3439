/*
 * Carries one record pairing a merit number with a quota id, sort option, category, college type
 * and AIRType, all through plain accessors.
 */
package com.selvanex.gettersetter;

public class GetterSetter_Mf_MeritNo {
	
	/**
	 * Package-private fields default to 0 or null, and same-package code may set them directly,
	 * bypassing the setters.
	 */
	int meritno;
	int quotaid;
	int sortby;
	
	String category;
	String collegetype;
	int AIRType;
	
	public int getSortby() {
		return sortby;
	}

	public void setSortby(int sortby) {
		this.sortby = sortby;
	}

	public int getQuotaid() {
		return quotaid;
	}

	public void setQuotaid(int quotaid) {
		this.quotaid = quotaid;
	}

	public int getMeritno() {
		return meritno;
	}

	public void setMeritno(int meritno) {
		this.meritno = meritno;
	}

	public String getCollegetype() {
		return collegetype;
	}

	public void setCollegetype(String collegetype) {
		this.collegetype = collegetype;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getAIRType() {
		return AIRType;
	}

	public void setAIRType(int aIRType) {
		AIRType = aIRType;
	}
}

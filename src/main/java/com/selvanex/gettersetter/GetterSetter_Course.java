/*
 * Serializable holder for one course record: an id, a name, a numeric code and three boolean
 * flags, each read and written through plain accessors.
 */
package com.selvanex.gettersetter;

import java.io.Serializable;

public class GetterSetter_Course implements Serializable {
	
	/**
	 * Fields are package-private, so classes in this package can read or change them without the
	 * accessors; sequence has no accessor here.
	 */
	int CourseId;
	String CourseName;
	int Code;
	boolean isPaper1;
	boolean isPaper2;
	boolean isAdvance;
	int sequence;

	public int getCourseId() {
		return CourseId;
	}

	public void setCourseId(int courseId) {
		this.CourseId = courseId;
	}	

	public String getCourseName() {
		return CourseName;
	}

	public void setCourseName(String courseName) {
		CourseName = courseName;
	}
	
	public int getCode() {
		return Code;
	}

	public void setCode(int code) {
		this.Code = code;
	}	
	
	public boolean isAdvance() {
		return isAdvance;
	}

	public void setAdvance(boolean isAdvance) {
		this.isAdvance = isAdvance;
	}

	public boolean isPaper1() {
		return isPaper1;
	}

	public void setPaper1(boolean isPaper1) {
		this.isPaper1 = isPaper1;
	}

	public boolean isPaper2() {
		return isPaper2;
	}

	public void setPaper2(boolean isPaper2) {
		this.isPaper2 = isPaper2;
	}	

}

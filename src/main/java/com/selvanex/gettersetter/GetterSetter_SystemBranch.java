/*
 * Serializable holder for one branch record: numeric id, short name, code, full display name, a
 * dual-degree flag and a sequence number.
 */
package com.selvanex.gettersetter;

import java.io.Serializable;

public class GetterSetter_SystemBranch implements Serializable {
	int SystemBranchID;
	String SystemBranchName;
	String SystemBranchCode;
	String SystemBranchProperName;
	/**
	 * The boolean follows bean naming, so the field isDualDegree is read by isDualDegree() and
	 * written by setDualDegree().
	 */
	boolean isDualDegree;
	/**
	 * An unset sequence reads 0, the same as an explicit 0, so ordering by it cannot separate the
	 * two.
	 */
	int sequence;
	
	public int getSystemBranchID() {
		return SystemBranchID;
	}

	public void setSystemBranchID(int SystemBranchID) {
		this.SystemBranchID = SystemBranchID;
	}

	public String getSystemBranchName() {
		return SystemBranchName;
	}

	public void setSystemBranchName(String SystemBranchName) {
		this.SystemBranchName = SystemBranchName;
	}

	public String getSystemBranchCode() {
		return SystemBranchCode;
	}

	public void setSystemBranchCode(String SystemBranchCode) {
		this.SystemBranchCode = SystemBranchCode;
	}

	public String getSystemBranchProperName() {
		return SystemBranchProperName;
	}

	public void setSystemBranchProperName(String SystemBranchProperName) {
		this.SystemBranchProperName = SystemBranchProperName;
	}

	public boolean isDualDegree() {
		return isDualDegree;
	}

	public void setDualDegree(boolean isDualDegree) {
		this.isDualDegree = isDualDegree;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	
		
}

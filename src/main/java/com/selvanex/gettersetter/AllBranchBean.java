/*
 * Holds one branch summary as plain strings: summed intake, college count, several branch name
 * forms, admission code, group name and an id. Setters store values unchanged and getters return
 * them as set, null if never set.
 */
package com.selvanex.gettersetter;

public class AllBranchBean
{

	/**
	 * Intake sum and college count are strings, so callers must parse them before any arithmetic.
	 */
	private String Sum_Intake;

	private String Total_College;

	private String Branch;

	private String BranchAdmissionCode;

	private String BranchGroupName ;

	private String BranchProperName;

	/**
	 * The id is a String too, unlike the numeric ids in GetterSetterReservation and
	 * GetterSetter_College.
	 */
	private String BranchID;

	public String getBranchProperName() {
		return BranchProperName;
	}

	public void setBranchProperName(String branchProperName) {
		BranchProperName = branchProperName;
	}


	public String getBranchGroupName() {
		return BranchGroupName;
	}

	public void setBranchGroupName(String branchGroupName) {
		BranchGroupName = branchGroupName;
	}

	public String getBranchAdmissionCode() {
		return BranchAdmissionCode;
	}

	public void setBranchAdmissionCode(String branchAdmissionCode) {
		BranchAdmissionCode = branchAdmissionCode;
	}


	
	public String getBranch() {
		return Branch;
	}

	public void setBranch(String branch) {
		Branch = branch;
	}

	public String getTotal_College() {
		return Total_College;
	}

	public void setTotal_College(String total_College) {
		Total_College = total_College;
	}

	public String getSum_Intake() {
		return Sum_Intake;
	}

	public void setSum_Intake(String sum_Intake) {
		Sum_Intake = sum_Intake;
	}

	public String getBranchID() {
		return BranchID;
	}

	public void setBranchID(String branchID) {
		BranchID = branchID;
	}
}

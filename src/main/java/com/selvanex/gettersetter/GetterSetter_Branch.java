/*
 * Holds one branch with its priority, several name forms, degree and admission codes, group name,
 * intake, college count and a dual-degree flag. Unlike AllBranchBean, intake and college count are
 * ints, so they default to 0 rather than null.
 */
package com.selvanex.gettersetter;

public class GetterSetter_Branch {
    /**
     * Priority is an int and reads 0 when never set.
     */
    private int branchpriority;

    private String branchname;
    private String BranchDegreeCode;
    private String BranchAdmissionCode;
    private String BranchProperName;
    private String BranchGroupName;
    private int intake;
    private int colleges;
    /**
     * Package-private, so classes in this package can read or write the flag directly as well as
     * through isDualDegree and setDualDegree.
     */
    boolean isDualDegree;
    /**
     * Kept apart from branchname and BranchProperName; each has its own setter and none is derived
     * from another.
     */
    private String BranchNameDisplay;

    public String getBranchNameDisplay() {
        return BranchNameDisplay;
    }

    public void setBranchNameDisplay(String branchNameDisplay) {
        BranchNameDisplay = branchNameDisplay;
    }

    public boolean isDualDegree() {
        return isDualDegree;
    }

    public void setDualDegree(boolean dualDegree) {
        isDualDegree = dualDegree;
    }

    public String getBranchGroupName() {
        return BranchGroupName;
    }

    public void setBranchGroupName(String branchGroupName) {
        BranchGroupName = branchGroupName;
    }

    public int getIntake() {
        return intake;
    }

    public void setIntake(int intake) {
        this.intake = intake;
    }

    public int getColleges() {
        return colleges;
    }

    public void setColleges(int colleges) {
        this.colleges = colleges;
    }

    public String getBranchDegreeCode() {
        return BranchDegreeCode;
    }

    public void setBranchDegreeCode(String branchDegreeCode) {
        BranchDegreeCode = branchDegreeCode;
    }

    public String getBranchAdmissionCode() {
        return BranchAdmissionCode;
    }

    public void setBranchAdmissionCode(String branchAdmissionCode) {
        BranchAdmissionCode = branchAdmissionCode;
    }

    /**
     * Returns the name as set, null if never set, with no fallback to the other name fields.
     */
    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public int getBranchpriority() {
        return branchpriority;
    }

    public void setBranchpriority(int branchpriority) {
        this.branchpriority = branchpriority;
    }

    public String getBranchProperName() {
        return BranchProperName;
    }

    public void setBranchProperName(String branchProperName) {
        BranchProperName = branchProperName;
    }
}

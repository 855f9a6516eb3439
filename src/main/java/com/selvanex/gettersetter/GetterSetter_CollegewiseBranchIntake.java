/*
 * Holds one college-and-branch row: identifiers and codes, display names, location details, cutoff
 * values and seat counts split by category. There is no logic here. Each getter returns exactly
 * what its setter last stored, with no validation or derived values. Unset int fields read 0 and
 * unset String fields read null, so a caller cannot tell a zero seat count from one never filled
 * in. Several numeric-looking values (intake, collegecount, rank) are kept as text, while seat
 * counts are int and codes are long.
 */
package com.selvanex.gettersetter;

public class GetterSetter_CollegewiseBranchIntake {
	
	/**
	 * Kept as text, so any arithmetic on intake or collegecount needs parsing and a null check
	 * first.
	 */
	private String intake, collegecount;
	private  int branchid, collegeid, shift;
	/**
	 * Codes are long, so values beyond the int range still fit, unlike the int ids.
	 */
	private long collegecode, branchcode;
	private String collegename, collegecommanname, branchcommonname, branchname, collegetype;
	/**
	 * rank is a String, so ordering rows by it compares text: "100" sorts before "20".
	 */
	private String city,	district, zone, hostel, rank;
	private double meritmarks;
	/**
	 * total and seatCapacity are stored independently of the category counts, and nothing keeps
	 * total equal to their sum, so whoever fills the row must set them consistently.
	 */
	private int seatCapacity, total, open, openpwd, sc, scpwd, st, stpwd, obcncl, obcnclpwd, ews, ewsPwd;
	private int femaleSuper; // Female supernumerary seats.
	/**
	 * Admission codes are held as text, apart from the numeric college and branch codes; setting
	 * one never touches the other.
	 */
	private String collegeadmissioncode, branchadmissioncode;
	private String quota;
	
	/**
	 * second has only a plain accessor pair, and its value passes through unchanged.
	 */
	private String second;

	public String getQuota() {
		return quota;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public int getEws() {
		return ews;
	}

	public void setEws(int ews) {
		this.ews = ews;
	}

	public int getEwsPwd() {
		return ewsPwd;
	}

	public void setEwsPwd(int ewsPwd) {
		this.ewsPwd = ewsPwd;
	}

	public int getOpen() {
		return open;
	}

	public void setOpen(int open) {
		this.open = open;
	}

	public int getOpenpwd() {
		return openpwd;
	}

	public void setOpenpwd(int openpwd) {
		this.openpwd = openpwd;
	}

	public int getSc() {
		return sc;
	}

	public void setSc(int sc) {
		this.sc = sc;
	}

	public int getScpwd() {
		return scpwd;
	}

	public void setScpwd(int scpwd) {
		this.scpwd = scpwd;
	}

	public int getSt() {
		return st;
	}

	public void setSt(int st) {
		this.st = st;
	}

	public int getStpwd() {
		return stpwd;
	}

	public void setStpwd(int stpwd) {
		this.stpwd = stpwd;
	}

	public int getObcncl() {
		return obcncl;
	}

	public void setObcncl(int obcncl) {
		this.obcncl = obcncl;
	}

	public int getObcnclpwd() {
		return obcnclpwd;
	}

	public void setObcnclpwd(int obcnclpwd) {
		this.obcnclpwd = obcnclpwd;
	}

	/**
	 * Returns the value as set, not a sum of open, sc, st and the other category counts.
	 */
	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getSeatCapacity() {
		return seatCapacity;
	}

	public void setSeatCapacity(int seatCapacity) {
		this.seatCapacity = seatCapacity;
	}

	public int getFemaleSuper() {
		return femaleSuper;
	}

	public void setFemaleSuper(int femaleSuper) {
		this.femaleSuper = femaleSuper;
	}

	public int getShift() {
		return shift;
	}

	public void setShift(int shift) {
		this.shift = shift;
	}

	public String getIntake() {
		return intake;
	}

	public void setIntake(String intake) {
		this.intake = intake;
	}
	
	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}	

	public String getCollegecount() {
		return collegecount;
	}

	public void setCollegecount(String collegecount) {
		this.collegecount = collegecount;
	}
	
	public int getCollegeid() {
		return collegeid;
	}

	public void setCollegeid(int collegeid) {
		this.collegeid = collegeid;
	}

	public long getCollegecode() {
		return collegecode;
	}

	public void setCollegecode(long collegecode) {
		this.collegecode = collegecode;
	}

	public String getCollegename() {
		return collegename;
	}

	public void setCollegename(String collegename) {
		this.collegename = collegename;
	}
	
	public String getCollegecommanname() {
		return collegecommanname;
	}

	public void setCollegecommanname(String collegecommanname) {
		this.collegecommanname = collegecommanname;
	}

	public long getBranchcode() {
		return branchcode;
	}

	public void setBranchcode(long branchcode) {
		this.branchcode = branchcode;
	}

	public int getBranchid() {
		return branchid;
	}

	public void setBranchid(int branchid) {
		this.branchid = branchid;
	}	
	
	public String getBranchcommonname() {
		return branchcommonname;
	}

	public void setBranchcommonname(String branchcommonname) {
		this.branchcommonname = branchcommonname;
	}

	public String getBranchname() {
		return branchname;
	}

	public void setBranchname(String branchname) {
		this.branchname = branchname;
	}

	public String getCollegetype() {
		return collegetype;
	}

	public void setCollegetype(String collegetype) {
		this.collegetype = collegetype;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getHostel() {
		return hostel;
	}

	public void setHostel(String hostel) {
		this.hostel = hostel;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	/**
	 * Unset merit marks read 0.0, which looks the same as a real score of zero.
	 */
	public double getMeritmarks() {
		return meritmarks;
	}

	public void setMeritmarks(double meritmarks) {
		this.meritmarks = meritmarks;
	}	

	public String getCollegeadmissioncode() {
		return collegeadmissioncode;
	}
	
	public void setCollegeadmissioncode(String collegeadmissioncode) {
		this.collegeadmissioncode = collegeadmissioncode;
	}
	
	public String getBranchadmissioncode() {
		return branchadmissioncode;
	}
	
	public void setBranchadmissioncode(String branchadmissioncode) {
		this.branchadmissioncode = branchadmissioncode;
	}	
	
}

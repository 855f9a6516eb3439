/*
 * Holds one college record and implements Serializable, so a whole record can travel through Java
 * serialization, for example as an Intent or Bundle extra. Ids and codes are numbers, while fee,
 * founding year, NIRF rank and branch list are strings. Ten getters turn a null field into an
 * empty string and the rest return the field as set, null included. Setters store values
 * unchanged, so the fields themselves can still hold null.
 */
package com.selvanex.gettersetter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized records fail to read.
 */
public class GetterSetter_College implements Serializable {

    /**
     * collegeid and collegecode are longs and read 0 when never set.
     */
    private long collegeid;

    private long collegecode;

    private String collegename;

    private String collegecommanname;

    private String collegelogopath;

    private String zone;

    private String city;

    private String district;

    private String address;

    private String phone;

    private String email;

    private String collegeadmissioncode;

    private String collegetype;

    /**
     * Returned exactly as stored; this class does no splitting or null handling on it.
     */
    private String BranchCSV;

    private String tutionfeeperannum;

    private String hostel;

    private String website;

    private String estdyear;

    private String collegeurlname;

    private String university;

    /**
     * Stored as a String and returned raw, null when unset.
     */
    private String NIRFRank;

    /**
     * Numeric type and university ids sit beside the collegetype and university strings; setting
     * one does not update the other.
     */
    private int collegetypeid;

    private int universityid;

    private String mobile;

    private String collegenamecsab;

    private String statename;

    public String getNIRFRank() {
        return NIRFRank;
    }

    public void setNIRFRank(String NIRFRank) {
        this.NIRFRank = NIRFRank;
    }

    public String getBranchCSV() {
        return BranchCSV;
    }

    public void setBranchCSV(String BranchCSV) {
        this.BranchCSV = BranchCSV;
    }

    public String getCollegenamecsab() {
        return collegenamecsab;
    }

    public void setCollegenamecsab(String collegenamecsab) {
        this.collegenamecsab = collegenamecsab;
    }

    /**
     * Unlike getPhone, mobile is returned raw and may be null.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public int getCollegetypeid() {
        return collegetypeid;
    }

    public void setCollegetypeid(int collegetypeid) {
        this.collegetypeid = collegetypeid;
    }

    public int getUniversityid() {
        return universityid;
    }

    public void setUniversityid(int universityid) {
        this.universityid = universityid;
    }

    public long getCollegeid() {
        return collegeid;
    }

    public void setCollegeid(long collegeid) {
        this.collegeid = collegeid;
    }

    public long getCollegecode() {
        return collegecode;
    }

    public void setCollegecode(long collegecode) {
        this.collegecode = collegecode;
    }

    /**
     * Only null maps to an empty string; an empty or blank name passes through unchanged.
     */
    public String getCollegename() {
        if (collegename == null)
            return "";
        else
            return collegename;
    }

    public void setCollegename(String collegename) {
        this.collegename = collegename;
    }

    public String getCollegecommanname() {
        if (collegecommanname == null)
            return "";
        else
            return collegecommanname;
    }

    public void setCollegecommanname(String collegecommanname) {
        this.collegecommanname = collegecommanname;
    }

    public String getCollegelogopath() {
        return collegelogopath;
    }

    public void setCollegelogopath(String collegelogopath) {
        this.collegelogopath = collegelogopath;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getCollegetype() {
        if (collegetype == null)
            return "";
        else
            return collegetype;
    }

    public void setCollegetype(String collegetype) {
        this.collegetype = collegetype;
    }

    /**
     * City falls back to an empty string, while district below returns null when unset.
     */
    public String getCity() {
        if (city == null)
            return "";
        else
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

    /**
     * Address, phone, email and website all map null to an empty string, so they can be shown or
     * compared directly.
     */
    public String getAddress() {
        if (this.address == null)
            return "";
        else
            return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        if (this.phone == null)
            return "";
        else
            return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        if (email == null)
            return "";
        else
            return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        if (website == null)
            return "";
        else
            return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Founding year is kept as text and returned without a null check.
     */
    public String getEstdyear() {
        return estdyear;
    }

    public void setEstdyear(String estdyear) {
        this.estdyear = estdyear;
    }


    public String getHostel() {
        return hostel;
    }

    public void setHostel(String hostel) {
        this.hostel = hostel;
    }


    /**
     * Fee per annum is a String, so any formatting in the data is kept; null becomes an empty
     * string.
     */
    public String getTutionfeeperannum() {
        if (tutionfeeperannum == null)
            return "";
        else
            return tutionfeeperannum;
    }

    public void setTutionfeeperannum(String tutionfeeperannum) {
        this.tutionfeeperannum = tutionfeeperannum;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getCollegeurlname() {
        if (collegeurlname == null)
            return "";
        else
            return collegeurlname;
    }

    public void setCollegeurlname(String collegeurlname) {
        this.collegeurlname = collegeurlname;
    }

    /**
     * Returned raw, null when unset, unlike the null-safe URL name getter above.
     */
    public String getCollegeadmissioncode() {
        return collegeadmissioncode;
    }

    public void setCollegeadmissioncode(String collegeadmissioncode) {
        this.collegeadmissioncode = collegeadmissioncode;
    }
}

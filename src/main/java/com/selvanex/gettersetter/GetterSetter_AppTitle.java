/*
 * Holds one row of application title data: ids, app and screen names, title, subtitle and remarks.
 */
package com.selvanex.gettersetter;

public class GetterSetter_AppTitle {
    //Application Title Data
    private String appname;
    private int apptitleid;
    private String screenname;
    private String title;
    private String subtitle;
    private String remarks;

    public int getApptitleid() {
        return apptitleid;
    }

    public void setApptitleid(int apptitleid) {
        this.apptitleid = apptitleid;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * IntakeCollegeDetails compares this case-insensitively with Intake to find its row.
     */
    public String getScreenname() {
        return screenname;
    }

    public void setScreenname(String screenname) {
        this.screenname = screenname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returned as set, possibly null; IntakeCollegeDetails trims the matched row's subtitle, which
     * throws NullPointerException when it is null.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}

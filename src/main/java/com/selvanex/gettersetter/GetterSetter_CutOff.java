/*
 * A plain holder with no logic: each setter stores its value as given and each getter returns it
 * unchanged, so a null or empty rank or round stays that way.
 */
package com.selvanex.gettersetter;

/**
 * Holds one closing-rank row: the branch, its college, the reservation, the round and the rank as
 * display text.
 */
public class GetterSetter_CutOff {

    int branchid;
    int collegeid;
    /**
     * The admission code is a String, so it is kept exactly as given, with no numeric parsing.
     */
    String branchadmissioncode;
    String branchname;
    String branchcommanname;
    String reservationName;
    /**
     * Rank and round are strings, so nothing here parses or compares them as numbers.
     */
    String rank;
    String round;

    public int getBranchid() {
        return branchid;
    }

    public void setBranchid(int branchid) {
        this.branchid = branchid;
    }

    public void setCollegeid(int collegeid) {
        this.collegeid = collegeid;
    }

    public String getBranchadmissioncode() {
        return branchadmissioncode;
    }

    public void setBranchadmissioncode(String branchadmissioncode) {
        this.branchadmissioncode = branchadmissioncode;
    }

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getBranchcommanname() {
        return branchcommanname;
    }

    public void setBranchcommanname(String branchcommanname) {
        this.branchcommanname = branchcommanname;
    }

    public void setReservationName(String reservationName) {
        this.reservationName = reservationName;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }
}

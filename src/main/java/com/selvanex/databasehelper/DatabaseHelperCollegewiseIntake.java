/*
 * Reads seat-intake figures from INS_Intake joined with INS_Branch, and in one method with
 * INS_College, mapping rows into GetterSetter_CollegewiseBranchIntake. selectBranchIntake returns
 * the full category breakdown for one branch code at one college, quota and reservation type.
 * select_Branch and select_BranchByCollegeID list a college's branches with their seat capacity,
 * with and without a quota filter. Each call opens a readable database, builds its result in a
 * local object or list, and closes the cursor and the database before returning, so no state
 * passes between calls.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvanex.gettersetter.GetterSetter_CollegewiseBranchIntake;

import java.util.ArrayList;

public class DatabaseHelperCollegewiseIntake extends DBHelper {

    public DatabaseHelperCollegewiseIntake(Context context) {
        super(context);

    }


    public GetterSetter_CollegewiseBranchIntake selectBranchIntake(String branchCode, int collegeCode, int quotaCode, int resType) {

        SQLiteDatabase db = this.getReadableDatabase();
        GetterSetter_CollegewiseBranchIntake getterCollege = new GetterSetter_CollegewiseBranchIntake();
        // The WHERE clause repeats the two join conditions, which leaves the rows unchanged. The
        // branch code is bound as a ? parameter, while college, quota and reservation type are
        // integers written into the text.
        String query = "select INS_Intake.collegeid, INS_Branch.BranchAdmissionCode,INS_Branch.BranchAdmissionCode||'-'||INS_Branch.BranchName as BranchName,INS_College.CollegeName,INS_College.CollegeAdmissionCode,INS_Branch.BranchName,INS_Intake.Open,INS_Intake.GENEWS,INS_Intake.GENEWSPWD,INS_Intake.OpenPWD,INS_Intake.SC,INS_Intake.SCPWD," +
                "INS_Intake.ST," +
                "INS_Intake.STPWD," +
                "INS_Intake.OBCNCL," +
                "INS_Intake.OBCNCLPWD," +
                "INS_Intake.SeatCapacity," +
                "INS_Intake.FemaleSuper," +
                "INS_Intake.Total" +
                " from INS_Intake " +
                "INNER JOIN INS_College ON INS_Intake.CollegeID = INS_College.CollegeID " +
                "INNER JOIN INS_Branch ON INS_Intake.BranchID = INS_Branch.BranchID " +
                "where INS_Intake.BranchID=INS_Branch.BranchID " +
                "and INS_College.CollegeID=INS_Intake.CollegeID " +
                "and INS_Intake.QuotaID=" + quotaCode + " " +
                "and INS_Intake.ReservationTypeID=" + resType + " " +
                "and INS_Branch.BranchAdmissionCode=? " +
                "and INS_Intake.CollegeID=" + collegeCode +
                " order by INS_Branch.BranchAdmissionCode";
        Log.d("QueryDb", query);


        // String.valueOf turns a null branchCode into the text null, which is then matched as a
        // code.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(branchCode)});

        // With no row the returned object keeps its defaults, and with several rows only the first
        // is read.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            getterCollege.setBranchadmissioncode(cursor.getString(cursor.getColumnIndex("INS_Branch.BranchAdmissionCode")));
            getterCollege.setBranchname(cursor.getString(cursor.getColumnIndex("INS_Branch.BranchName")));
            getterCollege.setCollegename(cursor.getString(cursor.getColumnIndex("INS_College.CollegeName")));
            getterCollege.setCollegeadmissioncode(cursor.getString(cursor.getColumnIndex("INS_College.CollegeAdmissionCode")));

            // The dotted name resolves to the Open column because Android's getColumnIndex keeps
            // only the part after the last dot. The other counts are looked up by their bare
            // column names.
            getterCollege.setOpen(cursor.getInt(cursor.getColumnIndex("INS_Intake.Open")));
            getterCollege.setOpenpwd(cursor.getInt(cursor.getColumnIndex("OpenPWD")));
            getterCollege.setSc(cursor.getInt(cursor.getColumnIndex("SC")));
            getterCollege.setScpwd(cursor.getInt(cursor.getColumnIndex("SCPWD")));
            getterCollege.setSt(cursor.getInt(cursor.getColumnIndex("ST")));
            getterCollege.setStpwd(cursor.getInt(cursor.getColumnIndex("STPWD")));
            getterCollege.setObcncl(cursor.getInt(cursor.getColumnIndex("OBCNCL")));
            getterCollege.setObcnclpwd(cursor.getInt(cursor.getColumnIndex("OBCNCLPWD")));
            getterCollege.setTotal(cursor.getInt(cursor.getColumnIndex("Total")));
            getterCollege.setSeatCapacity(cursor.getInt(cursor.getColumnIndex("SeatCapacity")));
            getterCollege.setFemaleSuper(cursor.getInt(cursor.getColumnIndex("FemaleSuper")));
            // GENEWS and GENEWSPWD fill the EWS fields.
            getterCollege.setEws(cursor.getInt(cursor.getColumnIndex("GENEWS")));
            getterCollege.setEwsPwd(cursor.getInt(cursor.getColumnIndex("GENEWSPWD")));
        }

        cursor.close();
        db.close();
        return getterCollege;
    }


    /**
     * Returns one entry per branch row for the college and quota with reservation type 1, ordered
     * by admission code. No rows gives an empty list.
     */
    public ArrayList<GetterSetter_CollegewiseBranchIntake> select_Branch(long collegeid, int quotaid) {
        ArrayList<GetterSetter_CollegewiseBranchIntake> arraylistcollege = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Each entry's label joins admission code and proper name with ' - ', so code 101 and name
        // X give '101 - X'. SeatCapacity is renamed Total.
        String query = "select INS_Intake.CollegeID,INS_Branch.BranchAdmissionCode||' - '||INS_Branch.BranchProperName as Branch,INS_Intake.SeatCapacity as Total,INS_Intake.QuotaID from INS_Intake Inner join INS_Branch on INS_Intake.BranchID=INS_Branch.BranchID Where INS_Intake.CollegeID=" + collegeid + " and INS_Intake.QuotaID=" + quotaid + " and INS_Intake.ReservationTypeID=1 order by INS_Branch.BranchAdmissionCode";

        Log.d("select_Branch", query);

        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {
            do {


                GetterSetter_CollegewiseBranchIntake getterCollege = new GetterSetter_CollegewiseBranchIntake();


                // The name resolves after the INS_Intake prefix is dropped, and the value is
                // parsed from its text form.
                getterCollege.setCollegeid(Integer.parseInt(c.getString(c.getColumnIndex("INS_Intake.CollegeID"))));

                getterCollege.setBranchname(c.getString(c.getColumnIndex("Branch")));

                // INS_Intake.Total resolves to the Total alias, so the intake stored here is
                // SeatCapacity, kept as text.
                getterCollege.setIntake(c.getString(c.getColumnIndex("INS_Intake.Total")));

                getterCollege.setQuota(c.getString(c.getColumnIndex("INS_Intake.QuotaID")));

                arraylistcollege.add(getterCollege);


            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return arraylistcollege;

    }

    /**
     * Same as select_Branch without the quota condition, so a branch appears once for each
     * matching intake row, and a branch listed under two quotas appears twice, each entry with its
     * QuotaID. Results are ordered by admission code only, so the order of quotas within one code
     * is not fixed.
     */
    public ArrayList<GetterSetter_CollegewiseBranchIntake> select_BranchByCollegeID(long collegeid) {
        ArrayList<GetterSetter_CollegewiseBranchIntake> arraylistcollege = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "select INS_Intake.CollegeID,INS_Branch.BranchAdmissionCode||' - '||INS_Branch.BranchProperName as Branch,INS_Intake.SeatCapacity as Total,INS_Intake.QuotaID from INS_Intake Inner join INS_Branch on INS_Intake.BranchID=INS_Branch.BranchID Where INS_Intake.CollegeID=" + collegeid + " and INS_Intake.ReservationTypeID=1 order by INS_Branch.BranchAdmissionCode";

        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {
            do {


                GetterSetter_CollegewiseBranchIntake getterCollege = new GetterSetter_CollegewiseBranchIntake();


                getterCollege.setCollegeid(Integer.parseInt(c.getString(c.getColumnIndex("INS_Intake.CollegeID"))));

                getterCollege.setBranchname(c.getString(c.getColumnIndex("Branch")));

                getterCollege.setIntake(c.getString(c.getColumnIndex("INS_Intake.Total")));

                getterCollege.setQuota(c.getString(c.getColumnIndex("INS_Intake.QuotaID")));

                arraylistcollege.add(getterCollege);


            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return arraylistcollege;

    }


    /**
     * Empty override, so a database version change runs no migration in this helper.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

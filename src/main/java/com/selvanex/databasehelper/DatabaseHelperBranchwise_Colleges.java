/*
 * Builds queries that return cursors listing one row per college for one system branch ID, with
 * that college's intake, branch details and closing-rank cutoff. Both methods join INS_Intake to
 * INS_College, INS_Branch, MST_CollegeType and INS_Cutoff, skip quota 1, and keep reservation type
 * 1 and cutoff reservation 1. They group by college and order by college type sequence, branch ID
 * and short name. filter_college adds a substring search over name and code columns and an
 * optional college-type filter. Each returned cursor has already been moved to its first row, and
 * the database is left open for the caller to read it.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DatabaseHelperBranchwise_Colleges extends DBHelper {


    public DatabaseHelperBranchwise_Colleges(Context context) {
        super(context);

    }


    //   FOR BRANCHWISE

    public Cursor select_Branch(int branchid) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Intake rows whose QuotaID equals this value are excluded.
        int quota = 1;

        Log.d("branchName", "=" + branchid);

        // IntakeID is aliased as _id, the column name Android's CursorAdapter needs. SubTitle
        // joins code, NIRF and closing rank into one line. A NIRF that is empty or NULL prints
        // '-', because NULL != '' is not true. So code A1 with no NIRF and closing rank 1200 reads
        // 'Branch: A1 | NIRF: - | Opening Closing: 1200'. Because every join is inner, a college
        // with no matching INS_Cutoff row drops out.
        String query = "Select INS_Intake.IntakeID as _id,INS_College.CollegeID,INS_Branch.BranchID,'Branch: '||INS_Branch.BranchAdmissionCode||' | NIRF: '||CASE WHEN INS_College.NIRF!='' THEN INS_College.NIRF ELSE '-' END ||' | Opening Closing: '||INS_Cutoff.ClosingRank as SubTitle,INS_College.CollegeShortName,INS_Branch.BranchAdmissionCode,INS_Intake.SeatCapacity,INS_Branch.BranchProperName,INS_Branch.BranchGroup,INS_College.CollegeTypeID,INS_College.CollegeAdmissionCode,INS_College.NIRF,INS_Cutoff.ClosingRank From INS_Intake " +
                "inner join INS_College on INS_Intake.CollegeID=INS_College.CollegeID " +
                "inner join INS_Branch on INS_Intake.BranchID=INS_Branch.BranchID " +
                "inner join MST_CollegeType on INS_College.CollegeTypeID = MST_CollegeType.CollegeTypeID " +
                "inner join INS_Cutoff on INS_Branch.BranchID = INS_Cutoff.BranchID and INS_College.CollegeID = INS_Cutoff.CollegeID " +
                "where INS_Intake.QuotaID!=" + quota + " and INS_Intake.ReservationTypeID=1 and INS_Branch.SystemBranchID=" + branchid + " " +
                "and INS_Cutoff.ReservationID = 1 and INS_Cutoff.ReservationTypeID = 1 " +
                "group by INS_College.CollegeID " +
                "Order By MST_CollegeType.Sequence, INS_Branch.BranchID,INS_College.CollegeShortName";
        Log.d("QueryCollegeList", query);
        Cursor c = db.rawQuery(query, null);

        // On an empty cursor moveToFirst returns false and the result is not checked, so callers
        // use getCount to tell whether any college matched.
        if (c != null) {
            c.moveToFirst();

        }

        // The database stays open while the cursor is in use; the caller closes this helper.
        return c;

    }


    /**
     * A collegetypeid of 0 means no type filter, and any other value adds a CollegeTypeID equality
     * test. filtertext is matched as a substring of six name and code columns. String.valueOf
     * turns null into the text null. An empty text becomes '%%', which matches any non-null value,
     * and a % or _ in the text still acts as a LIKE wildcard.
     */
    public Cursor filter_college(int branchid, String filtertext, int collegetypeid) {

        SQLiteDatabase db = this.getReadableDatabase();
        // Escape single quotes so the search text stays inside the SQL string literals
        String safeText = String.valueOf(filtertext).replace("'", "''");
        String query;
        if (collegetypeid == 0) {
            query = "Select INS_Intake.IntakeID as _id,INS_College.CollegeID,INS_Branch.BranchID,'Branch: '||INS_Branch.BranchAdmissionCode||' | NIRF: '||CASE WHEN INS_College.NIRF!='' THEN INS_College.NIRF ELSE '-' END ||' | Opening Closing: '||INS_Cutoff.ClosingRank as SubTitle,INS_College.CollegeShortName,INS_Branch.BranchAdmissionCode,INS_Intake.SeatCapacity,INS_Branch.BranchProperName,INS_Branch.BranchGroup,INS_College.CollegeTypeID,INS_College.CollegeAdmissionCode,INS_College.NIRF,INS_Cutoff.ClosingRank From INS_Intake " +
                    "inner join INS_College on INS_Intake.CollegeID=INS_College.CollegeID " +
                    "inner join INS_Branch on INS_Intake.BranchID=INS_Branch.BranchID " +
                    "inner join MST_CollegeType on INS_College.CollegeTypeID = MST_CollegeType.CollegeTypeID " +
                    "inner join INS_Cutoff on INS_Branch.BranchID = INS_Cutoff.BranchID and INS_College.CollegeID = INS_Cutoff.CollegeID " +
                    "where INS_Intake.QuotaID!=1 and INS_Intake.ReservationTypeID=1 and INS_Branch.SystemBranchID=" + branchid + " " +
                    "and INS_Cutoff.ReservationID = 1 and INS_Cutoff.ReservationTypeID = 1 " +
                    " and (INS_College.CollegeName like '%" + safeText + "%' or INS_College.CollegeShortName like '%" + safeText + "%' or INS_College.CollegeUrlName like '%" + safeText + "%' or INS_Branch.BranchAdmissionCode like '%" + safeText + "%' or INS_College.CollegeAdmissionCode like '%" + safeText + "%' or INS_College.CollegeNameCSAB like '%" + safeText + "%' ) " +
                    "group by INS_College.CollegeID " +
                    "Order By MST_CollegeType.Sequence, INS_Branch.BranchID,INS_College.CollegeShortName";
        } else {
            // Same query as the unfiltered case, but with the CollegeTypeID condition placed
            // before the search clause.
            query = "Select INS_Intake.IntakeID as _id,INS_College.CollegeID,INS_Branch.BranchID,'Branch: '||INS_Branch.BranchAdmissionCode||' | NIRF: '||CASE WHEN INS_College.NIRF!='' THEN INS_College.NIRF ELSE '-' END ||' | Opening Closing: '||INS_Cutoff.ClosingRank as SubTitle,INS_College.CollegeShortName,INS_Branch.BranchAdmissionCode,INS_Intake.SeatCapacity,INS_Branch.BranchProperName,INS_Branch.BranchGroup,INS_College.CollegeTypeID,INS_College.CollegeAdmissionCode,INS_College.NIRF,INS_Cutoff.ClosingRank From INS_Intake " +
                    "inner join INS_College on INS_Intake.CollegeID=INS_College.CollegeID " +
                    "inner join INS_Branch on INS_Intake.BranchID=INS_Branch.BranchID " +
                    "inner join MST_CollegeType on INS_College.CollegeTypeID = MST_CollegeType.CollegeTypeID " +
                    "inner join INS_Cutoff on INS_Branch.BranchID = INS_Cutoff.BranchID and INS_College.CollegeID = INS_Cutoff.CollegeID " +
                    "where INS_Intake.QuotaID!=1 and INS_Intake.ReservationTypeID=1 and INS_Branch.SystemBranchID=" + branchid + " " +
                    "and INS_Cutoff.ReservationID = 1 and INS_Cutoff.ReservationTypeID = 1 " +
                    "AND INS_College.CollegeTypeID =" + collegetypeid +
                    " and (INS_College.CollegeName like '%" + safeText + "%' or INS_College.CollegeShortName like '%" + safeText + "%' or INS_College.CollegeUrlName like '%" + safeText + "%' or INS_Branch.BranchAdmissionCode like '%" + safeText + "%' or INS_College.CollegeAdmissionCode like '%" + safeText + "%' or INS_College.CollegeNameCSAB like '%" + safeText + "%' ) " +
                    "group by INS_College.CollegeID " +
                    "Order By MST_CollegeType.Sequence, INS_Branch.BranchID,INS_College.CollegeShortName";
        }
        Log.d("QueryCollegeList", query);
        Cursor c = db.rawQuery(query, null);


        if (c != null) {
            c.moveToFirst();

        }


        // The database stays open while the cursor is in use; the caller closes this helper.
        return c;

    }


}

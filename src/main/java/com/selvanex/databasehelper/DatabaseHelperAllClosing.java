/*
 * Reads cut-off ranks from the local database: closing ranks per branch for a college and quota,
 * the distinct branches, ranks for one reservation and reservation type, and per-round ranks for
 * one branch. Each query is built by concatenating the int arguments into the SQL. Each method
 * walks its cursor from the first row to the last into new GetterSetter_CutOff objects, then
 * closes the cursor and the database, and an empty result gives an empty list. Ranks leave here as
 * display strings with grouping separators.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvanex.gettersetter.GetterSetter_CutOff;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DatabaseHelperAllClosing extends DBHelper {

    public DatabaseHelperAllClosing(Context context) {
        super(context);
    }

    /**
     * Joins the cut-off rows to branch, college, state and reservation rows, so a cut-off row with
     * no matching row in any of those tables is left out.
     */
    public ArrayList<GetterSetter_CutOff> select_Closing(int collegeid,int quotaid){
        ArrayList<GetterSetter_CutOff> arraycutoff = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select INS_Branch.BranchAdmissionCode,INS_Cutoff.ClosingRank,INS_College.CollegeShortName,LOC_State.StateName,MST_Reservation.ReservationName from INS_Cutoff,INS_Branch,INS_College,MST_Reservation,LOC_State"
                + " where INS_Cutoff.BranchID=INS_Branch.BranchID and INS_Cutoff.CollegeID=INS_College.CollegeID "
                + "and INS_College.StateID=LOC_State.StateID and INS_Cutoff.ReservationID=MST_Reservation.ReservationID"
                + " and INS_Cutoff.CollegeID="+collegeid+" and INS_Cutoff.CollegeID="+collegeid+" and INS_Cutoff.QuotaID="+quotaid,null);
        if(cursor.moveToFirst()){
            do{
                GetterSetter_CutOff gettersetter_cutoff = new GetterSetter_CutOff();
                gettersetter_cutoff.setBranchadmissioncode(cursor.getString(cursor.getColumnIndex("BranchAdmissionCode")));
                gettersetter_cutoff.setReservationName(cursor.getString(cursor.getColumnIndex("ReservationName")));
                String rank = cursor.getString(cursor.getColumnIndex("ClosingRank"));
                String newrank="";
                // An empty rank is shown as "---". A NULL rank throws here, and any other rank
                // must parse as an int.
                if(rank.length()>0) {
                    // DecimalFormat uses only the last grouping interval of the pattern, which is
                    // three digits here, so 1234567 becomes "1,234,567" rather than "12,34,567".
                    DecimalFormat decimalFormat = new DecimalFormat("##,##,##0");
                    newrank = decimalFormat.format(Integer.parseInt(rank));
                }else {
                    newrank="---";
                }
                gettersetter_cutoff.setRank(newrank);
                arraycutoff.add(gettersetter_cutoff);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return arraycutoff;
    }

    /**
     * Groups by admission code, so two branch IDs that share a code come back as one entry,
     * carrying whichever BranchID SQLite takes for that group; only the ID and the code are
     * filled.
     */
    public List<GetterSetter_CutOff> select_allbranch(int collegeid,int quotaid){
        List<GetterSetter_CutOff> list_branch_details = new ArrayList<GetterSetter_CutOff>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select INS_Cutoff.BranchID,INS_Branch.BranchAdmissionCode,INS_Branch.BranchName from INS_Cutoff,INS_Branch where INS_Cutoff.BranchID=INS_Branch.BranchID"
                + " and INS_Cutoff.QuotaID="+quotaid+" and INS_Cutoff.CollegeID="+collegeid
                + " Group by INS_Branch.BranchAdmissionCode",null);
        if(cursor.moveToFirst()){
            do{
                GetterSetter_CutOff gettersetter_branch = new GetterSetter_CutOff();
                gettersetter_branch.setBranchid(cursor.getInt(cursor.getColumnIndex("BranchID")));
                gettersetter_branch.setBranchadmissioncode(cursor.getString(cursor.getColumnIndex("BranchAdmissionCode")));
                list_branch_details.add(gettersetter_branch);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list_branch_details;
    }


    public ArrayList<GetterSetter_CutOff> select_ClosingbyQuotaIDandReservationID1(int CollegeID,int QuotaID,int ReservationID,int ReservationTypeID) {
        ArrayList<GetterSetter_CutOff> gettersetter_branches = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The Branch column joins the admission code, " -", a line break and the proper name, so
        // code CSE with name Computer Science reads "CSE -" above "Computer Science"; rows come
        // sorted by admission code.
        Cursor cursor = db.rawQuery("select INS_Cutoff.ClosingRank,INS_Cutoff.BranchID,INS_Cutoff.CollegeID,INS_Branch.BranchAdmissionCode||' -\n"+
                "'||INS_Branch.BranchProperName as Branch,INS_Branch.BranchAdmissionCode as BranchAdmissionCode,INS_Branch.BranchName as BranchName, INS_Branch.BranchProperName as BranchProperName from INS_Cutoff,INS_Branch where "+
                "INS_Cutoff.BranchID=INS_Branch.BranchID and INS_Cutoff.CollegeID="+ CollegeID + " and INS_Cutoff.QuotaID="+ QuotaID+
                " and INS_Cutoff.ReservationTypeID="+ReservationTypeID+" and INS_Cutoff.Reservationid="+ReservationID+" order by INS_Branch.BranchAdmissionCode",null);
        if(cursor.moveToFirst()){
            do{
                GetterSetter_CutOff gettersetter_cutoff = new GetterSetter_CutOff();
                gettersetter_cutoff.setCollegeid(cursor.getInt(cursor.getColumnIndex("CollegeID")));
                gettersetter_cutoff.setBranchname(cursor.getString(cursor.getColumnIndex("Branch")));
                gettersetter_cutoff.setBranchid(cursor.getInt(cursor.getColumnIndex("BranchID")));
                gettersetter_cutoff.setBranchadmissioncode(cursor.getString(cursor.getColumnIndex("BranchAdmissionCode")));
                gettersetter_cutoff.setBranchcommanname(cursor.getString(cursor.getColumnIndex("BranchProperName")));
                String rank=cursor.getString(cursor.getColumnIndex("ClosingRank"));
                String newrank="";
                // Formatted exactly as in select_Closing, so the same empty and NULL rank cases
                // apply.
                if(rank.length()>0) {
                    DecimalFormat decimalFormat = new DecimalFormat("##,##,##0");
                    newrank = decimalFormat.format(Integer.parseInt(rank));
                }else {
                    newrank="---";
                }
                gettersetter_cutoff.setRank(newrank);
                gettersetter_branches.add(gettersetter_cutoff);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return gettersetter_branches;
    }

    /**
     * Filters on college, branch, reservation and reservation type, joins MST_Round for the round
     * label, and orders the rows by that Round value.
     */
    public ArrayList<GetterSetter_CutOff> select_allclosingroundwise(int CollegeID,int BranchID,int ReservationID,int QuotaID,int ReservationTypeID) {
        ArrayList<GetterSetter_CutOff> arrayrndwisecutoff = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select MST_Round.Round,INS_RoundwiseCutoff.ClosingRank "
                +"from INS_RoundwiseCutoff,INS_Branch,INS_College,MST_Round where "
                +"INS_RoundwiseCutoff.BranchID=INS_Branch.BranchID and INS_College.CollegeID=INS_RoundwiseCutoff.CollegeID "
                +"and INS_RoundwiseCutoff.RoundID=MST_Round.RoundID and INS_RoundwiseCutoff.BranchID="+BranchID
                +" and INS_RoundwiseCutoff.ReservationTypeID="+ReservationTypeID
                +" and INS_RoundwiseCutoff.CollegeID="+ CollegeID+" and ReservationID=" +ReservationID
                +" order by MST_Round.Round";
        // The full query text goes to the debug log before it runs.
        Log.d("Queryofcuttof",query);
        Cursor cursor = db.rawQuery(query,null);
        if(cursor.moveToFirst()){
            do{
                GetterSetter_CutOff cutoff = new GetterSetter_CutOff();
                cutoff.setRound(cursor.getString(cursor.getColumnIndex("Round")));
                // Android's cursor lookup ignores everything up to the last dot of a column name,
                // so this table-qualified name finds the ClosingRank column.
                String rank=cursor.getString(cursor.getColumnIndex("INS_RoundwiseCutoff.ClosingRank"));
                // US grouping turns 45678 into "45,678". Unlike the other selects there is no
                // "---" case, so an empty or non-numeric rank throws NumberFormatException.
                rank = NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(rank));
                cutoff.setRank(rank);
                arrayrndwisecutoff.add(cutoff);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayrndwisecutoff;
    }
}

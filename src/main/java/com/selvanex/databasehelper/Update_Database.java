/*
 * Replaces the app's reference data all at once. Insert_Detail empties seventeen INS_, LOC_ and
 * MST_ tables, then runs each supplied SQL statement in list order against the emptied tables.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class Update_Database extends DBHelper {

    public Update_Database(Context c) {
        super(c);
    }

    /**
     * Each entry goes to execSQL as it stands, so it must be one complete SQL statement; an empty
     * list commits the deletes and leaves every table empty.
     */
    public void Insert_Detail(ArrayList<String> queries) {
        SQLiteDatabase db = this.getWritableDatabase();
        // One transaction: a failing statement rolls the deletes back and leaves the old data.
        db.beginTransaction();
        try {
            db.delete("INS_Branch", null, null);
            db.delete("INS_College", null, null);
            db.delete("INS_Cutoff", null, null);
            db.delete("INS_Intake", null, null);
            db.delete("INS_RoundwiseCutoff", null, null);
            db.delete("LOC_State", null, null);
            db.delete("MST_AppTitle",  null, null);
            db.delete("MST_CollegeType",  null, null);
            db.delete("MST_Course", null, null);
            db.delete("MST_Disclaimer",  null, null);
            db.delete("MST_Quota",  null, null);
            db.delete("MST_ReportingCentre", null, null);
            db.delete("MST_Reservation", null, null);
            db.delete("MST_ReservationType", null, null);
            db.delete("MST_Round", null, null);
            db.delete("MST_SystemBranch", null, null);
            db.delete("MST_Website", null, null);
            for(int i=0;i<queries.size();i++)
            {
                Log.d("QueryONLINE",queries.get(i));
                db.execSQL(queries.get(i));
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; the database is
            // closed whether or not a statement threw, and any exception still reaches the caller.
            db.endTransaction();
            db.close();
        }
    }



}

/*
 * Reads branch rows from the INS_Branch table and maps each one into a GetterSetter_Branch. Both
 * query methods open a readable database and start a new list in the shared arraylist_branch
 * field. They fill that list one row at a time, then close the cursor and the database before
 * returning it. select_Branch lists every branch group, while select_BranchByBranchCode narrows
 * the groups with a SQL condition from the caller and orders by group first.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvanex.gettersetter.GetterSetter_Branch;

import java.util.ArrayList;

public class DatabaseHelperBranch extends DBHelper {


    public DatabaseHelperBranch(Context context) {
        super(context);
    }

    /**
     * Replaced with a new list at the start of each query, so a list already returned to a caller
     * is not changed by a later call.
     */
    ArrayList<GetterSetter_Branch> arraylist_branch = new ArrayList<>();


    /**
     * Returns one entry per BranchGroup, ordered by Sequence and then BranchGroup. No rows gives an
     * empty list.
     */
    public ArrayList<GetterSetter_Branch> select_Branch() {

        arraylist_branch = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();


        // Grouping by BranchGroup keeps one row per group, and SQLite takes the other plain
        // columns from one row of that group without fixing which one.
        Cursor cursor = db.rawQuery("select INS_Branch.BranchProperName as BranchDisplayString ,BranchID,BranchName,BranchProperName,BranchGroup,BranchAdmissionCode,Sequence from INS_Branch group by BranchGroup order by INS_Branch.Sequence,INS_Branch.BranchGroup", null);


        if (cursor.moveToFirst()) {
            do {


                GetterSetter_Branch getter = new GetterSetter_Branch();


                getter.setBranchProperName(cursor.getString(cursor.getColumnIndex("BranchProperName")));
                getter.setBranchGroupName(cursor.getString(cursor.getColumnIndex("BranchGroup")));
                getter.setBranchname(cursor.getString(cursor.getColumnIndex("BranchName")));
                getter.setBranchAdmissionCode(cursor.getString(cursor.getColumnIndex("BranchAdmissionCode")));
                getter.setBranchNameDisplay(cursor.getString(cursor.getColumnIndex("BranchDisplayString")));
                // The dual-degree flag comes from the admission code's first character: a code of
                // 5107 gives true and 4107 gives false.
                getter.setDualDegree(getter.getBranchAdmissionCode().startsWith("5"));


                arraylist_branch.add(getter);


            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing the database here means the next call reopens it through getReadableDatabase.
        db.close();
        return arraylist_branch;


    }


    /**
     * state_condition is pasted into the WHERE clause inside parentheses, so it must be a complete
     * SQL boolean expression over INS_Branch columns, such as BranchID in (1, 2). Results are
     * ordered by BranchGroup and then Sequence, the reverse of select_Branch.
     */
    public ArrayList<GetterSetter_Branch> select_BranchByBranchCode(String state_condition) {

        arraylist_branch = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();


        String queryfinal = "select INS_Branch.BranchProperName as BranchDisplayString ,BranchID,BranchName,BranchProperName,BranchGroup,BranchAdmissionCode,Sequence from INS_Branch  where (" +

                state_condition + ")group by BranchGroup order by INS_Branch.BranchGroup,INS_Branch.Sequence";

        Cursor cursor = db.rawQuery(queryfinal, null);

        Log.d("sds",queryfinal);
        if (cursor.moveToFirst()) {
            do {


                GetterSetter_Branch getter = new GetterSetter_Branch();

                getter.setBranchProperName(cursor.getString(cursor.getColumnIndex("BranchProperName")));
                getter.setBranchGroupName(cursor.getString(cursor.getColumnIndex("BranchGroup")));
                getter.setBranchname(cursor.getString(cursor.getColumnIndex("BranchName")));
                getter.setBranchAdmissionCode(cursor.getString(cursor.getColumnIndex("BranchAdmissionCode")));
                getter.setBranchNameDisplay(cursor.getString(cursor.getColumnIndex("BranchDisplayString")));
                getter.setDualDegree(getter.getBranchAdmissionCode().startsWith("5"));


                arraylist_branch.add(getter);


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arraylist_branch;


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

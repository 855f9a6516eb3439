/*
 * Builds one comma-separated string of the branch admission codes offered by a college, found by
 * joining INS_Intake with INS_Branch.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_Branch;

import java.util.ArrayList;

public class DatabaseHelpercomaseperatedBranch extends DBHelper{
	
	public DatabaseHelpercomaseperatedBranch(Context context) {
		super(context);
	}
	
	ArrayList<GetterSetter_Branch> arraylist_branch=new ArrayList<GetterSetter_Branch>();

	public String select_ComaSeperatedbranch(long id) {

		String str_allbranch="";
		
		SQLiteDatabase db_obj = this.getReadableDatabase();

		// Grouping by the code yields each code once, in ascending order; id is a long, so only a
		// number enters the query.
		Cursor temp_cur=db_obj.rawQuery("select BranchAdmissionCode from INS_Branch,INS_Intake where INS_Intake.BranchID=INS_Branch.BranchID and INS_Intake.CollegeID="+id+" group by " +
				"INS_Branch.BranchAdmissionCode order by INS_Branch.BranchAdmissionCode",null);
		if(temp_cur.moveToFirst())
		{
			do {
				// Rows whose code is the text NULL, in any letter case, are left out.
				if(!temp_cur.getString(temp_cur.getColumnIndex("BranchAdmissionCode")).equalsIgnoreCase("NULL"))
				{
					// Only the last row skips the separator; when that row is "NULL", the ", " left
					// behind is cut off below.
					if(temp_cur.isLast())
					{
						str_allbranch= str_allbranch+temp_cur.getString(temp_cur.getColumnIndex("BranchAdmissionCode"));
					}
					else
					{
						str_allbranch= str_allbranch+temp_cur.getString(temp_cur.getColumnIndex("BranchAdmissionCode"))+", ";
					}
				}
			} while (temp_cur.moveToNext());
		}
		temp_cur.close();
		db_obj.close();
		// For codes CE, IT and NULL the loop builds "CE, IT, " and this step returns "CE, IT";
		// with no rows the result is an empty string.
		if (str_allbranch.endsWith(", "))
			str_allbranch = str_allbranch.substring(0, str_allbranch.length() - 2);
		return str_allbranch;

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}

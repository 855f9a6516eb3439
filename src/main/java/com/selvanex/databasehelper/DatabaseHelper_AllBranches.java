/*
 * Builds branch summaries by joining INS_Intake to INS_Branch: one method groups by system branch,
 * the other groups by branch group under a condition the caller supplies. Both count only intake
 * rows with QuotaID other than 1 and ReservationTypeID equal to 1. Over those rows they sum
 * SeatCapacity and count distinct colleges, then format the totals as HTML-bolded text in a column
 * named Sum_Intake. Each call opens a readable database, logs the SQL, and fills a new list of
 * AllBranchBean. It closes the cursor and the database before returning that list.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvanex.gettersetter.AllBranchBean;
import com.selvanex.gettersetter.GetterSetter_CollegewiseBranchIntake;

import java.io.File;
import java.util.ArrayList;

public class DatabaseHelper_AllBranches extends DBHelper
{
	ArrayList<GetterSetter_CollegewiseBranchIntake> arraycollege=new ArrayList<GetterSetter_CollegewiseBranchIntake>();
	File dbfile;

	public DatabaseHelper_AllBranches(Context context)
	{
		super(context);
	}public ArrayList<AllBranchBean> select_Allbranches()
	{
		ArrayList<AllBranchBean> al_branch=new ArrayList<AllBranchBean>();
		SQLiteDatabase db=getReadableDatabase();
		String query="";
		
		// The || operator joins text, so a branch with 120 seats in 3 colleges gives "<b>120</b>
		// Intake in <b>3</b> Colleges"; the INS_Branch columns that are not aggregated come from
		// one of the grouped rows, not a fixed one.
		query="select MST_SystemBranch.SystemBranchID,'<b>'||sum(INS_Intake.SeatCapacity)||'</b> Intake in <b>'||count(DISTINCT INS_Intake.CollegeID)||'</b> Colleges' as Sum_Intake,MST_SystemBranch.SystemBranchCode,INS_Branch.BranchName,INS_Branch.BranchProperName,MST_SystemBranch.SystemBranchProperName,INS_Branch.BranchGroup from INS_Intake,INS_Branch INNER JOIN MST_SystemBranch ON INS_Branch.SystemBranchID = MST_SystemBranch.SystemBranchID where INS_Intake.BranchID=INS_Branch.BranchID and INS_Intake.QuotaID!=1 AND INS_Intake.ReservationTypeID=1 group by MST_SystemBranch.SystemBranchID order by MST_SystemBranch.Sequence,MST_SystemBranch.SystemBranchName";
		Cursor cursor=db.rawQuery(query, null);
		Log.d("QueryBranchList",query);
		if(cursor.moveToFirst())
		{
			do
			{
				AllBranchBean getset=new AllBranchBean();
				getset.setBranchID(cursor.getString(cursor.getColumnIndex("MST_SystemBranch.SystemBranchID")));
				getset.setBranch(cursor.getString(cursor.getColumnIndex("INS_Branch.BranchName")));
				getset.setSum_Intake(cursor.getString(cursor.getColumnIndex("Sum_Intake")));
				getset.setBranchAdmissionCode(cursor.getString(cursor.getColumnIndex("MST_SystemBranch.SystemBranchCode")));
				getset.setBranchProperName(cursor.getString(cursor.getColumnIndex("MST_SystemBranch.SystemBranchProperName")));
				getset.setBranchGroupName((cursor.getString(cursor.getColumnIndex("BranchGroup"))));
				al_branch.add(getset);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return al_branch;	
	}
	public ArrayList<AllBranchBean> select_BranchByBranchCode(String like_condition)
	{
		ArrayList<AllBranchBean> al_branch=new ArrayList<AllBranchBean>();
		SQLiteDatabase db=getReadableDatabase();
		String query="";
		// like_condition is an SQL condition fragment supplied by the caller
		query="select INS_Branch.BranchID,'<b>'||sum(INS_Intake.SeatCapacity)||'</b> Intake in <b>'||count(DISTINCT INS_Intake.CollegeID)||'</b> Colleges' as Sum_Intake,INS_Branch.BranchAdmissionCode"+","+"INS_Branch.BranchName"+","+"INS_Branch.BranchProperName"+","+"INS_Branch.BranchGroup"+" from INS_Intake,INS_Branch where INS_Intake.BranchID=INS_Branch.BranchID and INS_Intake.QuotaID!=1 AND INS_Intake.ReservationTypeID=1 AND ( "+like_condition+") group by INS_Branch.BranchGroup order by INS_Branch.BranchGroup,INS_Branch.BranchName";
		Log.d("Query123",query);
		Cursor cursor=db.rawQuery(query, null);
		Log.d("QueryBranchList",query);
		if(cursor.moveToFirst())
		{
			do
			{
				
				AllBranchBean getset=new AllBranchBean();
				getset.setBranchID(cursor.getString(cursor.getColumnIndex("BranchID")));
				getset.setBranch(cursor.getString(cursor.getColumnIndex("BranchName")));
				getset.setSum_Intake(cursor.getString(cursor.getColumnIndex("Sum_Intake")));
				getset.setBranchAdmissionCode(cursor.getString(cursor.getColumnIndex("BranchAdmissionCode")));
				getset.setBranchProperName(cursor.getString(cursor.getColumnIndex("BranchProperName")));
				getset.setBranchGroupName((cursor.getString(cursor.getColumnIndex("BranchGroup"))));
				al_branch.add(getset);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return al_branch;	
	}
	
	
	
	/**
	 * Empty upgrade callback, as in the other helpers.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		
	}

}

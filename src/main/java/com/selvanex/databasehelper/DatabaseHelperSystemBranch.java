/*
 * Reads system branches from MST_SystemBranch, either the whole table ordered by Sequence or a
 * single row looked up by ID. getAllSystemBranch builds a new list of GetterSetter_SystemBranch
 * objects and keeps it in a shared field. getSystemBranchByID fills a single object instead. Both
 * close the cursor and the database before returning.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_SystemBranch;

import java.util.ArrayList;

public class DatabaseHelperSystemBranch extends DBHelper
{
	ArrayList<GetterSetter_SystemBranch> arraylist_branch=new ArrayList<GetterSetter_SystemBranch>();
	
	public DatabaseHelperSystemBranch(Context context)
	{
		super(context);
	}
	public ArrayList<GetterSetter_SystemBranch> getAllSystemBranch()
	{
		arraylist_branch=new ArrayList<GetterSetter_SystemBranch>();
		SQLiteDatabase db=getReadableDatabase();
		// Sorting by Sequence sets the display order of the returned list.
		Cursor cursor=db.rawQuery("select SystemBranchID,SystemBranchCode,SystemBranchName,SystemBranchProperName,IsDualDegree,Sequence from MST_SystemBranch ORDER BY Sequence", null);
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetter_SystemBranch getterSystemBranch=new GetterSetter_SystemBranch();
				
				getterSystemBranch.setSystemBranchID(cursor.getInt(cursor.getColumnIndex("SystemBranchID")));
				getterSystemBranch.setSystemBranchName(cursor.getString(cursor.getColumnIndex("SystemBranchName")));
				getterSystemBranch.setSystemBranchCode(cursor.getString(cursor.getColumnIndex("SystemBranchCode")));
				getterSystemBranch.setSystemBranchProperName(cursor.getString(cursor.getColumnIndex("SystemBranchProperName")));
				// The dual-degree flag is true only when the stored integer is 1.
				getterSystemBranch.setDualDegree(cursor.getInt(cursor.getColumnIndex("IsDualDegree"))==1);
				
				arraylist_branch.add(getterSystemBranch);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return arraylist_branch;
	}
	
	
	/**
	 *  select system branch by id
	 */
	
	public GetterSetter_SystemBranch getSystemBranchByID(int BrnachID)
	{
		// The object is created before the query runs, so when no row matches, the caller receives
		// an object whose setters were never called rather than null.
		SQLiteDatabase db=getReadableDatabase();
		GetterSetter_SystemBranch getterSystemBranch=new GetterSetter_SystemBranch();
		
		// The int ID is joined into the SQL; if several rows share that ID, ORDER BY Sequence
		// decides which one comes first.
		Cursor cursor=db.rawQuery("select SystemBranchID,SystemBranchCode,SystemBranchName,SystemBranchProperName,IsDualDegree,Sequence from MST_SystemBranch WHERE SystemBranchID="+BrnachID+"  ORDER BY Sequence", null);
		// Only the first row is copied, because there is no loop here.
		if(cursor.moveToFirst())
		{
			
			{
				
				getterSystemBranch.setSystemBranchID(cursor.getInt(cursor.getColumnIndex("SystemBranchID")));
				getterSystemBranch.setSystemBranchName(cursor.getString(cursor.getColumnIndex("SystemBranchName")));
				getterSystemBranch.setSystemBranchCode(cursor.getString(cursor.getColumnIndex("SystemBranchCode")));
				getterSystemBranch.setSystemBranchProperName(cursor.getString(cursor.getColumnIndex("SystemBranchProperName")));
				getterSystemBranch.setDualDegree(cursor.getInt(cursor.getColumnIndex("IsDualDegree"))==1);
				
				
			}
			
		}
		cursor.close();
		db.close();
		return getterSystemBranch;
	}
	/**
	 * Empty upgrade callback; a version change does nothing to the schema.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
	}

}

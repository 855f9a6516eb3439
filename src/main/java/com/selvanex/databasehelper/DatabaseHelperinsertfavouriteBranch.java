/*
 * Saves the system branches chosen in LastYearCutoff.branch_value to the MF_Branch table and loads
 * them back into that same static list.
 */
package com.selvanex.databasehelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class DatabaseHelperinsertfavouriteBranch extends DBHelper{

	ArrayList<GetterSetter_College> arraycollege;
	Context context;
	
	public DatabaseHelperinsertfavouriteBranch(Context context) {
		super(context);
		this.context = context;
	}
	
	public void Insert_Detail(){
		
		SQLiteDatabase db_obj = this.getWritableDatabase();
		
		
		// Clearing the table first means it holds only the current selection; the one
		// ContentValues is reused since put replaces BranchName on each pass.
		db_obj.delete("MF_Branch", null, null); 
		ContentValues values = new ContentValues();
		for (int i = 0; i < LastYearCutoff.branch_value.size(); i++) {
			
			// The column named BranchName holds the system-branch ID, not a name.
			values.put("BranchName", LastYearCutoff.branch_value.get(i).getSystemBranchID());
			db_obj.insert("MF_Branch", null, values);
		}
		db_obj.close();
		
	}
	
	public void Select_Detail(){

		SQLiteDatabase db_obj = this.getReadableDatabase();
		DatabaseHelperSystemBranch databaseHelperSystemBranch = new DatabaseHelperSystemBranch(context);

		Cursor curtemp = db_obj.rawQuery("select * from MF_Branch", null);
		if(curtemp.moveToFirst()){
			do {
				
				// Each stored ID is turned back into a branch object through
				// DatabaseHelperSystemBranch and appended; the list is not cleared here first.
				LastYearCutoff.branch_value.add(databaseHelperSystemBranch.getSystemBranchByID(curtemp.getInt(curtemp.getColumnIndex("BranchName"))));
				
			} while (curtemp.moveToNext());
		}
		
		curtemp.close();
		db_obj.close();
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}

/*
 * Stores and reloads one saved merit-number search, with its college type, category, quota, sort
 * order and AIR type, in the mf_meritno table. Insert_Detail replaces whatever was saved before,
 * and Select_Detail reads it back as a GetterSetter_Mf_MeritNo.
 */
package com.selvanex.databasehelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_College;
import com.selvanex.gettersetter.GetterSetter_Mf_MeritNo;

import java.util.ArrayList;

public class DatabaseHelper_insertfavouritemeritno extends DBHelper{

	ArrayList<GetterSetter_College> arraycollege = new ArrayList<GetterSetter_College>();

	public DatabaseHelper_insertfavouritemeritno(Context context) {
		super(context);
	}
	

	
	public void Insert_Detail(int Meritno,String college_type,String Category,int quotaid, int sortby, int AIRType){
		
		SQLiteDatabase db_obj = this.getWritableDatabase();
		
		
		// Deleting every row first keeps the table at a single row, the latest one saved.
		db_obj.delete("mf_meritno", null, null); 
		
		ContentValues values = new ContentValues();
		
		values.put("meritno", Meritno);
		values.put("collegetype", college_type);
		values.put("category", Category);
		values.put("QuotaID", quotaid);
		values.put("SortBy", sortby);
		values.put("AIRType", AIRType);
		
		db_obj.insert("mf_meritno", null, values);
		
		db_obj.close();
		
	}
	
	public GetterSetter_Mf_MeritNo Select_Detail(){
		
		SQLiteDatabase db_obj = this.getReadableDatabase();
		
		GetterSetter_Mf_MeritNo gettermf_meritno = new GetterSetter_Mf_MeritNo();
		
		// SQLite matches table names without regard to case, so MF_MeritNo is the table
		// Insert_Detail writes as mf_meritno.
		Cursor curtemp = db_obj.rawQuery("select * from MF_MeritNo", null);
		
		// With no saved row the object comes back with none of its setters called.
		if(curtemp.getCount()>0){
			//read only the first row
			curtemp.moveToFirst();
			
			// Values read as strings are turned back into ints with parseInt: a stored 5 comes
			// back as the string 5 and then the int 5.
			gettermf_meritno.setMeritno(Integer.parseInt(curtemp.getString(curtemp.getColumnIndex("MeritNO"))));
			gettermf_meritno.setCollegetype(curtemp.getString(curtemp.getColumnIndex("CollegeType")));
			gettermf_meritno.setAIRType(Integer.parseInt(curtemp.getString(curtemp.getColumnIndex("AIRType"))));
			gettermf_meritno.setCategory(curtemp.getString(curtemp.getColumnIndex("Category")));
			gettermf_meritno.setQuotaid(Integer.parseInt(curtemp.getString(curtemp.getColumnIndex("QuotaID"))));
			gettermf_meritno.setSortby(Integer.parseInt(curtemp.getString(curtemp.getColumnIndex("SortBy"))));
		}
		curtemp.close();
		db_obj.close();
		return gettermf_meritno;

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}

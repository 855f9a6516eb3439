/*
 * Lists every university joined with its city row, as GetterSetter_College objects holding the
 * university's ID and proper name, sorted by short name.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class DatabaseHelperforAllUniversity extends DBHelper{
	/**
	 * The list lives on the instance and each call fills a new one, so a second call on the same
	 * helper does not repeat the rows.
	 */
	ArrayList<GetterSetter_College> arraycollege = new ArrayList<GetterSetter_College>();

	public DatabaseHelperforAllUniversity(Context context) {
		super(context);
	}
	
	public ArrayList<GetterSetter_College> select_Allcollege()
	{

		arraycollege = new ArrayList<GetterSetter_College>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

		// The inner join with LOC_City leaves out any university whose CityID has no matching
		// city; the sort column is not itself selected.
		Cursor cursor = sqLiteDatabase.rawQuery("select UniversityID,UniversityProperName from "+ 
				"MST_University as uni,LOC_City as CI where uni.CityID=CI.CityID order by UniversityShortName",null);
		
		if(cursor.moveToFirst()){
			do {
				GetterSetter_College getterCollege = new GetterSetter_College();
				
				// The university's proper name fills the common-name field, and its ID, read as
				// text and parsed back to an int, goes into the college-ID field.
				getterCollege.setCollegecommanname(cursor.getString(cursor.getColumnIndex("UniversityProperName")));
				getterCollege.setCollegeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("UniversityID"))));
				arraycollege.add(getterCollege);
				
			} while (cursor.moveToNext());
		}
		
		cursor.close();
		sqLiteDatabase.close();
		
		return arraycollege;
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}

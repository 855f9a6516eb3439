/*
 * Returns the DisclaimerText from MST_Disclaimer as a String, or an empty string when the table
 * has no rows.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper_Disclaimer extends DBHelper
{


	public DatabaseHelper_Disclaimer(Context context)
	{
		super(context);
		
	}
	public String Select_Detail()
	{
		// Starting from "" makes an empty table return an empty string, while the "" prefix below
		// turns a NULL DisclaimerText into "null".
		String s="";
		SQLiteDatabase db=getReadableDatabase();
		Cursor cursor=db.rawQuery("select * from MST_Disclaimer", null);
		if(cursor.moveToFirst())
		{
			do
			{
				// keeps the text of the last row
				s=""+cursor.getString(cursor.getColumnIndex("DisclaimerText"));
				
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return s;
	}

}

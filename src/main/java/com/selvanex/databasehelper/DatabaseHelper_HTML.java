/*
 * Looks up one HTMLValue in MST_HTML by its HTMLName and returns it, or an empty string when no
 * row matches.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper_HTML extends DBHelper 
{
	
	public DatabaseHelper_HTML(Context context) 
	{
		super(context);
		
	}

	public String select_HTML(String strName)
	{
		String strVal="";
		
		SQLiteDatabase db=getReadableDatabase();
		// The name is bound as a ? argument instead of being joined into the SQL; String.valueOf
		// turns a null name into "null", which matches only a row with that literal name.
		Cursor cursor=db.rawQuery("select HTMLValue from MST_HTML where HTMLName=?", new String[]{String.valueOf(strName)});
		if(cursor.moveToFirst())
		{
			do
			{
				// If several rows share the name, the loop leaves the last row's value; a NULL
				// column yields null, not "".
				strVal=cursor.getString(cursor.getColumnIndex("HTMLValue"));
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return strVal;
	}
	
}

/*
 * Reads every row of MST_AppTitle into GetterSetter_AppTitle objects holding the ID, app name,
 * screen name, title, subtitle and remarks. It returns them in a new list after closing the cursor
 * and the database.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_AppTitle;

import java.util.ArrayList;

public class DatabaseHelper_AppTitle extends DBHelper
{
	public DatabaseHelper_AppTitle(Context context)
	{
		super(context);	
	}
	public ArrayList<GetterSetter_AppTitle> Select_Detail()
	{
		ArrayList<GetterSetter_AppTitle> alTitle=new ArrayList<GetterSetter_AppTitle>();
		SQLiteDatabase db=getReadableDatabase();
		// select * returns every column, but only the six named ones are read; getColumnIndex
		// finds them by name, so column order does not matter.
		Cursor cursor=db.rawQuery("select * from MST_AppTitle", null);
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetter_AppTitle getset=new GetterSetter_AppTitle();
				getset.setApptitleid(cursor.getInt(cursor.getColumnIndex("AppTitleID")));
				getset.setAppname(cursor.getString(cursor.getColumnIndex("AppName")));
				getset.setScreenname(cursor.getString(cursor.getColumnIndex("ScreenName")));
				getset.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
				getset.setSubtitle(cursor.getString(cursor.getColumnIndex("SubTitle")));
				// Prefixing "" turns a NULL Remarks value into the text "null" instead of a null
				// reference.
				getset.setRemarks(""+cursor.getString(cursor.getColumnIndex("Remarks")));
				
				alTitle.add(getset);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return alTitle;
	}
	/**
	 * Empty upgrade callback; the schema is left as it is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)

	
	{
	}

		

}

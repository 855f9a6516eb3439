package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper_website extends DBHelper{

	public DatabaseHelper_website(Context context) {
		super(context);
	}
	
	public Cursor Select_Detail(){

		SQLiteDatabase db_obj = this.getReadableDatabase();
		
		// WebsiteID is renamed _id because CursorAdapter requires a column with that name.
		// The cursor is returned open, so the caller must close it.
		return db_obj.rawQuery("select WebsiteID as _id,WebsiteTitle,WebsiteUrl"
				+" from MST_Website order by Sequence", null);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}

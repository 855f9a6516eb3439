/*
 * Lists colleges from INS_College ordered by short name, for one college type given by the caller.
 * The method chooses one of two SQL texts, copies each row into a GetterSetter_College, and closes
 * the cursor and the database. It then returns the new list, which it also keeps in a shared
 * field.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class DatabaseHelperSelectCollege extends DBHelper 
{
	ArrayList<GetterSetter_College> arraycollege=new ArrayList<GetterSetter_College>();
	public DatabaseHelperSelectCollege(Context context)
	{
		super(context);
	}
	public ArrayList<GetterSetter_College> select_colleges(int Collegetypeid)
	{
		arraycollege=new ArrayList<GetterSetter_College>();
		SQLiteDatabase db=getReadableDatabase();
		String query="";
		// 0 selects every college type except 5
		if(Collegetypeid==0)
		{
			// group by CollegeName merges rows with the same name into one, so two colleges
			// sharing a name appear once, and the query does not fix which row's ID and address
			// are returned.
			query="select CollegeID,CollegeShortName,CollegeName,Address,CollegeAdmissionCode,CollegeTypeID from INS_College where CollegeTypeID !=5 group by CollegeName order by CollegeShortName";	
		}
		else
		{
			// The int id is joined into the SQL, so 3 gives CollegeTypeID=3; a type with no rows
			// produces an empty list.
			query="select CollegeID,CollegeShortName,CollegeName,Address,CollegeAdmissionCode,CollegeTypeID from INS_College where CollegeTypeID="+Collegetypeid+" group by CollegeName order by CollegeShortName";
		}
		
		Cursor cursor=db.rawQuery(query, null);
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetter_College getset=new GetterSetter_College();
			getset.setCollegecommanname(cursor.getString(cursor.getColumnIndex("CollegeShortName")));
			// CollegeID is read as text and then parsed, so a null or non-numeric value makes
			// Integer.parseInt throw NumberFormatException; CollegeTypeID below is read the same
			// way.
			getset.setCollegeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CollegeID"))));
			getset.setCollegename(cursor.getString(cursor.getColumnIndex("CollegeName")));
			getset.setCollegetypeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CollegeTypeID"))));
			getset.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
			getset.setCollegeadmissioncode(cursor.getString(cursor.getColumnIndex("CollegeAdmissionCode")));
			arraycollege.add(getset);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return arraycollege;	
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		
	}
	
	
	

}

/*
 * Loads rows of the MST_Course table into GetterSetter_Course objects: either every row, or only
 * the rows whose Advanced, Paper1 or Paper2 flag equals 1. Each of the four query methods opens a
 * readable database and runs a fixed select. It copies each cursor row into a new object, then
 * closes the cursor and the database before returning. The methods share one list field, and each
 * call replaces it with a fresh list, so a list returned earlier is not changed by a later call.
 * Integer flag columns become booleans by comparing them with 1.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_Course;

import java.util.ArrayList;

public class DatabaseHelperCourse extends DBHelper
{
	/**
	 * Reassigned at the start of every query method, so it holds the list from the latest call;
	 * callers should keep the returned reference rather than read this field.
	 */
	ArrayList<GetterSetter_Course> arraylist_course=new ArrayList<GetterSetter_Course>();
	
	public DatabaseHelperCourse(Context context)
	{
		super(context);
	}
	/**
	 * The query has no ORDER BY, so courses come back in whatever order SQLite yields them.
	 */
	public ArrayList<GetterSetter_Course> getAllCourse()
	{
		arraylist_course=new ArrayList<GetterSetter_Course>();
		SQLiteDatabase db=getReadableDatabase();
		Cursor cursor=db.rawQuery("select CourseID,CourseName,Code,Advanced,Paper1,Paper2,Sequence from MST_Course", null);
		// moveToFirst returns false on an empty result, which skips the do-while and yields an
		// empty list instead of reading a row that does not exist.
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetter_Course gettersetter_course=new GetterSetter_Course();
				gettersetter_course.setCourseId(cursor.getInt(cursor.getColumnIndex("CourseID")));
				gettersetter_course.setCourseName(cursor.getString(cursor.getColumnIndex("CourseName")));
				gettersetter_course.setCode(cursor.getInt(cursor.getColumnIndex("Code")));
				// Only the stored value 1 sets the flag: 1 gives true, while 0 or any other number
				// gives false.
				gettersetter_course.setAdvance(cursor.getInt(cursor.getColumnIndex("Advanced"))==1);
				gettersetter_course.setPaper1(cursor.getInt(cursor.getColumnIndex("Paper1"))==1);
				gettersetter_course.setPaper2(cursor.getInt(cursor.getColumnIndex("Paper2"))==1);
                
				arraylist_course.add(gettersetter_course);
			}
			while(cursor.moveToNext());
		}
		// The cursor is closed before its database; because the database is closed on every call,
		// the next method reopens it through getReadableDatabase.
		cursor.close();
		db.close();
		return arraylist_course;
	}
	/**
	 * Same mapping as getAllCourse, but the WHERE clause keeps only rows with Advanced=1, so every
	 * returned object has its advance flag set to true.
	 */
	public ArrayList<GetterSetter_Course> getJeeAdvanceCourse()
	{
		arraylist_course=new ArrayList<GetterSetter_Course>();
		SQLiteDatabase db=getReadableDatabase();
		Cursor cursor=db.rawQuery("select CourseID,CourseName,Code,Advanced,Paper1,Paper2,Sequence from MST_Course where Advanced=1", null);
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetter_Course gettersetter_course=new GetterSetter_Course();
				gettersetter_course.setCourseId(cursor.getInt(cursor.getColumnIndex("CourseID")));
				gettersetter_course.setCourseName(cursor.getString(cursor.getColumnIndex("CourseName")));
				gettersetter_course.setCode(cursor.getInt(cursor.getColumnIndex("Code")));
				gettersetter_course.setAdvance(cursor.getInt(cursor.getColumnIndex("Advanced"))==1);
				gettersetter_course.setPaper1(cursor.getInt(cursor.getColumnIndex("Paper1"))==1);
				gettersetter_course.setPaper2(cursor.getInt(cursor.getColumnIndex("Paper2"))==1);
				
				arraylist_course.add(gettersetter_course);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return arraylist_course;
	}
	/**
	 * Keeps rows with Paper1=1, so each object's paper1 flag is true, while its Advanced and
	 * Paper2 flags are still read from the row.
	 */
	public ArrayList<GetterSetter_Course> getMainPaper1Course()
	{
		arraylist_course=new ArrayList<GetterSetter_Course>();
		SQLiteDatabase db=getReadableDatabase();
		Cursor cursor=db.rawQuery("select CourseID,CourseName,Code,Advanced,Paper1,Paper2,Sequence from MST_Course  where Paper1=1", null);
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetter_Course gettersetter_course=new GetterSetter_Course();
				gettersetter_course.setCourseId(cursor.getInt(cursor.getColumnIndex("CourseID")));
				gettersetter_course.setCourseName(cursor.getString(cursor.getColumnIndex("CourseName")));
				gettersetter_course.setCode(cursor.getInt(cursor.getColumnIndex("Code")));
				gettersetter_course.setAdvance(cursor.getInt(cursor.getColumnIndex("Advanced"))==1);
				gettersetter_course.setPaper1(cursor.getInt(cursor.getColumnIndex("Paper1"))==1);
				gettersetter_course.setPaper2(cursor.getInt(cursor.getColumnIndex("Paper2"))==1);
				
				arraylist_course.add(gettersetter_course);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return arraylist_course;
	}
	/**
	 * Keeps rows with Paper2=1, so each object's paper2 flag is true, while its Advanced and
	 * Paper1 flags are still read from the row.
	 */
	public ArrayList<GetterSetter_Course> getMainPaper2Course()
	{
		arraylist_course=new ArrayList<GetterSetter_Course>();
		SQLiteDatabase db=getReadableDatabase();
		Cursor cursor=db.rawQuery("select CourseID,CourseName,Code,Advanced,Paper1,Paper2,Sequence from MST_Course where Paper2=1", null);
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetter_Course gettersetter_course=new GetterSetter_Course();
				gettersetter_course.setCourseId(cursor.getInt(cursor.getColumnIndex("CourseID")));
				gettersetter_course.setCourseName(cursor.getString(cursor.getColumnIndex("CourseName")));
				gettersetter_course.setCode(cursor.getInt(cursor.getColumnIndex("Code")));
				gettersetter_course.setAdvance(cursor.getInt(cursor.getColumnIndex("Advanced"))==1);
				gettersetter_course.setPaper1(cursor.getInt(cursor.getColumnIndex("Paper1"))==1);
				gettersetter_course.setPaper2(cursor.getInt(cursor.getColumnIndex("Paper2"))==1);
				
				arraylist_course.add(gettersetter_course);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return arraylist_course;
	}
	/**
	 * The upgrade callback does nothing, so a version change leaves the existing tables untouched.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
	}

}

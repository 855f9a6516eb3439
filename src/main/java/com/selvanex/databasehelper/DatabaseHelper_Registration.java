/*
 * Keeps a small SQLite file with one Registration table for the user's details. Android calls
 * onCreate to build the table the first time the file is opened; Insert_Detail then writes a
 * record and Select_Detail reads every record back as GetterSetter_Registration objects. Each
 * method opens the database, does its work and closes it, so no connection is held between calls.
 */
package com.selvanex.databasehelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.selvanex.gettersetter.GetterSetter_Registration;

import java.util.ArrayList;

public class DatabaseHelper_Registration extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "acpc_registration.db";
	/**
	 * Serial autoincrements when no value is given; every other column is stored as text, the date
	 * included.
	 */
	private static final String DATABASE_CREATE = "create table Registration("
			+ "Serial integer primary key autoincrement, IMEI"
			+ " text, Name text, Mobile text, "
			+ "Email text, City text, "
			+ "StoreDate text, Remarks"
			+ " text);";

	public final static String COLUMN_ID = "Serial";
	public final static String COLUMN_IMEI = "IMEI";
	public final static String COLUMN_Name = "Name";
	public final static String COLUMN_Mobile = "Mobile";
	public final static String COLUMN_Email = "Email";
	public final static String COLUMN_City = "City";
	public final static String COLUMN_StoreDate = "StoreDate";
	public final static String COLUMN_Remarks = "Remarks";
	public final static String TABLE = "Registration";

	private static final int DATABASE_VERSION = 1;

	ArrayList<GetterSetter_Registration> arraycollege;
	

	public DatabaseHelper_Registration(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void Insert_Detail(String IMEIno, String Name, String Mobile,
			String Email, String City, String STORE_DATE) {
		SQLiteDatabase database = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		// Serial is given as 1 rather than left to autoincrement, so this method can hold only one
		// row: once that row exists, the primary key conflict makes insert return -1 and nothing
		// new is stored.
		values.put(COLUMN_ID, "1");
		values.put(COLUMN_IMEI, IMEIno);
		values.put(COLUMN_Name, Name);
		values.put(COLUMN_Mobile, Mobile);
		values.put(COLUMN_Email, Email);
		values.put(COLUMN_City, City);
		values.put(COLUMN_StoreDate, STORE_DATE);
		// Remarks is not taken as a parameter and is always stored as the word nothing.
		values.put(COLUMN_Remarks, "nothing");

		database.insert(TABLE, null, values);

		database.close();

	}

	public ArrayList<GetterSetter_Registration> Select_Detail() {
		ArrayList<GetterSetter_Registration> arrayreg = new ArrayList<GetterSetter_Registration>();

		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

		Cursor cursor = sqLiteDatabase.rawQuery("select * from "
				+ TABLE, null);

		Log.d("Rajkot", "" + cursor.getCount());

		// moveToFirst returns false on an empty table, so the loop is skipped and an empty list
		// comes back.
		if (cursor.moveToFirst()) {
			do {
				GetterSetter_Registration getterReg = new GetterSetter_Registration();

				// Columns are found by name, so their order in the table does not matter; each
				// value is read as a string, Serial included.
				getterReg.setSerial(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
				getterReg.setIMEI(cursor.getString(cursor.getColumnIndex(COLUMN_IMEI)));
				getterReg.setName(cursor.getString(cursor.getColumnIndex(COLUMN_Name)));
				getterReg.setMobile(cursor.getString(cursor.getColumnIndex(COLUMN_Mobile)));
				getterReg.setEmail(cursor.getString(cursor.getColumnIndex(COLUMN_Email)));
				getterReg.setCity(cursor.getString(cursor.getColumnIndex(COLUMN_City)));
				getterReg.setStore_Date(cursor.getString(cursor.getColumnIndex(COLUMN_StoreDate)));
				getterReg.setRemarks(cursor.getString(cursor.getColumnIndex(COLUMN_Remarks)));

				arrayreg.add(getterReg);
			} while (cursor.moveToNext());
		}

		cursor.close();
		sqLiteDatabase.close();

		return arrayreg;
	}

}

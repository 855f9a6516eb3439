/*
 * Reads the MST_Reservation table into GetterSetterReservation objects sorted by the Sequence
 * column, either all rows or only those with isCutoff=1. Both methods open a readable database and
 * copy each row's ID, name and sequence. They close the cursor and the database, then return a new
 * list, which is also stored in the shared field.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetterReservation;

import java.util.ArrayList;

public class DatabaseHelperReservation extends DBHelper
{
	/**
	 * Replaced by each query method, so it refers to the list built by the most recent call.
	 */
	ArrayList<GetterSetterReservation> arraylist_reservation=new ArrayList<GetterSetterReservation>();
	
	public DatabaseHelperReservation(Context context)
	{
		super(context);
	}
	public ArrayList<GetterSetterReservation> getAllReservation()
	{
		arraylist_reservation=new ArrayList<GetterSetterReservation>();
		SQLiteDatabase db=getReadableDatabase();
		// ORDER BY Sequence fixes the list order; rows with equal Sequence values come back in no
		// defined order.
		Cursor cursor=db.rawQuery("select ReservationID,ReservationName,Sequence from MST_Reservation ORDER BY Sequence", null);
		// An empty table skips the loop, and the method returns an empty list.
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetterReservation getterReservation=new GetterSetterReservation();
				
				getterReservation.setReservationID(cursor.getInt(cursor.getColumnIndex("ReservationID")));
				getterReservation.setReservationName(cursor.getString(cursor.getColumnIndex("ReservationName")));
				getterReservation.setSequence(cursor.getInt(cursor.getColumnIndex("Sequence")));
				
				arraylist_reservation.add(getterReservation);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return arraylist_reservation;
	}
	
	public ArrayList<GetterSetterReservation> getAllReservationForCutoff()
	{
		arraylist_reservation=new ArrayList<GetterSetterReservation>();
		SQLiteDatabase db=getReadableDatabase();
		// Same mapping as getAllReservation with an isCutoff=1 filter, so the result is a subset
		// of that list, also ordered by Sequence.
		Cursor cursor=db.rawQuery("select ReservationID,ReservationName,Sequence from MST_Reservation Where isCutoff=1 ORDER BY Sequence", null);
		if(cursor.moveToFirst())
		{
			do
			{
				GetterSetterReservation getterReservation=new GetterSetterReservation();
				
				getterReservation.setReservationID(cursor.getInt(cursor.getColumnIndex("ReservationID")));
				getterReservation.setReservationName(cursor.getString(cursor.getColumnIndex("ReservationName")));
				getterReservation.setSequence(cursor.getInt(cursor.getColumnIndex("Sequence")));
				
				arraylist_reservation.add(getterReservation);
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return arraylist_reservation;
	}
	
}

/*
 * Works like the favourite-city helper, but for favourite college ids. Insert_Detail swaps the
 * MF_College rows for the ids in LastYearCutoff.favouritcollege, and Select_Detail reloads that
 * static list from the table.
 */
package com.selvanex.databasehelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class DatabaseHelperinsertfavouritecollege extends DBHelper {
    ArrayList<GetterSetter_College> arraycollege ;

    public DatabaseHelperinsertfavouritecollege(Context c) {
        super(c);
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
    public void Insert_Detail() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("MF_College", null, null);
        ContentValues values = new ContentValues();
        for (int i = 0; i < LastYearCutoff.favouritcollege.size(); i++) {
            values.put("collegeid", LastYearCutoff.favouritcollege.get(i));
            db.insert("MF_College", null, values);
        }
        db.close();
    }
    public void Select_Detail()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cur=db.rawQuery("select * from MF_College" ,null);
        // The shared list is emptied only when the table has rows, so an empty table leaves the
        // in-memory favourites as they were.
        if(cur.getCount()>0)
            LastYearCutoff.favouritcollege.clear();
        if (cur.moveToFirst()) {
            do {
                // The column is read as text and then parsed, so a non-numeric stored value throws
                // NumberFormatException.
                LastYearCutoff.favouritcollege.add(Integer.parseInt(cur.getString(cur.getColumnIndex("CollegeID"))));
            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
    }
}

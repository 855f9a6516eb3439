/*
 * Keeps the shared LastYearCutoff.city_value list of city names in the MF_City table.
 * Insert_Detail replaces the table's rows with the list's contents. Select_Detail appends each
 * stored row to that same static list without emptying it first.
 */
package com.selvanex.databasehelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class DatabaseHelperinsertfavouritecity extends DBHelper {
    ArrayList<GetterSetter_College> arraycollege ;

    public DatabaseHelperinsertfavouritecity(Context c) {
        super(c);
    }
    /**
     * Empty override, so an upgrade through this helper runs no migration.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
    public void Insert_Detail() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("MF_City", null, null);
        ContentValues values = new ContentValues();
        // One ContentValues can be reused because put overwrites the single CityName key on each
        // pass; an empty list leaves the table empty.
        for (int i = 0; i < LastYearCutoff.city_value.size(); i++) {
            values.put("CityName", LastYearCutoff.city_value.get(i));
            db.insert("MF_City", null, values);
        }
        db.close();
    }
    public void Select_Detail()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cur=db.rawQuery("select * from MF_City" ,null);
        if (cur.moveToFirst()) {
            do {
                LastYearCutoff.city_value.add(cur.getString(cur.getColumnIndex("CityName")));
            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
    }


}

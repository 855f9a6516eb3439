/*
 * Loads every row of LOC_State ordered by StateName and returns the names as a list of
 * GetterSetter_City. It opens a readable database and closes the cursor and the database before
 * returning.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_City;

import java.util.ArrayList;

public class DatabaseHelperCity extends DBHelper {


    public DatabaseHelperCity(Context context) {
        super(context);
    }

    /**
     * Reassigned at each call, so lists returned earlier keep their contents.
     */
    ArrayList<GetterSetter_City> arraylist_city = new ArrayList<>();


    public ArrayList<GetterSetter_City> select_City() {

        arraylist_city = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();


        // StateName values are stored through setCityname, so each entry's city name holds a state
        // name.
        Cursor cursor = db.rawQuery("select * from LOC_State order by StateName", null);

        if (cursor.moveToFirst()) {
            do {


                GetterSetter_City getter = new GetterSetter_City();


                // An empty table adds nothing and returns an empty list.
                getter.setCityname(cursor.getString(cursor.getColumnIndex("StateName")));

                arraylist_city.add(getter);


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arraylist_city;


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

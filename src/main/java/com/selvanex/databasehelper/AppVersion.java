/*
 * Keeps a single-row MST_AppVersion table that holds an app version number and a dashboard
 * message. Insert_Detail deletes every row and inserts row 1, and the selects read the first row.
 * update_DashBoardMessage rewrites row 1 only, so it changes nothing until Insert_Detail has run.
 * Each method opens and closes its own database handle.
 */
package com.selvanex.databasehelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class AppVersion extends DBHelper {
    public AppVersion(Context context){
        super(context);
    }
    public void Insert_Detail(int App,String dashBoardMessage){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("MST_AppVersion",null,null);


        ContentValues contentValues = new ContentValues();
        contentValues.put("AppVersionID",1); contentValues.put("AppVersion",App); contentValues.put("DashBoardMessage",dashBoardMessage);

        long i = db.insert("MST_AppVersion",null,contentValues);

        Log.d("AppVersion","AppVersion="+App+"i="+i);
        db.close();
    }
    public int Select_Detail(){
        int appversion=0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from MST_AppVersion",null);
        if(cursor.getCount()>0){
            cursor.moveToFirst();
            // An empty table gives 0.
            appversion = cursor.getInt(cursor.getColumnIndex("AppVersion"));
        }
        cursor.close();
        db.close();

        return appversion;
    }
    public String Select_DashBoardMessage(){
        String dashboard="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from MST_AppVersion",null);
        if(cursor.getCount()>0){
            cursor.moveToFirst();
            // An empty table gives "", while a NULL message becomes the text "null" through the
            // string concatenation.
            dashboard = ""+cursor.getString(cursor.getColumnIndex("DashBoardMessage"));
        }
        cursor.close();
        db.close();

        return dashboard;
    }
    public void update_DashBoardMessage(String dashBoardMessage){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("DashBoardMessage",dashBoardMessage);
        db.update("MST_AppVersion",contentValues,"AppVersionID=1",null);

        db.close();
    }


    /**
     * The empty body replaces DBHelper's onUpgrade, so the onCreate call made there does not
     * happen for this class.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}

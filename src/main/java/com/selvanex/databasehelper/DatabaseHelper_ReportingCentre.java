/*
 * Reads reporting-centre rows from the MST_ReportingCentre table of the database opened through
 * DBHelper and turns each into a GetterSetter_ReportingCentre. select_ReportingCentre returns
 * every centre, while select_ReportingCentreByCollegeTypeID keeps only one college type and also
 * reads CollegeID; both sort by centre name. Each call replaces arrayReporting with a new list,
 * opens and closes the database itself, and returns an empty list when no row matches.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_ReportingCentre;

import java.util.ArrayList;

//Reporting centre lookups

public class DatabaseHelper_ReportingCentre extends DBHelper {

    /**
     * Holds the list built by the latest call; a second call replaces it rather than adding to it.
     */
    ArrayList<GetterSetter_ReportingCentre> arrayReporting;

    public DatabaseHelper_ReportingCentre(Context context) {
        super(context);
    }

    //REPORTING CENTRE GETTING ALL
    public ArrayList<GetterSetter_ReportingCentre> select_ReportingCentre() {

        arrayReporting = new ArrayList<GetterSetter_ReportingCentre>();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("select ReportingCentreName" +
                ",Address,Phone,Fax," +
                "Website from MST_ReportingCentre" +
                " order by ReportingCentreName", null);

        if (cursor.moveToFirst()) {
            do {
                GetterSetter_ReportingCentre getterRpc = new GetterSetter_ReportingCentre();

                // Prefixing with an empty string turns an SQL NULL, which getString returns as
                // null, into the text null, so no setter receives a null reference.
                getterRpc.setReportingCentreName("" + (cursor.getString(cursor.getColumnIndex("ReportingCentreName"))));
                getterRpc.setReportingCenterAddress("" + (cursor.getString(cursor.getColumnIndex("Address"))));
                getterRpc.setReportingPhone("" + (cursor.getString(cursor.getColumnIndex("Phone"))));
                getterRpc.setReportingWebsite("" + (cursor.getString(cursor.getColumnIndex("Website"))));
                getterRpc.setReportingFax("" + (cursor.getString(cursor.getColumnIndex("Fax"))));

                arrayReporting.add(getterRpc);

            } while (cursor.moveToNext());
        }

        cursor.close();
        // The database is closed after the cursor, once every row has been copied into the list.
        sqLiteDatabase.close();

        return arrayReporting;
    }

    //REPORTING CENTRES FOR ONE COLLEGE TYPE
    public ArrayList<GetterSetter_ReportingCentre> select_ReportingCentreByCollegeTypeID(int Id) {

        arrayReporting = new ArrayList<GetterSetter_ReportingCentre>();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        // Id is an int, so only a number can be concatenated into the WHERE clause; for Id 2 it
        // reads CollegeTypeID=2.
        Cursor cursor = sqLiteDatabase.rawQuery("select ReportingCentreName,Address," +
                        "Phone,Fax,Website,CollegeID" +
                        " from MST_ReportingCentre WHERE CollegeTypeID=" + Id +
                        " order by ReportingCentreName"
                , null);

        if (cursor.moveToFirst()) {
            do {
                GetterSetter_ReportingCentre getterRpc = new GetterSetter_ReportingCentre();

                getterRpc.setReportingCentreName("" + (cursor.getString(cursor.getColumnIndex("ReportingCentreName"))));
                getterRpc.setReportingCenterAddress("" + (cursor.getString(cursor.getColumnIndex("Address"))));
                getterRpc.setReportingPhone("" + (cursor.getString(cursor.getColumnIndex("Phone"))));
                getterRpc.setReportingWebsite("" + (cursor.getString(cursor.getColumnIndex("Website"))));
                getterRpc.setReportingFax("" + (cursor.getString(cursor.getColumnIndex("Fax"))));
                // Only this query selects CollegeID, so only lists from this method carry it.
                getterRpc.setReportingCentreCollegeID("" + (cursor.getString(cursor.getColumnIndex("CollegeID"))));

                arrayReporting.add(getterRpc);

            } while (cursor.moveToNext());
        }

        cursor.close();
        sqLiteDatabase.close();

        return arrayReporting;
    }

}

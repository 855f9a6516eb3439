/*
 * Looks up one college by ID and turns its row into a GetterSetter_College for display. The query
 * joins INS_College with MST_CollegeType and LOC_State through WHERE conditions, so a college
 * whose type or state row is missing yields no row. Each text field is prefixed with an empty
 * string, so a NULL becomes the text null. The field is then checked against null and a minimum
 * length, and replaced with '-' or a space when it fails.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvanex.gettersetter.GetterSetter_College;

public class DatabaseHelperCollegeDetail extends DBHelper {

    /**
     * Each call fills a new instance. When no row matches, it is returned without any setter being
     * called.
     */
    GetterSetter_College college_detail = new GetterSetter_College();

    public DatabaseHelperCollegeDetail(Context context) {
        super(context);

    }


    public GetterSetter_College select_College_detail(int collegeid,int togglevalue) {

        college_detail = new GetterSetter_College();
        SQLiteDatabase db = this.getReadableDatabase();

        Log.d("" + collegeid, "a");





        String query = "select INS_College.CollegeID,INS_College.CollegeName,INS_College.CollegeShortName,INS_College.Address,INS_College.District," +
                "INS_College.Phone,INS_College.Mobile,INS_College.NIRF,INS_College.Website,INS_College.Email,INS_College.Fees," +
                "MST_CollegeType.CollegeTypeShortName,INS_College.CollegeAdmissionCode,LOC_State.StateName" +
                " from INS_College,MST_CollegeType,LOC_State" +
                " where INS_College.CollegeTypeID=MST_CollegeType.CollegeTypeID" +
                " and LOC_State.StateID=INS_College.StateID and INS_College.CollegeID=" + collegeid;

        Log.d("query", query);


        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {


            // Android's getColumnIndex drops everything up to the last dot of a name, so
            // INS_College.CollegeShortName finds the CollegeShortName column.
            college_detail.setCollegecommanname("" + c.getString(c.getColumnIndex("INS_College.CollegeShortName")));

            college_detail.setCollegename("" + c.getString(c.getColumnIndex("INS_College.CollegeName")));
            // The ID is read as text and parsed back to an int.
            college_detail.setCollegeid(Integer.parseInt(c.getString(c.getColumnIndex("INS_College.CollegeID"))));


            String address = "" + c.getString(c.getColumnIndex("INS_College.Address"));

            // Address needs more than two characters: 'AB' or a NULL (read as null) becomes '-',
            // while 'ABC' is kept.
            if (address.length() > 2 && !address.equalsIgnoreCase("null")) {
                college_detail.setAddress("" + address);
            } else {
                college_detail.setAddress("-");
            }


            String district = "" + c.getString(c.getColumnIndex("INS_College.District"));

            if (district.length() > 2 && !district.equalsIgnoreCase("null")) {
                college_detail.setDistrict("" + district);
            } else {
                college_detail.setDistrict(" ");
            }


            String phone = "" + c.getString(c.getColumnIndex("INS_College.Phone"));

            // Phone and mobile accept exactly two characters, unlike address and district, and
            // fall back to a single space.
            if (phone.length() >= 2 && !phone.equalsIgnoreCase("null")) {
                college_detail.setPhone(phone);
            } else {
                college_detail.setPhone(" ");
            }


            String mobile = "" + c.getString(c.getColumnIndex("INS_College.Mobile"));

            if (mobile.length() >= 2 && !mobile.equalsIgnoreCase("null")) {
                college_detail.setMobile(mobile);
            } else {
                college_detail.setMobile(" ");
            }


            String website = "" + c.getString(c.getColumnIndex("INS_College.Website"));

            if (website.length() > 2 && !website.equalsIgnoreCase("null")) {
                college_detail.setWebsite(website);
            } else {
                college_detail.setWebsite("-");
            }


            String email = "" + c.getString(c.getColumnIndex("INS_College.Email"));

            if (email.length() > 2 && !email.equalsIgnoreCase("null")) {
                college_detail.setEmail(email);
            } else {
                college_detail.setEmail("-");
            }





            String fees = "" + c.getString(c.getColumnIndex("INS_College.Fees"));
            // Fees are trimmed only after the length test, so three spaces pass the test and are
            // stored as an empty string.
            if (fees.length() > 2 && !fees.equalsIgnoreCase("null")) {
                college_detail.setTutionfeeperannum(fees.trim());
            } else {
                college_detail.setTutionfeeperannum(" ");
            }


            // College type and state name skip the null check, so a NULL value reaches the setter
            // as null.
            college_detail.setCollegetype(c.getString(c.getColumnIndex("MST_CollegeType.CollegeTypeShortName")));


            String admissionCode = "" + c.getString(c.getColumnIndex("INS_College.CollegeAdmissionCode"));



            // Only NULL maps to '-' here, and an empty admission code is stored as empty.
            if(admissionCode.equalsIgnoreCase("null")){
                admissionCode="-";
            }

            college_detail.setCollegeadmissioncode(admissionCode);


            String collagenirf = "" + c.getString(c.getColumnIndex("INS_College.NIRF"));

            // NIRF has no length limit: any non-empty value other than null, such as 7, is kept
            // after trimming.
            if ( !collagenirf.equalsIgnoreCase("null") && !collagenirf.equalsIgnoreCase("")) {
                college_detail.setNIRFRank(collagenirf.trim());
            } else {
                college_detail.setNIRFRank("-");
            }


            college_detail.setStatename(c.getString(c.getColumnIndex("LOC_State.StateName")));


        }


        c.close();
        db.close();


        return college_detail;

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

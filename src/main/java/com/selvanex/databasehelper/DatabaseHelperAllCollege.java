/*
 * Loads college rows from the local database for three cases: all colleges, the colleges of one
 * college type, or the colleges marked as home state. Each select joins every college to its
 * intake and branch rows and groups by college. This gives one row per college, with a BranchCSV
 * of its distinct branch admission codes, and leaves out colleges that have no intake rows. Each
 * row becomes a GetterSetter_College with the fee turned into a display string, and the list is
 * returned after the cursor and database are closed.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvanex.gettersetter.GetterSetter_College;

import java.util.ArrayList;

public class DatabaseHelperAllCollege extends DBHelper {
    /**
     * Every select fills a new list here, so a later select on the same instance leaves the rows
     * returned earlier as they were.
     */
    ArrayList<GetterSetter_College> arraycollege = new ArrayList<>();

    public DatabaseHelperAllCollege(Context context) {
        super(context);
    }

    /**
     * Also joins MST_CollegeType, so rows are ordered first by the type's Sequence and then by
     * short name, ignoring case; a college whose type has no MST_CollegeType row is dropped.
     */
    public ArrayList<GetterSetter_College> select_Allcollege() {
        arraycollege = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select CollegeShortName,ic.COllegeID,ct.CollegeTypeID,CollegeAdmissionCode,CollegeName,CollegeUrlName," +
                "Address,CollegeNameCSAB,City,Fees,Hostel,group_concat(DISTINCT BranchAdmissionCode) as BranchCSV " +
                "from INS_College ic " +
                "inner join INS_Intake  it on ic.COllegeID=it.CollegeID " +
                "inner join INS_Branch ib on it.BranchID=ib.BranchID " +
                "inner join MST_CollegeType  ct on ic.CollegeTypeID=ct.CollegeTypeID " +
                "group by it.CollegeID " +
                "order by ct.Sequence,CollegeShortName COLLATE NOCASE",null);
        // moveToFirst is false when no college matches, and the fresh empty list is returned.
        if(cursor.moveToFirst()){
            do{
                GetterSetter_College gettercollege = new GetterSetter_College();
                gettercollege.setCollegecommanname(cursor.getString(cursor.getColumnIndex("CollegeShortName")));
                // IDs are read as text and parsed, so a NULL or non-numeric ID throws
                // NumberFormatException.
                gettercollege.setCollegeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CollegeID"))));
                gettercollege.setCollegetypeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CollegeTypeID"))));
                gettercollege.setCollegename(cursor.getString(cursor.getColumnIndex("CollegeName")));
                gettercollege.setCollegeadmissioncode(cursor.getString(cursor.getColumnIndex("CollegeAdmissionCode")));
                gettercollege.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
                // Concatenating with "" turns a NULL column into the text "null"; fields set
                // without it, such as the name and the city, stay null.
                gettercollege.setCollegeurlname(""+cursor.getString(cursor.getColumnIndex("CollegeUrlName")));
                gettercollege.setCollegenamecsab(""+cursor.getString(cursor.getColumnIndex("CollegeNameCSAB")));
                gettercollege.setCity(cursor.getString(cursor.getColumnIndex("City")));

                // Fees become "₹ <fees> /- Year" only when the text is longer than two characters
                // and is not "null". For example, 85000 gives "₹ 85000 /- Year", while NULL, an
                // empty value or a value like "0" leaves a single space.
                String fees = ""+cursor.getString(cursor.getColumnIndex("Fees"));
                if(fees.length()>2 && !fees.equalsIgnoreCase("null")){
                    fees="₹ "+fees+" /- Year";
                    gettercollege.setTutionfeeperannum(fees);
                }else {
                    gettercollege.setTutionfeeperannum(" ");
                }
                gettercollege.setHostel(""+cursor.getString(cursor.getColumnIndex("Hostel")));
                // group_concat joins the distinct codes with a comma and no space, for example
                // "CSE,ECE", in an order SQLite does not fix.
                gettercollege.setBranchCSV(""+cursor.getString(cursor.getColumnIndex("BranchCSV")));
                arraycollege.add(gettercollege);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arraycollege;
    }

    /**
     * Filters on CollegeTypeID and sorts by short name only; with no join to MST_CollegeType, a
     * college whose type has no row there still appears.
     */
    public ArrayList<GetterSetter_College> select_AllcollegeByCollegeType(int collegeTypeID) {
        arraycollege = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select CollegeShortName,ic.COllegeID,CollegeTypeID,CollegeAdmissionCode,CollegeName,CollegeUrlName," +
                "Address,CollegeNameCSAB,City,Fees,Hostel,group_concat(DISTINCT BranchAdmissionCode) as BranchCSV " +
                "from INS_College ic " +
                "inner join INS_Intake  it on ic.COllegeID=it.CollegeID " +
                "inner join INS_Branch ib on it.BranchID=ib.BranchID " +
                "Where CollegeTypeID="+collegeTypeID+" " +
                "group by it.CollegeID " +
                "order by CollegeShortName COLLATE NOCASE",null);

        if(cursor.moveToFirst()){
            do{
                GetterSetter_College gettercollege = new GetterSetter_College();
                gettercollege.setCollegecommanname(cursor.getString(cursor.getColumnIndex("CollegeShortName")));
                gettercollege.setCollegeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CollegeID"))));
                gettercollege.setCollegetypeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CollegeTypeID"))));
                gettercollege.setCollegename(cursor.getString(cursor.getColumnIndex("CollegeName")));
                gettercollege.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
                gettercollege.setCollegeurlname(""+cursor.getString(cursor.getColumnIndex("CollegeUrlName")));
                gettercollege.setCollegeadmissioncode(cursor.getString(cursor.getColumnIndex("CollegeAdmissionCode")));
                gettercollege.setCollegenamecsab(""+cursor.getString(cursor.getColumnIndex("CollegeNameCSAB")));
                gettercollege.setCity(cursor.getString(cursor.getColumnIndex("City")));
                String fees = ""+cursor.getString(cursor.getColumnIndex("Fees"));
                if(fees.length()>2 && !fees.equalsIgnoreCase("null")){
                    fees="₹ "+fees+" /- Year";
                    gettercollege.setTutionfeeperannum(fees);
                }else {
                    gettercollege.setTutionfeeperannum(" ");
                }
                gettercollege.setHostel(""+cursor.getString(cursor.getColumnIndex("Hostel")));
                gettercollege.setBranchCSV(""+cursor.getString(cursor.getColumnIndex("BranchCSV")));
                arraycollege.add(gettercollege);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arraycollege;
    }

    /**
     * Same columns and fee handling as select_AllcollegeByCollegeType, filtered to colleges whose
     * IsHomeState is 1.
     */
    public ArrayList<GetterSetter_College> select_AllHomeStateCollege() {
        arraycollege = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select CollegeShortName,ic.COllegeID,CollegeTypeID,CollegeAdmissionCode,CollegeName,CollegeUrlName," +
                "Address,CollegeNameCSAB,City,Fees,Hostel,group_concat(DISTINCT BranchAdmissionCode) as BranchCSV " +
                "from INS_College ic " +
                "inner join INS_Intake  it on ic.COllegeID=it.CollegeID " +
                "inner join INS_Branch ib on it.BranchID=ib.BranchID " +
                "Where IsHomeState="+1+" " +
                "group by it.CollegeID " +
                "order by CollegeShortName COLLATE NOCASE",null);

        if(cursor.moveToFirst()){
            do{
                GetterSetter_College gettercollege = new GetterSetter_College();
                gettercollege.setCollegecommanname(cursor.getString(cursor.getColumnIndex("CollegeShortName")));
                gettercollege.setCollegeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CollegeID"))));
                gettercollege.setCollegetypeid(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CollegeTypeID"))));
                gettercollege.setCollegename(cursor.getString(cursor.getColumnIndex("CollegeName")));
                gettercollege.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
                gettercollege.setCollegeurlname(""+cursor.getString(cursor.getColumnIndex("CollegeUrlName")));
                gettercollege.setCollegeadmissioncode(cursor.getString(cursor.getColumnIndex("CollegeAdmissionCode")));
                gettercollege.setCollegenamecsab(""+cursor.getString(cursor.getColumnIndex("CollegeNameCSAB")));
                gettercollege.setCity(cursor.getString(cursor.getColumnIndex("City")));

                String fees = ""+cursor.getString(cursor.getColumnIndex("Fees"));
                if(fees.length()>2 && !fees.equalsIgnoreCase("null")){
                    fees="₹ "+fees+" /- Year";
                    gettercollege.setTutionfeeperannum(fees);
                }else {
                    gettercollege.setTutionfeeperannum(" ");
                }
                gettercollege.setHostel(""+cursor.getString(cursor.getColumnIndex("Hostel")));
                gettercollege.setBranchCSV(""+cursor.getString(cursor.getColumnIndex("BranchCSV")));
                arraycollege.add(gettercollege);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arraycollege;
    }

    /**
     * The empty body replaces DBHelper's onUpgrade, so its onCreate call is not made for this
     * class.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}

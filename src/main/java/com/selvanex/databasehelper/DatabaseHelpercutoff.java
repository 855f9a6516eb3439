/*
 * Builds college-and-branch result lists for a merit rank from cutoff data, as cursors ready for a
 * list adapter. Both methods join INS_Cutoff with college, branch, reservation, system-branch and
 * course tables and keep rows whose closing rank is at or above the given merit number;
 * filter_college adds a text search on top of the same filters. Branch and course choices come
 * from the static lists in LastYearCutoff, where an empty list means no filter on that field. The
 * returned cursor is open and positioned on its first row.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvanex.AppController;
import com.selvanex.R;
import com.selvanex.design.cutoff.LastYearCutoff;
import com.selvanex.gettersetter.GetterSetter_CutOff;

import java.util.ArrayList;
import java.util.Arrays;

public class DatabaseHelpercutoff extends DBHelper {

	ArrayList<GetterSetter_CutOff> arraylist_cutoff = new ArrayList<GetterSetter_CutOff>();

	public DatabaseHelpercutoff(Context context) {
		super(context);
	}

	/**
	 * databasecolumnname names a flag column of MST_Course, and category, college_type and sorting
	 * are placed into the SQL text as given, so each must already be a valid SQL fragment; sorting
	 * is lowercased first.
	 */
	public Cursor select_CutOff(long merit_no, String category, String college_type, String sorting, int quota_type, int resarvation, String databasecolumnname) {
		sorting = sorting.toLowerCase();
		SQLiteDatabase db_obj = this.getReadableDatabase();

		// Selecting INS_Cutoff.CollegeID as _id gives the cursor the id column list adapters look
		// for; ClosingRank >= merit_no keeps a branch whose closing rank equals the merit number,
		// for example 1500 against 1500.
		String query="SELECT INS_Cutoff.CollegeID as _id,INS_College.CollegeID,INS_College.CollegeName,INS_Branch.BranchAdmissionCode || ' - ' || INS_Branch.BranchProperName as BranchDisplayString,INS_Cutoff.ClosingRank as ClosingRank,"
				+"INS_College.Address,MST_Reservation.ReservationID as ReservationID,INS_College.CollegeShortName from INS_Cutoff "
				+"INNER JOIN INS_College ON INS_Cutoff.CollegeID = INS_College.CollegeID INNER JOIN INS_Branch ON INS_Cutoff.BranchID = INS_Branch.BranchID"
				+ " INNER JOIN MST_Reservation ON INS_Cutoff.ReservationID = MST_Reservation.ReservationID "
				+"INNER JOIN MST_SystemBranch ON INS_Branch.SystemBranchID = MST_SystemBranch.SystemBranchID INNER JOIN MST_Course ON INS_Branch.CourseID = MST_Course.CourseID "
				+"WHERE MST_Course."+databasecolumnname+" = 1"
				+"	AND INS_Cutoff.ClosingRank >= "+merit_no+"	AND INS_Cutoff.ReservationTypeID = "+resarvation+" AND INS_Cutoff.ReservationID = "+category;

		String branch_value="";
		String course_value="";
		// Joins the chosen system-branch IDs with commas and no space: IDs 3, 7 and 12 give
		// 3,7,12, and an empty list leaves the string empty so the branch filter is skipped.
		if(LastYearCutoff.branch_value.size()>0)
		{
			for (int i=0; i<LastYearCutoff.branch_value.size();i++)
			{
				String str_branchid= String.valueOf(LastYearCutoff.branch_value.get(i).getSystemBranchID());
				if(i==LastYearCutoff.branch_value.size()-1)
				{
					branch_value=branch_value+str_branchid;
				} else
				{
					branch_value=branch_value+str_branchid+",";
				}
			}
		}
		// Course IDs are joined the same way for the IN list added further down.
		if(LastYearCutoff.course_value.size()>0)
		{
			for (int i=0; i<LastYearCutoff.course_value.size();i++)
			{
				String str_courseid= String.valueOf(LastYearCutoff.course_value.get(i).getCourseId());
				if(i==LastYearCutoff.course_value.size()-1)
				{
					course_value=course_value+str_courseid;
				} else
				{
					course_value=course_value+str_courseid+",";
				}
			}
		}
		// Quota type 1 matches QuotaID 1 exactly; any other value matches every QuotaID above 1.
		if (quota_type==1)
		{
			query=query+" AND INS_Cutoff.QuotaID="+quota_type;
		}
		else
		{
			query=query+" AND INS_Cutoff.QuotaID>1";
		}
		// All keeps every college type except the one whose ID is stored in the R.integer.iit
		// resource; any other value is taken as a CollegeTypeID to match.
		if(college_type.equalsIgnoreCase("All"))
		{
			int college_filtr=AppController.getInstance().getResources().getInteger(R.integer.iit);
			query=query+" and INS_College.CollegeTypeID!="+college_filtr;
		}
		else
		{
			query=query+" and INS_College.CollegeTypeID="+college_type;
		}
		if(branch_value.length()>0)
		{
			// Branches are chosen through their system branch, so every branch mapped to a chosen
			// system branch is kept.
			query = query+ " and INS_Branch.BranchID in (select INS_Branch.BranchID from INS_Branch where INS_Branch.SystemBranchID in ("+branch_value+"))";
		}
		if(course_value.length()>0)
		{
			query = query+ " AND INS_Branch.CourseID in ("+course_value+")";
		}

		query= query+" order by "+sorting;
		Log.d("querasay",""+query);

		Cursor curtemp = db_obj.rawQuery(query, null);
		// moveToFirst returns false on an empty result, and the cursor is still returned.
		// The database stays open while the cursor is in use; the caller closes this helper.
		if (curtemp != null) {
			curtemp.moveToFirst();
		}

		return curtemp;

	}


	/**
	 * Same filters and columns as select_CutOff, plus a search text; an empty filter gives the
	 * same query select_CutOff builds.
	 */
	public Cursor filter_college(long merit_no, String category, String college_type, String sorting,String filter,  int quota_type, int resarvation, String databasecolumnname) throws SQLException {
		sorting = sorting.toLowerCase();
		SQLiteDatabase db_obj = this.getReadableDatabase();

		String query="SELECT INS_Cutoff.CollegeID as _id,INS_College.CollegeID,INS_College.CollegeName,INS_Branch.BranchAdmissionCode || ' - ' || INS_Branch.BranchProperName as BranchDisplayString,INS_Cutoff.ClosingRank as ClosingRank,"
				+"INS_College.Address,MST_Reservation.ReservationID as ReservationID,INS_College.CollegeShortName from INS_Cutoff "
				+"INNER JOIN INS_College ON INS_Cutoff.CollegeID = INS_College.CollegeID INNER JOIN INS_Branch ON INS_Cutoff.BranchID = INS_Branch.BranchID"
				+ " INNER JOIN MST_Reservation ON INS_Cutoff.ReservationID = MST_Reservation.ReservationID "
				+"INNER JOIN MST_SystemBranch ON INS_Branch.SystemBranchID = MST_SystemBranch.SystemBranchID INNER JOIN MST_Course ON INS_Branch.CourseID = MST_Course.CourseID "
				+"WHERE MST_Course."+databasecolumnname+" = 1"
				+"	AND INS_Cutoff.ClosingRank >= "+merit_no+"	AND INS_Cutoff.ReservationTypeID = "+resarvation+" AND INS_Cutoff.ReservationID = "+category;

		String branch_value="";
		String course_value="";
		if(LastYearCutoff.branch_value.size()>0)
		{
			for (int i=0; i<LastYearCutoff.branch_value.size();i++)
			{
				String str_branchid= String.valueOf(LastYearCutoff.branch_value.get(i).getSystemBranchID());
				if(i==LastYearCutoff.branch_value.size()-1)
				{
					branch_value=branch_value+str_branchid;
				} else
				{
					branch_value=branch_value+str_branchid+",";
				}
			}
		}
		if(LastYearCutoff.course_value.size()>0)
		{
			for (int i=0; i<LastYearCutoff.course_value.size();i++)
			{
				String str_courseid= String.valueOf(LastYearCutoff.course_value.get(i).getCourseId());
				if(i==LastYearCutoff.course_value.size()-1)
				{
					course_value=course_value+str_courseid;
				} else
				{
					course_value=course_value+str_courseid+",";
				}
			}
		}
		if (quota_type==1)
		{
			query=query+" AND INS_Cutoff.QuotaID="+quota_type;
		}
		else
		{
			query=query+" AND INS_Cutoff.QuotaID>1";
		}
		if(college_type.equalsIgnoreCase("All"))
		{
			int college_filtr=AppController.getInstance().getResources().getInteger(R.integer.iit);
			query=query+" and INS_College.CollegeTypeID!="+college_filtr;
		}
		else
		{
			query=query+" and INS_College.CollegeTypeID="+college_type;
		}
		if(branch_value.length()>0)
		{
			query = query+ " and INS_Branch.BranchID in (select INS_Branch.BranchID from INS_Branch where INS_Branch.SystemBranchID in ("+branch_value+"))";
		}
		if(course_value.length()>0)
		{
			query = query+ " AND INS_Branch.CourseID in ("+course_value+")";
		}

		// Stays null when there is no search text, since the query then has no placeholders to
		// bind.
		String[] filter_args = null;
		if (filter.length()>0)
		{
			// the search text is bound as a parameter, once per LIKE below
			query=query+" and (INS_College.CollegeNameCSAB like ? or INS_College.CollegeUrlName like ? or INS_College.CollegeName like ? or " +
					"INS_College.CollegeShortName like ? or INS_Branch.BranchAdmissionCode like ? or INS_Branch.BranchName like ? or " +
					"INS_College.City like ? or INS_College.StateID in(select StateID from LOC_State where StateName like ?) or INS_College.Address like ? " +
					"or INS_College.District like ? or INS_College.Address like ?) ";
			// One argument for each of the 11 placeholders, all wrapping the text in percent
			// signs: a search for ahm becomes %ahm% and matches it anywhere in those columns.
			filter_args = new String[11];
			Arrays.fill(filter_args, "%"+filter+"%");
		}
		query= query+" order by "+sorting;
		Log.d("SearchingQuery",""+query);

		Cursor curtemp = db_obj.rawQuery(query, filter_args);
		if (curtemp != null) {
			curtemp.moveToFirst();
		}

		return curtemp;

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}

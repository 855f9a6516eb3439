/*
 * Gathers app-wide values: database settings, app name, contact and share text, tab labels, string
 * keys, numeric type codes and an emoji-blocking input filter. Most fields are static but not
 * final, so any class can reassign them and every reader sees the change.
 */
package com.selvanex.util;

import android.text.InputFilter;
import android.text.Spanned;

public class Constant {
	public static final String DATABASE_NAME = "selvanex_9.db";
	public static final int DATABASE_VERSION = 1;
	public static final int App_VERSION = 1;
	public static String AppName = "SELVANEX-2019";

	// Contact details
	public static final String ASWDCEmailAddress = "support@appteam.example";
	public static final String AdminMobileNo = "+91-0000000000";
	
	public static String ShareMessage = "Download App for IITs, NITs, IIITs and GFTIs Admission-SelvaNex 2021 form\nPlay Store: http://links.example/android\nApp Store: http://links.example/ios\n";
	
	// Rejects input containing emoji (surrogate characters).
	public static InputFilter EMOJI_FILTER = new InputFilter() {
		// Android passes the characters about to be inserted as source from start to end, and a
		// returned value replaces them.
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
				int dstart, int dend) {

			int type;
			for (int i = start; i < end; i++) {
				type = Character.getType(source.charAt(i));
				if (type == Character.SURROGATE) {
					// One surrogate anywhere rejects the whole insertion, so pasting "ab" followed
					// by an emoji inserts nothing.
					return "";
				}
			}

			// null tells Android to keep the source text unchanged.
			return null;
		}
	};
	
	// Menu Details
	public static String TAB_DETAILS = "Details";
	public static String TAB_CUTOFF = "Cutoff";
	public static String TAB_INTAKE = "Intake";
	public static String TAB_ALL = "ALL";
	public static String TAB_IIT = "IIT";
	public static String TAB_NIT = "NIT";
	public static String TAB_IIIT = "IIIT";
	public static String TAB_CFI = "GFTI";
	
	// Global Constant
	public static String CollegeID = "CollegeID";
	public static String QuotaType = "QuotaType";	
	public static String CollegeList = "CollegeList";
	
	/**
	 * NIT and QuotaHS share the value 1, so college codes and quota codes must not be compared
	 * with each other.
	 */
	public static int IIT = 5;
	public static int NIT = 1;
	public static int IIIT = 2;
	public static int CFI = 3;
	
	public static int QuotaHS = 1;
	public static int QuotaOS = 2;
	public static int QuotaAI = 3;
}

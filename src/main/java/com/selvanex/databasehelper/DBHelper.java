package com.selvanex.databasehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DBHelper extends SQLiteAssetHelper {

    public DBHelper(Context context) {
        // Installed databases at version 1 or lower are recopied from the asset instead of being
        // upgraded.
        super(context, "selvanex_9.db", null, 1);
        setForcedUpgradeVersion(1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}

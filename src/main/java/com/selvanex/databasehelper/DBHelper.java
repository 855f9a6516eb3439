/*
 * Base helper for the asset-packaged SQLite database, whose name and version come from Constant;
 * the forced upgrade version lets the asset library replace an older copy with the bundled one.
 */
package com.selvanex.databasehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.selvanex.util.Constant;

public class DBHelper extends SQLiteAssetHelper {

    public DBHelper(Context context) {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
        setForcedUpgradeVersion(Constant.DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}

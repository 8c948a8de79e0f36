/*
 * Opens a database through SQLiteAssetHelper, which copies it from the app's assets when needed.
 * onUpgrade changes nothing in the database. It only records that an upgrade was requested and the
 * two versions, so that a caller can check isNeedToUpgrade, getOldVersion and getNewVersion after
 * opening.
 */
package com.veldetix.equreka.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Class untuk melakukan copy database dari asset
 */
public class DatabaseCopier extends SQLiteAssetHelper {

    private boolean needToUpgrade = false;
    private int oldVersion;
    private int newVersion;
    private Context context;


    public DatabaseCopier(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is not passed on; with null, SQLite uses its default cursors.
        super(context, databaseName, null, version);
        setContext(context);
    }

    @Override
    public void onUpgrade(SQLiteDatabase oldDatabase, int oldVersion, int newVersion) {
        // These stay false and 0 until opening finds a stored version older than the version given
        // to the constructor.
        needToUpgrade = true;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public boolean isNeedToUpgrade() {
        return needToUpgrade;
    }

    public int getOldVersion() {
        return oldVersion;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

}

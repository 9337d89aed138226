/*
 * Defines the five-table SQLite schema of the local database and lets Android create or rebuild
 * it. Each Table* class builds its own DatabaseHelper and opens the database through it, so all of
 * them share the one database named by DATABASE_NAME. Table and column names come from DbString,
 * which keeps these CREATE strings and the queries in the Table* classes in step.
 */
package com.melmeto.songbadpotro.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an older database is
     * opened, and onUpgrade here wipes every table.
     */
    static final int DATABASE_VERSION = 7;
    static final String DATABASE_NAME = "songbadpotro";

    static final String CREATE_TABLE_VISIT =
        "create table " + DbString.TABLE_VISIT + " ( " +
                DbString.COL_ID + " integer primary key, " +
                DbString.COL_NAME + " text, " +
                DbString.COL_LOGO + " text, " +
                DbString.COL_URL + " text, " +
                DbString.COL_VISIT + " integer)";

    static final String CREATE_TABLE_OFFLINE =
        "create table " + DbString.TABLE_OFFLINE + " ( " +
                DbString.COL_ID + " integer primary key, " +
                DbString.COL_NAME + " text, " +
                DbString.COL_LOGO + " text, " +
                DbString.COL_FILE_NAME + " text, " +
                DbString.COL_DATE_TIME + " text)";

    static final String CREATE_TABLE_BOOKMARKS =
        "create table " + DbString.TABLE_BOOKMARKS + " ( " +
                DbString.COL_ID + " integer primary key, " +
                DbString.COL_NAME + " text, " +
                DbString.COL_LOGO + " text, " +
                DbString.COL_URL + " text)";

    static final String CREATE_TABLE_NEWSPAPER =
        "create table " + DbString.TABLE_NEWSPAPER + " ( " +
                DbString.COL_ID + " integer primary key, " +
                DbString.COL_NAME + " text, " +
                DbString.COL_LOGO + " text, " +
                DbString.COL_URL + " text)";

    /**
     * Unlike the other tables, my_newspaper keeps a second id, online_id, beside the local primary
     * key that SQLite assigns on insert; TableMyNewspaper checks for existing rows by this second
     * id.
     */
    static final String CREATE_TABLE_MY_NEWSPAPER =
        "create table " + DbString.TABLE_MY_NEWSPAPER + " ( " +
                DbString.COL_ID + " integer primary key, " +
                DbString.COL_ONLINE_ID + " int, " +
                DbString.COL_NAME + " text, " +
                DbString.COL_LOGO + " text, " +
                DbString.COL_URL + " text)";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_VISIT);
        sqLiteDatabase.execSQL(CREATE_TABLE_OFFLINE);
        sqLiteDatabase.execSQL(CREATE_TABLE_BOOKMARKS);
        sqLiteDatabase.execSQL(CREATE_TABLE_NEWSPAPER);
        sqLiteDatabase.execSQL(CREATE_TABLE_MY_NEWSPAPER);
    }

    /**
     * Upgrading keeps no data: every table is dropped whatever oldVersion was, and onCreate then
     * rebuilds the empty schema. Bookmarks, visit counts, offline entries and saved newspapers are
     * all lost when DATABASE_VERSION rises.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DbString.TABLE_VISIT);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DbString.TABLE_OFFLINE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DbString.TABLE_BOOKMARKS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DbString.TABLE_NEWSPAPER);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DbString.TABLE_MY_NEWSPAPER);
        onCreate(sqLiteDatabase);
    }
}

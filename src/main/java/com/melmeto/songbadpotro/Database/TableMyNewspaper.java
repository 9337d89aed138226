/*
 * Keeps the user's own newspaper list in the my_newspaper table, pairing each local row with an
 * online_id besides name, logo and url. Each method opens the database and closes it before
 * returning. Rows are added and checked by online_id but deleted by the local id, so callers must
 * keep the two ids apart.
 */
package com.melmeto.songbadpotro.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melmeto.songbadpotro.Models.MyNewspaperModel;

import java.util.ArrayList;

public class TableMyNewspaper {
    private DatabaseHelper databaseHelper;
    private String [] allColumns = {DbString.COL_ID, DbString.COL_ONLINE_ID, DbString.COL_NAME, DbString.COL_LOGO, DbString.COL_URL};

    private SQLiteDatabase database;

    private MyNewspaperModel myNewspaperModel;
    public TableMyNewspaper (Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    public void open() {
        database = databaseHelper.getWritableDatabase();
    }

    public void close() {
        databaseHelper.close();
    }

    /**
     * Writes one row without checking for an existing online_id; calling exist(online_id) first
     * avoids a second row for the same newspaper.
     */
    public void addNewspaper(int online_id, String name, String logo, String url) {
        this.open();

        ContentValues values = new ContentValues();

        values.put(DbString.COL_ONLINE_ID, online_id);
        values.put(DbString.COL_NAME, name);
        values.put(DbString.COL_LOGO, logo);
        values.put(DbString.COL_URL, url);

        database.insert(DbString.TABLE_MY_NEWSPAPER, null, values);

        this.close();
    }

    public ArrayList<MyNewspaperModel> getAll() {
        ArrayList<MyNewspaperModel> list = new ArrayList<MyNewspaperModel>();
        this.open();

        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_MY_NEWSPAPER + " ORDER BY " + DbString.COL_ID + " ASC", null);
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The loop runs getCount times and moves the cursor once per pass, turning each row
            // into a MyNewspaperModel in ascending id order.
            for (int i = 0; i < cursor.getCount(); i++) {
                int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
                int online_id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ONLINE_ID));
                String name = cursor.getString(cursor.getColumnIndex(DbString.COL_NAME));
                String logo = cursor.getString(cursor.getColumnIndex(DbString.COL_LOGO));
                String url = cursor.getString(cursor.getColumnIndex(DbString.COL_URL));

                this.myNewspaperModel = new MyNewspaperModel(id, online_id, name, logo, url);

                list.add(this.myNewspaperModel);

                cursor.moveToNext();
            }
        }
        cursor.close();
        this.close();

        return list;
    }

    /**
     * online_id is an int and is concatenated straight into the SQL.
     */
    public boolean exist(int online_id) {
        // Returns true when any row carries this online_id, closing the cursor and the database on
        // either branch.
        this.open();

        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_MY_NEWSPAPER + " WHERE " + DbString.COL_ONLINE_ID + "=" + online_id, null);

        if(cursor.getCount() > 0){
            cursor.close();
            this.close();
            return true;
        }
        cursor.close();
        this.close();

        return false;
    }

    /**
     * Counts rows by fetching only the id column and reading the cursor's row count; an empty
     * table gives 0, and three saved newspapers give 3.
     */
    public int getTotal() {
        this.open();
        int total = 0;

        Cursor cursor = database.rawQuery("SELECT " + DbString.COL_ID + " FROM " + DbString.TABLE_MY_NEWSPAPER, null);
        if(cursor != null && cursor.getCount() > 0) {
            total = cursor.getCount();
        }
        cursor.close();
        this.close();

        return total;
    }

    /**
     * Takes the local id, not online_id; true when a row was removed.
     */
    public boolean delete(int id) {
        this.open();
        int result = database.delete(DbString.TABLE_MY_NEWSPAPER, DbString.COL_ID + "=" + id, null);
        this.close();

        return result > 0;
    }

    /**
     * Clears the whole list in one call.
     */
    public void deleteAll() {
        this.open();
        database.delete(DbString.TABLE_MY_NEWSPAPER, null, null);
        this.close();
    }
}

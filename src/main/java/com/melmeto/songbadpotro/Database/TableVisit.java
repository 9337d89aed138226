/*
 * Counts how often each page is opened, keeping a name, logo, url and visit number in each row of
 * the visit table. A count is read with getVisit and written back with updateVisit, which stores
 * the value passed plus one, so the read must come first. add creates the row that a page needs
 * before updateVisit can change it. Each method opens the database and closes it before returning.
 */
package com.melmeto.songbadpotro.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melmeto.songbadpotro.Models.VisitModel;

import java.util.ArrayList;

public class TableVisit {
    private DatabaseHelper databaseHelper;
    private String [] allColumns = {DbString.COL_ID, DbString.COL_NAME, DbString.COL_LOGO, DbString.COL_URL, DbString.COL_VISIT};

    private SQLiteDatabase database;

    private VisitModel visitModel;
    public TableVisit (Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    public void open() {
        database = databaseHelper.getWritableDatabase();
    }

    public void close() {
        databaseHelper.close();
    }

    /**
     * Writes the model's visit value as given, without adding to it; true when insert returns a
     * positive row id.
     */
    public boolean add(VisitModel visitModel) {
        this.open();

        ContentValues values = new ContentValues();

        values.put(DbString.COL_NAME, visitModel.getName());
        values.put(DbString.COL_LOGO, visitModel.getLogo());
        values.put(DbString.COL_URL, visitModel.getUrl());
        values.put(DbString.COL_VISIT, visitModel.getVisit());

        long result = database.insert(DbString.TABLE_VISIT, null, values);

        this.close();

        return result > 0;
    }

    public ArrayList<VisitModel> getAll() {
        ArrayList<VisitModel> list = new ArrayList<VisitModel>();
        this.open();

        // Returns at most 30 rows, most visited first; LIMIT 0,30 skips none and takes 30.
        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_VISIT + " ORDER BY " + DbString.COL_VISIT + " DESC LIMIT 0,30", null);
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
                String name = cursor.getString(cursor.getColumnIndex(DbString.COL_NAME));
                String logo = cursor.getString(cursor.getColumnIndex(DbString.COL_LOGO));
                String url = cursor.getString(cursor.getColumnIndex(DbString.COL_URL));
                int visit = cursor.getInt(cursor.getColumnIndex(DbString.COL_VISIT));

                this.visitModel = new VisitModel(id, name, logo, url, visit);

                list.add(this.visitModel);

                cursor.moveToNext();
            }
        }
        cursor.close();
        this.close();

        return list;
    }

    public boolean updateVisit(String url, int visit) {
        this.open();

        ContentValues values = new ContentValues();
        // The new count is computed in Java, not in SQL: if getVisit(url) returned 4 and that
        // value is passed in, 5 is written.
        values.put(DbString.COL_VISIT, visit + 1);

        // Every row with this url gets the same value; true when at least one row matched.
        int result = database.update(DbString.TABLE_VISIT, values, DbString.COL_URL + "=?", new String[]{String.valueOf(url)});
        this.close();

        return result > 0;
    }

    /**
     * Returns the first matching row's count, or 0 when the url has no row, so an unknown page and
     * a page with a zero count give the same result.
     */
    public int getVisit(String url) {
        int visit = 0;

        this.open();
        Cursor cursor = database.rawQuery("SELECT " + DbString.COL_VISIT + " FROM " + DbString.TABLE_VISIT + " WHERE (" + DbString.COL_URL + " = ?)", new String[]{String.valueOf(url)});

        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            visit = cursor.getInt(cursor.getColumnIndex(DbString.COL_VISIT));

            cursor.close();

            this.close();

            return visit;
        }

        cursor.close();
        this.close();

        return visit;
    }

    /**
     * Deletes by id rather than by url; true when a row was removed.
     */
    public boolean delete(int id) {
        this.open();

        int result = database.delete(DbString.TABLE_VISIT, DbString.COL_ID + "=" + id, null);
        this.close();

        return result > 0;
    }

    /**
     * Clears every visit count at once.
     */
    public void deleteAll() {
        this.open();
        database.delete(DbString.TABLE_VISIT, null, null);
        this.close();
    }
}

/*
 * Holds the newspaper catalogue as name, logo and url rows and reads it back as NewspaperModel
 * objects, either the whole list in id order or filtered by a search on the name. Each method
 * opens the database through its own DatabaseHelper before working on it. Rows are looked up and
 * tested by url but deleted by their SQLite id.
 */
package com.melmeto.songbadpotro.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melmeto.songbadpotro.Models.NewspaperModel;

import java.util.ArrayList;

public class TableNewspaper {
    private DatabaseHelper databaseHelper;
    private String [] allColumns = {DbString.COL_ID, DbString.COL_NAME, DbString.COL_LOGO, DbString.COL_URL};

    private SQLiteDatabase database;

    private NewspaperModel newspaperModel;
    public TableNewspaper (Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    public void open() {
        database = databaseHelper.getWritableDatabase();
    }

    public void close() {
        databaseHelper.close();
    }

    /**
     * Inserts the model's name, logo and url but not its id, so SQLite assigns one; returns true
     * when the new row id is positive, as insert gives -1 on failure.
     */
    public boolean add(NewspaperModel newspaperModel) {
        this.open();

        ContentValues values = new ContentValues();

        values.put(DbString.COL_NAME, newspaperModel.getName());
        values.put(DbString.COL_LOGO, newspaperModel.getLogo());
        values.put(DbString.COL_URL, newspaperModel.getUrl());

        long result = database.insert(DbString.TABLE_NEWSPAPER, null, values);

        this.close();

        return result > 0;
    }

    /**
     * Performs the same insert as add, but from separate values and without returning anything
     * about the outcome.
     */
    public void addNewspaper(String name, String logo, String url) {
        this.open();

        ContentValues values = new ContentValues();

        values.put(DbString.COL_NAME, name);
        values.put(DbString.COL_LOGO, logo);
        values.put(DbString.COL_URL, url);

        database.insert(DbString.TABLE_NEWSPAPER, null, values);

        this.close();
    }

    /**
     * Builds a model from the first row whose url matches; the cursor is read with no check of its
     * count, so only a url that is stored may be passed, and exist(url) tells whether it is.
     */
    public NewspaperModel getInfo(String url) {
        this.open();
        Cursor cursor = database.query(DbString.TABLE_NEWSPAPER, allColumns, DbString.COL_URL + " = ?", new String[]{String.valueOf(url)}, null, null, null);
        cursor.moveToFirst();

        int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
        String name = cursor.getString(cursor.getColumnIndex(DbString.COL_NAME));
        String logo = cursor.getString(cursor.getColumnIndex(DbString.COL_LOGO));
        String u = cursor.getString(cursor.getColumnIndex(DbString.COL_URL));

        cursor.close();

        this.newspaperModel = new NewspaperModel(id, name, logo, u);

        this.close();

        return this.newspaperModel;
    }

    public ArrayList<NewspaperModel> getAll() {
        ArrayList<NewspaperModel> list = new ArrayList<NewspaperModel>();
        this.open();

        // The full catalogue, lowest id first.
        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_NEWSPAPER + " ORDER BY " + DbString.COL_ID + " ASC", null);
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
                String name = cursor.getString(cursor.getColumnIndex(DbString.COL_NAME));
                String logo = cursor.getString(cursor.getColumnIndex(DbString.COL_LOGO));
                String url = cursor.getString(cursor.getColumnIndex(DbString.COL_URL));

                this.newspaperModel = new NewspaperModel(id, name, logo, url);

                list.add(this.newspaperModel);

                cursor.moveToNext();
            }
        }
        cursor.close();
        this.close();

        return list;
    }

    /**
     * Matches names that contain the keyword anywhere, and sorts the results by name rather than
     * by id.
     */
    public ArrayList<NewspaperModel> getAllByKeyword(String keyword) {
        ArrayList<NewspaperModel> list = new ArrayList<NewspaperModel>();
        this.open();

        // The keyword is wrapped in % wildcards and passed as a bound argument, not spliced into
        // the SQL. For keyword "abc" the pattern is %abc%, so a name such as "xAbcx" matches,
        // because SQLite's LIKE ignores case for ASCII letters by default.
        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_NEWSPAPER + " WHERE " + DbString.COL_NAME + " LIKE ? ORDER BY " + DbString.COL_NAME + " ASC", new String[]{"%" + keyword + "%"});
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
                String name = cursor.getString(cursor.getColumnIndex(DbString.COL_NAME));
                String logo = cursor.getString(cursor.getColumnIndex(DbString.COL_LOGO));
                String url = cursor.getString(cursor.getColumnIndex(DbString.COL_URL));

                this.newspaperModel = new NewspaperModel(id, name, logo, url);

                list.add(this.newspaperModel);

                cursor.moveToNext();
            }
        }
        cursor.close();
        this.close();

        return list;
    }

    /**
     * True when at least one row has exactly this url.
     */
    public boolean exist(String url) {
        this.open();

        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_NEWSPAPER + " WHERE " + DbString.COL_URL + "=?", new String[]{String.valueOf(url)});

        if(cursor.getCount() > 0){
            cursor.close();
            return true;
        }
        cursor.close();

        return false;
    }

    /**
     * Reads only the id column and uses the cursor's row count as the total, so an empty table
     * gives 0.
     */
    public int getTotal() {
        this.open();
        int total = 0;

        Cursor cursor = database.rawQuery("SELECT " + DbString.COL_ID + " FROM " + DbString.TABLE_NEWSPAPER, null);
        if(cursor != null && cursor.getCount() > 0) {
            total = cursor.getCount();
        }
        cursor.close();
        this.close();

        return total;
    }

    /**
     * Deletes by SQLite id, not by url; true when a row with that id existed.
     */
    public boolean delete(int id) {
        this.open();
        int result = database.delete(DbString.TABLE_NEWSPAPER, DbString.COL_ID + "=" + id, null);
        this.close();

        return result > 0;
    }

    /**
     * Removes every catalogue row but keeps the table.
     */
    public void deleteAll() {
        this.open();
        database.delete(DbString.TABLE_NEWSPAPER, null, null);
        this.close();
    }
}

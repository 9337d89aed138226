/*
 * Stores bookmarked pages as name, logo and url rows in the bookmarks table and reads them back as
 * BookmarksModel objects. Every public method opens the database itself and closes it before
 * returning, so callers need not call open or close. Pages are matched by url for lookup,
 * existence checks and deletion, while ids are assigned by SQLite.
 */
package com.melmeto.songbadpotro.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melmeto.songbadpotro.Models.BookmarksModel;

import java.util.ArrayList;

public class TableBookmarks {
    private DatabaseHelper databaseHelper;
    private String [] allColumns = {DbString.COL_ID, DbString.COL_NAME, DbString.COL_LOGO, DbString.COL_URL};

    private SQLiteDatabase database;

    private BookmarksModel bookmarksModel;
    public TableBookmarks (Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    public void open() {
        database = databaseHelper.getWritableDatabase();
    }

    public void close() {
        databaseHelper.close();
    }

    /**
     * Returns true when insert gives a positive row id, since insert yields -1 on failure. The
     * model's id is not written, so SQLite assigns a new one, and the same url can be stored more
     * than once.
     */
    public boolean add(BookmarksModel bookmarksModel) {
        this.open();

        ContentValues values = new ContentValues();

        values.put(DbString.COL_NAME, bookmarksModel.getName());
        values.put(DbString.COL_LOGO, bookmarksModel.getLogo());
        values.put(DbString.COL_URL, bookmarksModel.getUrl());

        long result = database.insert(DbString.TABLE_BOOKMARKS, null, values);

        this.close();

        return result > 0;
    }

    /**
     * Reads the first row whose url matches, with no check of the cursor's count, so at least one
     * row must exist for this url; exist(url) tells whether one is there.
     */
    public BookmarksModel getInfo(String url) {
        this.open();
        Cursor cursor = database.query(DbString.TABLE_BOOKMARKS, allColumns, DbString.COL_URL + " = ?", new String[]{String.valueOf(url)}, null, null, null);
        cursor.moveToFirst();

        int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
        String name = cursor.getString(cursor.getColumnIndex(DbString.COL_NAME));
        String logo = cursor.getString(cursor.getColumnIndex(DbString.COL_LOGO));
        String u = cursor.getString(cursor.getColumnIndex(DbString.COL_URL));

        cursor.close();

        this.bookmarksModel = new BookmarksModel(id, name, logo, u);

        this.close();

        return this.bookmarksModel;
    }

    public ArrayList<BookmarksModel> getAll() {
        ArrayList<BookmarksModel> list = new ArrayList<BookmarksModel>();
        this.open();

        // Rows come back lowest id first.
        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_BOOKMARKS + " ORDER BY " + DbString.COL_ID + " ASC", null);
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
                String name = cursor.getString(cursor.getColumnIndex(DbString.COL_NAME));
                String logo = cursor.getString(cursor.getColumnIndex(DbString.COL_LOGO));
                String url = cursor.getString(cursor.getColumnIndex(DbString.COL_URL));

                this.bookmarksModel = new BookmarksModel(id, name, logo, url);

                list.add(this.bookmarksModel);

                cursor.moveToNext();
            }
        }
        cursor.close();
        this.close();

        return list;
    }

    /**
     * True when at least one row has exactly this url; the cursor and the database are closed on
     * both branches.
     */
    public boolean exist(String url) {
        this.open();

        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_BOOKMARKS + " WHERE " + DbString.COL_URL + "=?", new String[]{String.valueOf(url)});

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
     * Removes every row with this url, so repeated bookmarks of one page all go at once; true
     * means at least one row was removed.
     */
    public boolean delete(String url) {
        this.open();

        int result = database.delete(DbString.TABLE_BOOKMARKS, DbString.COL_URL + "=?", new String[]{String.valueOf(url)});
        this.close();

        return result > 0;
    }

    /**
     * Empties the table without dropping it.
     */
    public void deleteAll() {
        this.open();

        database.delete(DbString.TABLE_BOOKMARKS, null, null);
        this.close();
    }
}

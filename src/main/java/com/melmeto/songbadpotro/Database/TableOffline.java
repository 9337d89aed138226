/*
 * Tracks pages saved for offline reading: each offline row records a name, a logo, the file name
 * of the saved copy under Config.STORAGE_DIR, and a date_time text. Besides plain row operations,
 * deleteByDate and deleteByFileName also remove the saved files, which ties the table to that
 * storage directory. Each method opens the database and closes it before returning.
 */
package com.melmeto.songbadpotro.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melmeto.songbadpotro.Models.OfflineModel;
import com.melmeto.songbadpotro.common.Config;

import java.io.File;
import java.util.ArrayList;

public class TableOffline {
    private DatabaseHelper databaseHelper;
    private String [] allColumns = {DbString.COL_ID, DbString.COL_NAME, DbString.COL_LOGO, DbString.COL_FILE_NAME, DbString.COL_DATE_TIME};

    private SQLiteDatabase database;

    private OfflineModel offlineModel;
    public TableOffline (Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    public void open() {
        database = databaseHelper.getWritableDatabase();
    }

    public void close() {
        databaseHelper.close();
    }

    /**
     * Stores every field of the model except its id; true when insert returns a positive row id.
     */
    public boolean add(OfflineModel offlineModel) {
        this.open();

        ContentValues values = new ContentValues();

        values.put(DbString.COL_NAME, offlineModel.getName());
        values.put(DbString.COL_LOGO, offlineModel.getLogo());
        values.put(DbString.COL_FILE_NAME, offlineModel.getFileName());
        values.put(DbString.COL_DATE_TIME, offlineModel.getDateTime());

        long result = database.insert(DbString.TABLE_OFFLINE, null, values);

        this.close();

        return result > 0;
    }

    public ArrayList<OfflineModel> getAll() {
        ArrayList<OfflineModel> list = new ArrayList<OfflineModel>();
        this.open();

        // Newest entries first, in descending id order.
        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_OFFLINE + " ORDER BY " + DbString.COL_ID + " DESC", null);
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
                String name = cursor.getString(cursor.getColumnIndex(DbString.COL_NAME));
                String logo = cursor.getString(cursor.getColumnIndex(DbString.COL_LOGO));
                String file_name = cursor.getString(cursor.getColumnIndex(DbString.COL_FILE_NAME));
                String date_time = cursor.getString(cursor.getColumnIndex(DbString.COL_DATE_TIME));

                this.offlineModel = new OfflineModel(id, name, logo, file_name, date_time);

                list.add(this.offlineModel);

                cursor.moveToNext();
            }
        }
        cursor.close();
        this.close();

        return list;
    }

    /**
     * Removes each saved page whose date_time is at or before the given date, deleting the file
     * before the row, and returns how many rows it handled.
     */
    public int deleteByDate(String date) {
        this.open();
        int count = 0;

        // date_time is stored as text, so <= compares strings character by character. This matches
        // time order only when the stored values and the argument share one fixed-width layout
        // with the largest unit first.
        Cursor cursor = database.rawQuery("SELECT * FROM " + DbString.TABLE_OFFLINE + " WHERE " + DbString.COL_DATE_TIME + " <= ? ORDER BY " + DbString.COL_ID + " DESC", new String[]{String.valueOf(date)});
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                int id = cursor.getInt(cursor.getColumnIndex(DbString.COL_ID));
                String file_name = cursor.getString(cursor.getColumnIndex(DbString.COL_FILE_NAME));

                // The path joins STORAGE_DIR and file_name with no separator added in between. The
                // result of delete is not checked, so the row is removed even when the file is
                // already gone.
                File file = new File(Config.STORAGE_DIR + file_name);
                file.delete();

                // Deleted on the open database, since delete(id) would close it under the cursor.
                database.delete(DbString.TABLE_OFFLINE, DbString.COL_ID + "=?", new String[]{String.valueOf(id)});

                // count rises once for each row handled, whether or not its file existed.
                count++;

                cursor.moveToNext();
            }
        }
        cursor.close();
        this.close();

        return count;
    }

    /**
     * The row is deleted first, and the file is removed only when a row with that name was found;
     * a name that is not in the table leaves any file in place and returns false.
     */
    public boolean deleteByFileName(String file_name) {
        this.open();

        int result = database.delete(DbString.TABLE_OFFLINE, DbString.COL_FILE_NAME + "=?", new String[]{String.valueOf(file_name)});
        this.close();

        if(result > 0) {
            File file = new File(Config.STORAGE_DIR + file_name);
            file.delete();
            return true;
        }

        return false;
    }

    /**
     * Removes only the row with this id; its saved file, if any, stays on disk.
     */
    public boolean delete(int id) {
        this.open();

        int result = database.delete(DbString.TABLE_OFFLINE, DbString.COL_ID + "=" + id, null);
        this.close();

        return result > 0;
    }

    /**
     * Clears every row while leaving all saved files in place.
     */
    public void deleteAll() {
        this.open();
        database.delete(DbString.TABLE_OFFLINE, null, null);
        this.close();
    }
}

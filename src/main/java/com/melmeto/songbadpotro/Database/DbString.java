/*
 * Holds the table and column names shared by DatabaseHelper's CREATE statements and the Table*
 * classes' queries, so changing a name here changes both sides together.
 */
package com.melmeto.songbadpotro.Database;

public class DbString {
    public static final String TABLE_VISIT = "visit";
    public static final String TABLE_OFFLINE = "offline";
    public static final String TABLE_BOOKMARKS = "bookmarks";
    public static final String TABLE_NEWSPAPER = "newspaper";
    public static final String TABLE_MY_NEWSPAPER = "my_newspaper";

    public static final String COL_ID = "id";
    public static final String COL_NAME = "name";
    public static final String COL_LOGO = "logo";
    public static final String COL_URL = "url";
    /**
     * This column shares its name with the visit table; it holds the open count that TableVisit
     * reads and raises.
     */
    public static final String COL_VISIT = "visit";

    public static final String COL_FILE_NAME = "file_name";
    public static final String COL_DATE_TIME = "date_time";

    public static final String COL_ONLINE_ID = "online_id";
}

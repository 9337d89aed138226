package com.melmeto.songbadpotro.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Array joining and date text helpers. Dates are kept as yyyy-MM-dd HH:mm:ss text, the form
 * Newspaper.saveArchive stores, so that TableOffline can compare them as strings.
 */
public class Method {
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_TIME_SHOWN = "dd-MM-yyyy hh:mm a";

    /**
     * Returns a followed by b, e.g. {"x", "y", "z"} and {""} give {"x", "y", "z", ""}.
     */
    public String[] arrayMerge2(String[] a, String[] b) {
        return join(a, b);
    }

    /**
     * Joins the fourteen arrays in the order given, so the same argument order on name, logo and
     * url lists keeps index i on the same newspaper in all three results.
     */
    public String[] arrayMerge14(String[] a1, String[] a2, String[] a3, String[] a4, String[] a5,
                                 String[] a6, String[] a7, String[] a8, String[] a9, String[] a10,
                                 String[] a11, String[] a12, String[] a13, String[] a14) {
        return join(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14);
    }

    private static String[] join(String[]... arrays) {
        int length = 0;
        for (String[] array : arrays) {
            length += array.length;
        }
        String[] result = new String[length];
        int position = 0;
        for (String[] array : arrays) {
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }

    /**
     * The current date and time as yyyy-MM-dd HH:mm:ss.
     */
    public String now() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        return sdf.format(new Date());
    }

    /**
     * The date and time that many days before dateTime, both as yyyy-MM-dd HH:mm:ss; e.g.
     * "2021-05-03 14:30:05" and 2 give "2021-05-01 14:30:05".
     */
    public String dateTimeSubtract(String dateTime, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, -days);
        return sdf.format(calendar.getTime());
    }

    /**
     * A stored yyyy-MM-dd HH:mm:ss text shown day first, e.g. "2021-05-03 14:30:05" gives
     * "03-05-2021 02:30 PM"; text that is not such a date, like the filler entry's "", comes back
     * as it is.
     */
    public String dateTimeInverse(String dateTime) {
        try {
            Date date = new SimpleDateFormat(DATE_TIME_FORMAT).parse(dateTime);
            return new SimpleDateFormat(DATE_TIME_SHOWN).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }
}

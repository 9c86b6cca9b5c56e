package com.belrobex.olympia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Weekday names for the schedule and display forms of the server's "yyyy-MM-dd HH:mm:ss" dates.
 */
public class AppDateTime {

    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_FORMAT = "EEEE";

    public static String getCurrentDay() {
        return new SimpleDateFormat(DAY_FORMAT, Locale.ENGLISH).format(new Date());
    }

    public static String getDayFromDate(String date) {
        return convert(date, "M/d/yyyy", DAY_FORMAT);
    }

    /**
     * A server date as "MM/dd/yyyy hh:mm a".
     */
    public static String convertDate_MM_DD_YYYY_Time(String date) {
        return convert(date, SERVER_FORMAT, "MM/dd/yyyy hh:mm a");
    }

    /**
     * A server date as "yyyy-MM-dd".
     */
    public static String convertDate_YYYY_MM_DD(String date) {
        return convert(date, SERVER_FORMAT, "yyyy-MM-dd");
    }

    /**
     * Null stays null, and a date that does not parse is returned as it is.
     */
    private static String convert(String date, String from, String to) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}

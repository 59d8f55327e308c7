package com.pellarel.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    private static final String TAG = DateUtils.class.getSimpleName();

    /**
     * Returns the time portion of the given date.
     *
     * @param date to reduce to timeOnly.
     * @return Date with time only.
     */
    public static Date getTimePortion(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);
        // Fields below HOUR_OF_DAY, MINUTE and SECOND come from the deprecated Date constructor,
        // so only the clock fields are meant to be compared; milliseconds are dropped.
        return new Date(0, 0, 0, hour, min, sec);
    }

    public static Date nextDayAtHour(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        // Starts from tomorrow, so when today already matches the requested weekday the result is
        // a week ahead. A day outside Calendar.SUNDAY..SATURDAY never matches and loops forever.
        for (; calendar.get(Calendar.DAY_OF_WEEK) != day; calendar.add(Calendar.DAY_OF_YEAR, 1)) {
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }


    // current time rounded down to the quarter hour, plus one hour
    public static Date nextAtHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // A second Date is read here, so near a minute boundary the minute may differ from the
        // time set above. Example: 10:37 gives 37 - 37 % 15 = 30.
        int minute = (new Date()).getMinutes();
        minute = minute - (minute % 15);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: 10:37:42 rounds to 10:30:00 and returns 11:30:00.
        calendar.add(Calendar.HOUR, 1);
        return calendar.getTime();
    }


    // current time rounded down to the quarter hour
    public static Date currentEvenHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Example: 10:37:42 returns 10:30:00.
        int minute = (new Date()).getMinutes();
        minute = minute - (minute % 15);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    // returns the current time
    public static Date getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        return cal.getTime();
    }

    public static Date currentDate(Context context, Date date) {
        Calendar cal = Calendar.getInstance();
        DateFormat dateFormat = android.text.format.DateFormat
                .getDateFormat(context);
        try {
            // The round trip through the locale's date-only format drops the time of day. If
            // parsing fails, the calendar keeps the current instant.
            Date value = dateFormat.parse(dateFormat.format(date));
            cal.setTime(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // HOUR_OF_DAY is not reset, so it is zero only after a successful parse.
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    @Nullable
    public static Date getDateFromIso8601Timestamp(String timestamp) {

        // Six 'S' letters would read ".123456" as 123456 ms, so the digits past the third are
        // dropped first and the fraction is read as milliseconds. The literal 'Z' requires the
        // UTC suffix.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(timestamp.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));
        } catch (ParseException e) {
            Log.e(TAG, "failed to parse timestamp: " + timestamp, e);
        }
        // Returns null for any input this pattern cannot parse.
        return null;
    }

}

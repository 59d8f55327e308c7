/*
 * Static date helpers that round the clock to quarter hours, find an upcoming weekday, build week,
 * month and year labels, and convert between three string shapes: a compact input form, a
 * US-English display form, and a UTC server form with an offset. Each method builds its own
 * Calendar or SimpleDateFormat, so no formatter state is shared between calls. On a parse failure
 * the string methods log and fall back instead of throwing: to the current time, the input string,
 * null or false, depending on the method.
 */
package com.galrero.pellarel.views.common;

import android.content.Context;
import android.util.Pair;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DateUtils {

    /**
     * Log tag, used only by returnDateFromString.
     */
    private static final String TAG = DateUtils.class.getSimpleName();

    /**
     * Space-separated 24-hour input form, read only by dateFormatForPreSchedule.
     */
    private static final String currentDateFormatInput = "yyyy MM dd HH mm";
    /**
     * US-English display form with a 12-hour clock and AM/PM marker. dateFormatForPreSchedule and
     * setInRegularDateFormat write it, and the other string parsers read it, so all of them change
     * together.
     */
    private static final String currentDateFormatOutput = "MMMM dd, yyyy hh:mm a";
    /**
     * Server form with milliseconds and an ISO offset; with XXX a zero offset is written as Z
     * rather than +00:00.
     */
    private static final String serverDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    /**
     * Keeps hour, minute and second in the default zone and drops milliseconds. It places them on
     * a fixed day: the deprecated Date constructor counts the year from 1900, and month 0 with day
     * 0 rolls back leniently to the last day of December 1899. Two results therefore compare by
     * time of day only.
     */
    public static Date getTimePortion(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        return new Date(0, 0, 0, hours, minutes, seconds);
    }

    /**
     * day is a Calendar.DAY_OF_WEEK value, SUNDAY=1 to SATURDAY=7; any other value never matches
     * and the loop does not end. The search starts tomorrow, so asking for today's weekday gives a
     * date seven days ahead. For example, on a Tuesday with day=TUESDAY and hour=9 it returns next
     * Tuesday at 09:00:00.000.
     */
    public static Date nextDayAtHour(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        while (calendar.get(Calendar.DAY_OF_WEEK) != day) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Rounds the current minute down to a quarter hour, then adds one hour: 10:37 becomes 10:30,
     * then 11:30. The result falls on a quarter hour, not always on the hour.
     */
    public static Date nextAtHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int minutes = (new Date()).getMinutes();
        // minutes % 15 is the part past the last quarter, so 37 - 7 = 30.
        calendar.set(Calendar.MINUTE, (minutes - minutes % 15));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR, 1);
        return calendar.getTime();
    }


    /**
     * Same quarter-hour rounding as nextAtHour but without the added hour, so 10:37 gives
     * 10:30:00.000 today.
     */
    public static Date currentEvenHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int minutes = (new Date()).getMinutes();
        calendar.set(Calendar.MINUTE, (minutes - minutes % 15));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.getTime();
    }

    /**
     * Formatting with the device's date-only format and parsing back drops the time of day, giving
     * midnight of selectedDate's day in the default zone. If parsing fails, the calendar keeps the
     * current time, and only minutes, seconds and milliseconds are cleared, which leaves the
     * current hour.
     */
    public static Date currentDate(Context context, Date selectedDate) {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);

        try {
            calendar.setTime(dateFormat.parse(dateFormat.format(selectedDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Expects six fractional digits and a literal Z, parsed as UTC. Digits past the third are
     * dropped before parsing, so the fraction is read as milliseconds. Returns
     * null on failure.
     */
    public static Date getDateFromIso8601Timestamp(String timestamp) {
        // Six S letters still parse the three digits left after the trimming below. For example,
        // ".123456Z" is trimmed to ".123Z" and read as 123 ms.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // Z is matched as a literal, so the zone comes only from this setting.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // A null timestamp throws NullPointerException from replaceFirst, and that exception
            // is not caught here.
            return simpleDateFormat.parse(timestamp.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));
        } catch (ParseException e) {
            Timber.e(e, "failed to parse timestamp: " + timestamp);
        }
        return null;
    }

    /**
     * Returns the Monday and the Sunday of the week moveWeek weeks from the current one, as "dd
     * MMM yyyy" strings; negative values move back.
     */
    public static Pair<String, String> getWeekDates(int moveWeek) {
        // With Monday as the first day, setting DAY_OF_WEEK moves to the Monday of the week
        // holding today, so on a Sunday it goes back six days rather than forward one.
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        // Weeks are added after the Monday is fixed, so moveWeek=-1 gives last week's Monday, and
        // the +6 days below gives that week's Sunday.
        calendar.add(Calendar.WEEK_OF_YEAR, moveWeek);
        // "yyyy" is the calendar year of each date, also at the turn of the
        // year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        String startDate = sdf.format(calendar.getTime());
        calendar.add(Calendar.DATE, 6);
        String endDate = sdf.format(calendar.getTime());
        return new Pair<>(startDate, endDate);
    }


    /**
     * Moves from the first day of this month by monthToMove months.
     */
    public static String getMonth(int monthToMove) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // A move that crosses a year changes the year too, so -1 in January gives December of the
        // previous year.
        calendar.add(Calendar.MONTH, monthToMove);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM, yyyy", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Starts from the first day of this month too, so the base year is the current one.
     */
    public static CharSequence getYear(int yearToMove) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.YEAR, yearToMove);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }


    /**
     * Turns the compact input form into the display form with the month spelled out, so a string
     * ending "14 30" ends "02:30 PM". On any exception it returns the current time in the display
     * form instead.
     */
    public static String dateFormatForPreSchedule(String preScheduleString) {
        String dateStr = "";
        try {
            SimpleDateFormat currentSdf = new SimpleDateFormat(currentDateFormatInput, Locale.US);
            SimpleDateFormat toSdf = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
            Date date = currentSdf.parse(preScheduleString);
            dateStr = toSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();

            SimpleDateFormat toSdf = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
            dateStr = toSdf.format(new Date().getTime());
        }
        return dateStr;
    }

    /**
     * Parses the display form in the default zone. On failure it logs under TAG and returns the
     * current time, so a bad string looks the same to the caller as now.
     */
    public static Date returnDateFromString(String dateToParse) {
        try {
            SimpleDateFormat currentSdf = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
            return currentSdf.parse(dateToParse);
        } catch (Exception e) {
            Timber.tag(TAG).e("returnDateFromString: " + e.getMessage());
            return new Date();
        }
    }

    /**
     * Reads the display form in the default zone and writes the same instant in the server form in
     * UTC. For example, 03:45 PM at UTC+05:30 becomes 10:15:00.000Z.
     */
    public static String changeDateFormatAsPerServer(String preScheduleString) {
        String dateStr = "";
        try {
            SimpleDateFormat currentSdf = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
            SimpleDateFormat toSdf = new SimpleDateFormat(serverDateFormat, Locale.US);
            toSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = currentSdf.parse(preScheduleString);
            dateStr = toSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback formatter stays in the default zone, so its offset is the device's, not
            // Z.
            SimpleDateFormat toSdf = new SimpleDateFormat(serverDateFormat, Locale.US);
            dateStr = toSdf.format(new Date().getTime());
        }
        return dateStr;
    }

    /**
     * Same parse as returnDateFromString, but failures go to printStackTrace instead of the log.
     */
    public static Date dateFormatForPreScheduleReturnDate(String preScheduleString) {
        try {
            SimpleDateFormat currentSdf = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
            return currentSdf.parse(preScheduleString);
        } catch (Exception e) {
            e.printStackTrace();
            SimpleDateFormat toSdf = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
            return new Date();
        }

    }


    /**
     * True only when start is strictly before end; equal times, a later start or an unparsable
     * string give false.
     */
    public static boolean isValidDate(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
        try {
            if (format.parse(startTime).before(format.parse(endTime)))
                return true;
            else if (format.parse(startTime).equals(format.parse(endTime))) {
                return false;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Converts the server form to the display form in the device zone, and the offset inside the
     * string fixes the instant. For example, 10:15:00.000Z shown at UTC+05:30 becomes 03:45 PM.
     * Null gives an empty string, and an unparsable string is returned unchanged.
     */
    public static String setInRegularDateFormat(String postTime) {
        if (postTime != null) {

            SimpleDateFormat sdf = new SimpleDateFormat(serverDateFormat, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = sdf.parse(postTime);
                SimpleDateFormat toSdf = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
                toSdf.setTimeZone(TimeZone.getDefault());
                return toSdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return postTime;
            }
        }
        return "";
    }

}

/*
 * Static helpers that build, round, compare and reformat dates for scheduling, using the default
 * time zone unless UTC is set explicitly. Three patterns link them: a compact input form, a
 * display form with the full month name and a 12-hour clock, and a server ISO 8601 form with
 * milliseconds and an offset. dateFormatForPreSchedule turns input text into display text,
 * changeDateFormatAsPerServer turns display text into server text, and setInRegularDateFormat
 * turns server text back into display text. Parse failures are mostly caught, and the method
 * returns the current time, null, false or the unchanged input instead. The methods share no
 * mutable state.
 */
package com.galrero.pellarel.utils;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
  private static final String TAG = DateUtils.class.getSimpleName();
  private static final String currentDateFormatInput = "yyyy MM dd HH mm";
  private static final String currentDateFormatOutput = "MMMM dd, yyyy hh:mm a";
  private static final String serverDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

  /**
   * Keeps the hour, minute and second, and places them on a fixed base day built by the deprecated
   * Date constructor, so values from different days compare by time of day alone.
   */
  public static Date getTimePortion(Date date) {
    final Calendar c = Calendar.getInstance();
    c.setTime(date);
    int hours = c.get(Calendar.HOUR_OF_DAY);
    int minutes = c.get(Calendar.MINUTE);
    int seconds = c.get(Calendar.SECOND);
    return new Date(0, 0, 0, hours, minutes, seconds);
  }

  /**
   * Returns a Date object set to the input hour at the next occurrence of the input weekday,
   * which is always after the current date.
   *
   * @param weekDay an int corresponding to a Calendar weekday
   * @param hour    an int corresponding to an hour of the day, using 24 hours (i.e. 0-23)
   * @return the next day's hour date
   */
  public static Date nextDayAtHour(int weekDay, int hour) {
    // The search starts one day ahead, so today never matches. For example, calling this on a
    // Monday with Calendar.MONDAY returns the Monday seven days later. weekDay must be a
    // DAY_OF_WEEK value from 1 to 7, or the loop never ends.
    Calendar scheduledDate = Calendar.getInstance();
    scheduledDate.setTime(new Date());
    scheduledDate.add(Calendar.DAY_OF_YEAR, 1);
    while (scheduledDate.get(Calendar.DAY_OF_WEEK) != weekDay) {
      scheduledDate.add(Calendar.DAY_OF_YEAR, 1);
    }
    // Fixing hour, minute, second and millisecond puts the result exactly on the given hour.
    scheduledDate.set(Calendar.HOUR_OF_DAY, hour);
    scheduledDate.set(Calendar.MINUTE, 0);
    scheduledDate.set(Calendar.SECOND, 0);
    scheduledDate.set(Calendar.MILLISECOND, 0);
    return scheduledDate.getTime();
  }

  /**
   * Returns the current time rounded down to a 15 minute boundary, plus one hour
   *
   * @return the rounded time one hour from now
   */
  public static Date nextAtHour() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date());
    Date now = new Date(); // set as initial date
    int minutes = now.getMinutes();
    // Example: at 10:52:40 the minutes round down to 45 and the seconds are cleared, giving
    // 10:45:00, and the added hour below makes it 11:45:00.
    int preSet = minutes - minutes % 15; // gets nearest earlier 15 val
    cal.set(Calendar.MINUTE, preSet);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    // The hour is added across day boundaries too, so 23:50 becomes 00:45 of the next day.
    cal.add(Calendar.HOUR, 1);
    return cal.getTime();

  }

  /**
   * Same quarter-hour rounding as nextAtHour but without the added hour, so 10:52 gives 10:45:00;
   * DatePickerDialogFragment uses it as the picker's minimum date.
   */
  public static Date currentEvenHour() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date());
    Date now = new Date(); // set as initial date
    int minutes = now.getMinutes();
    int preSet = minutes - minutes % 15; // gets nearest earlier 15 val
    cal.set(Calendar.MINUTE, preSet);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

  /**
   * Returns the current instant; the round trip through Calendar does not change it.
   */
  public static Date getCurrentTime() {
    Calendar cal = Calendar.getInstance();
    Date currentDate = new Date();
    cal.setTime(currentDate);
    return cal.getTime();
  }

  /**
   * Formats the date with the device's locale date format and parses it back, which drops the time
   * of day when that format has no time fields. It then clears minute, second and millisecond. If
   * parsing fails, the Calendar stays at the current time with only those fields cleared.
   */
  public static Date currentDate(Context context, final Date date) {
    Calendar cal = Calendar.getInstance();
    java.text.DateFormat df = android.text.format.DateFormat.getDateFormat(context);
    try {
      Date res = df.parse(df.format(date));
      cal.setTime(res);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

  /**
   * Expects UTC text that ends in a literal Z with three fraction digits. The regex first trims a
   * six-digit fraction to three, so ".123456Z" becomes ".123Z". On a mismatch it logs and returns
   * null.
   */
  public static Date getDateFromIso8601Timestamp(final String timestamp) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      return dateFormat.parse(timestamp.replaceFirst("(\\.\\d{3})\\d{3}Z$", "$1Z"));
    } catch (ParseException e) {
      Log.e(TAG, "failed to parse timestamp: " + timestamp, e);
    }
    return null;
  }

  /**
   * Gives the Monday and the following Sunday, as "dd MMM yyyy" in the default locale, of the week
   * that lies offset weeks from the current one. 0 means this week and -1 the previous week.
   * Because Monday is set as the first day, setting DAY_OF_WEEK lands on this week's Monday.
   */
  public static Pair<String,String> getWeekDates(int offset) {
    Calendar cal = Calendar.getInstance();
    cal.setFirstDayOfWeek(Calendar.MONDAY);
    cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
    cal.add(Calendar.WEEK_OF_YEAR, offset);
    java.text.DateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    String date = df.format(cal.getTime());
    cal.add(Calendar.DAY_OF_MONTH, 6);
    String toDate = df.format(cal.getTime());
    return new Pair<>(date, toDate);
  }

  /**
   * Moving to day 1 before adding months keeps a day such as the 31st from spilling into the month
   * after. An offset of -1 gives last month's "MMM, yyyy" label.
   */
  public static String getMonth(int offset) {
    Calendar calendar = Calendar.getInstance();
    calendar.setFirstDayOfWeek(Calendar.MONDAY);
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.add(Calendar.MONTH, offset);
    SimpleDateFormat sdf = new SimpleDateFormat("MMM, yyyy", Locale.getDefault());
    return sdf.format(calendar.getTime());
  }

  /**
   * Year label offset years from now; day 1 is set the same way as in getMonth.
   */
  public static CharSequence getYear(int offset) {
    Calendar calendar = Calendar.getInstance();
    calendar.setFirstDayOfWeek(Calendar.MONDAY);
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.add(Calendar.YEAR, offset);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
    return sdf.format(calendar.getTime());
  }

  /**
   * Parses the year, month, day, hour and minute text into display form with the US locale, so
   * month names and AM/PM stay in English; hour 14, minute 30 renders as "02:30 PM". On bad input
   * it returns the current time in display form.
   */
  public static String dateFormatForPreSchedule(String dateTime) {
    try {
      SimpleDateFormat inputDate = new SimpleDateFormat(currentDateFormatInput, Locale.US);
      Date date = inputDate.parse(dateTime);
      SimpleDateFormat outDate = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
      return outDate.format(date);
    } catch (Exception e) {
      e.printStackTrace();
    }
    SimpleDateFormat outDate = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
    return outDate.format(new Date().getTime());
  }

  /**
   * Parses display text in the default zone and writes it in UTC, so the offset comes out as "Z".
   * For example, 02:30 PM in a zone at UTC+2 is written as 12:30. If parsing fails, the fallback
   * formats the current time without setting UTC.
   */
  public static String changeDateFormatAsPerServer(String dateTime) {
    try {
      SimpleDateFormat inputDate = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
      Date date = inputDate.parse(dateTime);
      SimpleDateFormat outDate = new SimpleDateFormat(serverDateFormat, Locale.US);
      outDate.setTimeZone(TimeZone.getTimeZone("UTC"));
      return outDate.format(date);
    } catch (Exception e) {
      e.printStackTrace();
    }
    SimpleDateFormat outDate = new SimpleDateFormat(serverDateFormat, Locale.US);
    return outDate.format(new Date().getTime());
  }

  /**
   * Parses display text into a Date in the default zone, or returns the current time if the text
   * does not parse.
   */
  public static Date dateFormatForPreScheduleReturnDate(String dateTime) {
    Date date = null;
    try {
      SimpleDateFormat inputDate = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
      date = inputDate.parse(dateTime);
      return date;
    } catch (Exception e) {
      e.printStackTrace();
    }
    SimpleDateFormat outDate = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
    return new Date();
  }

  /**
   * Returns true only when fromDate is strictly before toDate; equal, reversed or unparseable
   * inputs all give false. Both strings use the display pattern.
   */
  public static boolean isValidDate(String fromDate, String toDate){
    SimpleDateFormat inputDate = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
    try {
      if (inputDate.parse(fromDate).before(inputDate.parse(toDate))) {
        return true;//If start date is before end date
      } else if (inputDate.parse(fromDate).equals(inputDate.parse(toDate))) {
        return false;//If two dates are equal
      } else {
        return false; //If start date is after the end date
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return false;
  }

    /*
    converts server date(yyyy-MM-dd'T'HH:mm:ss.SSSXXX) to MMMM dd, yyyy hh:mm a
     */
    public static String setInRegularDateFormat(String serverDate){
        // A null input maps to an empty string.
        if(serverDate==null)
            return "";
        SimpleDateFormat inputDate   = new SimpleDateFormat(serverDateFormat, Locale.US);
        // With an XXX pattern, the offset written in the server text fixes the instant; the output
        // below is rendered in the device's default zone.
        inputDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date=null;
        try {
            date = inputDate.parse(serverDate);
            SimpleDateFormat outDate = new SimpleDateFormat(currentDateFormatOutput, Locale.US);
            outDate.setTimeZone(TimeZone.getDefault());
            return outDate.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the input comes back unchanged, so callers may receive server-format
        // text.
        return serverDate;
    }

}

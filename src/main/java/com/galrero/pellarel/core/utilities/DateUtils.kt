/*
 * Converts between the server's UTC timestamps, the 12-hour slot text of schedules and the time
 * picker's hour and minute. Server text is parsed and written in UTC and shown in the phone's zone
 * and locale. Slot text always uses the US locale, so the AM/PM markers read the same in any phone
 * language. Unreadable input falls back instead of throwing.
 */
package com.galrero.pellarel.core.utilities

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Schedule slot times are written like "06:30 AM".
     */
    private const val SLOT_TIME_PATTERN = "hh:mm a"
    /**
     * 'Z' is quoted, so it is matched as literal text; utcFormat supplies the UTC zone.
     */
    private const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val REPORT_LABEL_PATTERN = "MMM dd, yyyy"
    private const val LAST_UPDATED_PATTERN = "MMM dd, yyyy hh:mm a"

    private val US_TIME_ZONES = setOf(
        "America/New_York", "America/Detroit", "America/Indiana/Indianapolis", "America/Kentucky/Louisville",
        "America/Chicago", "America/Denver", "America/Boise", "America/Phoenix", "America/Los_Angeles",
        "America/Anchorage", "America/Juneau", "America/Adak", "Pacific/Honolulu", "America/Puerto_Rico"
    )

    /**
     * True when the phone's time zone is one of the United States' zones; the app then defaults to
     * Fahrenheit and miles.
     */
    fun isInUSTimeZones(): Boolean {
        val id = TimeZone.getDefault().id
        // Legacy ids such as US/Eastern count too.
        return id in US_TIME_ZONES || id.startsWith("US/")
    }

    /**
     * SimpleDateFormat keeps mutable state, so every call builds its own rather than sharing one
     * across threads.
     */
    private fun utcFormat(pattern: String) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * The date as the server reads it: ISO 8601 in UTC, e.g. "2024-03-01T17:00:00Z".
     */
    fun getTimeInUTC(date: Date): String = utcFormat(SERVER_DATE_PATTERN).format(date)

    /**
     * Null or unreadable text gives null instead of an exception.
     */
    private fun parseUTC(value: String?): Date? =
        value?.let { runCatching { utcFormat(SERVER_DATE_PATTERN).parse(it) }.getOrNull() }

    /**
     * The label of a report period, "Mar 01, 2024 - Mar 31, 2024" in the phone's time zone; a date
     * that cannot be read is left out.
     */
    fun formatUsageReportDates(startDate: String?, endDate: String?): String {
        val format = SimpleDateFormat(REPORT_LABEL_PATTERN, Locale.getDefault())
        // listOfNotNull drops unreadable ends. With only the start readable the label is just "Mar
        // 01, 2024"; with neither readable it is empty.
        return listOfNotNull(parseUTC(startDate), parseUTC(endDate)).joinToString(" - ") { format.format(it) }
    }

    /**
     * The server's last-updated time in the phone's time zone; the text is returned as it came when
     * it cannot be read.
     */
    fun formatLastUpdatedTime(lastUpdated: String): String {
        val date = parseUTC(lastUpdated) ?: return lastUpdated
        return SimpleDateFormat(LAST_UPDATED_PATTERN, Locale.getDefault()).format(date)
    }

    /**
     * A slot time ("06:30 PM") as a calendar for the time picker; the current time when it cannot be
     * read.
     */
    fun convertStringToDatePickerTime(time: String?): Calendar {
        val calendar = Calendar.getInstance()
        val date = time?.let { runCatching { SimpleDateFormat(SLOT_TIME_PATTERN, Locale.US).parse(it) }.getOrNull() }
        if (date != null) {
            val parsed = Calendar.getInstance().apply { this.time = date }
            // Only hour and minute are copied onto today, since the parsed Date falls on 1 January
            // 1970; seconds stay those of now.
            calendar.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
        }
        return calendar
    }

    /**
     * A picked hour (0-23) and minute as a slot time, "06:30 PM".
     */
    fun convertDataPickerTimeToString(hourOfDay: Int, minute: Int): String {
        val calendar = Calendar.getInstance()
        // For example, 18 and 30 give "06:30 PM"; hh writes the hour as 01-12.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        return SimpleDateFormat(SLOT_TIME_PATTERN, Locale.US).format(calendar.time)
    }

    /**
     * A picked time as a slot time. The slot time is always written on the 12-hour clock; the hour
     * is 0-23 whichever clock the picker showed.
     */
    fun formatTime12Hour(hour: Int, minute: Int, is24Hour: Boolean): String =
        convertDataPickerTimeToString(hour, minute)

    /**
     * Splits a slot time into hour (0-23) and minute, with the phone's clock setting; null when it
     * cannot be read.
     */
    fun parseTimeSafe(time: String?, context: Context): TimeParts? {
        // For example, "06:30 PM" gives hour 18 and minute 30.
        val date = time?.let { runCatching { SimpleDateFormat(SLOT_TIME_PATTERN, Locale.US).parse(it) }.getOrNull() }
            ?: return null
        val calendar = Calendar.getInstance().apply { this.time = date }
        return TimeParts(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context))
    }
}

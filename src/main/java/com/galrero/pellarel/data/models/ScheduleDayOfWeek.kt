/*
 * Maps each weekday, Monday first, to display labels, a view id, its java.util.Calendar constant
 * and a zero-based index; getByIndex turns a stored index back into a day.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R
import java.util.Calendar

enum class ScheduleDayOfWeek(
    val shortLabel: String,
    val fullName: String,
    val idLocator: Int,
    val calendarDayOfWeek: Int,
    val threeLetterLabel: String,
    val index: Int
) {
    /**
     * Index follows declaration order but calendarDayOfWeek does not: Calendar.SUNDAY is 1 and
     * Calendar.MONDAY is 2. shortLabel repeats for T and S, so it cannot identify a day.
     */
    MONDAY("M", "Monday", R.id.day_monday, Calendar.MONDAY, "Mon", 0),
    TUESDAY("T", "Tuesday", R.id.day_tuesday, Calendar.TUESDAY, "Tue", 1),
    WEDNESDAY("W", "Wednesday", R.id.day_wednesday, Calendar.WEDNESDAY, "Wed", 2),
    THURSDAY("T", "Thursday", R.id.day_thursday, Calendar.THURSDAY, "Thu", 3),
    FRIDAY("F", "Friday", R.id.day_friday, Calendar.FRIDAY, "Fri", 4),
    SATURDAY("S", "Saturday", R.id.day_saturday, Calendar.SATURDAY, "Sat", 5),
    SUNDAY("S", "Sunday", R.id.day_sunday, Calendar.SUNDAY, "Sun", 6);

    companion object {
        // Unknown indices fall back to Monday
        fun getByIndex(index: Int): ScheduleDayOfWeek {
            // Matches each constant's index field, so 6 gives SUNDAY while 7 reaches else.
            return when (index) {
                MONDAY.index -> MONDAY
                TUESDAY.index -> TUESDAY
                WEDNESDAY.index -> WEDNESDAY
                THURSDAY.index -> THURSDAY
                FRIDAY.index -> FRIDAY
                SATURDAY.index -> SATURDAY
                SUNDAY.index -> SUNDAY
                else -> MONDAY
            }
        }
    }
}

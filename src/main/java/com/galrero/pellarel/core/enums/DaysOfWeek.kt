/*
 * Unlike java.time.DayOfWeek's value, which runs from Monday as 1 to Sunday as 7, index puts
 * Sunday at 0.
 */
package com.galrero.pellarel.core.enums

/**
 * Days by java.time name; index counts the days since the start of the week, which starts on
 * Sunday.
 */
enum class DaysOfWeek(val index: Int) {
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6)
}

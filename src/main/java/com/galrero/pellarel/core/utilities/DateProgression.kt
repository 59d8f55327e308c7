/*
 * Lets a date range be walked in a for loop, lazily stepping by stepDays until a date passes
 * endInclusive.
 */
package com.galrero.pellarel.core.utilities

import java.time.LocalDate

/**
 * The dates from start to endInclusive, one day apart or stepDays apart.
 */
class DateProgression(
    override val start: LocalDate,
    override val endInclusive: LocalDate,
    private val stepDays: Long = 1
) : Iterable<LocalDate>, ClosedRange<LocalDate> {

    /**
     * For example, Mar 1 to Mar 7 with step 3 gives Mar 1, 4 and 7; an end before start gives no
     * dates.
     */
    override fun iterator(): Iterator<LocalDate> =
        generateSequence(start) { it.plusDays(stepDays) }.takeWhile { !it.isAfter(endInclusive) }.iterator()

    infix fun step(days: Long) = DateProgression(start, endInclusive, days)
}

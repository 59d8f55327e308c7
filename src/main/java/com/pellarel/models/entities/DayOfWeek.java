/*
 * Fixed set of week days, each carrying a one-letter label, full name, day number and three-letter
 * label, in that constructor order.
 */
package com.pellarel.models.entities;

public enum DayOfWeek
{
    SUNDAY("S", "Sunday", 1, "Sun"),
    MONDAY("M", "Monday", 2, "Mon"),
    TUESDAY("T", "Tuesday", 3, "Tue"),
    WEDNESDAY("W", "Wednesday", 4, "Wed"),
    THURSDAY("T", "Thursday", 5, "Thu"),
    FRIDAY("F", "Friday", 6, "Fri"),
    SATURDAY("S", "Saturday", 7, "Sat");

    /**
     * Not unique: SUNDAY and SATURDAY both use S, and TUESDAY and THURSDAY both use T.
     */
    private String shortLabel;
    private String fullName;
    /**
     * Numbered 1 for SUNDAY through 7 for SATURDAY, the same values as the java.util.Calendar
     * day-of-week constants.
     */
    private int calendarDayOfWeek;
    private String threeLetterlabel;

    DayOfWeek(String shortLabel, String fullName, int dayOfWeekNumber, String threeLetterlabel)
    {
        this.shortLabel = shortLabel;
        this.fullName = fullName;
        this.calendarDayOfWeek = dayOfWeekNumber;
        this.threeLetterlabel = threeLetterlabel;
    }

    public int getCalendarDayOfWeek()
    {
        return calendarDayOfWeek;
    }

    public String getFullName()
    {
        return fullName;
    }

    public String getShortLabel()
    {
        return shortLabel;
    }

    public String getThreeLetterlabel()
    {
        return threeLetterlabel;
    }
}

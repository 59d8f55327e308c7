/*
 * Fixed set of seven weekdays, each holding labels, a full name and a day number that the
 * constructor sets and the getters only read.
 */
package com.galrero.pellarel.view.schedule;

public enum DayOfWeek {
    MONDAY("M","Monday", 2, "Mon"),
    TUESDAY("T", "Tuesday", 3, "Tue"),
    WEDNESDAY("W", "Wednesday", 4, "Wed"),
    THURSDAY("T", "Thursday", 5, "Thu"),
    FRIDAY("F", "Friday", 6, "Fri"),
    SATURDAY("S", "Saturday", 7, "Sat"),
    SUNDAY("S", "Sunday", 1, "Sun");

    private String fullName;
    /**
     * Not unique: Tuesday and Thursday share T, and Saturday and Sunday share S, so this label
     * alone cannot identify a day.
     */
    private String shortLabel;
    /**
     * Runs from Sunday as 1 to Saturday as 7, unlike declaration order, which starts at Monday.
     */
    private int calendarDayOfWeek;
    private String threeLetterlabel;

    DayOfWeek(String shortLabel, String name, int calendarDoW, String threeLetterlabel) {
        this.shortLabel = shortLabel;
        this.fullName = name;
        this.calendarDayOfWeek = calendarDoW;
        this.threeLetterlabel = threeLetterlabel;
    }

    public int getCalendarDayOfWeek() {
        return calendarDayOfWeek;
    }

    public String getFullName() {
        return fullName;
    }

    public String getShortLabel() {
        return shortLabel;
    }

    public String getThreeLetterlabel() {
        return threeLetterlabel;
    }
}

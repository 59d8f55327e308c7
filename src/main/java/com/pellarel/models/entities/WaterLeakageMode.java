/*
 * Lists the water leakage handling modes, each fixed at its constant with a display name, an icon
 * drawable, a summary text and a multiple-checkable flag, all read through getters. All three
 * constants set that flag to true.
 */
package com.pellarel.models.entities;

import com.pellarel.R;

public enum WaterLeakageMode {
    DETECTONLY("Alert Only", R.drawable.detect_only_leakage, "The Alert Only mode detects water in the drain pan and notifies the user.  It does not close the water shut off automatically.", true),
    PROTECTED("Protected", R.drawable.protected_leakage, "The Protected Mode automatically closes the water shut off when water is detected in the drain pain and notifies the user.", true),
    /**
     * The summary holds a line break, so it shows as two lines wherever the text is rendered as
     * is.
     */
    FOLLOWHOURSOFOPERATION("Protected Unoccupied", R.drawable.follow_oh_leakage, "The Protected Unoccupied mode automatically closes the water shut off valve when water is detected in the drain pan outside of business operating hours.\nDuring business operating hours you will be in Alert Only mode.", true);

    private String name;
    private final int icon;
    private final String summary;
    private final boolean isMultipleCheckable;

    WaterLeakageMode (String name, int icon, String summary, boolean isMultipleCheckable) {
        this.name = name;
        this.icon = icon;
        this.summary = summary;
        this.isMultipleCheckable = isMultipleCheckable;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Returns the display text such as "Alert Only", which differs from the constant's name() such
     * as DETECTONLY.
     */
    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isMultipleCheckable() {
        return isMultipleCheckable;
    }
}

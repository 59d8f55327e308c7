/*
 * Serializable description of a water heater mode. Everything is fixed at construction except the
 * icon, which setIconResId may fill in later.
 */
package com.pellarel.models.entities;

import java.io.Serializable;

/**
 * A mode that a water heater offers: its name, its description and the icon shown for it (0 or
 * less when none is set yet).
 */
public class Mode implements Serializable {
    private String name;
    private String description;
    private int iconResId;

    public Mode(String name, String description, int iconResId) {
        this.name = name;
        this.description = description;
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A value of 0 or less means no icon has been set yet.
     */
    public int getIconResId() {
        return iconResId;
    }

    /**
     * The only mutable field; the name and description never change after construction.
     */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}

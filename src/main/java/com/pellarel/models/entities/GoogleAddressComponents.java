/*
 * Gson-mapped address component. The constructor sets only the two names, so on objects built that
 * way types stays null and isType returns false.
 */
package com.pellarel.models.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One address component of a Google geocoding result: its long and short name and the kinds it is
 * (postal_code, locality, administrative_area_level_1, ...).
 */
public class GoogleAddressComponents
{
    @SerializedName("long_name")
    String longName;

    @SerializedName("short_name")
    String shortName;

    @SerializedName("types")
    List<String> types;

    public GoogleAddressComponents (String longName, String shortName)
    {
        this.longName = longName;
        this.shortName = shortName;
    }

    public String getLongName ()
    {
        return longName;
    }

    public String getShortName ()
    {
        return shortName;
    }

    /**
     * Null-safe membership test. A component can list several types, so one component may match
     * more than one kind.
     */
    public boolean isType (String type)
    {
        return types != null && types.contains (type);
    }
}

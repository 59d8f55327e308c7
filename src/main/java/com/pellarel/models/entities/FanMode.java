/*
 * Fan mode value identified only by its name, which maps to the JSON property name. Equality and
 * hash code both use the name alone.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class FanMode implements Serializable
{
    @JsonProperty("name")
    protected String name;

    public FanMode(String fanMode)
    {
        this.name = fanMode;
    }

    public FanMode() {}

    /**
     * Returns an empty string for a null name, though equals still tells a null name and an empty
     * name apart.
     */
    public String getName()
    {
        return name != null ? name : "";
    }

    //region Equals and HashCode
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FanMode fanMode = (FanMode) o;

        if (name != null) {
            return name.equals(fanMode.name);
        }
        if (fanMode.name != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return name != null ? name.hashCode() : 0;
    }
    //endregion
}

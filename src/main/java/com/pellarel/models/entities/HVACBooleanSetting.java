/*
 * Boolean setting registered under the Jackson type name bool. It shows as a switch, its string
 * form is true or false, and its display text is Yes or No.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("bool")
public class HVACBooleanSetting extends HVACSetting<Boolean>
{
    @Override
    public Boolean getCurrentValue()
    {
        return this.value;
    }

    @Override
    public void setCurrentValue(Boolean currentValue) {
        this.value = currentValue;
    }

    @Override
    public String getCurrentValueAsString()
    {
        return String.valueOf(value);
    }

    @Override
    public String getDisplayValue()
    {
        return value ? "Yes" : "No";
    }

    @Override
    public SettingInteractionType getTypeInteraction()
    {
        return SettingInteractionType.SWITCH;
    }
}

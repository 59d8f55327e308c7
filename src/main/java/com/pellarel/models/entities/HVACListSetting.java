/*
 * String setting registered under the Jackson type name list and shown as a list choice, with the
 * choices read from the JSON property availableValues.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

@JsonTypeName("list")
public class HVACListSetting extends HVACSetting<String>
{
    @JsonProperty("availableValues")
    List<String> availableValues;

    public List<String> getAvailableValues() {
        return availableValues;
    }

    @Override
    public String getCurrentValue() {
        return this.value;
    }

    @Override
    public void setCurrentValue(String currentValue) {
        this.value = currentValue;
    }

    /**
     * The string form and the display text are both the stored value as is, with no formatting.
     */
    @Override
    public String getCurrentValueAsString() {
        return this.value;
    }

    @Override
    public String getDisplayValue() {
        return this.value;
    }

    @Override
    public SettingInteractionType getTypeInteraction() {
        return SettingInteractionType.LIST;
    }
}

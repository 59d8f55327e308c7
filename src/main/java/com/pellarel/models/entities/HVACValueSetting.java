/*
 * A numeric setting with a unit, step and limits, deserialized under type "value". Its float value
 * feeds a seek bar through getTotalIncrements and getProgressForSeekBar, and is shown as text
 * through getDisplayValue.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("value")
public class HVACValueSetting extends HVACSetting<Float> {

    @JsonProperty(value = "unit")
    String unit;

    @JsonProperty(value = "increment")
    float increment;

    @JsonProperty(value = "lowerLimit")
    float lowerLimit;

    @JsonProperty(value = "upperLimit")
    float upperLimit;

    public float getIncrement() {
        return increment;
    }

    public float getLowerLimit() {
        return lowerLimit;
    }

    @Override
    public Float getCurrentValue() {
        return value;
    }

    @Override
    public void setCurrentValue(Float value) {
        this.value = value;
    }

    @Override
    public String getCurrentValueAsString() {
        return String.valueOf(value);
    }

    @Override
    public String getDisplayValue() {
        // A whole-number increment shows the value truncated, not rounded: increment 1 and value
        // 72.6 give "72" plus the unit, while increment 0.5 gives "72.6" plus the unit.
        if (increment == (int) increment) {
            return value.intValue() + unit;
        } else {
            return Float.toString(value) + unit;
        }
    }

    @Override
    public SettingInteractionType getTypeInteraction() {
        return SettingInteractionType.RANGE;
    }

    public int getProgressForSeekBar() {
        // Maps the value onto 0..getTotalIncrements(). For example, limits 60 and 80 with
        // increment 0.5 give 40 steps, so value 70 gives 40*10/20 = 20.
        return (int) (getTotalIncrements() * (value - lowerLimit) / (upperLimit - lowerLimit));
    }

    public int getTotalIncrements() {
        return (int) ((upperLimit - lowerLimit) / increment);
    }

    public float getValue() {
        return value;
    }

}

/*
 * Base for HVAC settings read from JSON. Jackson reads the "type" property and picks the bool,
 * value or list subclass, which then fills the shared name, title, description and value fields.
 * Each subclass defines how the value is read, written, shown and interacted with.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = HVACBooleanSetting.class, name = "bool"),
        @JsonSubTypes.Type(value = HVACValueSetting.class, name = "value"),
        @JsonSubTypes.Type(value = HVACListSetting.class, name = "list")
})
public abstract class HVACSetting<T> implements Serializable {

    @JsonProperty(value = "name")
    String name;

    @JsonProperty(value = "title")
    String title;

    @JsonProperty(value = "description")
    String description;

    @JsonProperty(value = "type")
    String type;

    // Typed by the subclass's T; each subclass's getCurrentValue and setCurrentValue read and
    // write this field.
    @JsonProperty(value = "value")
    T value;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public abstract T getCurrentValue();

    public abstract void setCurrentValue(T value);

    public abstract String getCurrentValueAsString();

    public abstract String getDisplayValue();

    public abstract SettingInteractionType getTypeInteraction();

}

/*
 * Holds one schedule entry as Gson reads it: a Constraints object under the JSON key "constraints"
 * and an untyped list under "value". It has plain getters and setters and a toString that quotes
 * both fields.
 */
package com.galrero.pellarel.data.models.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Value implements Serializable {

    @SerializedName("constraints")
    @Expose
    private Constraints constraints;

    /**
     * Elements are typed Object, so Gson fills them with its default types; for example, JSON
     * numbers arrive as Double and JSON objects as maps.
     */
    @SerializedName("value")
    @Expose
    private List<Object> value;

    public void setConstraints(Constraints constraints) {
        this.constraints = constraints;
    }

    public Constraints getConstraints() {
        return constraints;
    }

    public void setValue(List<Object> value) {
        this.value = value;
    }

    public List<Object> getValue() {
        return value;
    }

    @Override
    public String toString() {
        return
                "Value{" +
                        "constraints = '" + constraints + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}

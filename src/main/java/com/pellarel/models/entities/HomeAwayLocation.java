/*
 * Wraps one id, read from and written to the JSON "id" property.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class HomeAwayLocation implements Serializable {

    @JsonProperty("id")
    Integer id;

    public HomeAwayLocation(){
    }

    public HomeAwayLocation(int id) {
        this.id=id;
    }

    public int getId() {
        // Unboxes the Integer, so a null id throws.
        return id;
    }

}

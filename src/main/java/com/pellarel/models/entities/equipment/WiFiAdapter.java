/*
 * Equipment subtype that adds nothing beyond the id passed up.
 */
package com.pellarel.models.entities.equipment;

public class WiFiAdapter extends Equipment {

    public WiFiAdapter(int id) {
        super(id);
    }
}

/*
 * Holds the locations array of a location lookup, defaulting to an empty list when the key is
 * missing.
 */
package com.galrero.pellarel.model.location.getLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetLocationResults implements Serializable {

    @SerializedName("locations")
    @Expose
    private ArrayList<GetLocationsItem> locations = new ArrayList<>();

    public void setLocations(ArrayList<GetLocationsItem> locations) {
        this.locations = locations;
    }

    public ArrayList<GetLocationsItem> getLocations() {
        return locations;
    }

    /**
     * Builds its text from ArrayList.toString, which calls each GetLocationsItem's toString in
     * turn, so one call prints every location.
     */
    @Override
    public String toString() {
        return
                "Results{" +
                        "locations = '" + locations + '\'' +
                        "}";
    }
}

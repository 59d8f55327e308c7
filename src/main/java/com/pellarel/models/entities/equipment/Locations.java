/*
 * Sorts a list of locations in place by name and returns that same list.
 */
package com.pellarel.models.entities.equipment;

import com.pellarel.models.entities.Location;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Locations {

    public static List<Location> sortByName(final List<Location> locations) {
        Collections.sort(locations, new NameComparator());
        return locations;
    }

    private static class NameComparator implements Comparator<Location> {

        @Override
        public int compare(Location location, Location location2) {
            // A null location or a null name sorts as the empty string, so it comes first. The
            // comparison is case-sensitive, so "Zoo" sorts before "apple".
            String name = (location != null && location.getLocationName() != null) ?
                    location.getLocationName() : "";
            String name2 = (location2 != null && location2.getLocationName() != null) ?
                    location2.getLocationName() : "";
            return name.compareTo(name2);
        }
    }
}

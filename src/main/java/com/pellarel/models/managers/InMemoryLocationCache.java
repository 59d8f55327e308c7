/*
 * Holds locations in an ArrayList keyed by their integer id. add appends a new location, or
 * overwrites the entry in place through updateLocationObject when its id is already present.
 * Removal by id first finds the matching object with get.
 */
package com.pellarel.models.managers;

import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.equipment.Locations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InMemoryLocationCache implements LocationCache {

  private final ArrayList<Location> locationCache;

  public InMemoryLocationCache() {
    locationCache = new ArrayList<>();
  }

  @Override
  public Location get(int id) {
    for (final Location location : locationCache) {
      // Null entries are skipped, the first location with the id wins, and null means nothing
      // matched.
      if (location != null && location.getId() == id) {
        return location;
      }
    }
    return null;
  }

  @Override
  public List<Location> getLocations() {
    // Callers get a new ArrayList built from the sorted result, so changing it does not touch the
    // cache.
    return new ArrayList<>(Locations.sortByName(locationCache));
  }

  @Override
  public boolean add(Location location) {
    if (locationCache != null && get(location.getId()) != null) {
      return updateLocationObject(location);
    } else {
      return locationCache.add(location);
    }
  }

  public boolean updateLocationObject(Location location) {
    for (int index = 0; index < locationCache.size(); index++) {
      // Replacing keeps the same slot, so the list order does not change.
      if (locationCache.get(index).getId() == location.getId()) {
        locationCache.set(index, location);
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean remove(int id) {
    Location location = get(id);
    return location != null && remove(location);
  }

  private boolean remove(Location location) {
    return locationCache.remove(location);
  }

  @Override
  public void clear() {
    locationCache.clear();
  }
}

/*
 * Contract for a store of locations with lookup and removal by integer id, listing, adding and
 * clearing.
 */
package com.pellarel.models.managers;

import com.pellarel.models.entities.Location;

import java.util.List;

public interface LocationCache {
  Location get(int id);

  List<Location> getLocations();

  boolean add(Location location);

  boolean remove(int id);

  void clear();
}

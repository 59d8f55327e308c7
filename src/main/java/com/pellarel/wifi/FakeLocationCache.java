/*
 * Satisfies LocationCache with no storage: reads return a new empty list or a fixed Location, and
 * writes report success without keeping anything.
 */
package com.pellarel.wifi;

import com.pellarel.models.entities.Location;
import com.pellarel.models.managers.LocationCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备供应使用的 LocationCache 的虚假实现，以便我们不与后台通信。
 */
@ModifiedForProvisioningDevelopment
public class FakeLocationCache implements LocationCache {

    private static FakeLocationCache instance;

    /**
     * Lazily creates one shared instance on the first call; callers get it typed as the
     * LocationCache interface.
     */
    public static LocationCache getInstance() {
        if (instance == null) {
            instance = new FakeLocationCache();
        }
        return instance;
    }

    @Override
    public List<Location> getLocations() {
        return new ArrayList<>();
    }

    @Override
    public Location get(int locationId) {
        // Ignores locationId; every call builds a new Location from the same two arguments.
        return new Location(-500, 1);
    }

    @Override
    public boolean add(Location location) {
        return true;
    }

    @Override
    public boolean remove(int locationId) {
        return true;
    }

    @Override
    public void clear() {
    }
}

/*
 * Keeps demand response integrations in an in-memory ArraySet, replaces the whole set on each
 * update and hands out list copies.
 */
package com.pellarel.models.managers;

import android.support.v4.util.ArraySet;

import com.pellarel.models.entities.DemandResponseIntegration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class InMemoryIntegrationCache implements IntegrationCache {

  private final Set<DemandResponseIntegration> integrationCache;

  public InMemoryIntegrationCache() {
    integrationCache = new ArraySet<>();
  }

  @Override
  public void setIntegrations(List<DemandResponseIntegration> integrations) {
    // Clearing first makes this a full replacement, and entries that are equal under the entity's
    // equals collapse to one.
    integrationCache.clear();
    integrationCache.addAll(integrations);
  }

  public List<DemandResponseIntegration> getDemandResponseIntegrations() {
    return new ArrayList<>(integrationCache);
  }

  public boolean remove(int id) {
    for (DemandResponseIntegration integration : integrationCache) {
      if (integration.getId() == id) {
        // Returning right after the removal stops iteration over the set it just changed, so only
        // the first match by id is removed.
        integrationCache.remove(integration);
        return true;
      }
    }
    return false;
  }
}

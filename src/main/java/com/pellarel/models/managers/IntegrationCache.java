/*
 * Contract for a store of demand response integrations: replace them all, read them as a list, and
 * remove one by id.
 */
package com.pellarel.models.managers;

import com.pellarel.models.entities.DemandResponseIntegration;

import java.util.List;

public interface IntegrationCache {
  void setIntegrations(List<DemandResponseIntegration> Locations);

  List<DemandResponseIntegration> getDemandResponseIntegrations();

  boolean remove(int id);
}

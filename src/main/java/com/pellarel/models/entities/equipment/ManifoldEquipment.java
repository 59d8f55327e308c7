/*
 * Contract for equipment that can belong to a manifold group. It exposes a flag, the grouped
 * members as a nullable list, lookup by id, and a count.
 */
package com.pellarel.models.entities.equipment;

import android.support.annotation.Nullable;

import java.util.List;

public interface ManifoldEquipment {
    void setIsManifoldedEquipment(Boolean val);
    boolean isManifoldedEquipment();
    @Nullable
    List<ManifoldEquipment> getManifoldedEquipment();
    @Nullable
    ManifoldEquipment getManifoldedEquipmentById(int manifoldId);
    void setManifoldedEquipment(@Nullable List<ManifoldEquipment> manifolded);
    boolean hasManifoldedEquipment();
    int getManifoldedEquipmentCount();
}

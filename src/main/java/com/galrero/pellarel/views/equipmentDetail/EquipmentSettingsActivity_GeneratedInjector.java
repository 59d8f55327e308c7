package com.galrero.pellarel.views.equipmentDetail;

/**
 * Declares the single method Hilt_EquipmentSettingsActivity calls on its component to inject an
 * EquipmentSettingsActivity.
 */
public interface EquipmentSettingsActivity_GeneratedInjector {
  void injectEquipmentSettingsActivity(EquipmentSettingsActivity equipmentSettingsActivity);
}

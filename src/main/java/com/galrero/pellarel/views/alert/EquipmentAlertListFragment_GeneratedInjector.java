/*
 * Hilt component hook that injects an EquipmentAlertListFragment's members.
 */
package com.galrero.pellarel.views.alert;

public interface EquipmentAlertListFragment_GeneratedInjector {
  void injectEquipmentAlertListFragment(EquipmentAlertListFragment equipmentAlertListFragment);
}

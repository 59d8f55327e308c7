/*
 * Lets an alert list report which alert and equipment the user tapped.
 */
package com.pellarel.ui.alerts;

import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Equipment;

public interface AlertListCallback {
  void onAlertClicked(UserAlert alert, Equipment equipment);
}

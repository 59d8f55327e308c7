/*
 * Hosts either the alert list or a single alert. newIntent with ids stores both as extras and the
 * bare newIntent stores none. getFragment reads them back and treats the default -1 for a missing
 * alert id as a request for the list. onCreate injects dependencies after the superclass setup.
 */
package com.pellarel.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pellarel.PellaRelApplication;
import com.pellarel.ui.PellaRelActivity;
import com.pellarel.ui.alerts.AlertFragment;
import com.pellarel.ui.alerts.AlertListFragment;

public class AlertActivity extends PellaRelActivity {

  private static final String EXTRA_ALERT_ID = "EXTRA_ALERT_ID";
  private static final String EXTRA_ALERT_EQUIPMENT_ID = "EXTRA_ALERT_EQUIPMENT_ID";

  public static Intent newIntent(Context context, int alertId, int equipmentId) {
    Intent intent = new Intent(context, AlertActivity.class);
    intent.putExtra(EXTRA_ALERT_ID, alertId);
    intent.putExtra(EXTRA_ALERT_EQUIPMENT_ID, equipmentId);
    return intent;
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, AlertActivity.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PellaRelApplication.getComponent().inject(this);
  }

  @Override protected Fragment getFragment() {
    // Example: an intent from newIntent(context) has no extras, so alertId is -1 and
    // AlertListFragment is returned. newIntent(context, 7, 3) yields an AlertFragment for alert 7
    // on equipment 3.
    int alertId = getIntent().getIntExtra(EXTRA_ALERT_ID, -1);
    int equipmentId = getIntent().getIntExtra(EXTRA_ALERT_EQUIPMENT_ID, -1);

    if (alertId == -1) {
      return AlertListFragment.newInstance();
    } else {
      return AlertFragment.newInstance(alertId, equipmentId);
    }
  }
}

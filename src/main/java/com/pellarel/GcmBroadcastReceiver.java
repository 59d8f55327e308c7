/*
 * Handles incoming push broadcasts. Each call first injects the managers from the application's
 * component, then forwards the push's "rid" extra to the push notification manager; pushes without
 * that extra are dropped.
 */
package com.pellarel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.PushNotificationManager;
import com.pellarel.models.managers.SessionManager;

import javax.inject.Inject;

/**
 * Receives the cloud's push messages. A silent push names, by its request id ("rid"), the request
 * it answers; the push notification manager hands it to whoever waits for that request.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {
    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    SessionManager sessionManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates the receiver for each broadcast, so field injection has to happen
        // here, and it needs PellaRelApplication.onCreate to have built the component already.
        PellaRelApplication.getComponent().inject(this);
        String rid = intent.getStringExtra("rid");
        if (rid != null) {
            pushNotificationManager.receivedSilentPush(rid);
        }
    }
}

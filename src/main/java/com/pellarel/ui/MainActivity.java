/*
 * Entry screen that only routes: after injection it opens login when the session has no current
 * user, or the locations screen otherwise, then finishes itself so Back does not return to it.
 */
package com.pellarel.ui;

import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.pellarel.PellaRelApplication;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.locations.LocationsActivity;
import com.pellarel.ui.login.LoginActivity;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity {
    @Inject
    SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before sessionManager is read below.
        PellaRelApplication.getComponent().inject(this);

        if (sessionManager.getCurrentUser() == null) {
            startActivity(LoginActivity.newIntent(this));
        } else {
            startActivity(LocationsActivity.newIntent(this));
        }

        finish();
    }

    @VisibleForTesting
    public void logoutForTest() {
        Log.i("StartFromLoginTest", "logoutForTest: ");
        sessionManager.logout();
    }
}

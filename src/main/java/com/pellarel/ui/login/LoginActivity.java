/*
 * Hosts LoginFragment in the single fragment container of activity_pellarel. newIntent builds a
 * plain launch intent. onCreate injects the activity's fields and, on a fresh start only, creates
 * LoginFragment with the IS_FROM_WIDGET flag read from the launching intent.
 */
package com.pellarel.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.SwitchingEndpoint;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * The older app's sign-in screen: it shows LoginFragment, told whether the widget's configuration
 * sent the user here.
 */
public class LoginActivity extends RxAppCompatActivity {
    /**
     * Boolean extra key read in onCreate. An intent without it counts as false.
     */
    public static final String IS_FROM_WIDGET = "IS_FROM_WIDGET";

    @Inject
    SingleFragmentActivityIntentFactory intentFactory;
    @Inject
    SwitchingEndpoint switchingEndpoint;

    /**
     * Sets no IS_FROM_WIDGET extra, so a screen opened this way passes false to LoginFragment.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate and before the layout is set, so both fields
        // are filled before anything else in this method uses the activity.
        PellaRelApplication.getComponent().inject(this);
        setContentView(R.layout.activity_pellarel);
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // LoginFragment, and replacing it again would throw away that fragment's restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    LoginFragment.newInstance(getIntent().getBooleanExtra(IS_FROM_WIDGET, false))).commit();
        }
    }
}

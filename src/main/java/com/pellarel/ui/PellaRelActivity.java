/*
 * Builds the shared screen shell: onCreate injects, inflates the layout with its toolbar and, on
 * first creation only, places the fragment that getFragment returns into the fragment container.
 * Subclasses either override getFragment or let it return null and fill the container themselves;
 * the default reads the fragment from the starting intent through
 * SingleFragmentActivityIntentFactory.
 */
package com.pellarel.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * The older app's host activity: a toolbar and one fragment, the one getFragment gives (by default
 * the fragment that a SingleFragmentActivityIntentFactory intent names).
 */
public class PellaRelActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
        setContentView(R.layout.activity_pellarel);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // already in the container, and replacing it again would throw away its saved state.
        if (savedInstanceState == null) {
            Fragment fragment = getFragment();
            // A null result leaves the container empty, so a subclass can add its own views there.
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            }
        }
    }

    /**
     * Overridable hook; the default depends entirely on what the launching intent carries.
     */
    protected Fragment getFragment() {
        return SingleFragmentActivityIntentFactory.fragmentFrom(this, getIntent());
    }
}

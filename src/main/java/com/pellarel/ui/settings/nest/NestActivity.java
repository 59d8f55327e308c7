/*
 * Hosts the Nest pairing screen: onCreate inflates a layout with a toolbar and a content
 * container, puts a NestFragment in the container, and gives the toolbar the pairing title and a
 * back arrow that acts like the back button. attachBaseContext wraps the base context with
 * Calligraphy so its font handling applies to views inflated here. newIntent builds the intent
 * that starts this activity.
 */
package com.pellarel.ui.settings.nest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.pellarel.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class NestActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, NestActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nest);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing it here again would drop its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_container, NestFragment.newInstance())
                    .commit();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.nest_pairing));
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}

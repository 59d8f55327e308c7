/*
 * Inflates the footer layout and makes its root group swallow taps.
 */
package com.pellarel.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pellarel.R;

/**
 * Shows the default footer layout.
 */
public class FooterFragment extends Fragment {

    public FooterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.default_footer_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout group = (RelativeLayout) view.findViewById(R.id.footer_view_group);

        // If the layout has no footer_view_group, nothing is wired.
        if (group != null) {
            // An empty listener still makes the group clickable, so taps on the footer stop there
            // instead of reaching views behind it.
            group.setOnClickListener((v) -> {
                // Consumes clicks on the footer
            });
        }
    }
}

/*
 * Shows one page of the Wi-Fi connection steps and picks its layout by the position passed to
 * newInstance().
 */
package com.pellarel.ui.registration.provisioning;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellarel.R;

public class WifiStepFragment extends Fragment {
    private static final String ARGS_POSITION = "ARGS_POSITION";
    /**
     * Indexed by position, so only 0 and 1 are valid: 0 inflates connect_wifi_step_0, 1 inflates
     * connect_wifi_step_2, and any other value throws ArrayIndexOutOfBoundsException in
     * onCreateView().
     */
    private static final int[] LAYOUT_IDS = new int[]{
            R.layout.connect_wifi_step_0,
            R.layout.connect_wifi_step_2
    };

    private int position;

    public static WifiStepFragment newInstance(int position) {
        WifiStepFragment fragment = new WifiStepFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The position comes from the arguments that newInstance() sets; a fragment created any
        // other way has no arguments, and this line then fails.
        position = getArguments().getInt(ARGS_POSITION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LAYOUT_IDS[position], container, false);
    }
}

/*
 * Gives every dialog subclass an injected event bus, filled in onCreate, so subclasses may use it
 * from onCreate onward but not before.
 */
package com.pellarel.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.pellarel.PellaRelApplication;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Base of the older app's dialogs: they report their answer on the event bus.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Inject
    protected EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bus is still null in any code reached from the
        // constructor or onAttach.
        PellaRelApplication.getComponent().inject(this);
    }
}

/*
 * Shows a borderless progress dialog with no title and an optional status line, and can stop an Rx
 * Subscription when the user cancels. onCreateDialog removes the title and makes the window
 * background transparent, onCreateView inflates the progress layout, and onViewCreated finds
 * tvStatus and applies any text given to newInstance. setOnCancelListener stores a subscription,
 * which onCancel unsubscribes and clears.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pellarel.R;

import rx.Subscription;

public class ProvisoingProgressFragment extends DialogFragment {
    public static final String TAG = ProvisoingProgressFragment.class.getSimpleName();

    private static final String ARGS_PROGRESS_TEXT = "ARGS_PROGRESS_TEXT";

    private TextView tvStatus;

    private CharSequence progressText;

    private Subscription subscription;

    public static ProvisoingProgressFragment newInstance() {
        return new ProvisoingProgressFragment();
    }

    public static ProvisoingProgressFragment newInstance(String text) {
        ProvisoingProgressFragment fragment = new ProvisoingProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_PROGRESS_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, and DialogFragment attaches the
        // view only later, so this is the point where it still works.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View progressView = inflater.inflate(R.layout.dialogue_provisioning_progress, container, false);

        return progressView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvStatus = (TextView) view.findViewById(R.id.tvStatus);

        // The no-argument newInstance leaves the arguments null, so the status view keeps whatever
        // the layout defines.
        if (getArguments() != null && getArguments().containsKey(ARGS_PROGRESS_TEXT)) {
            updateProgressText(getArguments().getString(ARGS_PROGRESS_TEXT));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (subscription != null) {
            subscription.unsubscribe();
            // Cleared so that a later cancel does not unsubscribe the same subscription again.
            subscription = null;
        }
    }

    public void setOnCancelListener(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * Uses tvStatus, which is assigned only in onViewCreated, so a call before the view exists
     * reaches a null field.
     */
    public void updateProgressText(CharSequence progressText) {
        this.progressText = progressText;
        tvStatus.setText(this.progressText);
        tvStatus.setVisibility(View.VISIBLE);
    }
}

/*
 * A general confirmation dialog whose title and message come either from string resources or from
 * literal strings, with an optional entity id sent back on OK. The newInstance overloads only
 * write arguments; onCreate resolves them into the title, message and entityId fields that
 * onCreateDialog reads, so onCreate must run first. OK posts an accepted DialogResultEvent
 * carrying the id in DATA_ENTITY_ID, and Cancel posts a cancelled event; both carry the target
 * request code through the inherited eventBus.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import com.pellarel.DialogResultEvent;

public class OkCancelDialogFragment extends BaseDialogFragment {
    public static final String TAG = OkCancelDialogFragment.class.getSimpleName();

    private static final String ARGS_MESSAGE = "ARGS_MESSAGE";
    private static final String ARGS_MESSAGE_ID = "ARGS_MESSAGE_ID";
    private static final String ARGS_TITLE = "ARGS_TITLE";
    private static final String ARGS_TITLE_ID= "ARGS_TITLE_ID";
    private static final String ARGS_ENTITY_ID = "ARGS_ENTITY_ID";

    public static final String DATA_ENTITY_ID = "DATA_ENTITY_ID";

    /**
     * Marks a dialog that has no entity, and is also the default that getEntityIdFromIntent
     * returns.
     */
    public static final int ENTITY_NONE = -1;

    private String message;
    private String title;
    private int entityId;


    /**
     * This overload writes no entity id, so onCreate's plain getInt gives entityId 0, not
     * ENTITY_NONE; it also writes no title, which leaves title null.
     */
    public static OkCancelDialogFragment newInstance(@StringRes int messageId) {
        OkCancelDialogFragment okCancelDialogFragment = new OkCancelDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_MESSAGE_ID, messageId);
        okCancelDialogFragment.setArguments(args);
        return okCancelDialogFragment;
    }

    public static OkCancelDialogFragment newInstance(@StringRes int titleId, @StringRes int messageId, int entityId) {
        OkCancelDialogFragment okCancelDialogFragment = new OkCancelDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TITLE_ID, titleId);
        args.putInt(ARGS_MESSAGE_ID, messageId);
        args.putInt(ARGS_ENTITY_ID, entityId);
        okCancelDialogFragment.setArguments(args);
        return okCancelDialogFragment;
    }

    public static OkCancelDialogFragment newInstance(String title, @NonNull String message, int entityId) {
        OkCancelDialogFragment okCancelDialogFragment = new OkCancelDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_MESSAGE, message);
        args.putInt(ARGS_ENTITY_ID, entityId);
        okCancelDialogFragment.setArguments(args);
        return okCancelDialogFragment;
    }

    public static OkCancelDialogFragment newInstance(String title, @NonNull String message) {
        return newInstance(title, message, ENTITY_NONE);
    }

    public static OkCancelDialogFragment newInstance(@StringRes int titleId, @StringRes int messageId) {
        return newInstance(titleId, messageId, ENTITY_NONE);
    }

    public static int getEntityIdFromIntent(Intent data) {
        return data.getIntExtra(DATA_ENTITY_ID, ENTITY_NONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A value of -1 means no resource id was given; the literal ARGS_TITLE string is then
        // used, and it may be null.
        int titleId = getArguments().getInt(ARGS_TITLE_ID, -1);
        if (titleId != -1) {
            title = getString(titleId);
        } else {
            title = getArguments().getString(ARGS_TITLE);
        }

        int messageId = getArguments().getInt(ARGS_MESSAGE_ID, -1);
        if (messageId != -1) {
            message = getString(messageId);
        } else {
            message = getArguments().getString(ARGS_MESSAGE);
        }

        // A message is required from one source or the other; a missing one fails in onCreate,
        // before any dialog is built.
        if (message == null) {
            throw new IllegalStateException("Don't ask the user to Ok/Cancel with no " +
                    "message");
        }

        entityId = getArguments().getInt(ARGS_ENTITY_ID);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent();
                    // Sends the id back so the receiver can call getEntityIdFromIntent to learn
                    // which item was confirmed; it is ENTITY_NONE when the caller passed no
                    // entity.
                    intent.putExtra(DATA_ENTITY_ID, entityId);
                    DialogResultEvent result = DialogResultEvent.createAcceptedEvent(
                            getTargetRequestCode(), intent);
                    eventBus.post(result);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // The cancelled event carries no Intent, so no entity id comes back on Cancel.
                    DialogResultEvent result = DialogResultEvent.createCancelledEvent(getTargetRequestCode());
                    eventBus.post(result);
                })
                .create();
    }
}

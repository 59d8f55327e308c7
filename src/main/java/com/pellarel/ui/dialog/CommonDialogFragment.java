/*
 * Builds a yes/no style alert dialog whose texts come from fragment arguments set by the
 * newInstance factories. Each text is given either as a string resource id or as a literal string.
 * onCreate turns the arguments into the title, message, button and entity fields. onCreateDialog
 * then builds the AlertDialog and, on a button press, posts a DialogResultEvent on the injected
 * EventBus, keyed by the target request code. An accepted result carries the entity ids in an
 * Intent, which getEntityIdFromIntent and getSubEntityIdFromIntent read back.
 */
package com.pellarel.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import com.pellarel.DialogResultEvent;
import com.pellarel.R;

public class CommonDialogFragment extends BaseDialogFragment {

    public static final String TAG = CommonDialogFragment.class.getSimpleName();

    /**
     * Extra keys in the Intent carried by an accepted result.
     */
    public static final String DATA_ENTITY_ID = "DATA_ENTITY_ID";
    public static final String DATA_SUB_ENTITY_ID = "DATA_SUB_ENTITY_ID";

    /**
     * Returned by the Intent readers when an extra is absent, and stored by the factories that
     * take no entity id but still record one.
     */
    public static final int ENTITY_NONE = -1;

    /**
     * Each text has an _ID key for a resource id and a plain key for a literal string; onCreate
     * decides which one wins.
     */
    private static final String ARGS_TITLE = "ARGS_TITLE";
    private static final String ARGS_MESSAGE = "ARGS_MESSAGE";
    private static final String ARGS_ENTITY_ID = "ARGS_ENTITY_ID";
    private static final String ARGS_SUB_ENTITY_ID = "ARGS_SUB_ENTITY_ID";
    private static final String ARGS_TITLE_ID = "ARGS_TITLE_ID";
    private static final String ARGS_MESSAGE_ID = "ARGS_MESSAGE_ID";
    private static final String ARGS_POSITIVE_BUTTON_ID = "ARGS_POSITIVE_BUTTON_ID";
    private static final String ARGS_POSITIVE_BUTTON = "ARGS_POSITIVE_BUTTON";
    private static final String ARGS_NEGATIVE_BUTTON_ID = "ARGS_NEGATIVE_BUTTON_ID";
    private static final String ARGS_NEGATIVE_BUTTON = "ARGS_NEGATIVE_BUTTON";

    private String title;
    private String message;
    String positiveButton;
    String negativeButton;
    private int entityId;
    int subEntityId;

    /**
     * Stores only a message, so title stays null and only the default OK button appears; no entity
     * id is stored, so entityId reads back as 0 rather than ENTITY_NONE.
     */
    public static CommonDialogFragment newInstance(@StringRes int messageId) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_MESSAGE_ID, messageId);
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonDialogFragment newInstance(@StringRes int titleId, @StringRes int messageId, int entityId) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TITLE_ID, titleId);
        args.putInt(ARGS_MESSAGE_ID, messageId);
        args.putInt(ARGS_ENTITY_ID, entityId);
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonDialogFragment newInstance(String title, @NonNull String message, int entityId) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_MESSAGE, message);
        args.putInt(ARGS_ENTITY_ID, entityId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates with ENTITY_NONE, so an accepted result reports -1 as its entity id.
     */
    public static CommonDialogFragment newInstance(String title, @NonNull String message) {
        return CommonDialogFragment.newInstance(title, message, ENTITY_NONE);
    }

    public static CommonDialogFragment newInstance(@StringRes int titleId, @StringRes int messageId) {
        return CommonDialogFragment.newInstance(titleId, messageId, ENTITY_NONE);
    }

    /**
     * Gives ENTITY_NONE when the extra is missing.
     */
    public static int getEntityIdFromIntent(Intent data) {
        return data.getIntExtra(DATA_ENTITY_ID, ENTITY_NONE);
    }

    /**
     * The sub entity extra is only written when subEntityId is above 0, so a stored 0 or negative
     * value reads back here as ENTITY_NONE.
     */
    public static int getSubEntityIdFromIntent(Intent data) {
        return data.getIntExtra(DATA_SUB_ENTITY_ID, ENTITY_NONE);
    }

    /**
     * Sets every resource-id argument, including the sub entity id that the click handler may copy
     * into the result.
     */
    public static CommonDialogFragment newInstance(@StringRes int titleId, @StringRes int messageId, @StringRes int positiveId, @StringRes int negativeId, int entityId, int subEntityId) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TITLE_ID, titleId);
        args.putInt(ARGS_MESSAGE_ID, messageId);
        args.putInt(ARGS_POSITIVE_BUTTON_ID, positiveId);
        args.putInt(ARGS_NEGATIVE_BUTTON_ID, negativeId);
        args.putInt(ARGS_ENTITY_ID, entityId);
        args.putInt(ARGS_SUB_ENTITY_ID, subEntityId);
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonDialogFragment newInstance(@NonNull String title, @NonNull String message, @NonNull String positive, @NonNull String negative, int entityId, int subEntityId) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_MESSAGE, message);
        args.putString(ARGS_POSITIVE_BUTTON, positive);
        args.putString(ARGS_NEGATIVE_BUTTON, negative);
        args.putInt(ARGS_ENTITY_ID, entityId);
        args.putInt(ARGS_SUB_ENTITY_ID, subEntityId);
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonDialogFragment newInstance(@StringRes int titleId, @StringRes int messageId, @StringRes int positiveId, @StringRes int negativeId, int entityId) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TITLE_ID, titleId);
        args.putInt(ARGS_MESSAGE_ID, messageId);
        args.putInt(ARGS_POSITIVE_BUTTON_ID, positiveId);
        args.putInt(ARGS_NEGATIVE_BUTTON_ID, negativeId);
        args.putInt(ARGS_ENTITY_ID, entityId);
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonDialogFragment newInstance(@NonNull String title, @NonNull String message, @NonNull String positive, @NonNull String negative, int entityId) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_MESSAGE, message);
        args.putString(ARGS_POSITIVE_BUTTON, positive);
        args.putString(ARGS_NEGATIVE_BUTTON, negative);
        args.putInt(ARGS_ENTITY_ID, entityId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no entity id, so entityId becomes 0 in onCreate, and that 0 is what the accepted
     * Intent carries.
     */
    public static CommonDialogFragment newInstance(@StringRes int titleId, @StringRes int messageId, @StringRes int positiveId, @StringRes int negativeId) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TITLE_ID, titleId);
        args.putInt(ARGS_MESSAGE_ID, messageId);
        args.putInt(ARGS_POSITIVE_BUTTON_ID, positiveId);
        args.putInt(ARGS_NEGATIVE_BUTTON_ID, negativeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like the resource-id variant above, but with literal strings; entityId again reads back as
     * 0.
     */
    public static CommonDialogFragment newInstance(@NonNull String title, @NonNull String message, @NonNull String positive, @NonNull String negative) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_MESSAGE, message);
        args.putString(ARGS_POSITIVE_BUTTON, positive);
        args.putString(ARGS_NEGATIVE_BUTTON, negative);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks an absent resource id. When a title id is present it wins over a literal title;
        // with neither set, title stays null.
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
        // Every factory stores some message, but a resource id lookup or a null literal can still
        // leave it null. That fails here, in onCreate, rather than showing an empty dialog.
        if (message == null) {
            throw new IllegalStateException("Don't ask the user to Ok/Cancel with no message");
        }
        // Read with getInt's default of 0, so factories that store no entity id give 0 here.
        entityId = getArguments().getInt(ARGS_ENTITY_ID);
        // A literal button string takes precedence over a resource id. An id of 0 or below is
        // ignored and leaves the field null, so the defaults in onCreateDialog apply.
        if (getArguments().containsKey(ARGS_POSITIVE_BUTTON)) {
            positiveButton = getArguments().getString(ARGS_POSITIVE_BUTTON);
        } else if (getArguments().containsKey(ARGS_POSITIVE_BUTTON_ID)) {
            int positiveButtonResId = getArguments().getInt(ARGS_POSITIVE_BUTTON_ID, -1);
            if (positiveButtonResId > 0) {
                positiveButton = getString(positiveButtonResId);
            }
        }
        if (getArguments().containsKey(ARGS_NEGATIVE_BUTTON)) {
            negativeButton = getArguments().getString(ARGS_NEGATIVE_BUTTON);
        } else if (getArguments().containsKey(ARGS_NEGATIVE_BUTTON_ID)) {
            int negativeButtonResId = getArguments().getInt(ARGS_NEGATIVE_BUTTON_ID, -1);
            if (negativeButtonResId > 0) {
                negativeButton = getString(negativeButtonResId);
            }
        }
        // Only read when stored; otherwise the field keeps its default of 0, which the click
        // handler treats as no sub entity.
        if(getArguments().containsKey(ARGS_SUB_ENTITY_ID)) {
            subEntityId = getArguments().getInt(ARGS_SUB_ENTITY_ID);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button is always present. Its label falls back to R.string.ok when
        // positiveButton is null or only whitespace, so a label of "  " shows as OK.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton((positiveButton != null && positiveButton.toString().trim().length() > 0 ? positiveButton : getString(R.string.ok)), (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.putExtra(DATA_ENTITY_ID, entityId);
                    // Example: subEntityId 7 adds DATA_SUB_ENTITY_ID=7; subEntityId 0 adds
                    // nothing, so the reader gives -1.
                    if (subEntityId > 0) {
                        intent.putExtra(DATA_SUB_ENTITY_ID, subEntityId);
                    }
                    DialogResultEvent event = DialogResultEvent.createAcceptedEvent(getTargetRequestCode(), intent);
                    eventBus.post(event);
                });
        // A negative button is added only when some negative text was supplied. A blank string
        // still adds it, labelled R.string.cancel, while a null text leaves the dialog with OK
        // only.
        if (negativeButton != null) {
            builder.setNegativeButton((negativeButton != null && negativeButton.toString().trim().length() > 0 ? negativeButton : getString(R.string.cancel)), (dialog, which) -> {
                // A cancelled event carries just the request code, without entity ids.
                DialogResultEvent event = DialogResultEvent.createCancelledEvent(getTargetRequestCode());
                eventBus.post(event);
            });
        }
        return builder.create();
    }
}

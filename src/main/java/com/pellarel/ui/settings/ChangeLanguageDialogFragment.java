/*
 * Shows a list dialog of three languages and reports the tapped one to the target fragment as an
 * Intent extra, which getSelection reads back.
 */
package com.pellarel.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pellarel.R;

/**
 * Lets the user pick the language of the terms; the choice goes back to the target fragment.
 */
public class ChangeLanguageDialogFragment extends DialogFragment {
    /**
     * The click handler writes the choice under this key and getSelection reads it back from the
     * same key.
     */
    private static final String EXTRA_LANGUAGE = "language";

    /**
     * The constants must stay in the same order as the names array in onCreateDialog, because the
     * tapped index is used as the ordinal.
     */
    public enum Language {
        ENGLISH,
        FRENCH,
        SPANISH
    }

    /**
     * Returns null when there is no result Intent, and also when the Intent does not carry the
     * extra.
     */
    public static Language getSelection(Intent data) {
        return data == null ? null : (Language) data.getSerializableExtra(EXTRA_LANGUAGE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Index 0 is English, 1 is French and 2 is Spanish, matching the Language order.
        String[] names = {getString(R.string.language_english), getString(R.string.language_french), getString(R.string.language_spanish)};
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.change_language)
                .setItems(names, (dialog, which) -> {
                    // Example: tapping the second item gives which = 1, and Language.values()[1]
                    // is FRENCH.
                    Intent data = new Intent().putExtra(EXTRA_LANGUAGE, Language.values()[which]);
                    // The result goes straight to the target fragment's onActivityResult, so
                    // setTargetFragment must be called before the dialog is shown. With no target,
                    // getTargetFragment() returns null and this line throws.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                }).create();
    }
}

/*
 * Lets subclasses implement only afterTextChanged, because the other two TextWatcher callbacks are
 * final no-ops.
 */
package com.pellarel.utils.text;

import android.text.TextWatcher;

public abstract class AfterTextChangedWatcher implements TextWatcher{

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}

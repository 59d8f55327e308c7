/*
 * Shows a small error line made of the field's own string resource, then a space, then the
 * must-not-be-blank message.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall

@Composable
internal fun BlankFieldErrorText(
    @StringRes stateRes: Int
) {
    // The trailing space keeps the field name and the message as separate words.
    GalreroBodyTextSmall(
        text = "${stringResource(id = stateRes)} " +
                stringResource(id = R.string.must_not_be_blank)
    )
}

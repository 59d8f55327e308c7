/*
 * Groups parcelable dialog parameter types; the one defined is a stateless object.
 */
package com.galrero.pellarel.views.alertDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class DialogParams {

    @Parcelize
    object DialogSomethingWentWrongParams: GalreroDialogParam, Parcelable
}

/*
 * Marker type that lets dialog parameters be saved as Parcelable.
 */
package com.galrero.pellarel.views.alertDialog

import android.os.Parcelable

interface GalreroDialogParam : Parcelable

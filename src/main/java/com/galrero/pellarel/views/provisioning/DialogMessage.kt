/*
 * Holds the title and message text of an alert, built from string resource ids, from plain
 * strings, or from a FailureReason, and can be passed in a Parcel. asDialog builds a Material
 * dialog in AlertDialogStyle with one OK button whose null listener leaves the default dismissal.
 * writeToParcel writes the title and then the message, and the private Parcel constructor reads
 * them back in that same order.
 */
package com.galrero.pellarel.views.provisioning

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R

class DialogMessage : Parcelable {

  val title: String
  val message: String

  constructor(context: Context, titleRes: Int, messageRes: Int) {
    title = context.getString(titleRes)
    message = context.getString(messageRes)
  }

  constructor(title: String, message: String) {
    this.title = title
    this.message = message
  }

  private constructor(parcel: Parcel) {
    // writeToParcel always writes two non-null strings, so these non-null assertions hold for
    // parcels it produced; a parcel holding a null string here would throw.
    title = parcel.readString()!!
    message = parcel.readString()!!
  }

  internal fun asDialog(context: Context): AlertDialog {
    return MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle)
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(android.R.string.ok, null)
      .create()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(message)
  }

  override fun describeContents() = 0

  companion object {

    /**
     * This is an extension property; the platform reads the static CREATOR field below instead.
     */
    val Parcelable.Creator: Parcelable.Creator<DialogMessage>
      get() = object : Parcelable.Creator<DialogMessage> {

        override fun createFromParcel(parcel: Parcel) = DialogMessage(parcel)
        override fun newArray(size: Int) = arrayOfNulls<DialogMessage>(size)
      }

    @JvmField
    val CREATOR: Parcelable.Creator<DialogMessage> = object : Parcelable.Creator<DialogMessage> {

      override fun createFromParcel(parcel: Parcel) = DialogMessage(parcel)
      override fun newArray(size: Int) = arrayOfNulls<DialogMessage>(size)
    }

    /**
     * Checks isAuth, then isNetwork, then isOther, so the first true flag decides the dialog; in
     * the isOther case the reason's token itself becomes the message text. An invalid reason
     * throws RuntimeException, and a valid reason with none of the three flags set reaches the
     * final non-null assertion with a null message and throws.
     */
    fun fromFailureReason(context: Context, failureReason: FailureReason): DialogMessage {
      if (!failureReason.isValid) {
        throw RuntimeException("Can't create a message from this reason: " + failureReason.token)
      }
      var message: DialogMessage? = null
      if (failureReason.isAuth) {
        message = DialogMessage(
          context,
          R.string.incorrect_password,
          R.string.provisioning_failure_message_auth
        )
      } else if (failureReason.isNetwork) {
        message = DialogMessage(
          context,
          R.string.provisioning_failure_title_module_response,
          R.string.provisioning_failure_message_network
        )
      } else if (failureReason.isOther) {
        message = DialogMessage(
          context.getString(R.string.provisioning_failure_title_module_response),
          failureReason.token
        )
      }

      return message!!
    }
  }
}

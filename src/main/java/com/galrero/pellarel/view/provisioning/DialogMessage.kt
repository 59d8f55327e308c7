/*
 * Holds a title and message pair for an error dialog and turns it into an AlertDialog with a
 * single OK button. The pair can come from raw strings, string resources or a FailureReason. It
 * can be put in a Parcel as two strings, title first, and read back through CREATOR. Reading fails
 * with a NullPointerException if either string is missing.
 */
package com.galrero.pellarel.view.provisioning

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.galrero.pellarel.R

class DialogMessage : Parcelable {
    /**
     * Used only by the creators; reads in the same order writeToParcel writes, so changing one
     * order without the other swaps title and message.
     */
    private constructor(parcel: Parcel) {
        val title: String? = parcel.readString()
        if (title == null) {
            throw NullPointerException()
        } else {
            this.title = title
            val message: String? = parcel.readString()
            if (message == null) {
                throw NullPointerException()
            } else {
                this.message = message
            }
        }
    }

    constructor(title: String, message: String) {
        this.title = title
        this.message = message
    }

    constructor(context: Context, @StringRes titleRes: Int, @StringRes messageRes: Int) {
        title = context.getString(titleRes)
        message = context.getString(messageRes)
    }

    val title: String
    val message: String

    /**
     * The OK button has no listener, so tapping it just dismisses the dialog; the caller must
     * still show the returned dialog.
     */
    internal fun asDialog(context: Context): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title before message, the order the Parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogMessage> = object : Parcelable.Creator<DialogMessage> {
            override fun createFromParcel(parcel: Parcel): DialogMessage {
                return DialogMessage(parcel)
            }

            override fun newArray(size: Int): Array<DialogMessage?> {
                return arrayOfNulls(size)
            }
        }

        fun getCreator(creator: Parcelable): Parcelable.Creator<DialogMessage> {
            return object : Parcelable.Creator<DialogMessage> {
                override fun createFromParcel(parcel: Parcel): DialogMessage {
                    return DialogMessage(parcel)
                }

                override fun newArray(size: Int): Array<DialogMessage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Checks the reason in a fixed order: an invalid reason throws a RuntimeException naming
         * its token, then isAuth, isNetwork and isOther are tried and the first true flag wins.
         * For an other-reason the token itself becomes the message text under the module-response
         * title. A valid reason with none of the three flags set ends in a NullPointerException.
         */
        fun fromFailureReason(context: Context, failureReason: FailureReason): DialogMessage {
            var dialogMessage: DialogMessage? = null
            if (!failureReason.isValid) {
                throw RuntimeException("Can't create a message from this reason: " + failureReason.token)
            } else {
                if (failureReason.isAuth) {
                    dialogMessage =
                        DialogMessage(
                            context,
                            R.string.incorrect_password,
                            R.string.provisioning_failure_message_auth
                        )
                } else if (failureReason.isNetwork) {
                    dialogMessage =
                        DialogMessage(
                            context,
                            R.string.provisioning_failure_title_module_response,
                            R.string.provisioning_failure_message_network
                        )
                } else if (failureReason.isOther) dialogMessage =
                    DialogMessage(
                        context.getString(R.string.provisioning_failure_title_module_response),
                        failureReason.token
                    )

                if (dialogMessage == null) throw NullPointerException()
                return dialogMessage
            }
        }
    }
}

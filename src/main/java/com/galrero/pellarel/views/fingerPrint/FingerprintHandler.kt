/*
 * Runs one fingerprint authentication and forwards its outcome to a FingerPrintCallBack. startAuth
 * passes this object to FingerprintManager as the listener, and stopFingerAuth cancels the pending
 * request through the shared CancellationSignal. Error, help and no-match events all go to
 * authenticationFailed, and only a match goes to authenticationSucceeded. Each message is a
 * localized prefix joined by a newline to the system text, or to "Try again".
 */
package com.galrero.pellarel.views.fingerPrint

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
import android.hardware.fingerprint.FingerprintManager.AuthenticationResult
import android.hardware.fingerprint.FingerprintManager.CryptoObject
import android.os.CancellationSignal
import androidx.core.app.ActivityCompat
import com.galrero.pellarel.R

class FingerprintHandler(private val context: Context, private val fingerPrintCallBack: FingerPrintCallBack) : AuthenticationCallback() {
    private var cancellationSignal: CancellationSignal? = null

    fun startAuth(manager: FingerprintManager, cryptoObject: CryptoObject?) {
        // The signal is replaced on every call, so stopFingerAuth cancels only the most recent
        // request.
        cancellationSignal = CancellationSignal()
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the permission, no request is made and no callback ever fires.
            return
        }
        // Flags are 0 and the handler is null, so results arrive on the main looper.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
    }

    fun stopFingerAuth() {
        if (cancellationSignal != null) {
            // Cancelling a signal that is already cancelled is skipped.
            if (!cancellationSignal!!.isCanceled) {
                cancellationSignal!!.cancel()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        update(
            context.resources.getString(R.string.fingerprint_authentication_error) + "\n" + errString,
            false
        )
        fingerPrintCallBack.authenticationFailed(
            context.resources.getString(R.string.fingerprint_authentication_error) + "\n" + errString
        )
    }

    /**
     * Help hints, such as a partial scan, are reported through authenticationFailed just like
     * errors.
     */
    @Deprecated("Deprecated in Java")
    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        update(
            context.resources.getString(R.string.fingerprint_authentication_help) + " \n" + helpString,
            false
        )
        fingerPrintCallBack.authenticationFailed(
            context.resources.getString(R.string.fingerprint_authentication_help) + "\n" + helpString
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationFailed() {
        update(context.resources.getString(R.string.fingerprint_not_recognized) + "\nTry again", false)
        fingerPrintCallBack.authenticationFailed(context.resources.getString(R.string.fingerprint_not_recognized) + "\nTry again")
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationSucceeded(result: AuthenticationResult) {
        update(context.resources.getString(R.string.fingerprint_authentication_succeeded), true)
        fingerPrintCallBack.authenticationSucceeded(context.resources.getString(R.string.fingerprint_authentication_succeeded))
    }

    fun update(e: String, success: Boolean) {}
    /**
     * Implemented by the screen that starts authentication. FingerprintHandler always passes a
     * non-null message.
     */
    interface FingerPrintCallBack {
        fun authenticationSucceeded(message: String?)
        fun authenticationFailed(message: String?)
    }

}

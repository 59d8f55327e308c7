/*
 * Checks whether the device can use fingerprint authentication, and prepares an AES key and cipher
 * in the Android Keystore for that authentication. checkFingerPrintPossible is the gate that
 * callers check first. generateKey then creates the key under KEY_NAME, and it also sets the
 * keyStore field that cipherInit reads. For that reason generateKey must run before cipherInit. If
 * it has not run, keyStore is null, the SecretKey cast fails, and cipherInit throws a
 * RuntimeException. After a true result from cipherInit, the cipher field holds an encrypt-mode
 * cipher bound to the key that needs user authentication.
 */
package com.galrero.pellarel.views.fingerPrint

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.galrero.pellarel.R
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import timber.log.Timber

class FingerPrintManager(var mContext: Context) {
    private var keyStore: KeyStore? = null
    private val KEY_NAME = "androidGalrero"
    var cipher: Cipher? = null
    /**
     * Taken from the application context and cast as non-null, so checkFingerPrintPossible can
     * dereference it directly.
     */
    var keyguardManager: KeyguardManager? = mContext.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    var fingerprintManager: FingerprintManager? = null

    /**
     * Any exception while getting the service, including a failed cast when the service is absent,
     * leaves fingerprintManager null, and checkFingerPrintPossible then returns false.
     */
    init {
        fingerprintManager = try {
            mContext.applicationContext.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Runs four checks in order: hardware, permission, enrolled fingerprints, then a secure lock
     * screen. It stops at the first one that fails, logs the reason and shows a toast only when
     * isToastVisible is true. A null manager returns false with no toast or log.
     */
    fun checkFingerPrintPossible(isToastVisible: Boolean = false): Boolean {

        val fp = fingerprintManager ?: return false
        if (!fp.isHardwareDetected) {
            if (isToastVisible)
                Toast.makeText(mContext, mContext.resources.getString(R.string.your_device_does_not_have_a_fingerprint_sensor), Toast.LENGTH_SHORT).show()
            Timber.i("Your Device does not have a Fingerprint Sensor")
            return false
        }
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (isToastVisible)
                Toast.makeText(mContext, mContext.resources.getString(R.string.fingerprint_authentication_permission_not_enabled), Toast.LENGTH_SHORT).show()
            Timber.i("Fingerprint authentication permission not enabled")
            return false
        }
        if (!fingerprintManager!!.hasEnrolledFingerprints()) {
            if (isToastVisible)
                Toast.makeText(mContext, mContext.resources.getString(R.string.register_at_least_one_fingerprint_in_settings), Toast.LENGTH_SHORT).show()
            Timber.i("Register at least one fingerprint in Settings")
            return false
        }
        if (!keyguardManager!!.isKeyguardSecure) {
            if (isToastVisible)
                Toast.makeText(mContext, mContext.resources.getString(R.string.lock_screen_security_not_enabled_in_settings), Toast.LENGTH_SHORT).show()
            Timber.i("Lock screen security not enabled in Settings")
            return false
        }

        return true
    }

    /**
     * Loading the keystore with null initialises the AndroidKeyStore provider. Generating a key
     * under an alias that already exists replaces that key.
     */
    fun generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val keyGenerator: KeyGenerator
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }
        try {
            keyStore?.load(null)
            // The key is AES/CBC/PKCS7 for both encryption and decryption. Because it requires
            // user authentication, it can only be used through an authenticated fingerprint
            // operation.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (exc: Exception) {
            throw java.lang.RuntimeException(exc)
        }
    }

    /**
     * Builds the transformation "AES/CBC/PKCS7Padding" from the KeyProperties constants, then
     * binds the stored key for encryption. It returns false only when the key has been permanently
     * invalidated; any other failure is rethrown as a RuntimeException.
     */
    fun cipherInit(): Boolean {
        try {
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: Exception) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        return try {
            keyStore?.load(null)
            val key = keyStore?.getKey(KEY_NAME, null) as SecretKey
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            true
        } catch (e: KeyPermanentlyInvalidatedException) {
            false
        } catch (e: Exception) {
            throw RuntimeException("Failed to init Cipher", e)
        }
    }

}

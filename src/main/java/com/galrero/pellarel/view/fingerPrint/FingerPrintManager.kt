/*
 * Wraps the platform fingerprint and keyguard services to decide whether fingerprint login can be
 * offered, and prepares an AES key and a cipher tied to user authentication.
 * checkFingerPrintPossible runs the device checks in a fixed order, stops at the first failure,
 * and can optionally tell the user why. generateKey creates an AES/CBC/PKCS7 key in the Android
 * Keystore, and cipherInit reads that entry back to initialise the shared cipher field for
 * encryption. generateKey has to run before cipherInit on the same instance, because only
 * generateKey assigns keyStore.
 */
package com.galrero.pellarel.view.fingerPrint

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.galrero.pellarel.R

import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FingerPrintManager(mContext: Context){
    internal var TAG = "FingerPrintManager"
    var mContext: Context
    /**
     * This is the keystore alias; generateKey writes under it and cipherInit reads it back, so
     * both depend on this one name.
     */
    private val KEY_NAME = "androidGalrero"

    private var keyStore: KeyStore? = null

    var fingerprintManager: FingerprintManager? = null

    var keyguardManager: KeyguardManager? = null
    var cipher: Cipher? = null


    init {
        this.mContext = mContext
        keyguardManager = this.mContext.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager;
        try {
            // If the service lookup returns null the cast throws, so on devices without the
            // service, or on any failure, fingerprintManager ends up null.
            fingerprintManager = mContext.getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
        } catch (e: Exception) {
            fingerprintManager = null
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when all of these pass: sensor present, permission granted, at least one
     * fingerprint enrolled and a secure lock screen set. A missing service returns false with no
     * toast or log.
     */
    fun checkFingerPrintPossible(isToastVisible: Boolean = false): Boolean {
        // Check whether the device has a Fingerprint sensor.
        if (fingerprintManager == null)
            return false
        if (!fingerprintManager!!.isHardwareDetected()) {
            if (isToastVisible) Toast.makeText(
                mContext,
                mContext.resources.getString(R.string.your_device_does_not_have_a_fingerprint_sensor),
                Toast.LENGTH_SHORT
            ).show()
            Log.i("fingerprintManager", "Your Device does not have a Fingerprint Sensor")
            return false
        }

        // Checks whether fingerprint permission is set on manifest
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.USE_FINGERPRINT
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            if (isToastVisible) Toast.makeText(
                mContext,
                mContext.resources.getString(R.string.fingerprint_authentication_permission_not_enabled),
                Toast.LENGTH_SHORT
            ).show()
            Log.i("fingerprintManager", "Fingerprint authentication permission not enabled")
            return false
        }

        // Check whether at least one fingerprint is registered
        if (!fingerprintManager!!.hasEnrolledFingerprints()) {
            if (isToastVisible) Toast.makeText(
                mContext,
                mContext.resources.getString(R.string.register_at_least_one_fingerprint_in_settings),
                Toast.LENGTH_SHORT
            ).show()
            Log.i("fingerprintManager", "Register at least one fingerprint in Settings")
            return false
        }

        // Checks whether lock screen security is enabled or not
        if (!keyguardManager!!.isKeyguardSecure()) {
            if (isToastVisible) Toast.makeText(
                mContext,
                mContext.resources.getString(R.string.lock_screen_security_not_enabled_in_settings),
                Toast.LENGTH_SHORT
            ).show()
            Log.i("fingerprintManager", "Lock screen security not enabled in Settings")
            return false
        }

        return true
    }

    fun generateKey() {
        try {
            // On failure keyStore keeps its earlier value, which is null on the first call, and
            // the load below is then skipped.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (exc: Exception) {
            exc.printStackTrace()
        }


        var keyGenerator: KeyGenerator? = null
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }


        try {
            // The Android Keystore must be loaded, with null parameters, before entries can be
            // created or read.
            keyStore?.load(null)
            keyGenerator!!.init(
                KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns false only when the key has been permanently invalidated, which the platform does
     * when, for example, a new fingerprint is enrolled or the secure lock screen is removed. Any
     * other failure becomes a RuntimeException, including a null keyStore or a missing key that
     * makes the SecretKey cast fail.
     */
    fun cipherInit(): Boolean {
        try {
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (e: Exception) {
            throw RuntimeException("Failed to get Cipher", e)
        }


        try {
            keyStore?.load(null)
            val key = keyStore?.getKey(KEY_NAME,
                    null) as SecretKey
            // In ENCRYPT_MODE with CBC the keystore cipher picks its own random IV, which can be
            // read from cipher.iv afterwards.
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            //return true if the cipher has been initialized successfully
            return true
        } catch (e: KeyPermanentlyInvalidatedException) {
            //return false if cipher initialization failed
            return false
        } catch (e: Exception) {
            throw RuntimeException("Failed to init Cipher", e)
        }
    }

}

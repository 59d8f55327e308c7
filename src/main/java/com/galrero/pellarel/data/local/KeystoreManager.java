package com.galrero.pellarel.data.local;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import timber.log.Timber;

/**
 * Encrypts strings with AES/GCM keys held in the Android keystore; only the IV and ciphertext,
 * Base64 encoded, go to shared preferences.
 */
public class KeystoreManager {

    public static String USER_NAME_ALIAS = "userNamealias";
    public static String PASSWORD_ALIAS = "passwordalias";

    Context mContext;
    static String AndroidKeyStore = "AndroidKeyStore";
    KeyStore keyStore;
    private SharedPreferenceUtils mSharedPreferenceUtils;

    public KeystoreManager(Context mContext,
                           SharedPreferenceUtils sharedPreferenceUtils) {
        this.mContext = mContext;
        this.mSharedPreferenceUtils = sharedPreferenceUtils;
        // If the keystore cannot be loaded, the error is only printed and keyStore stays null;
        // later fetches then fail inside their own try and return "".
        try {
            keyStore = KeyStore.getInstance(AndroidKeyStore);
            keyStore.load(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call generates a new key under the alias, replacing the old one, so values stored
     * earlier under that alias can no longer be decrypted.
     */
    public void storeDataInKeyStore(String username, boolean forUsername) {
        try {
            String alias;
            if (forUsername)
                alias = USER_NAME_ALIAS;
            else
                alias = PASSWORD_ALIAS;
            // Generate a key to encrypt our string value in android keystore
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES",
                    AndroidKeyStore);

            // and setting the encryption type to AES you can ise any other
            // encryption type
            keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());

            SecretKey key = keyGenerator.generateKey();

            // create a cipher object and encrypt our string

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher chooses a fresh random one; it must be read back and
            // saved next to the ciphertext for decryption.
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] iv = cipher.getIV();
            byte[] cipherText = cipher.doFinal(username.getBytes("UTF-8"));

            // IV and ciphertext are saved as a pair; if only one of them is updated, decryption
            // fails and the fetch returns "".
            if (forUsername) {
                mSharedPreferenceUtils.setKeyStoreUserNameIV(Base64.encodeToString(iv, Base64.DEFAULT));
                mSharedPreferenceUtils.setKeyStoreUserNameChiper(Base64.encodeToString(cipherText, Base64.DEFAULT));
            } else {
                mSharedPreferenceUtils.setKeyStorePasswordIV(Base64.encodeToString(iv, Base64.DEFAULT));
                mSharedPreferenceUtils.setKeyStorePasswordChiper(Base64.encodeToString(cipherText, Base64.DEFAULT));
            }
            Timber.i("save :- " + Base64.encodeToString(cipherText, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when nothing is stored, when the alias is missing, or when decryption throws, so
     * callers cannot tell an empty value from a failure.
     */
    public String fetchDataFromKeyStore(boolean forUsername) {
        try {
            String alias;
            if (forUsername)
                alias = USER_NAME_ALIAS;
            else
                alias = PASSWORD_ALIAS;
            // create a cipher object
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            String iv = "";
            String cipherText = "";

            if (forUsername) {
                iv = mSharedPreferenceUtils.getKeyStoreUserNameIV();
                cipherText = mSharedPreferenceUtils.getKeyStoreUserNameChiper();
            } else {
                iv = mSharedPreferenceUtils.getKeyStorePasswordIV();
                cipherText = mSharedPreferenceUtils.getKeyStorePasswordChiper();
            }

            // if both iv and chiper are empty or one of them means there is no value
            // than send blank
            if (iv.isEmpty() || cipherText.isEmpty()) {
                return "";
            }
            // if no alias is there means that value or key is does't store in
            // keyStore than return blank
            if (!keyStore.containsAlias(alias)) {
                Timber.i("no alias found");
                return "";
            }

            // The 128-bit tag length has to match the length used when encrypting; GCM checks the
            // tag and throws if the data or the IV were changed.
            GCMParameterSpec spec = new GCMParameterSpec(128, Base64.decode(iv,
                    Base64.DEFAULT));

            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(alias), spec);

            return new String(cipher.doFinal(Base64.decode(cipherText,
                    Base64.DEFAULT)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Keys are generated for any alias, but the IV and ciphertext are only saved when the alias is
     * "ROUTER_SSID_ALIAS"; for any other alias the encrypted result is thrown away.
     */
    public void storeDataInKeyStoreAlias(String key, String alias) {
        try {
            // Generate a key to encrypt our string value in android keystore
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES",
                    AndroidKeyStore);

            // and setting the encryption type to AES you can ise any other
            // encryption type
            keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());

            SecretKey secretKey = keyGenerator.generateKey();

            // create a cipher object and encrypt our string

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            byte[] iv = cipher.getIV();
            byte[] cipherText = cipher.doFinal(key.getBytes("UTF-8"));

            if ("ROUTER_SSID_ALIAS".equals(alias)) {
                mSharedPreferenceUtils.setKeyStoreRouterSsidIV(Base64.encodeToString(iv, Base64.DEFAULT));
                mSharedPreferenceUtils.setKeyStoreRouterSsidChiper(Base64.encodeToString(cipherText, Base64.DEFAULT));
            }
            Timber.i("save :- " + Base64.encodeToString(cipherText, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String fetchDataFromKeyStoreAlias(String alias) {
        try {
            // create a cipher object
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            String iv = "";
            String cipherText = "";

            // For aliases other than "ROUTER_SSID_ALIAS", iv and cipherText stay "", so the empty
            // check below returns "".
            if ("ROUTER_SSID_ALIAS".equals(alias)) {
                iv = mSharedPreferenceUtils.getKeyStoreRouterSsidIV();
                cipherText = mSharedPreferenceUtils.getKeyStoreRouterSsidChiper();
            }

            // if both iv and chiper are empty or one of them means there is no value
            // than send blank
            if (iv.isEmpty() || cipherText.isEmpty()) {
                return "";
            }
            // if no alias is there means that value or key is doesn't store in
            // keyStore than return blank
            if (!keyStore.containsAlias(alias)) {
                Timber.i("no alias found");
                return "";
            }

            GCMParameterSpec spec = new GCMParameterSpec(128, Base64.decode(iv,
                    Base64.DEFAULT));

            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(alias), spec);

            return new String(cipher.doFinal(Base64.decode(cipherText,
                    Base64.DEFAULT)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * If nothing is stored under the alias, getEntry returns null and the cast or the getSecretKey
     * call throws; the callers check containsAlias first and catch any exception.
     */
    private SecretKey getSecretKey(String alias) throws NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException {
        KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry)

                keyStore.getEntry(alias, null);
        return secretKeyEntry.getSecretKey();

    }
}

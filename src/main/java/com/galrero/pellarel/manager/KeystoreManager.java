/*
 * Encrypts short strings with AES-GCM keys held in the Android Keystore, and keeps the IV and
 * ciphertext Base64-encoded in SharedPreferenceUtils. Each store call generates a key under an
 * alias, encrypts the string, and writes the IV and ciphertext into the preference slots for that
 * alias. Each fetch call reads the same slots, checks that the alias is in the keystore, and
 * decrypts with the stored IV and a 128-bit tag. The boolean methods choose between the user-name
 * and password aliases; the alias methods have slots only for "ROUTER_SSID_ALIAS". A fetch returns
 * "" when nothing is stored, the alias is absent or any step throws, so it needs an earlier store
 * for the same alias.
 */
package com.galrero.pellarel.manager;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.galrero.pellarel.utils.SharedPreferenceUtils;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import static android.security.keystore.KeyProperties.BLOCK_MODE_GCM;
import static android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE;
import static android.security.keystore.KeyProperties.KEY_ALGORITHM_AES;
import static android.security.keystore.KeyProperties.PURPOSE_DECRYPT;
import static android.security.keystore.KeyProperties.PURPOSE_ENCRYPT;

public class KeystoreManager {

    /**
     * Keystore aliases and preference slots are chosen together from one flag, so each alias
     * always pairs with its own IV and ciphertext.
     */
    public static String USER_NAME_ALIAS = "userNamealias";
    public static String PASSWORD_ALIAS = "passwordalias";
    /**
     * Provider name used both to open the keystore and to generate keys inside it.
     */
    static String AndroidKeyStore = "AndroidKeyStore";
    String TAG = "KeystoreManager";
    Context mContext;
    /**
     * Loaded once in the constructor and read only by the fetch methods. If loading failed, the
     * resulting exception is caught there and the fetch returns "".
     */
    KeyStore keyStore;
    private SharedPreferenceUtils mSharedPreferenceUtils;


    /**
     * load(null) initialises the Android Keystore, which takes no input stream or password because
     * the system holds the keys. Errors are printed and not rethrown.
     */
    public KeystoreManager(Context context, SharedPreferenceUtils sharedPreferenceUtils) {
        this.mContext = context;
        this.mSharedPreferenceUtils = sharedPreferenceUtils;
        try {
            keyStore = KeyStore.getInstance(AndroidKeyStore);
            keyStore.load(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true uses USER_NAME_ALIAS and the user-name slots; false uses PASSWORD_ALIAS and the
     * password slots.
     */
    public void storeDataInKeyStore(String passwordToEncrypt, boolean isUserName) {
        try {
            String alias;
            if (isUserName)
                alias = USER_NAME_ALIAS;
            else alias = PASSWORD_ALIAS;
            //Creating new key in Android Keystore
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance(KEY_ALGORITHM_AES, AndroidKeyStore);
            // The key may only be used for encryption and decryption, with GCM and no padding. GCM
            // needs no padding because it encrypts as a stream.
            KeyGenParameterSpec keyGenParameterSpec =
                    new KeyGenParameterSpec.Builder(alias,
                            PURPOSE_ENCRYPT | PURPOSE_DECRYPT)
                            .setBlockModes(BLOCK_MODE_GCM)
                            .setEncryptionPaddings(ENCRYPTION_PADDING_NONE)
                            .build();
            keyGenerator.init(keyGenParameterSpec);
            // In the Android Keystore, generating a key under an alias that already exists
            // replaces the old entry. Ciphertext stored under the old key then no longer decrypts.
            SecretKey secretKey = keyGenerator.generateKey();
            //Create Cipher
            Cipher cipher = Cipher
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_GCM + "/"
                            + KeyProperties.ENCRYPTION_PADDING_NONE);
            // No IV is passed, so the provider picks a random one. It must be read back and
            // stored, or decryption is impossible.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] iv = cipher.getIV();
            // The output is the ciphertext followed by the GCM tag. For example, the 5-byte
            // "admin" gives 5 + 16 = 21 bytes with a 128-bit tag.
            byte[] encodedPassword = cipher.doFinal(passwordToEncrypt
                    .getBytes("UTF-8"));
            // IV and ciphertext go to separate slots for the same alias. Fetch reads both back and
            // needs both to be non-empty.
            if (isUserName) {
                mSharedPreferenceUtils.setKeyStoreUserNameIV(Base64.encodeToString(iv, Base64.DEFAULT));
                mSharedPreferenceUtils.setKeyStoreUserNameChiper(Base64.encodeToString(encodedPassword, Base64.DEFAULT));
            } else {
                mSharedPreferenceUtils.setKeyStorePasswordIV(Base64.encodeToString(iv, Base64.DEFAULT));
                mSharedPreferenceUtils.setKeyStorePasswordChiper(Base64.encodeToString(encodedPassword, Base64.DEFAULT));
            }
            Log.i("KeyStore", "save :- " + Base64.encodeToString(encodedPassword, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors storeDataInKeyStore with the same flag-to-alias and flag-to-slot mapping. It returns
     * the decrypted string, or "" on any failure.
     */
    public String fetchDataFromKeyStore(boolean isUserName) {
        try {
            String alias;
            if (isUserName)
                alias = USER_NAME_ALIAS;
            else alias = PASSWORD_ALIAS;
            //Create Cipher
            Cipher cipher = Cipher
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_GCM + "/"
                            + KeyProperties.ENCRYPTION_PADDING_NONE);
            String iv = "";
            String data = "";
            if (isUserName) {
                iv = mSharedPreferenceUtils.getKeyStoreUserNameIV();
                data = mSharedPreferenceUtils.getKeyStoreUserNameChiper();
            } else {
                iv = mSharedPreferenceUtils.getKeyStorePasswordIV();
                data = mSharedPreferenceUtils.getKeyStorePasswordChiper();
            }
            // An empty IV or ciphertext means nothing was stored, so the method returns before it
            // touches the keystore.
            if (iv.isEmpty()) return "";
            if (data.isEmpty()) return "";
            // Checking the alias first means getSecretKey is only reached for an alias that has an
            // entry.
            if (!keyStore.containsAlias(alias)) {
                Log.i(TAG, "no alias found");
                return "";
            }
            // The tag length of 128 bits must match the one used when encrypting. Otherwise
            // doFinal fails tag verification.
            GCMParameterSpec spec = new GCMParameterSpec(128, Base64.decode(iv, Base64.DEFAULT));
            //Decrypt the data
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(alias), spec);
            // doFinal checks the tag before returning plaintext. A wrong key, IV or altered
            // ciphertext throws, and the method falls through to "".
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only after an exception was caught above.
        return "";
    }

    /**
     * Encrypts under any alias, but only "ROUTER_SSID_ALIAS" has slots. For other aliases a key is
     * still generated, but the IV and ciphertext are not kept.
     */
    public void storeDataInKeyStoreAlias(String passwordToEncrypt, String alias) {
        try {
            //Creating new key in Android Keystore
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance(KEY_ALGORITHM_AES, AndroidKeyStore);
            KeyGenParameterSpec keyGenParameterSpec =
                    new KeyGenParameterSpec.Builder(alias,
                            PURPOSE_ENCRYPT | PURPOSE_DECRYPT)
                            .setBlockModes(BLOCK_MODE_GCM)
                            .setEncryptionPaddings(ENCRYPTION_PADDING_NONE)
                            .build();
            keyGenerator.init(keyGenParameterSpec);
            SecretKey secretKey = keyGenerator.generateKey();
            //Create Cipher
            Cipher cipher = Cipher
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_GCM + "/"
                            + KeyProperties.ENCRYPTION_PADDING_NONE);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] iv = cipher.getIV();
            byte[] encodedPassword = cipher.doFinal(passwordToEncrypt
                    .getBytes("UTF-8"));

            // The exact, case-sensitive alias string selects the router SSID slots.
            if ("ROUTER_SSID_ALIAS".equals(alias)) {
                mSharedPreferenceUtils.setKeyStoreRouterSsidIV(Base64.encodeToString(iv, Base64.DEFAULT));
                mSharedPreferenceUtils.setKeyStoreRouterSsidChiper(Base64.encodeToString(encodedPassword, Base64.DEFAULT));
            }

            Log.i("KeyStore", "save :- " + Base64.encodeToString(encodedPassword, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For any alias other than "ROUTER_SSID_ALIAS", iv stays "" and the method returns "" at the
     * first check.
     */
    public String fetchDataFromKeyStoreAlias(String alias) {
        try {
            //Create Cipher
            Cipher cipher = Cipher
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_GCM + "/"
                            + KeyProperties.ENCRYPTION_PADDING_NONE);
            String iv = "";
            String data = "";
            if ("ROUTER_SSID_ALIAS".equals(alias)) {
                iv = mSharedPreferenceUtils.getKeyStoreRouterSsidIV();
                data = mSharedPreferenceUtils.getKeyStoreRouterSsidChiper();
            }
            if (iv.isEmpty()) return "";
            if (data.isEmpty()) return "";
            if (!keyStore.containsAlias(alias)) {
                Log.i(TAG, "no alias found");
                return "";
            }
            GCMParameterSpec spec = new GCMParameterSpec(128, Base64.decode(iv, Base64.DEFAULT));
            //Decrypt the data
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(alias), spec);
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Keystore entries take no protection parameter, hence null. The cast assumes the alias holds
     * a secret key, as the store methods create.
     */
    private SecretKey getSecretKey(String alias) throws NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException {
        KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null);
        return secretKeyEntry.getSecretKey();
    }
}

/*
 * Keeps typed settings in one private SharedPreferences file behind a single instance that is
 * created on first use. Every write goes through a setValue overload, which puts the value on one
 * shared Editor and commits it at once, so the value is on disk before the call returns. The named
 * properties and get/set pairs map fixed keys from the companion object onto these overloads and
 * onto the typed getters, each with its own default for a key that was never written. The
 * constructor is private, so callers must go through getInstance.
 */
package com.galrero.pellarel.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Process-wide store for environment settings, credentials and UI flags, backed by the private
 * "galrero_pellarel_environment" preferences file.
 */
class EnvironmentSharedPref private constructor(mContext: Context) {
    private val mSharedPreferences: SharedPreferences =
        mContext.getSharedPreferences("galrero_pellarel_environment", Context.MODE_PRIVATE)
    /**
     * A single Editor is created once and reused for every write; each setter commits right after
     * its put, so no edits wait between calls.
     */
    private val mSharedPreferencesEditor: SharedPreferences.Editor

    init {
        mSharedPreferencesEditor = mSharedPreferences.edit()
    }

    fun setValue(key: String, value: String) {
        mSharedPreferencesEditor.putString(key, value)
        // commit() writes synchronously and blocks the calling thread until the file is written;
        // the Boolean it returns is not checked.
        mSharedPreferencesEditor.commit()
    }

    fun setValue(key: String, value: Int) {
        mSharedPreferencesEditor.putInt(key, value)
        mSharedPreferencesEditor.commit()
    }

    fun setValue(key: String, value: Double) {
        // A Double is stored as its string form, so 2.5 is saved as "2.5" and has to be read back
        // with getStringValue and parsed, because there is no Double getter.
        setValue(key, value.toString())
    }

    fun setValue(key: String, value: Long) {
        mSharedPreferencesEditor.putLong(key, value)
        mSharedPreferencesEditor.commit()
    }

    fun setValue(key: String, value: Boolean) {
        mSharedPreferencesEditor.putBoolean(key, value)
        mSharedPreferencesEditor.commit()
    }

    /**
     * Returns defaultValue when the key is absent; SharedPreferences throws ClassCastException if
     * the key holds a value of another type.
     */
    fun getStringValue(key: String, defaultValue: String): String? {
        return mSharedPreferences.getString(key, defaultValue)
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    fun getLongValue(key: String, defaultValue: Long): Long {
        return mSharedPreferences.getLong(key, defaultValue)
    }

    fun getBoolanValue(keyFlag: String, defaultValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(keyFlag, defaultValue)
    }

    /**
     * Each string property reads with "" as the default, so an unset key comes back empty rather
     * than null. Assigning null throws NullPointerException at the !! before anything is written.
     */
    var password: String?
        get() = getStringValue(PREF_KEY_PASSWORD, "")
        set(password) {
            setValue(PREF_KEY_PASSWORD, password!!)
        }
    var userName: String?
        get() = getStringValue(PREF_KEY_USERNAME, "")
        set(name) {
            setValue(PREF_KEY_USERNAME, name!!)
        }
    var systemSecret: String?
        get() = getStringValue(PREF_KEY_SYSTEM_SECRET, "")
        set(sysSecret) {
            setValue(PREF_KEY_SYSTEM_SECRET, sysSecret!!)
        }
    var systemKey: String?
        get() = getStringValue(PREF_KEY_SYSTEM_KEY, "")
        set(sysKey) {
            setValue(PREF_KEY_SYSTEM_KEY, sysKey!!)
        }
    var label: String?
        get() = getStringValue(PREF_KEY_LABEL, "")
        set(label) {
            setValue(PREF_KEY_LABEL, label!!)
        }
    var URL: String?
        get() = getStringValue(PREF_KEY_URL, "")
        set(URL) {
            setValue(PREF_KEY_URL, URL!!)
        }
    var environments: String?
        get() = getStringValue(PREF_KEY_ENVIRONMENT_DATA, "")
        set(value) {
            setValue(PREF_KEY_ENVIRONMENT_DATA, value!!)
        }
    var authURL: String?
        get() = getStringValue(PREF_AUTH_URL, "")
        set(value) {
            setValue(PREF_AUTH_URL, value!!)
        }
    var cloudURL: String?
        get() = getStringValue(PREF_CLOUD_URL, "")
        set(value) {
            setValue(PREF_CLOUD_URL, value!!)
        }

    /**
     * Returns 0 when nothing was stored; the nullable return type never actually yields null,
     * because getIntValue returns a plain Int.
     */
    fun getSAuthPOR(): Int? {
        return getIntValue(PREF_S_AUTH_POR, 0)
    }

    fun setSAuthPOR(value: Int) {
        setValue(PREF_S_AUTH_POR, value)
    }

    fun getSClodPOR(): Int? {
        return getIntValue(PREF_S_CLOD_POR, 0)
    }

    fun setSClodPOR(value: Int) {
        setValue(PREF_S_CLOD_POR, value)
    }

    /**
     * This URL is the only one whose default comes from AppConstants.DEV_KIT_BASE_URL instead of
     * "".
     */
    var devkitURL: String?
        get() = getStringValue(PREF_DEV_KIT_BASE_URL, AppConstants.DEV_KIT_BASE_URL)
        set(DevkitURL) {
            setValue(PREF_DEV_KIT_BASE_URL, DevkitURL!!)
        }

    /**
     * Defaults to true when the flag was never written, while the fingerprint and overlay flags
     * below default to false.
     */
    fun isSliderControl(): Boolean {
        return getBoolanValue(PREF_KEY_IS_SLIDER_CONTROL, true)
    }

    fun setIsSliderControl(isSliderControl: Boolean) {
        setValue(PREF_KEY_IS_SLIDER_CONTROL, isSliderControl)
    }

    /**
     * These four strings sit under their own keys, apart from userName and password, and are read
     * and written like the other string properties, giving "" when unset.
     */
    var keyStoreUserNameIV : String?
        get() = getStringValue(USER_NAME_ALIAS_IV,"")
        set(keyStoreUserNameIV) {
            setValue(USER_NAME_ALIAS_IV, keyStoreUserNameIV!!)
        }

    var keyStoreUserNameChiper : String?
        get() = getStringValue(USER_NAME_ALIAS_cipher,"")
        set(keyStoreUserNameChiper) {
            setValue(USER_NAME_ALIAS_cipher, keyStoreUserNameChiper!!)
        }

    var keyStorePasswordIV : String?
        get() = getStringValue(PASSWORD_ALIAS_IV,"")
        set(keyStorePasswordIV) {
            setValue(PASSWORD_ALIAS_IV, keyStorePasswordIV!!)
        }


    var keyStorePasswordChiper : String?
        get() = getStringValue(PASSWORD_ALIAS_cipher,"")
        set(keyStorePasswordChiper) {
            setValue(PASSWORD_ALIAS_cipher, keyStorePasswordChiper!!)
        }


    /**
     * Gives false when unset; despite the Boolean? type, the result is never null.
     */
    fun isFingerPrintEnable(): Boolean? {
        return getBoolanValue(PREF_KEY_IS_FINGER_PRINT_ENABLE, false)
    }

    fun setIsFingerPrintEnable(isFingerPrintEnable: Boolean) {
        setValue(PREF_KEY_IS_FINGER_PRINT_ENABLE, isFingerPrintEnable)
    }

    fun isOverlayPopupShow(): Boolean {
        return getBoolanValue(PREF_KEY_IS_OVERLAY_POPUP_SHOW, false)
    }

    fun setIsOverlayPopupShow(isOverlayPopupShow: Boolean) {
        setValue(PREF_KEY_IS_OVERLAY_POPUP_SHOW, isOverlayPopupShow)
    }


    fun isOverlayGuideShow(): Boolean {
        return getBoolanValue(PREF_KEY_IS_OVERLAY_GUIDE_SHOW, false)
    }

    fun setIsOverlayGuideShow(isOverlayGuideShow: Boolean) {
        setValue(PREF_KEY_IS_OVERLAY_GUIDE_SHOW, isOverlayGuideShow)
    }

    companion object {
        /**
         * Holds the instance built by getInstance and stays null until the first call.
         */
        private var mSharedPreferenceUtils: EnvironmentSharedPref? = null
        /**
         * Changing any key string orphans the value already saved under the old name, which then
         * reads back as its default.
         */
        private var PREF_KEY_URL = "PREF_KEY_URL"
        private var PREF_KEY_LABEL = "PREF_KEY_LABEL"
        private var PREF_KEY_SYSTEM_KEY = "PREF_KEY_SYSTEM_KEY"
        private var PREF_KEY_SYSTEM_SECRET = "PREF_KEY_SYSTEM_SECRET"
        private var PREF_KEY_USERNAME = "PREF_KEY_USERNAME"
        private var PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD"
        private var PREF_KEY_ENVIRONMENT_DATA = "PREF_KEY_ENVIRONMENT_DATA"
        private var PREF_AUTH_URL = "PREF_AUTH_URL"
        private var PREF_CLOUD_URL = "PREF_CLOUD_URL"
        private var PREF_S_AUTH_POR = "PREF_S_AUTH_POR"
        private var PREF_S_CLOD_POR = "PREF_S_CLOD_POR"
        private var PREF_DEV_KIT_BASE_URL = "PREF_DEV_KIT_BASE_URL"
        private var PREF_KEY_IS_SLIDER_CONTROL = "is_slider_control"

        private var USER_NAME_ALIAS_IV = "userNamealiasIV"
        private var USER_NAME_ALIAS_cipher = "userNamealiascipher"
        private var PASSWORD_ALIAS_IV = "passwordaliasIV"
        private var PASSWORD_ALIAS_cipher = "passwordaliascipher"

        private var PREF_KEY_IS_FINGER_PRINT_ENABLE = "is_finger_print_enable"
        private var PREF_KEY_IS_OVERLAY_POPUP_SHOW = "is_overlay_popup_show"
        private var PREF_KEY_IS_OVERLAY_GUIDE_SHOW = "is_overlay_guide_show"

        @Synchronized
        fun getInstance(context: Context): EnvironmentSharedPref {
            if (mSharedPreferenceUtils == null) {
                mSharedPreferenceUtils = EnvironmentSharedPref(context.applicationContext)
            }
            return mSharedPreferenceUtils as EnvironmentSharedPref
        }
    }
}

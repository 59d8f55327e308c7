/*
 * Persists user, provisioning, notification and device-constraint settings in the private
 * "galrero_pellarel" preferences file, and forwards environment-scoped settings to a
 * SharedPreferenceEnvironmentUtils held in the companion. getInstance must supply that environment
 * store before any accessor that dereferences it with !!. Accessors that use ?. instead do
 * nothing, or return a default, when there is no store. Simple values go through typed setValue
 * overloads on one shared editor, and structured values are stored as Gson JSON strings. The
 * provisioning getters choose between legacy and default endpoints by comparing the stored device
 * firmware version with a cutoff.
 */
package com.galrero.pellarel.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.enums.DarkMode
import com.galrero.pellarel.core.utilities.DateUtils
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.notification.BDNotification
import com.galrero.pellarel.data.models.notification.OTANotification
import com.galrero.pellarel.views.otaUpdate.OtaUpdatePref
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar

/**
 * Compares the whole string while ignoring case, with no trimming. "new zealand" matches, but
 * "Australia " with a trailing space, or "AU", does not.
 */
fun String.isAustraliaNewZealandAccount() = equals("Australia", true) || equals("New Zealand", true)

/**
 * Wraps one private preferences file, "galrero_pellarel", and passes environment-scoped settings on to
 * the SharedPreferenceEnvironmentUtils given to getInstance.
 */
class SharedPreferenceUtils(val mContext: Context) {

    // Property access for the callers that read and write these settings as properties.
    var accountID: String
        // The JvmName pairs are required. Without them this property's getter and setter would
        // compile to getAccountID and setAccountID and clash with the explicit functions of the
        // same names. The same holds for every property below. None of them has a backing field,
        // so every read goes back to the store.
        @JvmName("accountIDValue") get() = getAccountID()
        @JvmName("accountIDValueSet") set(value) = setAccountID(value)
    var activeKey: String
        @JvmName("activeKeyValue") get() = getActiveKey()
        @JvmName("activeKeyValueSet") set(value) = setActiveKey(value)
    var alertEmail: Boolean
        @JvmName("alertEmailValue") get() = getAlertEmail()
        @JvmName("alertEmailValueSet") set(value) = setAlertEmail(value)
    var alertTextMsg: Boolean
        @JvmName("alertTextMsgValue") get() = getAlertTextMsg()
        @JvmName("alertTextMsgValueSet") set(value) = setAlertTextMsg(value)
    var anonymous: String
        @JvmName("anonymousValue") get() = getAnonymous()
        @JvmName("anonymousValueSet") set(value) = setAnonymous(value)
    var authURL: String
        @JvmName("authURLValue") get() = getAuthURL()
        @JvmName("authURLValueSet") set(value) = setAuthURL(value)
    var awsGatewayURL: String
        @JvmName("awsGatewayURLValue") get() = getAwsGatewayURL()
        @JvmName("awsGatewayURLValueSet") set(value) = setAwsGatewayURL(value)
    // Read-only because saving also needs a schedule version. Use
    // saveBlueSifEndgameLiteConstraints to write it.
    val blueSifEndgameLiteConstraints: Pair<List<GetConstraints.ExtendedItem>, Int>?
        @JvmName("blueSifEndgameLiteConstraintsValue") get() = getBlueSifEndgameLiteConstraints()
    var cloudURL: String
        @JvmName("cloudURLValue") get() = getCloudURL()
        @JvmName("cloudURLValueSet") set(value) = setCloudURL(value)
    var defaultAuthPort: Int
        @JvmName("defaultAuthPortValue") get() = getDefaultAuthPort()
        @JvmName("defaultAuthPortValueSet") set(value) = setDefaultAuthPort(value)
    var defaultAuthURL: String
        @JvmName("defaultAuthURLValue") get() = getDefaultAuthURL()
        @JvmName("defaultAuthURLValueSet") set(value) = setDefaultAuthURL(value)
    var defaultCloudPort: Int
        @JvmName("defaultCloudPortValue") get() = getDefaultCloudPort()
        @JvmName("defaultCloudPortValueSet") set(value) = setDefaultCloudPort(value)
    var defaultCloudURL: String
        @JvmName("defaultCloudURLValue") get() = getDefaultCloudURL()
        @JvmName("defaultCloudURLValueSet") set(value) = setDefaultCloudURL(value)
    var deviceID: String
        @JvmName("deviceIDValue") get() = getDeviceID()
        @JvmName("deviceIDValueSet") set(value) = setDeviceID(value)
    // Nullable because a device version that was never stored reads as null, not as an empty
    // string.
    val deviceVersion: String?
        @JvmName("deviceVersionValue") get() = getDeviceVersion()
    var diagnosticsTimeoutStart: Long
        @JvmName("diagnosticsTimeoutStartValue") get() = getDiagnosticsTimeoutStart()
        @JvmName("diagnosticsTimeoutStartValueSet") set(value) = setDiagnosticsTimeoutStart(value)
    var geoDistanceDisplayUnit: String
        @JvmName("geoDistanceDisplayUnitValue") get() = getGeoDistanceDisplayUnit()
        @JvmName("geoDistanceDisplayUnitValueSet") set(value) = setGeoDistanceDisplayUnit(value)
    // Its getter dereferences the environment store with !!, as do most of the URL, port, label,
    // system key, secret and keystore properties. Reading any of them before getInstance has
    // supplied a store throws NullPointerException.
    var isFingerPrintEnable: Boolean
        @JvmName("isFingerPrintEnableValue") get() = isFingerPrintEnable()
        @JvmName("isFingerPrintEnableValueSet") set(value) = setIsFingerPrintEnable(value)
    var isLegacyDevice: Boolean
        @JvmName("isLegacyDeviceValue") get() = getIsLegacyDevice()
        @JvmName("isLegacyDeviceValueSet") set(value) = setIsLegacyDevice(value)
    var isProvisionFailed: Boolean
        @JvmName("isProvisionFailedValue") get() = getIsProvisionFailed()
        @JvmName("isProvisionFailedValueSet") set(value) = setIsProvisionFailed(value)
    var isUserPhoneAuthenticate: Boolean
        @JvmName("isUserPhoneAuthenticateValue") get() = getIsUserPhoneAuthenticate()
        @JvmName("isUserPhoneAuthenticateValueSet") set(value) = setIsUserPhoneAuthenticate(value)
    var keyStorePasswordChiper: String
        @JvmName("keyStorePasswordChiperValue") get() = getKeyStorePasswordChiper()
        @JvmName("keyStorePasswordChiperValueSet") set(value) = setKeyStorePasswordChiper(value)
    var keyStorePasswordIV: String
        @JvmName("keyStorePasswordIVValue") get() = getKeyStorePasswordIV()
        @JvmName("keyStorePasswordIVValueSet") set(value) = setKeyStorePasswordIV(value)
    var keyStoreUserNameChiper: String
        @JvmName("keyStoreUserNameChiperValue") get() = getKeyStoreUserNameChiper()
        @JvmName("keyStoreUserNameChiperValueSet") set(value) = setKeyStoreUserNameChiper(value)
    var keyStoreUserNameIV: String
        @JvmName("keyStoreUserNameIVValue") get() = getKeyStoreUserNameIV()
        @JvmName("keyStoreUserNameIVValueSet") set(value) = setKeyStoreUserNameIV(value)
    var label: String
        @JvmName("labelValue") get() = getLabel()
        @JvmName("labelValueSet") set(value) = setLabel(value)
    var localModeAllAlertList: String
        @JvmName("localModeAllAlertListValue") get() = getLocalModeAllAlertList()
        @JvmName("localModeAllAlertListValueSet") set(value) = setLocalModeAllAlertList(value)
    var locationID: String
        @JvmName("locationIDValue") get() = getLocationID()
        @JvmName("locationIDValueSet") set(value) = setLocationID(value)
    var macAddress: String
        @JvmName("macAddressValue") get() = getMacAddress()
        @JvmName("macAddressValueSet") set(value) = setMacAddress(value)
    // Read-only. The triple holds the mode list, the schedule version and the boost limit, in that
    // order.
    val nashConstraints: Triple<List<GetConstraints.ExtendedItem>, Int, Int>?
        @JvmName("nashConstraintsValue") get() = getNashConstraints()
    val nexiConstraints: Triple<List<GetConstraints.ExtendedItem>, Int, Int>?
        @JvmName("nexiConstraintsValue") get() = getNexiConstraints()
    var offerEmail: Boolean
        @JvmName("offerEmailValue") get() = getOfferEmail()
        @JvmName("offerEmailValueSet") set(value) = setOfferEmail(value)
    var offerTextMsg: Boolean
        @JvmName("offerTextMsgValue") get() = getOfferTextMsg()
        @JvmName("offerTextMsgValueSet") set(value) = setOfferTextMsg(value)
    var rcApiAuthURL: String
        @JvmName("rcApiAuthURLValue") get() = getRcApiAuthURL()
        @JvmName("rcApiAuthURLValueSet") set(value) = setRcApiAuthURL(value)
    var rcApiURL: String
        @JvmName("rcApiURLValue") get() = getRcApiURL()
        @JvmName("rcApiURLValueSet") set(value) = setRcApiURL(value)
    var sAuthPOR: Int
        @JvmName("sAuthPORValue") get() = getSAuthPOR()
        @JvmName("sAuthPORValueSet") set(value) = setSAuthPOR(value)
    var sClodPOR: Int
        @JvmName("sClodPORValue") get() = getSClodPOR()
        @JvmName("sClodPORValueSet") set(value) = setSClodPOR(value)
    var sILInfo: String
        @JvmName("sILInfoValue") get() = getSILInfo()
        @JvmName("sILInfoValueSet") set(value) = setSILInfo(value)
    // Reads and writes the single unsuffixed selected-location key, whatever environment label is
    // set.
    var selectedLocationPosition: Int
        @JvmName("selectedLocationPositionValue") get() = getSelectedLocationPosition()
        @JvmName("selectedLocationPositionValueSet") set(value) = setSelectedLocationPosition(value)
    val smartbuckConstraints: Triple<List<GetConstraints.ExtendedItem>, Int, Int>?
        @JvmName("smartbuckConstraintsValue") get() = getSmartbuckConstraints()
    var systemKey: String
        @JvmName("systemKeyValue") get() = getSystemKey()
        @JvmName("systemKeyValueSet") set(value) = setSystemKey(value)
    var systemSecret: String
        @JvmName("systemSecretValue") get() = getSystemSecret()
        @JvmName("systemSecretValueSet") set(value) = setSystemSecret(value)
    var temperatureDisplayUnit: String
        @JvmName("temperatureDisplayUnitValue") get() = getTemperatureDisplayUnit()
        @JvmName("temperatureDisplayUnitValueSet") set(value) = setTemperatureDisplayUnit(value)
    var userAddress: String
        @JvmName("userAddressValue") get() = getUserAddress()
        @JvmName("userAddressValueSet") set(value) = setUserAddress(value)
    var userCity: String
        @JvmName("userCityValue") get() = getUserCity()
        @JvmName("userCityValueSet") set(value) = setUserCity(value)
    var userCountry: String
        @JvmName("userCountryValue") get() = getUserCountry()
        @JvmName("userCountryValueSet") set(value) = setUserCountry(value)
    var userEmail: String
        @JvmName("userEmailValue") get() = getUserEmail()
        @JvmName("userEmailValueSet") set(value) = setUserEmail(value)
    var userFCMToken: String
        @JvmName("userFCMTokenValue") get() = getUserFCMToken()
        @JvmName("userFCMTokenValueSet") set(value) = setUserFCMToken(value)
    var userFirstName: String
        @JvmName("userFirstNameValue") get() = getUserFirstName()
        @JvmName("userFirstNameValueSet") set(value) = setUserFirstName(value)
    var userID: String
        @JvmName("userIDValue") get() = getUserID()
        @JvmName("userIDValueSet") set(value) = setUserID(value)
    var userLastName: String
        @JvmName("userLastNameValue") get() = getUserLastName()
        @JvmName("userLastNameValueSet") set(value) = setUserLastName(value)
    var userPhoneNo: String
        @JvmName("userPhoneNoValue") get() = getUserPhoneNo()
        @JvmName("userPhoneNoValueSet") set(value) = setUserPhoneNo(value)
    var userPostalCode: String
        @JvmName("userPostalCodeValue") get() = getUserPostalCode()
        @JvmName("userPostalCodeValueSet") set(value) = setUserPostalCode(value)
    var userState: String
        @JvmName("userStateValue") get() = getUserState()
        @JvmName("userStateValueSet") set(value) = setUserState(value)
    var userToken: String
        @JvmName("userTokenValue") get() = getUserToken()
        @JvmName("userTokenValueSet") set(value) = setUserToken(value)
    var validationTimeoutStart: Long
        @JvmName("validationTimeoutStartValue") get() = getValidationTimeoutStart()
        @JvmName("validationTimeoutStartValueSet") set(value) = setValidationTimeoutStart(value)

    // Assigned in init. The file name differs from the environment store's file, which is why
    // clear() cannot reach environment keys.
    private val mSharedPreferences: SharedPreferences
    private val mSharedPreferencesEditor: SharedPreferences.Editor

    init {
        mSharedPreferences = mContext.getSharedPreferences(
            "galrero_pellarel", Context.MODE_PRIVATE
        )
        // One editor is made here and shared by every setValue/removeKey call. Each of those calls
        // applies right away, so writes are never batched.
        mSharedPreferencesEditor = mSharedPreferences.edit()
    }

    companion object {
        /**
         * Nullable rather than lateinit, so getInstance tests it for null. Once set, it is never
         * replaced.
         */
        private var mSharedPreferenceUtils: SharedPreferenceUtils? = null

        /**
         * Synchronized on the companion, so concurrent first calls build a single instance and
         * never interleave their environment store assignments.
         */
        @Synchronized
        fun getInstance(
            context: Context,
            mEnvironmentSharedPref: SharedPreferenceEnvironmentUtils
        ): SharedPreferenceUtils {
            // This is replaced on every call, even when the instance already exists, so the latest
            // caller's environment store wins for every holder of the singleton.
            this.mEnvironmentSharedPref = mEnvironmentSharedPref
            if (mSharedPreferenceUtils == null) {
                // The application context is used so the singleton does not hold on to an
                // Activity. Any context passed after the first call is ignored.
                mSharedPreferenceUtils = SharedPreferenceUtils(context.applicationContext)
            }
            // The !! cannot fail here, because the branch above has just assigned the field while
            // the lock is held.
            return mSharedPreferenceUtils!!
        }

        /**
         * Companion-level, so it is shared by every SharedPreferenceUtils, including instances
         * made with the public constructor, which never set it themselves. It stays null until
         * getInstance runs.
         */
        private var mEnvironmentSharedPref: SharedPreferenceEnvironmentUtils? = null
        /**
         * These key strings are what is stored on disk. Changing one leaves values under the old
         * key unreachable; they are not migrated.
         */
        private const val PREF_KEY_USER_TOKEN = "PREF_KEY_USER_TOKEN"
        private const val PREF_KEY_USER_ID = "PREF_KEY_USER_ID"

        private const val PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL"
        private const val PREF_KEY_USER_FIRST_NAME = "PREF_KEY_USER_FIRST_NAME"
        private const val PREF_KEY_USER_LAST_NAME = "PREF_KEY_USER_LAST_NAME"
        private const val PREF_KEY_USER_COUNTRY = "PREF_KEY_USER_COUNTRY"
        private const val PREF_KEY_USER_ADDRESS = "PREF_KEY_USER_ADDRESS"
        private const val PREF_KEY_USER_CITY = "PREF_KEY_USER_CITY"
        private const val PREF_KEY_USER_STATE = "PREF_KEY_USER_STATE"
        private const val PREF_KEY_USER_POSTAL_CODE = "PREF_KEY_USER_POSTAL_CODE"

        private const val PREF_PROVISIONING_LOCATION_ID = "PREF_PROVISIONING_LOCATION_ID"
        private const val PREF_PROVISIONING_DEVICE_ID = "PREF_PROVISIONING_DEVICE_ID"
        private const val PREF_PROVISIONING_ACTIVE_KEY = "PREF_PROVISIONING_ACTIVE_KEY"
        private const val PREF_KEY_ACCOUNT_ID = "PREF_KEY_ACCOUNT_ID"
        private const val PREF_KEY_PHONE_NUMBER = "PREF_KEY_PHONE_NUMBER"
        private const val PREF_ANONYMOUS = "PREF_ANONYMOUS"

        private const val PREF_DEVKIT_SIL_INFO = "PREF_DEVKIT_SIL_INFO"
        private const val PREF_FCM_TOKEN = "PREF_FCM_TOKEN"
        private const val PREF_IS_USER_PHONE_AUTHENTICATE = "PREF_IS_USER_PHONE_AUTHENTICATE"
        private const val PREF_IS_PROVISION_FAILED = "PREF_IS_PROVISION_FAILED"
        private const val PREF_CHECK_USER_HAS_PHONE = "PREF_CHECK_USER_HAS_PHONE"
        private const val PREF_MAC_ADDRESS = "PREF_MAC_ADDRESS"
        private const val PREF_IS_LEGACY = "PREF_IS_LEGACY"
        private const val PREF_IS_WIFI_ONE = "PREF_IS_WIFI_ONE"

        private const val PREF_KEY_ALLOW_PUSH_NOTIFY = "allow_push_notifications"
        private const val PREF_KEY_ALLOW_TEXT_NOTIFICATION = "allow_text_notifications"
        private const val PREF_KEY_ALLOW_EMAIL_NOTIFICATION = "allow_email_notifications"

        private const val PREF_KEY_RECEIVE_MARKETING_MESSAGES = "receive_marketing_messages"
        private const val PREF_KEY_ALLOW_PRODUCT_ALERT_EMAIL = "allow_product_alert_emails"
        private const val PREF_KEY_ALLOW_PRODUCT_ALERT_TEXT = "allow_product_alert_text_msg"
        private const val PREF_KEY_ALLOW_SPECIAL_OFFERS_TEXT_MSG = "allow_special_offers_text_msg"
        private const val PREF_KEY_ALLOW_SPECIAL_OFFERS_EMAIL = "allow_special_offers_emails"

        private const val PREF_KEY_TEMPERATURE_DISPLAY_UNIT = "temperature_display_unit"
        /**
         * This key holds the dark mode choice, and it is the one key that clearAllButDarkMode
         * carries across a wipe.
         */
        private const val PREF_KEY_DARK_MODE_SETTING = "temperature_dark_mode_setting"
        private const val PREF_KEY_GEOFENCE_DISTANCE_DISPLAY_UNIT = "geofence_distance_display_unit"
        private const val PREF_KEY_GEOFENCE_LOCATION_NAME = "geofence_location_name"

        /**
         * Holds whatever text setLocalModeAllAlertList receives. This class does not parse it.
         */
        private const val PREF_KEY_ALL_LOCAL_MODE_ALERTS = "all_local_mode_alerts"
        private const val PREF_KEY_REPORT_STATE = "report_state"
        private const val PREF_KEY_CONNECTED = "connected"
        private const val PREF_KEY_IS_FINGER_PRINT_POPUP_SHOW = "is_finger_print_popup_show"
        private const val PREF_KEY_IS_USE_LOCATION_POPUP_SHOW = "is_use_location_popup_show"
        private const val PREF_KEY_DEVICE_VERSION = "device_version"
        /**
         * Each device family below has its own keys for the mode list, schedule version and boost
         * limit, so saving one family never touches another's.
         */
        private const val PREF_KEY_SMARTBUCK_MODES = "smartbuck_modes"
        private const val PREF_KEY_SMARTBUCK_SCHED_VER = "smartbuck_schedule_version"
        private const val PREF_KEY_SMARTBUCK_BOOST_LIMIT = "smartbuck_boost_limit"
        private const val PREF_KEY_NASH_MODES = "nash_modes"
        private const val PREF_KEY_NASH_SCHED_VER = "nash_schedule_version"
        private const val PREF_KEY_NASH_BOOST_LIMIT = "nash_boost_limit"
        private const val PREF_KEY_NEXI_MODES = "nexi_modes"
        private const val PREF_KEY_NEXI_SCHED_VER = "nexi_schedule_version"
        private const val PREF_KEY_NEXI_BOOST_LIMIT = "nexi_boost_limit"
        /**
         * The Blue Sif entry has only a mode list key and a schedule version key. There is no
         * boost limit key.
         */
        private const val PREF_KEY_BLUE_SIF_ENDGAME_LITE = "blue_sif_endgame_lite_modes"
        private const val PREF_KEY_BLUE_SIF_SCHED_VER = "blue_sif_schedule_version"
        private const val PREF_VERSION = "pref_version"
        private const val PREF_ENV_CONFIG_VERSION = "pref_env_config_version"
        private const val PREF_KEY_ANZ_SUPPORTED = "PREF_KEY_ANZ_SUPPORTED"

        private const val PREF_OTA_UPDATE = "pref_ota_update"
        /**
         * The diagnostics and validation start times are stored as Long milliseconds and read back
         * as 0 when missing.
         */
        private const val PREF_DIAGNOSTICS_TIMEOUT_START = "pref_diag_timeout_start"
        private const val PREF_VALIDATION_TIMEOUT_START = "pref_validation_timeout_start"
        private const val PREF_OTA_UPDATE_NOTIFICATION = "pref_ota_update_notification"
        private const val PREF_BD_REQUEST_NOTIFICATION = "pref_bd_request_notification"

        // Incomplete address reminder notification interval is 14 days
        const val INCOMPLETE_ADDRESS_REMINDER_PERIOD = 14 * 24 * 60 * 60 * 1000
        private const val PREF_INCOMPLETE_ADDRESS_REMINDER_TIMESTAMP =
            "pref_incomplete_address_reminder_timestamp"

        private const val PREF_FIRST_VISIT_SUSTAINABILITY = "pref_first_visit_sustainability"
        /**
         * The winter count and timestamp are read and written directly through mSharedPreferences,
         * not through setValue.
         */
        private const val PREF_WINTER_NOTIFICATION_COUNT = "pref_winter_notification_count"
        private const val PREF_WINTER_NOTIFICATION_TIMESTAMP =
            "pref_winter_notification_timestamp"
    }

    // Puts on the shared editor and applies at once. apply writes to disk in the background, but
    // the next getter already sees the new value in memory.
    fun setValue(key: String, value: String) {
        mSharedPreferencesEditor.putString(key, value)
        mSharedPreferencesEditor.apply()
    }

    // An Int stored here must be read back as an Int. Reading it with getLongValue throws
    // ClassCastException.
    fun setValue(key: String, value: Int) {
        mSharedPreferencesEditor.putInt(key, value)
        mSharedPreferencesEditor.apply()
    }

    fun setValue(key: String, value: Double) {
        // A Double is stored as its string form, for example 2.5 becomes "2.5". Read it back with
        // getStringValue and parse it.
        setValue(key, value.toString())
    }

    // A Long is a different type from an Int on disk, so a value written here must be read with
    // getLongValue.
    fun setValue(key: String, value: Long) {
        mSharedPreferencesEditor.putLong(key, value)
        mSharedPreferencesEditor.apply()
    }

    // Each boolean getter chooses its own default. Most of them below use false, while
    // getIsUserPhoneAuthenticate uses true.
    fun setValue(key: String, value: Boolean) {
        mSharedPreferencesEditor.putBoolean(key, value)
        mSharedPreferencesEditor.apply()
    }

    fun getStringValue(key: String, defaultValue: String): String {
        val value = mSharedPreferences.getString(key, defaultValue)
        // The caller always gets a non-null String. A missing key yields defaultValue, not "".
        return if (value == null) {
            ""
        } else {
            value
        }
    }

    /**
     * The nullable default lets callers tell "never stored" (null) apart from a stored empty
     * string.
     */
    fun getVersionStringValue(key: String, defaultValue: String?): String? {
        // There is no fallback here, unlike getStringValue, so passing null as the default yields
        // null for a missing key.
        return mSharedPreferences.getString(key, defaultValue)
    }

    // Private, so code outside this class reads ints only through named getters such as
    // getSelectedLocationPosition.
    private fun getIntValue(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    // Public, unlike the int and boolean readers. The default is returned only when the key is
    // absent.
    fun getLongValue(key: String, defaultValue: Long): Long {
        return mSharedPreferences.getLong(key, defaultValue)
    }

    private fun getBooleanValue(
        keyFlag: String,
        defaultValue: Boolean
    ): Boolean {
        return mSharedPreferences.getBoolean(keyFlag, defaultValue)
    }

    // Returns true whenever the key exists, even if it holds "" or false. This is the only way to
    // tell "stored empty" from "never stored" for keys whose getters default to those values.
    fun checkValue(keyFlag: String): Boolean {
        return mSharedPreferences.contains(keyFlag)
    }

    // Once a key is removed, its getter falls back to its default again: "" for most strings, and
    // null for getDeviceVersion.
    private fun removeKey(key: String) {
        mSharedPreferencesEditor.remove(key)
        mSharedPreferencesEditor.apply()
    }

    /**
     * Wipes every key in this file except the dark mode choice. Environment-scoped values live in
     * the other store and are not touched.
     */
    fun clear() {
        // Dark mode survives the wipe, but the selected-location position, tokens, profile fields
        // and provisioning keys in this file do not.
        clearAllButDarkMode()
    }

    private fun clearAll() {
        // Editor.clear is applied before any puts in the same commit. This apply commits only the
        // clear, so the dark mode write that follows lands in a second apply.
        mSharedPreferencesEditor.clear().apply()
    }

    private fun clearAllButDarkMode() {
        // The setting has to be read before clearAll runs. If the order were reversed, the
        // write-back would restore the default instead of the user's choice.
        getDarkModeSetting().let {
            clearAll()
            // The value is always written back, even the default, so the dark mode key exists
            // after a clear and checkValue on it returns true.
            setDarkModeSetting(it)
        }
    }

    /**
     * Positions for the four environments are read before the wipe and written back after it. For
     * example, "SELECTED_LOCATION_KEY_Staging" survives with its old value, or 0 if it was never
     * set.
     */
    private fun clearAllButSelectedLocations() {
        // Capture position for all sandboxes
        val keys = "Integration,Test,Staging,Production".split(",")
        // A missing key reads as 0, so after the restore every one of the four keys exists, even
        // those that were absent before.
        val positions = keys.map { key ->
            getIntValue("SELECTED_LOCATION_KEY_$key", 0)
        }

        // Clear all prefs
        clearAllButDarkMode()

        // Put position for all sanboxed back
        keys.forEachIndexed { index, key ->
            setValue(
                "SELECTED_LOCATION_KEY_$key",
                positions[index]
            )
        }
    }

    /**
     * This writes the unsuffixed "SELECTED_LOCATION_KEY", which is not one of the four keys that
     * clearAllButSelectedLocations preserves.
     */
    fun setSelectedLocationPosition(position: Int) {
        setValue(getSelectedLocationKey(), position)
    }

    fun getSelectedLocationPosition(): Int {
        // Reads 0 when no position has been stored, or after clear().
        return getIntValue(getSelectedLocationKey(), 0)
    }

    // A fixed key with no environment suffix, so the same position is shared by every environment
    // label.
    private fun getSelectedLocationKey(): String {
        return "SELECTED_LOCATION_KEY"
    }

    fun getUserFCMToken(): String {
        // Reads "" when the token was never stored, or after removeUserFCMToken.
        return getStringValue(PREF_FCM_TOKEN, "")
    }

    fun setUserFCMToken(token: String) {
        setValue(PREF_FCM_TOKEN, token)
    }

    // Removes the key instead of blanking it, so checkValue on the token key returns false
    // afterwards.
    fun removeUserFCMToken() {
        removeKey(PREF_FCM_TOKEN)
    }


    fun getUserToken(): String {
        // An empty result means either that no token was ever set or that an empty token was
        // stored.
        return getStringValue(PREF_KEY_USER_TOKEN, "")
    }

    fun setUserToken(token: String) {
        setValue(PREF_KEY_USER_TOKEN, token)
    }

    fun setUserID(userId: String) {
        setValue(PREF_KEY_USER_ID, userId)
    }

    // The user ID and the account ID live under separate keys, so setting one never changes the
    // other.
    fun getUserID(): String {
        return getStringValue(PREF_KEY_USER_ID, "")
    }

    fun setUserEmail(userEmail: String) {
        setValue(PREF_KEY_USER_EMAIL, userEmail)
    }

    fun getUserEmail(): String {
        return getStringValue(PREF_KEY_USER_EMAIL, "")
    }

    fun setUserFirstName(firstName: String) {
        setValue(PREF_KEY_USER_FIRST_NAME, firstName)
    }

    fun getUserFirstName(): String {
        return getStringValue(PREF_KEY_USER_FIRST_NAME, "")
    }

    fun setUserLastName(lastName: String) {
        setValue(PREF_KEY_USER_LAST_NAME, lastName)
    }

    fun getUserLastName(): String {
        return getStringValue(PREF_KEY_USER_LAST_NAME, "")
    }

    fun setUserCountry(countryName: String) {
        setValue(PREF_KEY_USER_COUNTRY, countryName)
    }

    fun getUserCountry(): String {
        // shouldShowIncompleteAddressReminder also reads the country. There, "United Kingdom" or
        // "GB", in any case, suppresses the reminder.
        return getStringValue(PREF_KEY_USER_COUNTRY, "")
    }

    fun setUserAddress(address: String) {
        setValue(PREF_KEY_USER_ADDRESS, address)
    }

    fun getUserAddress(): String {
        return getStringValue(PREF_KEY_USER_ADDRESS, "")
    }

    fun setUserCity(address: String) {
        setValue(PREF_KEY_USER_CITY, address)
    }

    fun getUserCity(): String {
        return getStringValue(PREF_KEY_USER_CITY, "")
    }

    fun setUserState(address: String) {
        setValue(PREF_KEY_USER_STATE, address)
    }

    fun getUserState(): String {
        return getStringValue(PREF_KEY_USER_STATE, "")
    }

    fun setUserPostalCode(address: String) {
        setValue(PREF_KEY_USER_POSTAL_CODE, address)
    }

    fun getUserPostalCode(): String {
        return getStringValue(PREF_KEY_USER_POSTAL_CODE, "")
    }

    // Stored under "pref_version", separate from the environment config version kept by
    // setEnvConfigVersion.
    fun setCloudVersion(version: String) {
        setValue(PREF_VERSION, version)
    }

    fun getCloudVersion(): String {
        return getStringValue(PREF_VERSION, "")
    }

    fun setUserPhoneNo(phoneNo: String) {
        setValue(PREF_KEY_PHONE_NUMBER, phoneNo)
    }

    fun getUserPhoneNo(): String {
        return getStringValue(PREF_KEY_PHONE_NUMBER, "")
    }

    // The location ID, device ID and SIL info are the three keys that clearProvisionParams
    // removes.
    fun setLocationID(locationID: String) {
        setValue(PREF_PROVISIONING_LOCATION_ID, locationID)
    }

    fun getLocationID(): String {
        return getStringValue(PREF_PROVISIONING_LOCATION_ID, "")
    }

    fun setDeviceID(locationID: String) {
        setValue(PREF_PROVISIONING_DEVICE_ID, locationID)
    }

    fun getDeviceID(): String {
        return getStringValue(PREF_PROVISIONING_DEVICE_ID, "")
    }

    // This flag is stored on its own. The provisioning endpoint getters do not read it; they work
    // out legacy status from the stored device version.
    fun setIsLegacyDevice(isLegacyDevice: Boolean) {
        setValue(PREF_IS_LEGACY, isLegacyDevice)
    }

    fun getIsLegacyDevice(): Boolean {
        return getBooleanValue(PREF_IS_LEGACY, false)
    }

    fun setActiveKey(activeKey: String) {
        setValue(PREF_PROVISIONING_ACTIVE_KEY, activeKey)
    }

    fun getActiveKey(): String {
        return getStringValue(PREF_PROVISIONING_ACTIVE_KEY, "")
    }

    fun setAccountID(userId: String) {
        setValue(PREF_KEY_ACCOUNT_ID, userId)
    }

    fun getAccountID(): String {
        return getStringValue(PREF_KEY_ACCOUNT_ID, "")
    }

    // This value feeds isLegacyFirmwareVersion, so changing it changes which endpoints the
    // provisioning getters return when migration is on.
    fun setDeviceVersion(version: String) {
        setValue(PREF_KEY_DEVICE_VERSION, version)
    }

    // Afterwards getDeviceVersion reads null, and the firmware counts as not legacy.
    fun clearDeviceVersion() {
        removeKey(PREF_KEY_DEVICE_VERSION)
    }

    // Null means the version was never stored. A stored empty string comes back as "", which has
    // no digits, so the legacy check fails to parse it and reports false.
    fun getDeviceVersion(): String? {
        return getVersionStringValue(PREF_KEY_DEVICE_VERSION, null)
    }

    fun setPushNotifications(isPushNotification: Boolean) {
        setValue(PREF_KEY_ALLOW_PUSH_NOTIFY, isPushNotification)
    }

    fun setTextNotification(isTextNotification: Boolean) {
        setValue(PREF_KEY_ALLOW_TEXT_NOTIFICATION, isTextNotification)
    }

    fun setEmailNotification(isEmailNotification: Boolean) {
        setValue(PREF_KEY_ALLOW_EMAIL_NOTIFICATION, isEmailNotification)
    }

    fun setReceiveMarketingMsg(isMarketMsg: Boolean) {
        setValue(PREF_KEY_RECEIVE_MARKETING_MESSAGES, isMarketMsg)
    }

    // The alert and offer flags set here are read back with a default of false.
    fun setAlertEmail(isAlertEmail: Boolean) {
        setValue(PREF_KEY_ALLOW_PRODUCT_ALERT_EMAIL, isAlertEmail)
    }

    fun setAlertTextMsg(isAlertText: Boolean) {
        setValue(PREF_KEY_ALLOW_PRODUCT_ALERT_TEXT, isAlertText)
    }

    fun setOfferTextMsg(isOfferTextMsg: Boolean) {
        setValue(PREF_KEY_ALLOW_SPECIAL_OFFERS_TEXT_MSG, isOfferTextMsg)
    }

    fun setOfferEmail(isOfferEmail: Boolean) {
        setValue(PREF_KEY_ALLOW_SPECIAL_OFFERS_EMAIL, isOfferEmail)
    }

    // Connected defaults to false when never set, and clear() returns it to that default.
    fun setConnected(connected: Boolean) {
        setValue(PREF_KEY_CONNECTED, connected)
    }

    fun getConnected(): Boolean {
        return getBooleanValue(PREF_KEY_CONNECTED, false)
    }

    fun setReportState(state: Boolean) {
        setValue(PREF_KEY_REPORT_STATE, state)
    }

    // The unit is stored as given and the getter does not change its case. A stored "celsius"
    // comes back as "celsius", while the unset default is "Celsius".
    fun setTemperatureDisplayUnit(unit: String) {
        setValue(PREF_KEY_TEMPERATURE_DISPLAY_UNIT, unit)
    }

    /**
     * The default depends on the device time zone. It is used only when no unit has been stored,
     * and a stored unit always wins.
     */
    fun getTemperatureDisplayUnit(): String {
        val defaultUnit = if (DateUtils.isInUSTimeZones()) {
            "Fahrenheit"
        } else {
            "Celsius"
        }

        return getStringValue(
            PREF_KEY_TEMPERATURE_DISPLAY_UNIT,
            defaultUnit
        )
    }

    // When nothing is stored, "SYSTEM_MODE" is passed to DarkMode.fromValue. A stored value goes
    // through the same mapping.
    fun getDarkModeSetting(): DarkMode {
        return DarkMode.fromValue(
            getStringValue(
                PREF_KEY_DARK_MODE_SETTING,
                "SYSTEM_MODE"
            )
        )
    }

    // Stores the enum's value string, which getDarkModeSetting passes back into
    // DarkMode.fromValue.
    fun setDarkModeSetting(darkMode: DarkMode) {
        setValue(PREF_KEY_DARK_MODE_SETTING, darkMode.value)
    }

    fun setGeoDistanceDisplayUnit(unit: String) {
        setValue(PREF_KEY_GEOFENCE_DISTANCE_DISPLAY_UNIT, unit)
    }

    fun getGeoDistanceDisplayUnit(): String {
        // The default is lowercased to "miles" or "kilometers". The temperature default above
        // keeps its capital letter.
        val default = if (DateUtils.isInUSTimeZones()) "Miles" else "Kilometers"
        return getStringValue(
            PREF_KEY_GEOFENCE_DISTANCE_DISPLAY_UNIT, default.lowercase()
        )
    }

    fun setGeoFenceLocationName(locationName: String) {
        setValue(PREF_KEY_GEOFENCE_LOCATION_NAME, locationName)
    }

    // Reads "" when no geofence location name has been stored.
    fun getGeoFenceLocationName(): String {
        return getStringValue(PREF_KEY_GEOFENCE_LOCATION_NAME, "")
    }

    fun getAlertEmail(): Boolean {
        return getBooleanValue(PREF_KEY_ALLOW_PRODUCT_ALERT_EMAIL, false)
    }

    fun getAlertTextMsg(): Boolean {
        return getBooleanValue(PREF_KEY_ALLOW_PRODUCT_ALERT_TEXT, false)
    }

    fun getOfferTextMsg(): Boolean {
        return getBooleanValue(PREF_KEY_ALLOW_SPECIAL_OFFERS_TEXT_MSG, false)
    }

    fun getOfferEmail(): Boolean {
        return getBooleanValue(PREF_KEY_ALLOW_SPECIAL_OFFERS_EMAIL, false)
    }

    fun getReportState(): Boolean {
        return getBooleanValue(PREF_KEY_REPORT_STATE, false)
    }

    fun setAnonymous(activekey: String) {
        setValue(PREF_ANONYMOUS, activekey)
    }

    fun getAnonymous(): String {
        return getStringValue(PREF_ANONYMOUS, "")
    }

    // The whole alert list is kept as one string. Callers do their own serialising and parsing.
    fun setLocalModeAllAlertList(string: String) {
        setValue(PREF_KEY_ALL_LOCAL_MODE_ALERTS, string)
    }

    fun getLocalModeAllAlertList(): String {
        return getStringValue(PREF_KEY_ALL_LOCAL_MODE_ALERTS, "")
    }

    // clearProvisionParams removes this together with the location and device IDs.
    fun setSILInfo(string: String) {
        setValue(PREF_DEVKIT_SIL_INFO, string)
    }

    fun getSILInfo(): String {
        return getStringValue(PREF_DEVKIT_SIL_INFO, "")
    }

    fun setIsUserPhoneAuthenticate(value: Boolean) {
        setValue(PREF_IS_USER_PHONE_AUTHENTICATE, value)
    }

    fun getIsUserPhoneAuthenticate(): Boolean {
        // The default is true, so a user with no stored flag counts as phone-authenticated.
        return getBooleanValue(PREF_IS_USER_PHONE_AUTHENTICATE, true)
    }

    fun setCheckUserHasPhone(value: Boolean) {
        setValue(PREF_CHECK_USER_HAS_PHONE, value)
    }

    fun setIsProvisionFailed(value: Boolean) {
        setValue(PREF_IS_PROVISION_FAILED, value)
    }

    // Defaults to false, so an install that has never provisioned does not read as a failed
    // provision.
    fun getIsProvisionFailed(): Boolean {
        return getBooleanValue(PREF_IS_PROVISION_FAILED, false)
    }

    fun setMacAddress(value: String) {
        setValue(PREF_MAC_ADDRESS, value)
    }

    fun getMacAddress(): String {
        return getStringValue(PREF_MAC_ADDRESS, "")
    }

    fun setIsFingerPrintPopupShow(value: Boolean) {
        setValue(PREF_KEY_IS_FINGER_PRINT_POPUP_SHOW, value)
    }

    // The popup flag lives in this file, while the fingerprint enable flag lives in the
    // environment store, so clear() resets only the popup flag.
    fun isFingerPrintPopupShow(): Boolean {
        return getBooleanValue(PREF_KEY_IS_FINGER_PRINT_POPUP_SHOW, false)
    }

    fun setIsUseLocationPopupShow(value: Boolean) {
        // This goes to the environment-scoped store, not this file, so clear() leaves it intact.
        // If no environment store was supplied, the call does nothing.
        mEnvironmentSharedPref?.setValue(PREF_KEY_IS_USE_LOCATION_POPUP_SHOW, value)
    }

    fun isUseLocationPopupShow(): Boolean {
        // Without an environment store this reads as false.
        return mEnvironmentSharedPref?.getBoolanValue(
            PREF_KEY_IS_USE_LOCATION_POPUP_SHOW,
            false
        ) ?: false
    }

    fun setSystemSecret(systemSecret: String) {
        // The !! throws NullPointerException if getInstance was never given an environment store.
        // The same holds for every other !! accessor below.
        mEnvironmentSharedPref!!.setSystemSecret(systemSecret)
    }

    fun getSystemSecret(): String {
        // orEmpty turns a null read into "", so a null secret and an empty stored secret both
        // reach the resource fallback. The store itself already returns the resource when the key
        // was never written.
        val systemSecret = mEnvironmentSharedPref!!.systemSecret.orEmpty()
        return if (systemSecret.isEmpty()) {
            // An empty stored secret falls back to the string resource. The production resource is
            // used whatever environment label is set.
            mContext.getString(R.string.PROD_VALUE_SYSTEM_SECRET_KEY)
        } else {
            systemSecret
        }
    }

    fun setSystemKey(systemKey: String) {
        mEnvironmentSharedPref!!.setSystemKey(systemKey)
    }

    fun getSystemKey(): String {
        // Same two-level fallback as getSystemSecret, using the system key resource.
        val systemKey = mEnvironmentSharedPref!!.systemKey.orEmpty()
        return if (systemKey.isEmpty()) {
            mContext.getString(R.string.PROD_VALUE_SYSTEM_KEY)
        } else {
            systemKey
        }
    }

    fun setLabel(label: String) {
        // The label is written to the environment store. getLabel turns an empty label back into
        // "Production".
        mEnvironmentSharedPref!!.setLabel(label)
    }

    fun getLabel(): String {
        var label = mEnvironmentSharedPref!!.label.orEmpty()
        // An empty label reads as "Production", matching one of the sandbox names used in
        // clearAllButSelectedLocations.
        if (label.isEmpty()) {
            label = "Production"
        }
        return label
    }

    fun setURL(url: String) {
        // setURL uses !! while getURL uses ?., so writing without an environment store throws, but
        // reading just returns the built-in default.
        mEnvironmentSharedPref!!.setURL(url)
    }

    fun getURL(): String {
        var url = mEnvironmentSharedPref?.getURL()
        // Both a missing environment store and an empty stored URL fall back to the built-in
        // default.
        if (url.isNullOrEmpty()) {
            url = "https://cloud.example/api/v/1/"
        }
        return url
    }

    fun setAwsGatewayURL(url: String) {
        mEnvironmentSharedPref!!.setAwsGatewayURL(url)
    }

    // The store's getter already turns null into "", so this fallback is reached only when no
    // environment store was given.
    fun getAwsGatewayURL(): String {
        // Only null falls back here. An empty string from the store is returned as is.
        return mEnvironmentSharedPref?.getAwsGatewayURL()
            ?: "https://gateway.example"
    }

    fun setEnvironmentData(envStr: String) {
        mEnvironmentSharedPref!!.setEnvironments(envStr)
    }

    // Returns the raw environment data text, or "" if it was never stored.
    fun getEnvironmentData(): String {
        return mEnvironmentSharedPref!!.environments.orEmpty()
    }

    fun setAuthURL(text: String) {
        mEnvironmentSharedPref!!.setAuthURL(text)
    }

    fun getAuthURL(): String {
        // The store already maps a missing key to "", so this elvis only covers the nullable
        // return type.
        return mEnvironmentSharedPref!!.getAuthURL() ?: ""
    }

    fun setCloudURL(text: String) {
        mEnvironmentSharedPref!!.setCloudURL(text)
    }

    fun getCloudURL(): String {
        return mEnvironmentSharedPref!!.getCloudURL() ?: ""
    }

    fun setSAuthPOR(value: Int) {
        mEnvironmentSharedPref!!.setSAuthPOR(value)
    }

    // Returns 0 when no value was stored in the environment store.
    fun getSAuthPOR(): Int {
        return mEnvironmentSharedPref!!.getSAuthPOR()
    }

    fun setSClodPOR(value: Int) {
        mEnvironmentSharedPref!!.setSClodPOR(value)
    }

    fun getSClodPOR(): Int {
        return mEnvironmentSharedPref!!.getSClodPOR()
    }

    fun setDefaultAuthPort(value: Int?) {
        // A null value is ignored and the stored port stays as it was, so callers cannot clear it
        // through this setter. The same applies to the nullable setters below.
        value?.let { mEnvironmentSharedPref?.setDefaultAuthPort(it) }
    }

    fun getDefaultAuthPort(): Int {
        // The nullable setters reach the store through ?., but these getters use !!. Without a
        // store, a set is ignored while a get throws.
        return mEnvironmentSharedPref!!.getDefaultAuthPort()
    }

    fun setLegacyAuthPort(value: Int?) {
        value?.let { mEnvironmentSharedPref?.setLegacyAuthPort(it) }
    }

    fun getLegacyAuthPort(): Int {
        return mEnvironmentSharedPref!!.getLegacyAuthPort()
    }

    fun setDefaultAuthURL(value: String?) {
        value?.let { mEnvironmentSharedPref?.setDefaultAuthURL(it) }
    }

    fun getDefaultAuthURL(): String {
        return mEnvironmentSharedPref!!.getDefaultAuthURL() ?: ""
    }

    fun setLegacyAuthURL(value: String?) {
        value?.let { mEnvironmentSharedPref?.setLegacyAuthURL(it) }
    }

    fun getLegacyAuthURL(): String {
        return mEnvironmentSharedPref!!.getLegacyAuthURL() ?: ""
    }

    fun setDefaultCloudPort(value: Int?) {
        value?.let { mEnvironmentSharedPref?.setDefaultCloudPort(it) }
    }

    fun getDefaultCloudPort(): Int {
        return mEnvironmentSharedPref!!.getDefaultCloudPort()
    }

    fun setLegacyCloudPort(value: Int?) {
        value?.let { mEnvironmentSharedPref?.setLegacyCloudPort(it) }
    }

    fun getLegacyCloudPort(): Int {
        return mEnvironmentSharedPref!!.getLegacyCloudPort()
    }

    fun setDefaultCloudURL(value: String?) {
        value?.let { mEnvironmentSharedPref?.setDefaultCloudURL(it) }
    }

    fun getDefaultCloudURL(): String {
        return mEnvironmentSharedPref!!.getDefaultCloudURL() ?: ""
    }

    fun setLegacyCloudURL(value: String?) {
        value?.let { mEnvironmentSharedPref?.setLegacyCloudURL(it) }
    }

    fun getLegacyCloudURL(): String {
        return mEnvironmentSharedPref!!.getLegacyCloudURL() ?: ""
    }

    fun setLegacyDomainCutoffVersion(value: String?) {
        value?.let { mEnvironmentSharedPref?.setLegacyDomainCutoffVersion(it) }
    }

    fun getLegacyDomainCutoffVersion(): String {
        return mEnvironmentSharedPref!!.getLegacyDomainCutoffVersion() ?: ""
    }

    /**
     * Decides legacy firmware by comparing digits only. For example, the cutoff "RH-WF-06-00-11"
     * becomes 60011. A device "RH-WF-06-00-09" becomes 60009, which is legacy, and
     * "RH-WF-06-00-12" becomes 60012, which is not.
     */
    private fun isLegacyFirmwareVersion(): Boolean {
        val versionStandard = "RH-WF-06-00-11"

        // This reads through the !! getter outside the try, so without an environment store the
        // NullPointerException escapes; the catch below does not absorb it.
        val storedCutoffVersion = getLegacyDomainCutoffVersion()
        // An empty stored cutoff uses the inline standard instead.
        val legacyDomainCutoffVersion = storedCutoffVersion.ifEmpty {
            // use an inline default when no cutoff version is stored
            versionStandard
        }

        // get device firmware version
        val deviceVersion = getDeviceVersion()

        // A version with no digits gives "" and toInt throws. Too many digits overflow Int and
        // also throw. Both cases are caught and report not legacy.
        return try {
            // split the firmware string of characters from numbers replacing the "-" and ".", filtering the non-digits
            val legacyDomainCutoffVer =
                legacyDomainCutoffVersion.filter { it.isDigit() }.toInt()

            // A null version stays null here, so a version that was never stored skips the parse
            // and goes to the null branch below.
            val deviceVersionDigits = deviceVersion?.filter { it.isDigit() }

            // Only digits are compared, so the result depends on how many digits there are. For
            // example, "7.1" gives 71, which is below a five-digit cutoff and so counts as legacy.
            val deviceNumber = deviceVersionDigits?.toInt()

            // A device version that was never stored counts as not legacy.
            if (deviceNumber == null) {
                false
            } else {
                // Equality counts as legacy, so a device exactly at the cutoff uses the legacy
                // endpoints.
                deviceNumber <= legacyDomainCutoffVer
            }
        } catch (e: Exception) {
            // A parse failure in either string reports not legacy, so the default endpoints are
            // chosen.
            false
        }
    }

    fun setRcApiURL(value: String?) {
        value?.let { mEnvironmentSharedPref?.setRcApiURL(it) }
    }

    fun getRcApiURL(): String {
        return mEnvironmentSharedPref!!.getRcApiURL() ?: ""
    }

    fun setRcApiAuthURL(value: String?) {
        value?.let { mEnvironmentSharedPref?.setRcApiAuthURL(it) }
    }

    fun getRcApiAuthURL(): String {
        return mEnvironmentSharedPref!!.getRcApiAuthURL() ?: ""
    }

    /**
     * With migration off, this always returns the environment port. With migration on, it chooses
     * legacy or default based on the device firmware version stored at provisioning.
     */
    fun getProvisioningAuthPort(domainMigrationEnabled: Boolean): Int {
        // With migration on, the firmware comparison decides. A stored device version at or below
        // the cutoff returns the legacy auth port, and a missing version returns the default port.
        return if (domainMigrationEnabled) {
            // This inner return leaves the function directly. The result is the same as the outer
            // if-expression.
            return if (isLegacyFirmwareVersion()) {
                getLegacyAuthPort()
            } else {
                getDefaultAuthPort()
            }
        } else {
            // With migration off, the value from setSAuthPOR is returned unchanged, or 0 if it was
            // never set.
            getSAuthPOR()
        }
    }

    fun getProvisioningAuthUrl(domainMigrationEnabled: Boolean): String {
        // Same choice as getProvisioningAuthPort, so the auth URL and the auth port always come
        // from the same legacy or default pair.
        return if (domainMigrationEnabled) {
            return if (isLegacyFirmwareVersion()) {
                getLegacyAuthURL()
            } else {
                getDefaultAuthURL()
            }
        } else {
            // With migration off, this returns the environment auth URL, or "" if none was stored.
            getAuthURL()
        }
    }

    fun getProvisioningCloudUrl(domainMigrationEnabled: Boolean, isBTProvisioning: Boolean = false): String {
        // This is evaluated even when migration is off, and its result is unused in that case.
        val isLegacy = isLegacyFirmwareVersion()
        return if (domainMigrationEnabled) {
            // Bluetooth provisioning always takes the default cloud endpoint, whatever the
            // firmware version.
            return if (isBTProvisioning || !isLegacy) {
                // For example, with migration on, a device version at or below the cutoff, and
                // isBTProvisioning false, the legacy URL is returned. Passing isBTProvisioning
                // true switches it to the default URL.
                getDefaultCloudURL()
            } else {
                getLegacyCloudURL()
            }
        } else {
            // With migration off, both the firmware and the Bluetooth flag are ignored.
            getCloudURL()
        }
    }

    fun getProvisioningCloudPort(domainMigrationEnabled: Boolean, isBTProvisioning: Boolean = false): Int {
        // This is the same rule as getProvisioningCloudUrl, so the URL and port always come from
        // the same pair.
        val isLegacy = isLegacyFirmwareVersion()
        return if (domainMigrationEnabled) {
            return if (isBTProvisioning || !isLegacy) {
                getDefaultCloudPort()
            } else {
                getLegacyCloudPort()
            }
        } else {
            // With migration off, this returns the value from setSClodPOR, or 0 if it was never
            // set.
            getSClodPOR()
        }
    }

    fun setDevkitURL(text: String) {
        mEnvironmentSharedPref!!.setDevkitURL(text)
    }

    // Returns the stored devkit URL, or the store's HTTPS default. The elvis only covers the
    // nullable type.
    fun getDevkitURL(): String {
        return mEnvironmentSharedPref!!.getDevkitURL() ?: ""
    }

    fun getDevkitURLUnsecured(): String {
        // Reads the same key as getDevkitURL, so once any URL is stored both return it. Only the
        // default for a missing key differs.
        return mEnvironmentSharedPref!!.getDevkitURLUnsecured() ?: ""
    }

    fun setIsSliderControl(isSliderControl: Boolean) {
        // Goes through ?., so this does nothing without an environment store, whereas
        // isSliderControl below uses !!.
        mEnvironmentSharedPref?.setIsSliderControl(isSliderControl)
    }

    fun setSliderAutoModeType(i: Int) {
        mEnvironmentSharedPref?.setSliderAutoModeType(i)
    }

    fun getSliderAutoModeType(): Int? {
        // Null only when there is no environment store. Otherwise it reads 0 when never set.
        return mEnvironmentSharedPref?.getSliderAutoModeType()
    }

    fun isSliderControl(): Boolean {
        // True when never set, following the environment store's default.
        return mEnvironmentSharedPref!!.isSliderControl()
    }

    fun setKeyStoreRouterSsidIV(ssidData: String) {
        // The router SSID IV and cipher are kept in this file, so clear() removes them. The
        // username and password pairs below live in the environment store and survive it.
        setValue("router_ssid_iv", ssidData)
    }

    fun getKeyStoreRouterSsidIV(): String {
        return getStringValue("router_ssid_iv", "")
    }

    fun setKeyStoreRouterSsidChiper(ssidData: String) {
        setValue("router_ssid_cipher", ssidData)
    }

    fun getKeyStoreRouterSsidChiper(): String {
        return getStringValue("router_ssid_cipher", "")
    }

    fun setKeyStoreUserNameIV(userNameData: String) {
        // This is silently dropped without an environment store, while the matching getter throws
        // in that case.
        mEnvironmentSharedPref?.setKeyStoreUserNameIV(userNameData)
    }

    fun getKeyStoreUserNameIV(): String {
        return mEnvironmentSharedPref!!.getKeyStoreUserNameIV() ?: ""
    }

    fun setKeyStoreUserNameChiper(userNameData: String) {
        mEnvironmentSharedPref?.setKeyStoreUserNameChiper(userNameData)
    }

    fun getKeyStoreUserNameChiper(): String {
        return mEnvironmentSharedPref!!.getKeyStoreUserNameChiper() ?: ""
    }

    fun setKeyStorePasswordIV(userNameData: String) {
        mEnvironmentSharedPref?.setKeyStorePasswordIV(userNameData)
    }

    fun getKeyStorePasswordIV(): String {
        return mEnvironmentSharedPref!!.getKeyStorePasswordIV() ?: ""
    }

    fun setKeyStorePasswordChiper(userNameData: String) {
        mEnvironmentSharedPref?.setKeyStorePasswordChiper(userNameData)
    }

    fun getKeyStorePasswordChiper(): String {
        return mEnvironmentSharedPref!!.getKeyStorePasswordChiper() ?: ""
    }

    fun setIsFingerPrintEnable(fingerPrintEnable: Boolean) {
        // Fingerprint enable goes to the environment store, so it survives clear().
        mEnvironmentSharedPref?.setIsFingerPrintEnable(fingerPrintEnable)
    }

    fun isFingerPrintEnable(): Boolean {
        return mEnvironmentSharedPref!!.isFingerPrintEnable()
    }

    fun setStoredPellaRelSsids(ssidData: String) {
        // The SSID list is stored as a single string under its own key, and clear() wipes it.
        setValue("PELLAREL_SSID_ARRAY", ssidData)
    }

    fun getStoredPellaRelSsids(): String {
        return getStringValue("PELLAREL_SSID_ARRAY", "")
    }

    /**
     * Stores the OTA update preference for the device
     *
     * @param otaUpdate OtaUpdatePref
     */
    fun setOTAUpdate(otaUpdate: OtaUpdatePref) {
        // This uses a fresh editor rather than the shared one and is applied at once.
        mSharedPreferences.edit().putString(
            PREF_OTA_UPDATE, Gson().toJson(otaUpdate)
        ).apply()
    }

    /**
     * Removes the OTA update preference for the device
     */
    fun removeOTAUpdate() {
        // After removal, getOTAUpdate returns null again.
        removeKey(PREF_OTA_UPDATE)
    }

    /**
     * Gets the OTA update preference for the device
     */
    fun getOTAUpdate(): OtaUpdatePref? {
        // A missing key yields "", which Gson turns into null, so null means "none stored". Stored
        // text that is not valid JSON makes Gson throw.
        return Gson().fromJson(
            mSharedPreferences.getString(PREF_OTA_UPDATE, ""),
            OtaUpdatePref::class.java
        )
    }

    /**
     * Set the start time of the diagnostics timeout
     */
    fun setDiagnosticsTimeoutStart(timeInMilliseconds: Long) {
        // A time of 0 is what the getter returns when nothing is stored, so storing 0 cannot be
        // told apart from having no start time.
        mSharedPreferences.edit().putLong(
            PREF_DIAGNOSTICS_TIMEOUT_START, timeInMilliseconds
        ).apply()
    }

    /**
     * Remove the start time of the diagnostics timeout
     */
    fun removeDiagnosticsTimeoutStart() {
        // After removal the getter reads 0 again, which is the same as a stored 0.
        removeKey(PREF_DIAGNOSTICS_TIMEOUT_START)
    }

    /**
     * Get the start time of the diagnostics timeout
     */
    fun getDiagnosticsTimeoutStart(): Long {
        // 0 means no start time, since that is the default for a missing key.
        return mSharedPreferences.getLong(
            PREF_DIAGNOSTICS_TIMEOUT_START, 0
        )
    }

    /**
     * Set the start time of the validation timeout
     */
    fun setValidationTimeoutStart(timeInMilliseconds: Long) {
        // Uses its own editor and applies at once, like the diagnostics setter.
        mSharedPreferences.edit().putLong(
            PREF_VALIDATION_TIMEOUT_START, timeInMilliseconds
        ).apply()
    }

    /**
     * Get the start time of the validation timeout
     */
    fun getValidationTimeoutStart(): Long {
        // Reads 0 when no validation start time is stored.
        return mSharedPreferences.getLong(
            PREF_VALIDATION_TIMEOUT_START, 0
        )
    }

    /**
     * Remove the start time of the validation timeout
     */
    fun removeValidationTimeoutStart() {
        // After removal, getValidationTimeoutStart reads 0.
        removeKey(PREF_VALIDATION_TIMEOUT_START)
    }

    /**
     * Stores the OTA update notification for the device
     *
     * @param otaNotification OTANotification
     */
    fun setOTAUpdateNotification(otaNotification: OTANotification) {
        // Serialised with a new Gson on each call. The whole stored notification is replaced, not
        // merged.
        mSharedPreferences.edit().putString(
            PREF_OTA_UPDATE_NOTIFICATION, Gson().toJson(otaNotification)
        ).apply()
    }

    /**
     * Gets the OTA update notification for the device
     */
    fun getOTAUpdateNotification(): OTANotification? {
        // Returns null when none is stored, for the same reason as getOTAUpdate.
        return Gson().fromJson(
            mSharedPreferences.getString(PREF_OTA_UPDATE_NOTIFICATION, ""),
            OTANotification::class.java
        )
    }

    /**
     * Stores the Bidirectional request notification for the device
     *
     * @param bdNotification BDNotification
     */
    fun setBDRequestNotification(bdNotification: BDNotification) {
        // A fresh editor, so this write does not mix with pending changes on the instance editor.
        val editor = mSharedPreferences.edit()
        editor.putString(
            PREF_BD_REQUEST_NOTIFICATION,
            Gson().toJson(bdNotification)
        )
        // apply writes the JSON in the background, but getBDRequestNotification sees it straight
        // away.
        editor.apply()
    }

    /**
     * Gets the Bidirectional request notification for the device
     */
    fun getBDRequestNotification(): BDNotification? {
        // A missing key gives "", which Gson parses to null, so null means no request is stored.
        // Stored text that is not valid JSON makes Gson throw.
        return Gson().fromJson(
            mSharedPreferences.getString(PREF_BD_REQUEST_NOTIFICATION, ""),
            BDNotification::class.java
        )
    }

    /**
     * Removes the OTA update notification for the device
     */
    fun removeOTAUpdateNotification() {
        // getOTAUpdateNotification returns null after this.
        removeKey(PREF_OTA_UPDATE_NOTIFICATION)
    }

    /**
     * Removes the Bidirectional request notification for the device
     */
    fun removeBidirectionalRequestNotification() {
        // getBDRequestNotification returns null after this.
        removeKey(PREF_BD_REQUEST_NOTIFICATION)
    }

    /**
     * Checks if all address fields (country, address line, city, state, postal code) are populated
     *
     * @return true if all address fields are populated, false if not
     */
    fun areAllAddressFieldsPopulated(): Boolean {
        // All five fields must be non-empty. A missing key reads as "", which counts as empty.
        return getUserCountry().isNotEmpty() && getUserAddress().isNotEmpty()
                && getUserCity().isNotEmpty() && getUserState().isNotEmpty()
                && getUserPostalCode().isNotEmpty()
    }

    /**
     * Set the time of showing the Incomplete Address Reminder notification
     */
    fun setIncompleteAddressReminderTimestamp(timeInMilliseconds: Long) {
        // Store wall-clock milliseconds, because shouldShowIncompleteAddressReminder subtracts
        // this from Calendar.getInstance().timeInMillis.
        mSharedPreferences.edit().putLong(
            PREF_INCOMPLETE_ADDRESS_REMINDER_TIMESTAMP, timeInMilliseconds
        ).apply()
    }

    /**
     * Get the time of showing the Incomplete Address Reminder notification
     */
    private fun getIncompleteAddressReminderTimestamp(): Long {
        // Reads 0 when never set, which makes the reminder period count as passed.
        return mSharedPreferences.getLong(
            PREF_INCOMPLETE_ADDRESS_REMINDER_TIMESTAMP,
            0
        )
    }

    /**
     * Checks if incomplete address reminder notification should be shown
     *
     * @return true if incomplete address reminder notification should be shown, false if not
     */
    fun shouldShowIncompleteAddressReminder(): Boolean {
        // A reminder is due only when all three checks hold: some field is empty, the period has
        // passed, and the country is not the United Kingdom.
        val anyAddressFieldsEmpty = !areAllAddressFieldsPopulated()
        // Show reminder only if the reminder period has passed since the last time it was shown
        val lastIncompleteAddressReminderTimestamp = getIncompleteAddressReminderTimestamp()
        // If the reminder was never shown, the timestamp is 0, so the period has passed. For
        // example, with a stored time of 1,000,000,000,000 ms it becomes due after
        // 1,001,209,600,000 ms. The check is strictly greater, so the exact boundary does not
        // count.
        val incompleteAddressReminderPeriodPassed =
            Calendar.getInstance().timeInMillis - lastIncompleteAddressReminderTimestamp > INCOMPLETE_ADDRESS_REMINDER_PERIOD
        // No reminder for users whose country is the United Kingdom
        val euGstOptedIn = getUserCountry().equals("United Kingdom", true)
                || getUserCountry().equals("GB", true)
        // INCOMPLETE_ADDRESS_REMINDER_PERIOD is an Int of 1,209,600,000 ms, which fits in Int and
        // is widened to Long for the comparison. A stored timestamp later than now gives a
        // negative difference, so no reminder is due until the full period after that timestamp
        // has passed.
        return anyAddressFieldsEmpty && incompleteAddressReminderPeriodPassed && !euGstOptedIn
    }

    /*
    Checks the number of times the winter notification has been presented
    and retrieves the last UTC time (in seconds) the notification was presented
    We determine whether the notification should be presented based on the number of times
    the notification has already been shown and if 14 days have passed since the
    notification has last been presented.
    */
    fun shouldPresentWinterNotification(): Boolean {
        // The notification is shown at most twice, however much time passes.
        val count = mSharedPreferences.getInt(PREF_WINTER_NOTIFICATION_COUNT, 0)
        // The count is checked first, so after two showings the timestamp is never read.
        if (count >= 2) {
            return false
        }

        // This timestamp is in epoch seconds, unlike the millisecond timestamps elsewhere in this
        // class.
        val lastEpochSeconds = mSharedPreferences.getLong(PREF_WINTER_NOTIFICATION_TIMESTAMP, 0)
        // It has never been shown, so it is due at once.
        if (lastEpochSeconds == 0L) {
            // A stored 0 counts as never shown.
            return true
        }

        // Both times are in UTC, so the 14-day test does not move with the device time zone.
        val lastDateTime =
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(lastEpochSeconds), ZoneOffset.UTC)
        val nowDateTime = ZonedDateTime.now(ZoneOffset.UTC)
        // minusDays on a UTC ZonedDateTime subtracts whole 24-hour days, because UTC has no
        // daylight-saving changes.
        val fourteenDaysAgo = nowDateTime.minusDays(14)
        // More than 14 days must have passed. For example, if it was last shown at noon UTC on day
        // 0, it becomes due just after noon on day 14.
        return fourteenDaysAgo.isAfter(lastDateTime)
    }

    /**
     * Call this once per showing. The second showing sets the count to 2, and after that
     * shouldPresentWinterNotification always returns false.
     */
    fun winterNotificationPresented() {
        // update the last date the notification was presented
        mSharedPreferences.edit().putLong(
            PREF_WINTER_NOTIFICATION_TIMESTAMP,
            ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond()
        ).apply()

        // increase the counter
        val count = mSharedPreferences.getInt(PREF_WINTER_NOTIFICATION_COUNT, 0)
        // The count is read and written in separate steps, so two calls at the same time can both
        // write the same count.
        mSharedPreferences.edit().putInt(PREF_WINTER_NOTIFICATION_COUNT, count + 1).apply()
    }

    // Pass the full mode list each time. The stored JSON is replaced as a whole, and the version
    // is overwritten even when it is unchanged.
    fun saveSmartbuckConstraints(
        smartbuckConstrains: List<GetConstraints.ExtendedItem>,
        currentScheduleConfigVersion: Int,
        boostLimitFahrenheit: Int? = null,
    ) {
        // The list, version and boost limit are written in three separate applies. A reader
        // between them can see a new list with the old version.
        val savingString = Gson().toJson(smartbuckConstrains)
        // Each write below uses a new editor and applies on its own.
        var editor = mSharedPreferences.edit()
        editor.putString(PREF_KEY_SMARTBUCK_MODES, savingString)
        editor.apply()

        editor = mSharedPreferences.edit()
        editor.putInt(PREF_KEY_SMARTBUCK_SCHED_VER, currentScheduleConfigVersion)
        editor.apply()

        // A null limit keeps whatever limit was saved before, or 149 on read if none was ever
        // saved.
        boostLimitFahrenheit?.let {
            // Inside let, it and boostLimitFahrenheit are the same non-null value.
            editor = mSharedPreferences.edit()
            editor.putInt(PREF_KEY_SMARTBUCK_BOOST_LIMIT, boostLimitFahrenheit)
            editor.apply()
        }
    }

    fun getSmartbuckConstraints(): Triple<List<GetConstraints.ExtendedItem>, Int, Int>? {
        // The default here is null, unlike getStringValue, so a missing key can be detected.
        val smartbuckConstraints =
            mSharedPreferences.getString(PREF_KEY_SMARTBUCK_MODES, null)

        // Returns null when nothing has been saved or an empty string was stored. Invalid JSON
        // makes Gson throw.
        if (smartbuckConstraints.isNullOrEmpty()) {
            return null
        }

        // The anonymous TypeToken subclass keeps the List element type for Gson. A plain List
        // class would lose it.
        val type = object : TypeToken<List<GetConstraints.ExtendedItem>>() {}.type
        // Stored JSON text "null" parses to null and yields an empty list with version 1 and limit
        // 149.
        val modes: List<GetConstraints.ExtendedItem> =
            Gson().fromJson(smartbuckConstraints, type) ?: return Triple(emptyList(), 1, AppConstants.DEFAULT_BOOST_TEMPERATURE_LIMIT)

        // Defaults to version 1 when no version was ever saved.
        val schedConfigVersion =
            mSharedPreferences.getInt(PREF_KEY_SMARTBUCK_SCHED_VER, 1)
        // Falls back to AppConstants.DEFAULT_BOOST_TEMPERATURE_LIMIT when no limit was ever saved.
        val boostLimitFahrenheit =
            mSharedPreferences.getInt(PREF_KEY_SMARTBUCK_BOOST_LIMIT, AppConstants.DEFAULT_BOOST_TEMPERATURE_LIMIT)

        // The triple holds the modes, the schedule version and the boost limit, in the same order
        // as the property types above.
        return Triple(modes, schedConfigVersion, boostLimitFahrenheit)
    }

    // Stores only the mode list and the schedule version, because this family has no boost limit.
    fun saveBlueSifEndgameLiteConstraints(
        blueSifEndgameLiteConstraints: List<GetConstraints.ExtendedItem>,
        currentScheduleConfigVersion: Int,
    ) {
        val savingString = Gson().toJson(blueSifEndgameLiteConstraints)
        var editor = mSharedPreferences.edit()
        editor.putString(PREF_KEY_BLUE_SIF_ENDGAME_LITE, savingString)
        editor.apply()

        // Separate from the list write, so a reader in between can see the new list with the
        // previous version.
        editor = mSharedPreferences.edit()
        editor.putInt(PREF_KEY_BLUE_SIF_SCHED_VER, currentScheduleConfigVersion)
        editor.apply()
    }

    // Returns a Pair of the mode list and the schedule version. The version is 1 when none was
    // saved.
    fun getBlueSifEndgameLiteConstraints(): Pair<List<GetConstraints.ExtendedItem>, Int>? {
        val blueSifEndgameLiteConstraints =
            mSharedPreferences.getString(PREF_KEY_BLUE_SIF_ENDGAME_LITE, null)

        // Same rules as getSmartbuckConstraints, but there is no boost limit.
        if (blueSifEndgameLiteConstraints.isNullOrEmpty()) {
            return null
        }

        val type = object : TypeToken<List<GetConstraints.ExtendedItem>>() {}.type
        val modes: List<GetConstraints.ExtendedItem> =
            Gson().fromJson(blueSifEndgameLiteConstraints, type) ?: return Pair(emptyList(), 1)

        val schedConfigVersion =
            mSharedPreferences.getInt(PREF_KEY_BLUE_SIF_SCHED_VER, 1)

        return Pair(modes, schedConfigVersion)
    }

    // Same write sequence as saveSmartbuckConstraints, using the Nash keys.
    fun saveNashConstraints(
        nashConstrains: List<GetConstraints.ExtendedItem>,
        currentScheduleConfigVersion: Int,
        boostLimitFahrenheit: Int? = null,
    ) {
        val savingString = Gson().toJson(nashConstrains)
        var editor = mSharedPreferences.edit()
        editor.putString(PREF_KEY_NASH_MODES, savingString)
        editor.apply()

        editor = mSharedPreferences.edit()
        editor.putInt(PREF_KEY_NASH_SCHED_VER, currentScheduleConfigVersion)
        editor.apply()

        // A null limit keeps the previously saved Nash limit.
        boostLimitFahrenheit?.let {
            editor = mSharedPreferences.edit()
            editor.putInt(PREF_KEY_NASH_BOOST_LIMIT, boostLimitFahrenheit)
            editor.apply()
        }
    }

    // Same read rules as getSmartbuckConstraints, using the Nash keys.
    fun getNashConstraints(): Triple<List<GetConstraints.ExtendedItem>, Int, Int>? {
        val nashConstraints =
            mSharedPreferences.getString(PREF_KEY_NASH_MODES, null)

        if (nashConstraints.isNullOrEmpty()) {
            return null
        }

        val type = object : TypeToken<List<GetConstraints.ExtendedItem>>() {}.type
        // Stored "null" yields the defaults, an empty list with 1 and 149.
        val modes: List<GetConstraints.ExtendedItem> =
            Gson().fromJson(nashConstraints, type) ?: return Triple(emptyList(), 1, AppConstants.DEFAULT_BOOST_TEMPERATURE_LIMIT)

        val schedConfigVersion =
            mSharedPreferences.getInt(PREF_KEY_NASH_SCHED_VER, 1)
        val boostLimitFahrenheit =
            mSharedPreferences.getInt(PREF_KEY_NASH_BOOST_LIMIT, AppConstants.DEFAULT_BOOST_TEMPERATURE_LIMIT)

        return Triple(modes, schedConfigVersion, boostLimitFahrenheit)
    }

    // Same write sequence as saveSmartbuckConstraints, using the Nexi keys.
    fun saveNexiConstraints(
        nexiConstrains: List<GetConstraints.ExtendedItem>,
        currentScheduleConfigVersion: Int,
        boostLimitFahrenheit: Int? = null,
    ) {
        val savingString = Gson().toJson(nexiConstrains)
        var editor = mSharedPreferences.edit()
        editor.putString(PREF_KEY_NEXI_MODES, savingString)
        editor.apply()

        editor = mSharedPreferences.edit()
        editor.putInt(PREF_KEY_NEXI_SCHED_VER, currentScheduleConfigVersion)
        editor.apply()

        // A null limit keeps the previously saved Nexi limit.
        boostLimitFahrenheit?.let {
            editor = mSharedPreferences.edit()
            editor.putInt(PREF_KEY_NEXI_BOOST_LIMIT, boostLimitFahrenheit)
            editor.apply()
        }
    }

    // Same read rules as getSmartbuckConstraints, using the Nexi keys.
    fun getNexiConstraints(): Triple<List<GetConstraints.ExtendedItem>, Int, Int>? {
        val nexiConstraints =
            mSharedPreferences.getString(PREF_KEY_NEXI_MODES, null)

        if (nexiConstraints.isNullOrEmpty()) {
            return null
        }

        val type = object : TypeToken<List<GetConstraints.ExtendedItem>>() {}.type
        // Stored "null" yields the defaults, an empty list with 1 and 149.
        val modes: List<GetConstraints.ExtendedItem> =
            Gson().fromJson(nexiConstraints, type) ?: return Triple(emptyList(), 1, AppConstants.DEFAULT_BOOST_TEMPERATURE_LIMIT)

        val schedConfigVersion =
            mSharedPreferences.getInt(PREF_KEY_NEXI_SCHED_VER, 1)
        val boostLimitFahrenheit =
            mSharedPreferences.getInt(PREF_KEY_NEXI_BOOST_LIMIT, AppConstants.DEFAULT_BOOST_TEMPERATURE_LIMIT)

        return Triple(modes, schedConfigVersion, boostLimitFahrenheit)
    }

    /**
     * Only these three keys are removed. The active key, MAC address, legacy flag and
     * provision-failed flag are kept.
     */
    fun clearProvisionParams() {
        // Each removal applies separately. After all three, getSILInfo, getLocationID and
        // getDeviceID read "".
        removeKey(PREF_DEVKIT_SIL_INFO)
        removeKey(PREF_PROVISIONING_LOCATION_ID)
        removeKey(PREF_PROVISIONING_DEVICE_ID)
    }

    /**
     * This returns true exactly once and false after that. Calling it marks the tip as seen, and
     * only clear() resets that mark.
     */
    fun shouldShowSustainabilityTip(): Boolean {
        // on the first visit return true and store that it's presented
        if (!mSharedPreferences.getBoolean(PREF_FIRST_VISIT_SUSTAINABILITY, false)) {
            // The flag is written before returning true, so a second call in the same session
            // already sees it.
            mSharedPreferences.edit().putBoolean(PREF_FIRST_VISIT_SUSTAINABILITY, true).apply()
            return true
        } else {
            return false
        }
    }

    // Stored in this file, so clear() removes it.
    fun saveLaunchDarklyAnzSupport(anzSupported: Boolean) {
        var editor = mSharedPreferences.edit()
        editor.putBoolean(PREF_KEY_ANZ_SUPPORTED, anzSupported)
        editor.apply()
    }

    // isNewEnvConfigVersion compares incoming versions with the value stored here.
    fun setEnvConfigVersion(version: String) {
        setValue(PREF_ENV_CONFIG_VERSION, version)
    }

    fun getEnvConfigVersion(): String {
        // Empty when never set, which makes any non-empty incoming version count as new.
        return getStringValue(PREF_ENV_CONFIG_VERSION, "")
    }

    /**
     * Versions are compared as digit-only integers. For example, stored "1.9" is 19 and given
     * "1.10" is 110, so the given version is new. Given "2.0" is 20 and stored "1.9.5" is 195, so
     * the given version is not new.
     */
    fun isNewEnvConfigVersion(configVersion: String): Boolean {
        // An empty incoming version is never new, even when nothing is stored.
        if (configVersion.isEmpty()) {
            return false
        }

        val envConfigVersion = getEnvConfigVersion()

        if (envConfigVersion.isEmpty()) {
            // no stored version yet, so any given version counts as new
            return true
        }

        return try {
            // The stored version is parsed first. A stored value with no digits fails here, so
            // every incoming version is reported as not new until the stored value is replaced.
            val localVersionNumber = envConfigVersion.filter { it.isDigit() }.toInt()
            // For example, stored "1.2" and given "1.3" give 12 < 13, so the given version is new.
            // Given "1.2" again is equal, so it is not new.
            val remoteVersionNumber = configVersion.filter { it.isDigit() }.toInt()
            // Equal versions are not new. A version with no digits, or one that overflows Int,
            // lands in the catch and reports not new.
            localVersionNumber < remoteVersionNumber
        } catch (e: Exception) {
            false
        }
    }
}

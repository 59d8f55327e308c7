/*
 * Stores user, provisioning, notification and display settings as typed key-value pairs in one
 * private SharedPreferences file. Each named accessor reads or writes a fixed key through a typed
 * setValue overload or a getter that takes a default. A second group of accessors only forwards to
 * an EnvironmentSharedPref, so those values live outside this file. getInstance is the only way to
 * obtain the single shared instance, and it sets that delegate before returning, so the forwarding
 * methods can always reach it.
 */
package com.galrero.pellarel.utils

import android.content.Context
import android.content.SharedPreferences
import unnamed.Utils

/**
 * A Helper Class to read & write user information
 * on local devices
 */
class SharedPreferenceUtils private constructor(mContext: Context) {
    /**
     * Handle to the "galrero_pellarel" file, opened once in init. Every getter reads through it,
     * so a value committed by any setter is visible to the next read on any thread.
     */
    private val mSharedPreferences: SharedPreferences
    /**
     * One editor, created once and reused by every put, remove and clear. It is declared nullable,
     * but init always assigns the non-null result of edit(), so the !! uses and the null check in
     * removeKey always pass.
     */
    private val mSharedPreferencesEditor: SharedPreferences.Editor?

    init {
        // MODE_PRIVATE keeps the file readable only by this app. The context passed in is used
        // only here and is not kept as a property.
        mSharedPreferences =
            mContext.getSharedPreferences("galrero_pellarel", Context.MODE_PRIVATE)
        // Each write calls commit() right after its put, so no change waits in this shared editor
        // between calls. commit() writes to disk on the calling thread, and its boolean result is
        // ignored.
        mSharedPreferencesEditor = mSharedPreferences.edit()
    }

    /**
     * The String, Int, Long and Boolean overloads put one value and commit it at once. Each key
     * must be read back with the getter of the same type; reading a key stored as a String with
     * getIntValue throws ClassCastException.
     */
    fun setValue(key: String, value: String) {
        mSharedPreferencesEditor!!.putString(key, value)
        mSharedPreferencesEditor.commit()
    }

    fun setValue(key: String, value: Int) {
        mSharedPreferencesEditor!!.putInt(key, value)
        mSharedPreferencesEditor.commit()
    }

    /**
     * A Double has no SharedPreferences type, so it is stored as its decimal text: 1.5 is saved as
     * "1.5". It has to be read back with getStringValue and parsed, because getIntValue or
     * getLongValue on that key would throw.
     */
    fun setValue(key: String, value: Double) {
        setValue(key, java.lang.Double.toString(value))
    }

    fun setValue(key: String, value: Long) {
        mSharedPreferencesEditor!!.putLong(key, value)
        mSharedPreferencesEditor.commit()
    }

    fun setValue(key: String, value: Boolean) {
        mSharedPreferencesEditor!!.putBoolean(key, value)
        mSharedPreferencesEditor.commit()
    }

    /**
     * The return type is nullable because the platform getter is nullable. Every caller in this
     * class passes a non-null default, which is returned when the key is absent.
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

    /**
     * Returns defaultValue when keyFlag was never written or has been removed by removeKey or
     * clear.
     */
    fun getBoolanValue(keyFlag: String, defaultValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(keyFlag, defaultValue)
    }

    /**
     * True whenever the key exists, whatever type its value has. This separates a stored value
     * that equals the default from a missing key.
     */
    fun checkValue(keyFlag: String): Boolean {
        return mSharedPreferences.contains(keyFlag)
    }

    /**
     * Removes the key and commits at once. The next read of that key returns the caller's default.
     */
    fun removeKey(key: String) {
        if (mSharedPreferencesEditor != null) {
            mSharedPreferencesEditor.remove(key)
            mSharedPreferencesEditor.commit()
        }
    }

    /**
     * After this call every getter here returns its default. For example,
     * getIsUserPhoneAuthenticate then returns true and getConnected returns false.
     */
    fun clear() {
        // Wipes every key in the "galrero_pellarel" file, including tokens, user details, provisioning
        // data and cached router values. Values held by EnvironmentSharedPref are not touched.
        mSharedPreferencesEditor!!.clear().commit()
    }

    /**
     * The slider flag lives in the delegate, not in this file. The !! here and the ?. in the
     * setter reach the same object, because the delegate is set before any instance exists.
     */
    fun isSliderControl(): Boolean {
        return mEnvironmentSharedPref!!.isSliderControl()
    }

    fun setIsSliderControl(isSliderControl: Boolean) {
        mEnvironmentSharedPref?.setIsSliderControl(isSliderControl)
    }

    /**
     * Set current User FCM Token
     */
    fun setUserFCMToken(token: String) {
        setValue(PREF_FCM_TOKEN, token)
    }

    /**
     * get current User FCM Token
     */
    fun getUserFCMToken(): String? {
        // An empty string, not null, means that no token has been stored.
        return getStringValue(PREF_FCM_TOKEN, "")
    }

    /**
     * Set current User Token
     */
    fun setUserToken(token: String) {
        setValue(PREF_KEY_USER_TOKEN, token)
    }

    /**
     * get current User token
     */
    fun getUserToken(): String? {
        // Returns "" when no token has been saved or after clear(), so an empty result means no
        // stored token.
        return getStringValue(PREF_KEY_USER_TOKEN, "")
    }

    /**
     * set User User iD
     */
    fun setUserID(userId: String) {
        setValue(PREF_KEY_USER_ID, userId)
    }

    /**
     * get User ID
     */
    fun getUserID(): String? {
        return getStringValue(PREF_KEY_USER_ID, "")
    }

    /**
     * Set User Email Address
     */
    fun setUserEmail(userEmail: String) {
        setValue(PREF_KEY_USER_EMAIL, userEmail)
    }

    /**
     * Get User Email Address
     */
    fun getUserEmail(): String? {
        return getStringValue(PREF_KEY_USER_EMAIL, "")
    }

    /**
     * Set User First Name
     */
    fun setUserFirstName(firstName: String) {
        setValue(PREF_KEY_USER_FIRST_NAME, firstName)
    }

    /**
     * Get User First Name
     */
    fun getUserFirstName(): String? {
        return getStringValue(PREF_KEY_USER_FIRST_NAME, "")
    }

    /**
     * Set the User Last Name
     */
    fun setUserLastName(lastName: String) {
        setValue(PREF_KEY_USER_LAST_NAME, lastName)
    }

    /**
     * Get User Last Name
     */
    fun getUserLastName(): String? {
        return getStringValue(PREF_KEY_USER_LAST_NAME, "")
    }

    /**
     * Set User Phone Number
     */
    fun setUserPhoneNo(phoneNo: String) {
        setValue(PREF_KEY_PHONE_NUMBER, phoneNo)
    }

    /**
     * Get User Phone Number
     */
    fun getUserPhoneNo(): String? {
        return getStringValue(PREF_KEY_PHONE_NUMBER, "")
    }

    fun setLocationID(LocationID: String) {
        // Stored under a provisioning key, so clearProvisionParams removes it together with the
        // device id and the SIL info.
        setValue(PREF_PROVISIONING_LOCATION_ID, LocationID)
    }

    fun getLocationID(): String? {
        return getStringValue(PREF_PROVISIONING_LOCATION_ID, "")
    }

    fun setDeviceID(LocationID: String) {
        setValue(PREF_PROVISIONING_DEVICE_ID, LocationID)
    }

    fun getDeviceID(): String? {
        return getStringValue(PREF_PROVISIONING_DEVICE_ID, "")
    }

    fun setActiveKey(activekey: String) {
        // Uses the provisioning key prefix, but clearProvisionParams does not remove it. Only
        // removeKey or clear() deletes it.
        setValue(PREF_PROVISIONING_ACTIVE_KEY, activekey)
    }

    fun getActiveKey(): String? {
        return getStringValue(PREF_PROVISIONING_ACTIVE_KEY, "")
    }

    /**
     * Set User Account ID
     */
    fun setAccountID(userId: String) {
        setValue(PREF_KEY_ACCOUNT_ID, userId)
    }

    /**
     * Get User Account ID
     */
    fun getAccountID(): String? {
        return getStringValue(PREF_KEY_ACCOUNT_ID, "")
    }

    fun setPushNotifications(isPushNotification: Boolean) {
        // The notification and marketing flags are saved as Booleans under lower-case keys. Read
        // them with getBoolanValue and the same key type.
        setValue(PREF_KEY_ALLOW_PUSH_NOTIFY, isPushNotification)
    }

    fun setTextNofitication(isTextNotificatoion: Boolean) {
        setValue(PREF_KEY_ALLOW_TEXT_NOFITIFCATION, isTextNotificatoion)
    }

    fun setEmailNofitication(isEmailNotificatoion: Boolean) {
        setValue(PREF_KEY_ALLOW_EMAIL_NOTIFICATION, isEmailNotificatoion)
    }

    fun setReceiveMarketingMsg(isMarketMsg: Boolean) {
        setValue(PREF_KEY_RECEIVE_MARKETING_MESSAGES, isMarketMsg)
    }

    fun setAlertEmail(isAlertEmail: Boolean) {
        setValue(PREF_KEY_ALLOW_PRODUCT_ALERT_EMAIL, isAlertEmail)
    }

    fun getAlertEmail(): Boolean {
        // This and the other preference getters below default to false, so an opt-in that was
        // never saved reads as off.
        return getBoolanValue(PREF_KEY_ALLOW_PRODUCT_ALERT_EMAIL, false)
    }

    fun setAlertTextMsg(isAlertText: Boolean) {
        setValue(PREF_KEY_ALLOW_PRODUCT_ALERT_TEXT, isAlertText)
    }

    fun getAlertTextMsg(): Boolean {
        return getBoolanValue(PREF_KEY_ALLOW_PRODUCT_ALERT_TEXT, false)
    }

    fun setOfferTextMsg(isOfferTextMsg: Boolean) {
        setValue(PREF_KEY_ALLOW_SPECIAL_OFFERS_TEXT_MSG, isOfferTextMsg)
    }

    fun getOfferTextMsg(): Boolean {
        return getBoolanValue(PREF_KEY_ALLOW_SPECIAL_OFFERS_TEXT_MSG, false)
    }

    fun setOfferEmail(isOfferEmail: Boolean) {
        setValue(PREF_KEY_ALLOW_SPECIAL_OFFERS_EMAIL, isOfferEmail)
    }

    fun getOfferEmail(): Boolean {
        return getBoolanValue(PREF_KEY_ALLOW_SPECIAL_OFFERS_EMAIL, false)
    }

    fun setConnected(connected: Boolean) {
        setValue(PREF_KEY_CONNECTED, connected)
    }

    fun getConnected(): Boolean {
        return getBoolanValue(PREF_KEY_CONNECTED, false)
    }

    fun setReportState(state: Boolean) {
        setValue(PREF_KEY_REPORT_STATE, state)
    }

    fun getReportState(): Boolean {
        return getBoolanValue(PREF_KEY_REPORT_STATE, false)
    }

    fun setTemperatureDisplayUnit(unit: String) {
        setValue(
            PREF_KEY_TEMPERATURE_DISPLAY_UNIT,
            unit
        )
    }

    fun getTemperatureDisplayUnit(): String {
        // The default applies only when no unit is stored: FAHRENHEIT when Utils.isInUSTimeZones()
        // is true, otherwise CELSIUS. A saved unit always wins over the time-zone guess. The !!
        // cannot fail because the default passed in is non-null.
        val unit =
            if (Utils.isInUSTimeZones()) AppConstants.FAHRENHEIT else AppConstants.CELSIUS
        return getStringValue(PREF_KEY_TEMPERATURE_DISPLAY_UNIT, unit)!!
    }

    fun setGeoDistanceDisplayUnit(unit: String) {
        setValue(PREF_KEY_GEOFENCE_DISTANCE_DISPLAY_UNIT, unit)
    }

    fun getGeoFenceLocationName(): String {
        // Returns "" when no location name is stored.
        return getStringValue(PREF_KEY_GEOFENCE_LOCATION_NAME, "").toString()
    }

    fun setGeoFenceLocationName(locationName: String) {
        setValue(PREF_KEY_GEOFENCE_LOCATION_NAME, locationName)
    }

    fun getGeoDistanceDisplayUnit(): String {
        // The same time-zone rule picks the default, MILES for US zones and KILOMETERS otherwise,
        // but the default is lower-cased before it is returned. A stored unit is returned exactly
        // as it was saved, so the caller sees the case that setGeoDistanceDisplayUnit was given.
        val unit = if (Utils.isInUSTimeZones()) AppConstants.MILES else AppConstants.KILOMETERS
        return getStringValue(
            PREF_KEY_GEOFENCE_DISTANCE_DISPLAY_UNIT,
            unit.toLowerCase()
        )!!
    }


    /**
     * set User anonymous User Token
     */
    fun setAnonymous(activekey: String) {
        setValue(PREF_ANONYMOUS, activekey)
    }

    /**
     * get current User anonymous token
     */
    fun getAnonymous(): String? {
        return getStringValue(PREF_ANONYMOUS, "")
    }

    /**
     * set User local mode all alert list
     */
    fun setLocalModeAllAlertList(string: String) {
        // The whole alert list is held as one string value, and each call replaces the previous
        // one completely.
        setValue(PREF_KEY_ALL_LOCAL_MODE_ALERTS, string)
    }

    // get current User local mode all alert list
    fun getLocalModeAllAlertList(): String? {
        return getStringValue(PREF_KEY_ALL_LOCAL_MODE_ALERTS, "")

    }

    /**
     * set User devkit info
     */
    fun setSILInfo(string: String) {
        // Written under the SIL info key, which clearProvisionParams also deletes.
        setValue(PREF_DEVKIT_SIL_INFO, string)
    }

    /**
     * get current User devkit info
     */
    fun getSILInfo(): String? {
        return getStringValue(PREF_DEVKIT_SIL_INFO, "")
    }

    /**
     * Removes the provisioning info from the cache
     */
    fun clearProvisionParams() {
        // Three separate removes, each with its own commit, so these keys are not deleted as one
        // atomic step. The active key, the MAC address and the user details are kept.
        removeKey(PREF_DEVKIT_SIL_INFO)
        removeKey(PREF_PROVISIONING_LOCATION_ID)
        removeKey(PREF_PROVISIONING_DEVICE_ID)
    }

    fun setIsUserPhoneAuthenticate(value: Boolean) {
        setValue(PREF_IS_USER_PHONE_AUTHENTICATE, value)
    }

    fun getIsUserPhoneAuthenticate(): Boolean? {
        // Unlike the other flags here, this one defaults to true, so a user with no stored value
        // counts as phone-authenticated. The return type is nullable, but the value is never null.
        return getBoolanValue(PREF_IS_USER_PHONE_AUTHENTICATE, true)
    }

    fun setIsProvisionFailed(value: Boolean) {
        setValue(PREF_IS_PROVISION_FAILED, value)
    }

    fun getIsProvisionFailed(): Boolean? {
        // Defaults to false when no provisioning result has been recorded.
        return getBoolanValue(PREF_IS_PROVISION_FAILED, false)
    }

    fun setMacAddress(value: String) {
        setValue(PREF_MAC_ADDRESS, value)
    }

    fun getMacAddress(): String? {
        // Returns "" when no MAC address has been stored.
        return getStringValue(PREF_MAC_ADDRESS, "")
    }

    fun setIsFingerPrintPoupShow(value: Boolean) {
        setValue(PREF_KEY_IS_FINGER_PRINT_POPUP_SHOW, value)
    }

    fun isFingerPrintPoupShow(): Boolean? {
        // Returns false until setIsFingerPrintPoupShow stores a value. The nullable return never
        // carries null.
        return getBoolanValue(PREF_KEY_IS_FINGER_PRINT_POPUP_SHOW, false)
    }

    fun setIsOverlayPopupShow(value: Boolean) {
        // From here on, the overlay, system, URL, port-like and environment values are forwarded
        // to the delegate. They are therefore kept outside this file, and clear() does not reset
        // them.
        mEnvironmentSharedPref!!.setIsOverlayPopupShow(value)
    }

    fun isOverlayPopupShow(): Boolean {
        return mEnvironmentSharedPref!!.isOverlayPopupShow()
    }

    fun setIsOverlayGuideShow(value: Boolean) {
        mEnvironmentSharedPref!!.setIsOverlayGuideShow(value)
    }

    fun isOverlayGuideShow(): Boolean {
        return mEnvironmentSharedPref!!.isOverlayGuideShow()
    }

    fun setSystemSecret(SystemSecret: String) {
        // Both the secret and the key are held only by the delegate, not in this preferences file.
        mEnvironmentSharedPref!!.setSystemSecret(SystemSecret)
    }

    fun getSystemSecret(): String? {
        return mEnvironmentSharedPref!!.getSystemSecret()
    }

    fun setSystemKey(SystemKey: String) {
        mEnvironmentSharedPref!!.setSystemKey(SystemKey)
    }

    fun getSystemKey(): String? {
        return mEnvironmentSharedPref!!.getSystemKey()
    }

    fun setLabel(label: String) {
        mEnvironmentSharedPref!!.setLabel(label)
    }

    fun getLabel(): String? {
        return mEnvironmentSharedPref!!.getLabel()
    }

    fun setURL(url: String) {
        mEnvironmentSharedPref!!.setURL(url)
    }

    fun getURL(): String? {
        return mEnvironmentSharedPref!!.getURL()
    }

    fun setEnvironmentData(envStr: String) {
        // The environment data is passed to the delegate as one string, without any parsing here.
        mEnvironmentSharedPref!!.setEnvironments(envStr)
    }

    fun getEnvironmentData(): String? {
        return mEnvironmentSharedPref!!.getEnvironments()
    }

    fun setAuthURL(text: String) {
        mEnvironmentSharedPref!!.setAuthURL(text)
    }

    fun getAuthURL(): String? {
        return mEnvironmentSharedPref!!.getAuthURL()
    }

    fun setCloudURL(text: String) {
        mEnvironmentSharedPref!!.setCloudURL(text)
    }

    fun getCloudURL(): String? {
        return mEnvironmentSharedPref!!.getCloudURL()
    }

    fun setSAuthPOR(value: Int) {
        // The nullable Int return comes straight from the delegate's getter.
        mEnvironmentSharedPref!!.setSAuthPOR(value)
    }
    fun getSAuthPOR(): Int? {
        return mEnvironmentSharedPref!!.getSAuthPOR()
    }
    fun setSClodPOR(value: Int) {
        mEnvironmentSharedPref!!.setSClodPOR(value)
    }
    fun getSClodPOR(): Int? {
        return mEnvironmentSharedPref!!.getSClodPOR()
    }

    fun setDevkitURL(text: String) {
        mEnvironmentSharedPref!!.setDevkitURL(text)
    }

    fun getDevkitURL(): String? {
        return mEnvironmentSharedPref!!.getDevkitURL()
    }

    /**
     * Get the router ssid iv  from cache
     */
    fun getKeyStoreRouterSsidIV(): String? {
        // The router IV and cipher use literal keys in this file, so clear() wipes them. The user
        // name and password IV and cipher below are held by the delegate instead, so clear() keeps
        // them.
        return getStringValue("router_ssid_iv", "")
    }
    /**
     * Set the router ssid iv in cache
     * @param ssidData
     */
    fun setKeyStoreRouterSsidIV(ssidData: String) {
        // The IV and the cipher are stored under separate keys. They are written and read
        // independently, so a caller must update both together to keep them matched.
        setValue("router_ssid_iv", ssidData)
    }
    /**
     * Get the router ssid Chiper  from cache
     */
    fun getKeyStoreRouterSsidChiper(): String? {
        return getStringValue("router_ssid_cipher", "")
    }
    /**
     * Set the router ssid Chiper in cache
     * @param ssidData
     */
    fun setKeyStoreRouterSsidChiper(ssidData: String) {
        setValue("router_ssid_cipher", ssidData)
    }

    fun setKeyStoreUserNameIV(userNameData: String) {
        // The ?. here and the !! in the getter behave the same way, because getInstance always
        // sets the delegate before an instance is returned.
        mEnvironmentSharedPref?.setKeyStoreUserNameIV(userNameData)
    }

    fun getKeyStoreUserNameIV(): String? {
        return mEnvironmentSharedPref!!.getKeyStoreUserNameIV()
    }

    fun setKeyStoreUserNameChiper(userNameData: String) {
        mEnvironmentSharedPref?.setKeyStoreUserNameChiper(userNameData)
    }

    fun getKeyStoreUserNameChiper(): String? {
        return mEnvironmentSharedPref!!.getKeyStoreUserNameChiper()
    }

    fun setKeyStorePasswordIV(userNameData: String) {
        mEnvironmentSharedPref?.setKeyStorePasswordIV(userNameData)
    }

    fun getKeyStorePasswordIV(): String? {
        return mEnvironmentSharedPref!!.getKeyStorePasswordIV()
    }

    fun setKeyStorePasswordChiper(userNameData: String) {
        mEnvironmentSharedPref?.setKeyStorePasswordChiper(userNameData)
    }

    fun getKeyStorePasswordChiper(): String? {
        return mEnvironmentSharedPref!!.getKeyStorePasswordChiper()
    }

    fun setIsFingerPrintEnable(fingerPrintEnable: Boolean) {
        // The fingerprint-enable flag is kept by the delegate, while the fingerprint popup flag
        // above is kept in this file, so clear() resets only the popup flag.
        mEnvironmentSharedPref?.setIsFingerPrintEnable(fingerPrintEnable)
    }

    fun isFingerPrintEnable(): Boolean? {
        return mEnvironmentSharedPref!!.isFingerPrintEnable()
    }

    /**
     * The key strings are the names under which values are stored on disk. Changing one leaves the
     * data already saved under the old name unreadable.
     */
    companion object {
        // Variables
        private var PREF_KEY_USER_TOKEN = "PREF_KEY_USER_TOKEN"
        private var PREF_KEY_USER_ID = "PREF_KEY_USER_ID"
        private var PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL"
        private var PREF_KEY_USER_FIRST_NAME = "PREF_KEY_USER_FIRST_NAME"
        private var PREF_KEY_USER_LAST_NAME = "PREF_KEY_USER_LAST_NAME"
        private var PREF_PROVISIONING_LOCATION_ID = "PREF_PROVISIONING_LOCATION_ID"
        private var PREF_PROVISIONING_DEVICE_ID = "PREF_PROVISIONING_DEVICE_ID"
        private var PREF_PROVISIONING_ACTIVE_KEY = "PREF_PROVISIONING_ACTIVE_KEY"
        private var PREF_KEY_ACCOUNT_ID = "PREF_KEY_ACCOUNT_ID"
        private var PREF_KEY_PHONE_NUMBER = "PREF_KEY_PHONE_NUMBER"
        private var PREF_ANONYMOUS = "PREF_ANONYMOUS"
        private var PREF_DEVKIT_SIL_INFO = "PREF_DEVKIT_SIL_INFO"
        private var PREF_FCM_TOKEN = "PREF_FCM_TOKEN"
        private var PREF_IS_USER_PHONE_AUTHENTICATE = "PREF_IS_USER_PHONE_AUTHENTICATE"
        private var PREF_IS_PROVISION_FAILED = "PREF_IS_PROVISION_FAILED"
        private var PREF_MAC_ADDRESS = "PREF_MAC_ADDRESS"
        private var PREF_IS_WIFI_ONE = "PREF_IS_WIFI_ONE"
        private var PREF_KEY_ALLOW_PUSH_NOTIFY = "allow_push_notifications"
        private var PREF_KEY_ALLOW_TEXT_NOFITIFCATION = "allow_text_notifications"
        private var PREF_KEY_ALLOW_EMAIL_NOTIFICATION = "allow_email_notifications"
        private var PREF_KEY_RECEIVE_MARKETING_MESSAGES = "receive_marketing_messages"
        private var PREF_KEY_ALLOW_PRODUCT_ALERT_EMAIL = "allow_product_alert_emails"
        private var PREF_KEY_ALLOW_PRODUCT_ALERT_TEXT = "allow_product_alert_text_msg"
        private var PREF_KEY_ALLOW_SPECIAL_OFFERS_TEXT_MSG = "allow_special_offers_text_msg"
        private var PREF_KEY_ALLOW_SPECIAL_OFFERS_EMAIL = "allow_special_offers_emails"
        private var PREF_KEY_TEMPERATURE_DISPLAY_UNIT = "temperature_display_unit"
        private var PREF_KEY_GEOFENCE_DISTANCE_DISPLAY_UNIT = "geofence_distance_display_unit"
        private var PREF_KEY_GEOFENCE_LOCATION_NAME = "geofence_location_name"
        private var PREF_KEY_ALL_LOCAL_MODE_ALERTS = "all_local_mode_alerts"
        private var PREF_KEY_REPORT_STATE = "report_state"
        private var PREF_KEY_CONNECTED = "connected"
        private var PREF_KEY_IS_FINGER_PRINT_POPUP_SHOW = "is_finger_print_popup_show"
        /**
         * The process-wide instance. It is created at most once, because getInstance is
         * synchronized.
         */
        private var mSharedPreferenceUtils: SharedPreferenceUtils? = null
        /**
         * The shared delegate that every forwarding method uses. Each getInstance call replaces
         * it, so the last call decides which delegate all later forwards reach.
         */
        private var mEnvironmentSharedPref: EnvironmentSharedPref? = null

        /**
         * Provides an instance of SharedPreferenceUtils
         *
         * @param context
         * @return SharedPreferenceUtils
         */
        @Synchronized
        fun getInstance(
            context: Context,
            mEnvironmentSharedPref: EnvironmentSharedPref
        ): SharedPreferenceUtils {
            // Assigned before the null check, so the delegate is replaced even when the instance
            // already exists. The context given on later calls is ignored.
            this.mEnvironmentSharedPref = mEnvironmentSharedPref
            if (mSharedPreferenceUtils == null) {
                // The application context opens the file. It is used only by the constructor's
                // init block.
                val context: Context = context.applicationContext
                mSharedPreferenceUtils = SharedPreferenceUtils(context)
            }
            return mSharedPreferenceUtils!!
        }
    }
}

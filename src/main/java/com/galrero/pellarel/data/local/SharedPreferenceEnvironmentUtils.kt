/*
 * Keeps environment-scoped connection settings, credentials and UI flags in their own private
 * preferences file, so they outlive wipes of the main settings file. One process-wide instance is
 * built by getInstance from the application context. SharedPreferenceUtils takes it as a delegate
 * and forwards most environment reads and writes to it. Typed setValue overloads write through one
 * shared editor and apply each change at once. The paired getters read with per-key defaults:
 * empty strings for most text, zero for ports and counters, and string resources for the system
 * key and secret.
 */
package com.galrero.pellarel.data.local

import android.content.Context
import android.content.SharedPreferences
import com.galrero.pellarel.R

/**
 * The constructor is private, so getInstance is the only way to get an instance, and it always
 * passes the application context.
 */
class SharedPreferenceEnvironmentUtils private constructor(
    val mContext: Context
) {

    /**
     * Holds the single instance and the key strings. The key strings are what is on disk, so
     * changing one leaves values stored under the old key unreachable.
     */
    companion object {
        /**
         * Set by the first getInstance call and never replaced afterwards, so the first context's
         * file is the one used for the life of the process.
         */
        private lateinit var mSharedPreferenceUtils: SharedPreferenceEnvironmentUtils

        private val PREF_KEY_URL = "PREF_KEY_URL"
        private val PREF_KEY_AWS_GATEWAY_URL = "PREF_KEY_AWS_GATEWAY_URL"
        private val PREF_KEY_LABEL = "PREF_KEY_LABEL"
        private val PREF_KEY_SYSTEM_KEY = "PREF_KEY_SYSTEM_KEY"
        private val PREF_KEY_SYSTEM_SECRET = "PREF_KEY_SYSTEM_SECRET"
        private val PREF_KEY_USERNAME = "PREF_KEY_USERNAME"
        private val PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD"
        private val PREF_KEY_ENVIRONMENT_DATA = "PREF_KEY_ENVIRONMENT_DATA"
        private val PREF_AUTH_URL = "PREF_AUTH_URL"
        private val PREF_CLOUD_URL ="PREF_CLOUD_URL"
        private val PREF_S_AUTH_POR ="PREF_S_AUTH_POR"
        private val PREF_S_CLOD_POR ="PREF_S_CLOD_POR"
        private val PREF_DEFAULT_AUTH_PORT = "PREF_DEFAULT_AUTH_PORT"
        private val PREF_DEFAULT_AUTH_URL = "PREF_DEFAULT_AUTH_URL"
        private val PREF_DEFAULT_CLOUD_PORT = "PREF_DEFAULT_CLOUD_PORT"
        private val PREF_DEFAULT_CLOUD_URL = "PREF_DEFAULT_CLOUD_URL"
        private val PREF_LEGACY_AUTH_PORT = "PREF_LEGACY_AUTH_PORT"
        private val PREF_LEGACY_AUTH_URL = "PREF_LEGACY_AUTH_URL"
        private val PREF_LEGACY_CLOUD_PORT = "PREF_LEGACY_CLOUD_PORT"
        private val PREF_LEGACY_CLOUD_URL = "PREF_LEGACY_CLOUD_URL"
        private val PREF_RC_API_URL = "PREF_RC_API_URL"
        private val PREF_RC_API_AUTH_URL = "PREF_RC_API_AUTH_URL"
        private val PREF_LEGACY_DOMAIN_CUTOFF_VERSION = "PREF_LEGACY_DOMAIN_CUTOFF_VERSION"
        private val PREF_DEV_KIT_BASE_URL = "PREF_DEV_KIT_BASE_URL"

        /**
         * These two keys are lowercase strings, unlike the constants above. Only the string
         * matters on disk, not the constant's name.
         */
        private val PREF_KEY_IS_SLIDER_CONTROL = "is_slider_control"
        private val PREF_KEY_AUTO_MODE_SLIDER_TYPE = "auto_mode_slider_type"

        /**
         * Four keys hold an IV and a cipher text for the username and for the password as separate
         * strings. This class stores them exactly as given and does no encryption itself.
         */
        private val USER_NAME_ALIAS_IV = "userNamealiasIV"
        private val USER_NAME_ALIAS_cipher = "userNamealiascipher"
        private val PASSWORD_ALIAS_IV = "passwordaliasIV"
        private val PASSWORD_ALIAS_cipher = "passwordaliascipher"

        private val PREF_KEY_IS_FINGER_PRINT_ENABLE = "is_finger_print_enable"


        @Synchronized
        fun getInstance(context: Context): SharedPreferenceEnvironmentUtils {
            if (!::mSharedPreferenceUtils.isInitialized) {
                // The application context is kept, so holding the instance in a static field does
                // not tie it to an Activity.
                val mContext = context.applicationContext
                mSharedPreferenceUtils = SharedPreferenceEnvironmentUtils(mContext)
            }

            return mSharedPreferenceUtils
        }
    }

    /**
     * The file name differs from the main settings file, so SharedPreferenceUtils.clear() never
     * reaches these keys.
     */
    private val mSharedPreferences: SharedPreferences =
        mContext.getSharedPreferences("galrero_pellarel_environment", Context.MODE_PRIVATE)

    /**
     * One editor is created once and reused by every setter. Each setter calls apply right after
     * its put, so every change is written on its own.
     */
    private val mSharedPreferencesEditor: SharedPreferences.Editor = mSharedPreferences.edit()


    fun setValue(key: String, value: String) {
        mSharedPreferencesEditor.putString(key, value)
        mSharedPreferencesEditor.apply()
    }

    fun setValue(key: String, value: Int) {
        mSharedPreferencesEditor.putInt(key, value)
        mSharedPreferencesEditor.apply()
    }

    /**
     * Stored as text, so 2.5 becomes "2.5". Reading that key with getIntValue or getLongValue
     * would throw ClassCastException, because the stored value is a String.
     */
    fun setValue(key: String, value: Double) {
        setValue(key, value.toString())
    }

    fun setValue(key: String, value: Long) {
        mSharedPreferencesEditor.putLong(key, value)
        mSharedPreferencesEditor.apply()
    }

    fun setValue(key: String, value: Boolean) {
        mSharedPreferencesEditor.putBoolean(key, value)
        mSharedPreferencesEditor.apply()
    }

    /**
     * getString returns the default when the key is missing, so the elvis only matters if null
     * comes back. Because the default is nullable, a null default can still yield null.
     */
    private fun getStringValue(key: String, defaultValue: String?): String? {
        return mSharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * The default is returned only when the key is absent. If the key holds a different type, the
     * platform getter throws ClassCastException.
     */
    fun getIntValue(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    fun getLongValue(key: String, defaultValue: Long): Long {
        return mSharedPreferences.getLong(key, defaultValue)
    }

    fun getBoolanValue(keyFlag: String, defaultValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(keyFlag, defaultValue)
    }

    fun setPassword(password: String) {
        setValue(PREF_KEY_PASSWORD, password)
    }

    /**
     * Returns the text exactly as setPassword stored it. A password that was never set reads as an
     * empty string.
     */
    val password: String?
        get() = getStringValue(PREF_KEY_PASSWORD, "")

    fun setUserName(UserName: String) {
        setValue(PREF_KEY_USERNAME, UserName)
    }

    val userName: String?
        get() = getStringValue(PREF_KEY_USERNAME, "")

    fun setSystemSecret(SystemSecret: String) {
        setValue(PREF_KEY_SYSTEM_SECRET, SystemSecret)
    }

    /**
     * When no secret has ever been stored, the production secret resource is the default. A stored
     * empty string comes back empty, and SharedPreferenceUtils then swaps it for the same
     * resource.
     */
    val systemSecret: String?
        get() = getStringValue(
            PREF_KEY_SYSTEM_SECRET, mContext.getString(R.string.PROD_VALUE_SYSTEM_SECRET_KEY)
        )

    fun setSystemKey(systemKey: String) {
        setValue(PREF_KEY_SYSTEM_KEY, systemKey)
    }

    /**
     * Same rule as systemSecret, using the production system key resource as the missing-key
     * default.
     */
    val systemKey: String?
        get() = getStringValue(
            PREF_KEY_SYSTEM_KEY, mContext.getString(R.string.PROD_VALUE_SYSTEM_KEY)
        )

    fun setLabel(label: String) {
        setValue(PREF_KEY_LABEL, label)
    }

    val label: String?
        get() = getStringValue(PREF_KEY_LABEL, "")

    fun setURL(url: String) {
        setValue(PREF_KEY_URL, url)
    }

    /**
     * Always returns a non-null String. A missing key gives "", and SharedPreferenceUtils.getURL
     * replaces an empty result with its built-in URL.
     */
    fun getURL(): String {
        return getStringValue(PREF_KEY_URL, "") ?: ""
    }

    fun setAwsGatewayURL(url: String) {
        setValue(PREF_KEY_AWS_GATEWAY_URL, url)
    }

    /**
     * Never returns null, because the elvis turns a null read into an empty string.
     */
    fun getAwsGatewayURL(): String {
        return getStringValue(PREF_KEY_AWS_GATEWAY_URL, "") ?: ""
    }

    fun setEnvironments(url: String) {
        setValue(PREF_KEY_ENVIRONMENT_DATA, url)
    }

    /**
     * Holds the environment data text exactly as passed to setEnvironments. This class does not
     * parse it.
     */
    val environments: String?
        get() = getStringValue(PREF_KEY_ENVIRONMENT_DATA, "")

    fun setAuthURL(string :String){
        setValue(PREF_AUTH_URL, string)
    }
    fun getAuthURL(): String? {
        return getStringValue(PREF_AUTH_URL, "")
    }
    fun setCloudURL(string :String){
        setValue(PREF_CLOUD_URL, string)
    }
    fun getCloudURL():String?{
        return getStringValue(PREF_CLOUD_URL, "")
    }
    fun setSAuthPOR(value :Int){
        setValue(PREF_S_AUTH_POR,value)
    }
    /**
     * A port reads as 0 when it was never stored. Every port getter in this class uses the same
     * default.
     */
    fun getSAuthPOR():Int{
        return getIntValue(PREF_S_AUTH_POR,0)
    }
    fun setSClodPOR(value :Int){
        setValue(PREF_S_CLOD_POR,value)
    }
    fun getSClodPOR():Int{
        return getIntValue(PREF_S_CLOD_POR,0)
    }
    fun setDefaultAuthPort(value :Int){
        setValue(PREF_DEFAULT_AUTH_PORT,value)
    }
    fun getDefaultAuthPort():Int{
        return getIntValue(PREF_DEFAULT_AUTH_PORT,0)
    }
    fun setLegacyAuthPort(value :Int){
        setValue(PREF_LEGACY_AUTH_PORT,value)
    }
    fun getLegacyAuthPort():Int{
        return getIntValue(PREF_LEGACY_AUTH_PORT,0)
    }
    fun setDefaultAuthURL(value :String){
        setValue(PREF_DEFAULT_AUTH_URL,value)
    }
    fun getDefaultAuthURL():String?{
        return getStringValue(PREF_DEFAULT_AUTH_URL,"")
    }
    fun setLegacyAuthURL(value :String){
        setValue(PREF_LEGACY_AUTH_URL,value)
    }
    fun getLegacyAuthURL():String?{
        return getStringValue(PREF_LEGACY_AUTH_URL,"")
    }
    fun setDefaultCloudPort(value :Int){
        setValue(PREF_DEFAULT_CLOUD_PORT,value)
    }
    fun getDefaultCloudPort():Int{
        return getIntValue(PREF_DEFAULT_CLOUD_PORT,0)
    }
    fun setLegacyCloudPort(value :Int){
        setValue(PREF_LEGACY_CLOUD_PORT,value)
    }
    fun getLegacyCloudPort():Int{
        return getIntValue(PREF_LEGACY_CLOUD_PORT,0)
    }
    fun setDefaultCloudURL(value :String){
        setValue(PREF_DEFAULT_CLOUD_URL,value)
    }
    fun getDefaultCloudURL(): String? {
        return getStringValue(PREF_DEFAULT_CLOUD_URL,"")
    }
    fun setLegacyCloudURL(value :String){
        setValue(PREF_LEGACY_CLOUD_URL,value)
    }
    fun getLegacyCloudURL():String?{
        return getStringValue(PREF_LEGACY_CLOUD_URL,"")
    }
    fun setLegacyDomainCutoffVersion(value :String){
        setValue(PREF_LEGACY_DOMAIN_CUTOFF_VERSION,value)
    }
    fun getLegacyDomainCutoffVersion():String?{
        return getStringValue(PREF_LEGACY_DOMAIN_CUTOFF_VERSION,"")
    }
    fun setRcApiURL(value :String){
        setValue(PREF_RC_API_URL,value)
    }
    fun getRcApiURL():String?{
        return getStringValue(PREF_RC_API_URL,"")
    }
    fun setRcApiAuthURL(value :String){
        setValue(PREF_RC_API_AUTH_URL,value)
    }
    fun getRcApiAuthURL():String?{
        return getStringValue(PREF_RC_API_AUTH_URL,"")
    }

    fun setDevkitURL(value :String) {
        setValue(PREF_DEV_KIT_BASE_URL, value)
    }

    /**
     * getDevkitURL and getDevkitURLUnsecured share one key and differ only in the default used
     * when nothing is stored: an HTTPS form and a plain HTTP form of the same host. Once a URL is
     * stored, both return it unchanged.
     */
    fun getDevkitURL(): String? {
        return getStringValue(PREF_DEV_KIT_BASE_URL, "https://192.168.10.1/")
    }

    /**
     * Reads the same key as getDevkitURL, so the plain HTTP default applies only while no devkit
     * URL has been stored.
     */
    fun getDevkitURLUnsecured(): String? {
        return getStringValue(PREF_DEV_KIT_BASE_URL, "http://192.168.10.1/")
    }

    fun setIsSliderControl(isSliderControl: Boolean) {
        setValue(PREF_KEY_IS_SLIDER_CONTROL, isSliderControl)
    }

    /**
     * Slider control counts as on when it was never set.
     */
    fun isSliderControl() = getBoolanValue(PREF_KEY_IS_SLIDER_CONTROL, true)

    fun setSliderAutoModeType(type: Int) {
        setValue(PREF_KEY_AUTO_MODE_SLIDER_TYPE, type)
    }

    /**
     * The auto mode type reads 0 when it was never set.
     */
    fun getSliderAutoModeType() = getIntValue(PREF_KEY_AUTO_MODE_SLIDER_TYPE, 0)

    fun setKeyStoreUserNameIV(userNameDataIV: String) {
        setValue(USER_NAME_ALIAS_IV,userNameDataIV)
    }
    fun getKeyStoreUserNameIV(): String? {
        return getStringValue(USER_NAME_ALIAS_IV,"")
    }

    fun setKeyStoreUserNameChiper(userNameDataChiper: String){
        setValue(USER_NAME_ALIAS_cipher,userNameDataChiper)
    }
    fun getKeyStoreUserNameChiper(): String? {
        return getStringValue(USER_NAME_ALIAS_cipher,"")
    }

    fun setKeyStorePasswordIV(userNameDataIV: String) {
        setValue(PASSWORD_ALIAS_IV,userNameDataIV)
    }
    fun getKeyStorePasswordIV(): String? {
        return getStringValue(PASSWORD_ALIAS_IV,"")
    }

    fun setKeyStorePasswordChiper(userNameDataChiper: String){
        setValue(PASSWORD_ALIAS_cipher,userNameDataChiper)
    }
    fun getKeyStorePasswordChiper(): String? {
        return getStringValue(PASSWORD_ALIAS_cipher,"")
    }
    fun setIsFingerPrintEnable(fingerPrintEnable: Boolean){
        setValue(PREF_KEY_IS_FINGER_PRINT_ENABLE,fingerPrintEnable)
    }
    /**
     * Fingerprint login counts as off until setIsFingerPrintEnable stores true.
     */
    fun isFingerPrintEnable() = getBoolanValue(PREF_KEY_IS_FINGER_PRINT_ENABLE, false)
}

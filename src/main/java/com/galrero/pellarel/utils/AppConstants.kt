/*
 * Shared Android helpers plus one object of app-wide constant values. isNetworkAvailable reports
 * whether a network is up, and readFileFromAssets loads an asset as one string. handleError turns
 * a failed call's Throwable into a toast, an optional logout and one analytics error event, and it
 * calls isNetworkAvailable first so that offline failures get only the no-connection message.
 * AppConstants groups date patterns, header names, MQTT topic templates and JSON key strings; most
 * entries are internal var with private set, so other code can read them and only AppConstants
 * itself could write them.
 */
package com.galrero.pellarel.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.model.error.ErrorResponse

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * The system service call needs the ACCESS_NETWORK_STATE permission. Returns false when there is
 * no active network; isConnectedOrConnecting is also true while a link is still being set up, so
 * true does not mean the network can carry traffic yet.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
}
/**
 * Reads the asset line by line as UTF-8 and joins the lines with no separator, because readLine
 * drops line endings: an asset holding "a\nb" comes back as "ab". Any read error ends the loop and
 * returns whatever was gathered so far, so a missing asset gives empty text instead of an
 * exception.
 */
fun readFileFromAssets(fileName: String, context: Context): String {
    var reader: BufferedReader? = null
    val text = StringBuilder()
    try {
        val `is` = context.resources.assets.open(fileName)
        reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
        var mLine: String?
        while (true){
            mLine = reader.readLine()
            if (mLine==null) break
            text.append(mLine)
        }
    } catch (e: Exception) {
        // on failure, whatever was read so far is returned
    } finally {
        // Closing the BufferedReader also closes the asset stream it wraps; reader stays null if
        // open threw, so nothing is closed in that case.
        if (reader != null) {
            try {
                reader.close()
            } catch (e: Exception) {
                // close failures are ignored
            }
        }
    }
    return text.toString()
}
/**
 * The activity must be a BaseActivity: otherwise the cast below throws, the outer catch prints the
 * trace, and no toast or event follows. A null activity returns at once. Passing isToastPrint =
 * false silences every toast but keeps the logging, the logout and the analytics event. Call this
 * on the main thread, because Toast.makeText needs a looper thread.
 */
fun handleError(activity: Activity?, e: Throwable?, isToastPrint: Boolean = true) {
    if (activity == null) {
        return
    }
    try {
        // Holds the event text sent to analytics at the end. Branches that don't overwrite it
        // (IOException, most 400 cases, HTTP codes without a branch) keep the generic text set
        // just below.
        var mErrorCode = ""
        val mFireBaseAnalyticshelper = (activity as BaseActivity).mFireBaseAnalyticshelper
        if (e != null) {
            // Falls back to the anonymous_error string so that Log.e always gets a message.
            val localizedMessage = if (e.localizedMessage != null) e.localizedMessage else activity.resources.getString(R.string.anonymous_error)
            Log.e("tag", localizedMessage, e)
            mErrorCode = "Something went wrong. Please try again."
        }
        // This check runs before the error is classified, so an offline failure of any kind, such
        // as a SocketTimeoutException, shows only no_internet_connection and returns before the
        // analytics event is sent.
        if (!isNetworkAvailable(activity.baseContext)) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Matched by message text, not by type, and tested before the type checks, so any
        // exception whose message mentions that class name lands here, whatever its own type.
        if (e != null && e.localizedMessage != null && e.localizedMessage.contains("jackson.core.JsonParseException")) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.technical_error_message, Toast.LENGTH_SHORT).show()
            }
            mErrorCode = "Unable to retrieve detail at this time"
        } else if (e != null && e is HttpException) {
            val httpException = e
            if (httpException.code() == 503) {
                if (isToastPrint) {
                    Toast.makeText(activity, R.string.message_connection_cloud, Toast.LENGTH_SHORT).show()
                }
                mErrorCode = "Server connection failed"
            } else if (httpException.code() == 502) {
                if (isToastPrint) {
                    Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                }
                mErrorCode = "Http Exception 502 Bad Gateway"
            } else if (httpException.code() == 400) { // In this case error is available in error.detail field
                var isErrorAlreadyHandled = false
                // errorBody().string() consumes the one-shot body stream, so later code can't read
                // it again. A body that isn't valid ErrorResponse JSON makes Gson throw into the
                // outer catch, which skips both the toast and the event.
                if (e.response() != null && e.response().errorBody() != null) {
                    val errorResponse = Gson().fromJson(e.response().errorBody()!!.string(), ErrorResponse::class.java)
                    // Both tests must pass; an error code 204 whose detail lacks "Invalid token"
                    // falls through to the statusCode check instead.
                    if (errorResponse.error.code == 204 && errorResponse.error.detail.contains("Invalid token")) {
                        if (activity is BaseActivity) {
                            isErrorAlreadyHandled = true
                            if (isToastPrint) {
                                Toast.makeText(activity, activity.getString(R.string.msg_session_expired), Toast.LENGTH_LONG).show()
                            }
                            activity.logout()
                            mErrorCode = "Session Expired"
                        }
                    } else if (errorResponse.statusCode == 400) {
                        if (errorResponse.error.detail.contains("Invalid token")) {
                            if (activity is BaseActivity) {
                                isErrorAlreadyHandled = true
                                if (isToastPrint) {
                                    Toast.makeText(activity, activity.getString(R.string.msg_session_expired), Toast.LENGTH_LONG).show()
                                }
                                // logout user here
                                activity.logout()
                            }
                        }
                    }
                }
                // isErrorAlreadyHandled stops the raw exception message from following the
                // session-expired toast; every other 400 shows e.message.
                if (isToastPrint && !isErrorAlreadyHandled) {
                    Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                }
            } else if (httpException.code() == 404) {
                if (isToastPrint) {
                    Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                }
                mErrorCode = "Http Exception 404"
            }
        } else if (e != null && e is UnknownHostException) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.server_not_responding, Toast.LENGTH_SHORT).show()
            }
            mErrorCode = "Server is not reachable."
        } else if (e != null && e is SocketTimeoutException) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.time_out_exception, Toast.LENGTH_SHORT).show()
            }
            mErrorCode = "TimeOut"
        } else if (e != null && e is IOException) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.anonymous_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.anonymous_error, Toast.LENGTH_SHORT).show()
            }
            mErrorCode = "Something went wrong. Please try again."
        }
        // Skipped without error when the activity has no analytics helper.
        mFireBaseAnalyticshelper?.sendErrorEvent(mErrorCode)
    } catch (e2: Exception) {
        // Keeps handleError from throwing; any toast or logout that already ran stays done, but
        // the event is not sent.
        e2.printStackTrace()
    }
}

/**
 * Entries declared const val are compile-time constants, usable in annotations and when branches.
 * The other entries are ordinary properties, initialized in declaration order when the object is
 * first accessed.
 */
object AppConstants {

    /**
     * Patterns use SimpleDateFormat letters; MMM gives the short month name, whose text depends on
     * the formatting locale.
     */
    object DATE_FORMAT_PATTERN {
        const val DD_MMM_YYYY = "dd MMM yyyy"
        const val MMM_YYYY = "MMM, yyyy"
        const val YYYY = "yyyy"
    }

    internal var DEV_KIT_IP_ADDRESS = "192.168.10.1"
        private set

    /**
     * Built once from DEV_KIT_IP_ADDRESS during object initialization, so it must stay declared
     * after that property; a later change to the address would not reach either base URL.
     */
    internal var DEV_KIT_BASE_URL = "http://" + DEV_KIT_IP_ADDRESS + "/"
        private set
    internal var DEV_KIT_BASE_URL_SECURED = "https://" + DEV_KIT_IP_ADDRESS + "/"
        private set

    const val PRODUCTION = "Production"

    /** Header Constants**/
    internal var CLEAR_BLADE_SYSTEM_KEY = "ClearBlade-SystemKey"
        private set
    internal var CLEAR_BLADE_SYSTEM_SECRET_KEY = "ClearBlade-SystemSecret"
        private set
    internal var CLEAR_BLADE_USER_TOKEN_KEY = "ClearBlade-UserToken"
        private set
    /**
     * These are header names, not values; CONTENT_TYPE_JSON below is the value that goes with
     * CONTENT_TYPE.
     */
    internal var CONTENT_TYPE = "Content-Type"
        private set
    internal var USER_AGENT = "User-Agent"
        private set
    internal var CONTENT_TYPE_JSON = "application/json"
        private set

    const val USER_PRODUCT = "user_product"

    const val ROUTER_SSID_CIPHER = "router_ssid_cipher"
    const val ROUTER_SSID_IV = "router_ssid_iv"
    const val ROUTER_SSID_ALIAS = "ROUTER_SSID_ALIAS"

    /** MQTT Broker **/
    internal var USER_NAME =
        "CxkQzAYzzHNlptJQSJ6SddFZqMXp8YOgCl2kV5kFLTOSiEO3_E9zcRhTTUrnWZKwkzl5uNCzO17QL3Ua0A=="
        private set
    /**
     * MQTT QoS 0 means at-most-once delivery, with no acknowledgement.
     */
    internal val QUALITY_OF_SERVICE = 0
    const val MQTT_TAG = "galrero_mqtt_service"
    const val BROADCAST_FOR_INTERNET_AND_MQTT = "broadcast_for_internet_and_mqtt"
    const val MESSAGE_FOR_INTERNET_AND_MQTT = "message_for_internet_and_mqtt"
    /**
     * The four codes are kept distinct, 1 to 4, so the internet and MQTT up and down states can be
     * told apart by value alone.
     */
    const val MESSAGE_FOR_INTERNET_AVAILABLE = 1
    const val MESSAGE_FOR_INTERNET_LOST = 2
    const val MESSAGE_FOR_MQTT_AVAILABLE = 3
    const val MESSAGE_FOR_MQTT_LOST = 4
    const val LEAK_DETECTION_SHUT_OFF = "LEAK_DETECTION"

    /**
     * Topic templates with %s slots for String.format; the first slot follows "user/". For
     * example, String.format(SUBSCRIPTION_TOPIC, "u1") gives "user/u1/device/reported". The two
     * GET_ALL_DATA topics take two arguments, in order.
     */
    internal var SUBSCRIPTION_TOPIC = "user/%s/device/reported"
        private set
    internal var PUBLISH_TOPIC = "user/%s/device/desired"
        private set
    internal var PUBLISH_TOPIC_CONFIG = "user/%s/device/config"
        private set
    internal var PUBLISH_TOPIC_GET_ALL_DATA = "user/%s/android/%s/reported"
        private set
    internal var PUBLISH_TOPIC_GET_ALL_DATA_REQUEST = "user/%s/android/%s/desired"
        private set


    /** URL **/
    var IMAGE_BASE_URL =
        "https://resources.example/images/app/brand/"
    const val ICON_BASE_URL = "iconBaseURL"

    const val CONNECTIVITY = "Connectivity"
    internal val SET_INSTALL_DAYS = 0
    internal var SET_LAUNCH_TIMES = 10
        private set
    internal var SET_REMIND_INTERVAL = 1
        private set
    internal var TIME_TO_ENABLE_RANGE_BAR: Long = 15000
        private set
    internal var PROVISION_NOTIFICATION_ID = 335
        private set

    /**Location Name Constants*/
    internal var RESULTS = "results"
        private set
    internal var LOCATIONS = "locations"
        private set
    internal var SUCCESS = "success"
        private set
    internal var NAME = "name"
        private set
    internal var VALUE = "value"
        private set
    internal var DATA = "data"
        private set
    internal var CONSTRAINTS = "constraints"
        private set
    internal var HOME_AWAY_CONFIG = "HomeAwayConfig"
        private set

    /**WH JSON Constants */
    object WATER_HEATER_JSON {
        /**
         * STATUS and status below hold the same key, as do TITLE and PUSH_TITLE, and ACTION and
         * PUSH_ACTION; changing one of a pair does not change the other.
         */
        internal var STATUS = "status"
            private set
        internal var CONNECTED_STATUS = "connectedStatus"
            private set
        internal var displayName = "displayName"
            private set
        internal var zoneName = "zoneName"
            private set
        internal var alertButton = "alertButton"
            private set
        internal var status = "status"
            private set
        internal var setpoint = "setpoint"
            private set
        /**
         * As JSON key strings, these must match the data exactly, so compondLabel and equiptments
         * are kept in exactly that form.
         */
        internal var compondLabel = "compondLabel"
            private set
        internal var mode = "mode"
            private set
        internal var device_name = "device_name"
            private set
        internal var device_address = "device_address"
            private set
        internal var serial_number = "serial_number"
            private set
        internal var WATER_HEATER_DETAIL_PAGE = "waterheaterEquipmentDetail"
            private set
        internal var THERMOSTAT_EQUIPMENT_DETAIL = "thermostatEquipmentDetail"
            private set
        internal var LEFT_PANEL = "leftPanel"
            private set
        internal var ICON = "icon"
            private set
        internal var ACTION = "action"
            private set
        internal var TITLE = "title"
            private set
        internal var EQUIPTMENTS = "equiptments"
            private set
        internal var WATER_HEATER_CARD = "waterHeaterCard"
            private set
        internal var LOCATION_DETAIL = "locationDetail"
            private set
        internal var DEVICE = "device"
            private set
        internal var LOCATION = "location"
            private set
        internal var UNIQUEIDENTIFIER = "uniqueIdentifier"
            private set
        internal var LOWERPANEL = "lowerPanel"
            private set
        internal var NAME = "name"
            private set
        internal var TYPE = "type"
            private set
        internal var VALUE = "value"
            private set
        internal var CONTROL = "control"
            private set
        internal var OFF = "Off"
            private set
        internal var running = "running"
            private set
        internal var AWAY = "away"
            private set
        internal var AWAY_CONFIG = "awayConfig"
            private set
        internal var ALERT_COUNT = "alertCount"
            private set
        internal var DRACTIVE = "dractive"
            private set
        internal var PUSH_TITLE = "title"
            private set
        internal var CLICK_ACTION = "click_action"
            private set
        internal var GEOFENCING = "GeoFencing"
            private set
        internal var PUSH_BODY = "body"
            private set
        internal var PUSH_ACTION = "action"
            private set

        internal var BGCOLOR = "bgcolor"
            private set
        internal var ALIGN = "align"
            private set
        internal var FONTCOLOR = "fontcolor"
            private set
        internal var CENTER = "center"
            private set
        internal var LEFT = "left"
            private set
        internal var RIGHT = "right"
            private set
    }

    /**HVAC JSON Constants*/
    object HVAC_JSON {
        /**
         * mode/MODE and fan/FAN hold the same strings, and THERMOSTAT_CARD_DETAIL equals
         * WATER_HEATER_JSON.THERMOSTAT_EQUIPMENT_DETAIL.
         */
        internal var THERMOSTAT_CARD = "thermostatCard"
            private set
        internal var CONNECTED_STATUS = "connectedStatus"
            private set
        internal var THERMOSTAT_STATUS = "thermostatStatus"
            private set
        internal var dehumidification = "dehumidification"
            private set
        internal var scheduleStatus = "scheduleStatus"
            private set
        internal var mode = "mode"
            private set
        internal var fan = "fan"
            private set
        internal var DATA = "data"
            private set
        /**
         * AUTO, OFF, COOLING, HEATING and FAN_ONLY are capitalized and FAN_ONLY contains a space,
         * while COOL and HEAT are lower case; equals comparisons are case-sensitive, so the casing
         * matters.
         */
        internal var AUTO = "Auto"
            private set
        internal var COMPOND_LABEL = "compondLabel"
            private set
        internal var LOWER_PANEL = "lowerPanel"
            private set
        internal var RIGHT_SIDE_CONTROL = "rightSideControl"
            private set
        internal var SETPOINT = "setpoint"
            private set
        internal var COOLING = "Cooling"
            private set
        internal var COOL = "cool"
            private set
        internal var HEAT = "heat"
            private set
        internal var FAN_ONLY = "Fan Only"
            private set
        internal var HEATING = "Heating"
            private set
        internal var OFF = "Off"
            private set
        internal var STATUS = "status"
            private set
        internal var DISPLAY_NAME = "displayName"
            private set
        internal var CONTROL = "control"
            private set
        internal var THERMOSTAT_CARD_DETAIL = "thermostatEquipmentDetail"
            private set
        internal var FAN = "fan"
            private set
        internal var MODE = "mode"
            private set
        internal var DEHUMIDIFICATION_ENABLE = "dh_enable"
            private set
        internal var DEHUMIDIFICATION_SETPOINT = "dh_setpoint"
            private set
        internal var AWAY = "away"
            private set

        internal var CONFIGURATION_BOTTOM_PANEL = "configurationBottomPanel"
            private set
        internal var CONFIGURATION_TOP_PANEL = "configurationTopPanel"
            private set
        internal var CONFIGURATIONPANEL = "configurationPanel"
            private set
        internal var LOCATION_STATUS = "locationStatus"
            private set
        internal var AWAY_CONFIG = "awayConfig"
            private set
        internal var ALERT_COUNT = "alertCount"
            private set
        internal var DEADBAND = "deadband"
            private set
    }

    /**Location Constants*/
    object LOCATION_DETAIL_JSON {
        /**
         * AWAY, AWAY_CONFIG and alertCount repeat strings from the two objects above; each object
         * keeps its own copy.
         */
        internal var AWAY = "away"
            private set
        internal var AWAY_CONFIG = "awayConfig"
            private set
        internal var DISPLAY_NAME = "displayName"
            private set
        internal var LOCATION = "location"
            private set
        internal var LOCATION_STATUS = "locationStatus"
            private set
        internal var VACATION = "vacation"
            private set
        /**
         * WATHER_INFO and WEATHERINFOF differ only by a trailing F in the value.
         */
        internal var WATHER_INFO = "weatherInfo"
            private set
        internal var WEATHERINFOF = "weatherInfoF"
            private set
        internal var LOCATION_ALERT_COUNT = "alertCount"
            private set
        internal var SHARED_USER = "sharedUser"
            private set

    }

    /**Alert Constants*/
    object ALERT {
        /**
         * These keys are snake_case, unlike the camelCase keys in the other groups.
         */
        internal var LEVEL = "level"
            private set
        internal var ACCOUNT_ID = "account_id"
            private set
        internal var ALERT_CAUSE = "alert_cause"
            private set
        internal var ALERT_CODE = "alert_code"
            private set
        internal var ALERT_ID = "alert_id"
            private set
        internal var DETAIL_MESSAGE = "detail_message"
            private set
        internal var DEVICE_NAME = "device_name"
            private set
        internal var DURATION_MESSAGE = "duration_message"
            private set
        internal var IS_UNREAD = "is_unread"
            private set
        internal var LAST_OCCURED = "last_occured"
            private set
        internal var LOCATION_ID = "location_id"
            private set
        internal var NAME = "name"
            private set
        internal var SERIAL_NUMBER = "serial_number"
            private set
        internal var TITLE_MESSAGE = "title_message"
            private set
        internal var USER_ID = "user_id"
            private set
    }

    /**MQTT PUSH*/
    object MQTT {
        internal var TRANSCATION_ID = "transactionId"
            private set
    }

    internal var WATER_HEATER = "WH"
        private set

    internal var HVAC = "HVAC"
        private set
    internal var NETWORK_SETTINGS = "networkSettings"
        private set

    internal var ECONECT_WIFI_TRANSLATOR = "PellaRel WiFi Translator"
        private set

    /**Temperature Units*/
    internal var FAHRENHEIT = "Fahrenheit"
        private set
    /**
     * Together with FAHRENHEIT above, this supplies the initial temperatureDisplayUnit of
     * GetUserInfoResults, so editing either text changes what a profile holds before its JSON is
     * read.
     */
    internal var CELSIUS = "Celsius"
        private set
    internal var MILES = "Miles"
        private set
    internal var KILOMETERS = "Kilometers"
        private set
    internal var TITLE = "title"
        private set
    internal var UNITS = "units"
        private set
    internal var STATUS = "status"
        private set
    /**
     * SWITCH_TRUE is a var with private set while SWITCH_FALSE is a val; both are plain Ints, 1
     * and 0, not Booleans.
     */
    internal var SWITCH_TRUE = 1
        private set

    internal val SWITCH_FALSE = 0

    internal var IS_FROM_GEOFENCE_NOTIFICATION = "IS_FROM_GEOFENCE_NOTIFICATION"
        private set
    internal var GET_OTP_OVER_MOBILE = "sms"
        private set
    internal var GET_OTP_OVER_EMAIL = "email"
        private set

    internal var REQUEST_IS_HVAC = "REQUEST_IS_HVAC"
        private set
    internal var REQUEST_WATER_HEATER_DETAIL = "REQUEST_WATER_HEATER_DETAIL"
        private set
    internal var ARGS_PARAM_LOC_NAME = "locationName"
        private set
    /**
     * A public var with private set, unlike its internal neighbours, so code outside the module
     * can read it too.
     */
    var TYPE = "TYPE"
        private set


    const val SYSTEM_HEALTH_GREEN = "green"

    const val SYSTEM_HEALTH_ORANGE = "orange"

    const val SYSTEM_HEALTH_RED = "red"
    /**
     * APP_INSTALLED_ON_DEVICE holds a URL string, not a flag, and the id query parameter of
     * PLAY_STORE_URL repeats the package name on this line.
     */
    const val ALEXA_PACKAGE_NAME = "com.amazon.dee.app"
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.amazon.dee.app"
    const val APP_INSTALLED_ON_DEVICE = "https://alexa.amazon.com/?fragment=skills/dp/B079X3JL45/?ref-suffix=ss_copy"

}

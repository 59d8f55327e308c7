/*
 * Gathers the app's shared constants in one singleton object: payload and map keys, HTTP header
 * names, MQTT topic templates, feature-flag keys, device type strings, region lists and numeric
 * defaults. Nested objects group keys by the payload or notification they belong to, so callers
 * write names such as AppConstants.HVAC_JSON.SETPOINT, and the same member name can stand for
 * different strings in different groups. Most members are const values that the compiler inlines
 * at each use site, while the internal val members are ordinary fields read at run time and
 * visible only inside this module. IMAGE_BASE_URL is the one var, and the two country lists are
 * ArrayList instances, so those can change at run time. The TAG extension and its two helper
 * functions give any object a log tag built from its class name.
 */
package com.galrero.pellarel.core

object AppConstants {

    /**
     * Base value for FIRST_INTEGER and, through it, for the four MESSAGE_FOR_* codes, so changing
     * it shifts all of them together.
     */
    const val DEFAULT_INTEGER = 0
    /**
     * Schedule format numbers: the default format is 1 and the dynamic format is 2, so the two can
     * be told apart by an integer comparison.
     */
    const val DEFAULT_SCHEDULE_VERSION = 1
    const val DYNAMIC_SCHEDULE_VERSION = 2
    const val DEFAULT_SCHEDULE_MAX_SLOTS = 6
    /**
     * At a 15-minute step an hour has 60 / 15 = 4 choices and a day has 24 × 4 = 96.
     */
    const val DEFAULT_SCHEDULE_MINUTE_STEP = 15
    const val SET_INSTALL_DAYS = 0
    const val SET_LAUNCH_TIMES = 10
    const val SET_REMIND_INTERVAL = 90
    const val FIRST_INTEGER = DEFAULT_INTEGER + 1;
    /**
     * Each code is an offset from FIRST_INTEGER, so with DEFAULT_INTEGER at 0 the values are 1, 2,
     * 3 and 4 and stay distinct. A new code should take the next offset, FIRST_INTEGER + 4.
     */
    const val MESSAGE_FOR_INTERNET_AVAILABLE = FIRST_INTEGER
    const val MESSAGE_FOR_INTERNET_LOST = FIRST_INTEGER + 1
    const val MESSAGE_FOR_MQTT_AVAILABLE = FIRST_INTEGER + 2
    const val MESSAGE_FOR_MQTT_LOST = FIRST_INTEGER + 3
    const val IS_FROM_GEOFENCE_NOTIFICATION = "IS_FROM_GEOFENCE_NOTIFICATION"
    const val DEFAULT_STRING = ""
    const val QA_BUILD_NAME = "qa"
    /**
     * Capitalised words, unlike WATER_HEATER_JSON.ENABLE and DISABLE ("Enable", "Disable"), so the
     * two pairs do not compare equal.
     */
    const val ENABLED = "Enabled"
    const val DISABLED = "Disabled"
    const val ROUTER_SSID_ALIAS = "ROUTER_SSID_ALIAS"
    const val ROUTER_SSID_CIPHER = "router_ssid_cipher"
    const val ROUTER_SSID_IV = "router_ssid_iv"
    const val PELLAREL_SSID_ARRAY = "PELLAREL_SSID_ARRAY"
    const val PELLAREL_WIFI_TRANSLATOR = "PellaRel WiFi Translator"
    const val SELECTED_LOCATION_KEY = "SELECTED_LOCATION_KEY"
    const val BROADCAST_FOR_INTERNET_AND_MQTT = "broadcast_for_internet_and_mqtt"
    const val MESSAGE_FOR_INTERNET_AND_MQTT = "message_for_internet_and_mqtt"
    const val DEFAULT_CONTENT_DESCRIPTION = ""
    const val USER_AGENT = "User-Agent"
    const val CONTENT_TYPE = "Content-Type"
    const val CONTENT_TYPE_JSON = "application/json"
    /**
     * Lowercase values, so an exact equals check against "Green" or "RED" would not match.
     */
    const val SYSTEM_HEALTH_GREEN = "green"
    const val SYSTEM_HEALTH_ORANGE = "orange"
    const val SYSTEM_HEALTH_RED = "red"
    /**
     * The two values for the channel that delivers a one-time code, paired with OTP_MAX_LENGTH of
     * 6 characters below.
     */
    const val GET_OTP_OVER_MOBILE = "sms"
    const val GET_OTP_OVER_EMAIL = "email"
    const val OTP_MAX_LENGTH = 6
    const val ACCOUNT_PASSWORD_MIN_LENGTH = 8
    /**
     * On Android, a notification posted again with the same id replaces the earlier one instead of
     * adding a second.
     */
    const val PROVISION_NOTIFICATION_ID = 335
    /**
     * Integer form of a switch state: 1 for on and 0 for off.
     */
    const val SWITCH_TRUE = 1
    const val SWITCH_FALSE = 0
    const val WATER_HEATER = "WH"
    const val HVAC = "HVAC"
    const val HOME_AWAY_CONFIG = "HomeAwayConfig"
    const val COMBUSTION = "@COMBUSTION"
    const val HIGH_DEMAND = "High Demand"
    const val UNEXPECTED_ERROR = "Unexpected Error"
    /**
     * A java.text.DecimalFormat pattern with one required integer digit and up to six optional
     * fraction digits, so trailing zeros drop: 2.50 gives "2.5", 3.0 gives "3", and 0.1234567
     * rounds to "0.123457".
     */
    const val DECIMAL_FORMAT = "0.######"
    const val TIMEPICKER_HOUR_INTERVAL = 1
    const val TIMEPICKER_MINUTE_INTERVAL = 15
    /**
     * Declared with the L suffix, so it is a Long and can be passed where a Long is expected
     * without conversion.
     */
    const val TIME_TO_ENABLE_RANGE_BAR = 15000L

    const val LEAK_DETECTION_SHUT_OFF = "LEAK_DETECTION"

    /**
     * A var rather than a const, so it is not inlined: every read sees the current value, and any
     * assignment changes it for all later readers.
     */
    var IMAGE_BASE_URL =
        "https://resources.cloud.example/images/app/vendor/"

    const val ICON_BASE_URL = "iconBaseURL"

    const val LOG_FILE_NAME = "pellarel_android_app.txt"
    const val ALERT_FILE_NAME = "alerts.txt"

    const val LOGS = "logs"
    const val RESULTS = "results"
    const val DATA = "data"
    const val MESSAGE = "message"
    const val STATUS = "status"
    const val SUCCESS = "success"
    const val TITLE = "title"
    const val NAME = "name"
    const val VALUE = "value"
    const val LOCATIONS = "locations"
    const val CONSTRAINTS = "constraints"
    const val NETWORK_SETTINGS = "networkSettings"
    const val USER_PRODUCT = "user_product"
    /**
     * HTTP header names are case-insensitive, so the lowercase "authorization" matches a header
     * sent as "Authorization".
     */
    const val CLEAR_BLADE_USER_TOKEN_KEY = "ClearBlade-UserToken"
    const val CLEAR_BLADE_SYSTEM_KEY = "ClearBlade-SystemKey"
    const val CLEAR_BLADE_SYSTEM_SECRET_KEY = "ClearBlade-SystemSecret"
    const val CLEAR_BLADE_AUTHORIZATION_HEADER = "authorization"

    //Enviroment Setting Constants
    const val PRIMARY_ENVIRONMENTS = "Integration,Test,Staging,Production"
    /**
     * Same text as the last entry of the comma-separated PRIMARY_ENVIRONMENTS; splitting that
     * string on "," yields four names with this one at the end.
     */
    const val PRODUCTION = "Production"
    const val LOGO_CLICK_NUMBER_CHANGE_EVNIRONMENT = 3

    /**
     * An Int, unlike TIME_TO_ENABLE_RANGE_BAR, so a caller that needs a Long must convert it.
     */
    const val RESEND_CODE_DELAY = 180000

    //Colors
    object WARNING_BANNER_COLOR {
        /**
         * RED, GREEN and GRAY are six-digit #RRGGBB hex strings.
         */
        const val RED = "#941919"
        const val YELLOW = "#YELLOW"
        const val GREEN = "#11ab00"
        const val GRAY = "#bec2bf"
    }

    /**
     * Format templates with %s slots: String.format(USER_DESIRED_TOPIC, "u1") gives
     * "user/u1/device/desired". The APP_* templates take two arguments in order, so
     * String.format(APP_DESIRED_TOPIC, "u1", "a2") gives "user/u1/android/a2/desired".
     */
    const val USER_DESIRED_TOPIC = "user/%s/device/desired"
    const val USER_REPORTED_TOPIC = "user/%s/device/reported"
    const val USER_CONFIG_TOPIC = "user/%s/device/config"
    const val APP_DESIRED_TOPIC = "user/%s/android/%s/desired"
    const val APP_REPORTED_TOPIC = "user/%s/android/%s/reported"
    const val MQTT_TAG = "galrero_mqtt_service"
    /**
     * MQTT quality of service 0 means at-most-once delivery: a message is sent once, without
     * acknowledgement or retry.
     */
    const val QUALITY_OF_SERVICE = 0

    //Devkit Environments
    const val DEV_KIT_IP_ADDRESS = "192.168.10.1"
    /**
     * A string template is allowed in a const val here because DEV_KIT_IP_ADDRESS is itself const,
     * so both URLs follow any change to that address.
     */
    const val DEV_KIT_BASE_URL = "http://$DEV_KIT_IP_ADDRESS/"
    const val DEV_KIT_BASE_URL_SECURED = "https://$DEV_KIT_IP_ADDRESS/"
    const val PROD_URL = "https://app.cloud.example/api/v/1/"
    const val PROD_AWS_GATEWAY_URL = "https://api.cloud.example"

    //Crashlytics
    const val CRASHLYTICS_ENV_NAME_KEY = "environment"


    /**
     * Keys here are internal val, not const, so they are fields read at run time and cannot be
     * used where a compile-time constant is needed, such as in annotation arguments.
     */
    object ALERT {
        internal val LEVEL = "level"
        internal val ACCOUNT_ID = "account_id"
        internal val ALERT_CAUSE = "alert_cause"
        internal val ALERT_CODE = "alert_code"
        internal val ALERT_ID = "alert_id"
        internal val DETAIL_MESSAGE = "detail_message"
        internal val DEVICE_NAME = "device_name"
        internal val DURATION_MESSAGE = "duration_message"
        internal val IS_UNREAD = "is_unread"
        internal val LAST_OCCURED = "last_occured"
        internal val LOCATION_ID = "location_id"
        /**
         * Same text as the outer NAME; the qualified name AppConstants.ALERT.NAME picks this one.
         */
        internal val NAME = "name"
        internal val SERIAL_NUMBER = "serial_number"
        internal val TITLE_MESSAGE = "title_message"
        internal val USER_ID = "user_id"

    }

    object EVENT {
        const val ACTIVE_EVENT = "active-event"
        const val PRE_EVENT = "pre-event"
    }


    object DOMAIN_MIGRATION {
        /**
         * Held as a plain string; this object does no parsing or ordering of versions.
         */
        const val CUTOFF_SOFTWARE_VERSION = "RH-WF-06-00-11"
    }

    object MQTT {
        internal val TRANSCATION_ID = "transactionId"

    }

    /**
     * Mixes camelCase payload keys, display labels such as "Cooling" and "Fan Only", and
     * "@"-prefixed tokens. Some pairs differ only in the case of the name and hold the same text,
     * such as mode and MODE or fan and FAN, so either name works.
     */
    object HVAC_JSON {

        internal val  THERMOSTAT_CARD= "thermostatCard"
        internal val CONNECTED_STATUS = "connectedStatus"
        internal val  THERMOSTAT_STATUS= "thermostatStatus"
        internal val  dehumidification= "dehumidification"
        internal val  scheduleStatus= "scheduleStatus"
        internal val  mode= "mode"
        internal val  fan= "fan"
        internal val  DATA= "data"
        internal val  AUTO= "Auto"
        internal val  COMPOND_LABEL= "compondLabel"
        internal val  LOWER_PANEL= "lowerPanel"
        internal val  RIGHT_SIDE_CONTROL= "rightSideControl"
        internal val  SETPOINT= "setpoint"
        internal val  COOLING= "Cooling"
        internal val  COOL= "cool"
        internal val  HEAT= "heat"
        internal val  FAN_ONLY= "Fan Only"
        internal val  HEATING= "Heating"
        internal val  OFF= "Off"
        internal val  STATUS= "status"
        internal val  DISPLAY_NAME= "displayName"
        internal val  CONTROL= "control"
        internal val  THERMOSTAT_CARD_DETAIL= "thermostatEquipmentDetail"

        internal val  FAN= "fan"
        internal val  MODE= "mode"
        internal val  DEHUMIDIFICATION_ENABLE= "dh_enable"

        internal val  DEHUMIDIFICATION_SETPOINT= "dh_setpoint"
        internal val  AWAY= "away"
        internal val  CONFIGURATION_BOTTOM_PANEL= "configurationBottomPanel"
        internal val  CONFIGURATION_TOP_PANEL= "configurationTopPanel"
        internal val  CONFIGURATIONPANEL= "configurationPanel"
        internal val  LOCATION_STATUS= "locationStatus"
        internal val  AWAY_CONFIG= "awayConfig"
        internal val ALERT_COUNT="alertCount"
        internal val DEADBAND="deadband"

        /**
         * These "@"-prefixed tokens are a separate family from the plain keys above, like
         * COMBUSTION in the outer object.
         */
        internal val SCHEDULE_RESUME="@SCHEDULERESUME"
        internal val SCHEDULE_STATUS="@SCHEDULESTATUS"
        internal val HEAT_SET_POINT="@HEATSETPOINT"
        internal val COOL_SET_POINT="@COOLSETPOINT"
        internal val FAN_SPEED="@FANSPEED"

        /**
         * const and public, unlike the internal val members around them, so these two can also be
         * used where a compile-time constant is needed.
         */
        const val serialNumber="serial_number"
        const val deviceName="device_name"

    }

    /**
     * Date patterns: "dd MMM yyyy" gives a two-digit day, an abbreviated month name and a
     * four-digit year, and the month text depends on the formatter's locale.
     */
    object DATE_FORMAT_PATTERN {
        const val DD_MMM_YYYY = "dd MMM yyyy"
        const val MMM_YYYY = "MMM, yyyy"
        const val YYYY = "yyyy"
    }

    /**
     * Several keys repeat values from HVAC_JSON (AWAY, AWAY_CONFIG, DISPLAY_NAME, LOCATION_STATUS
     * and the alert count), so either group reads the same field.
     */
    object LOCATION_DETAIL_JSON {

        internal val AWAY = "away"
        internal val AWAY_CONFIG = "awayConfig"
        internal val DISPLAY_NAME = "displayName"

        internal val LOCATION_ADDRESS = "location_address"
        internal val LOCATION = "location"

        internal val LOCATION_STATUS = "locationStatus"

        internal val VACATION = "vacation"

        internal val WATHER_INFO = "weatherInfo"
        internal val WEATHERINFOF = "weatherInfoF"
        internal val WEATHER_I = "weatherI"
        internal val LOCATION_ALERT_COUNT = "alertCount"
        internal val SHARED_USER="sharedUser"

    }



    object WATER_HEATER_JSON {

        internal val STATUS = "status"
        internal val CONNECTED_STATUS = "connectedStatus"
        internal val displayName = "displayName"
        internal val zoneName = "zoneName"
        internal val alertButton = "alertButton"
        internal val status = "status"
        internal val setpoint = "setpoint"
        internal val temperatureSlider = "temperatureslider"
        internal val compondLabel = "compondLabel"
        internal val mode = "mode"
        internal val device_name = "device_name"
        internal val device_address = "device_address"
        internal val serial_number = "serial_number"
        internal val WATER_HEATER_DETAIL_PAGE = "waterheaterEquipmentDetail"
        internal val THERMOSTAT_EQUIPMENT_DETAIL = "thermostatEquipmentDetail"

        internal val LEFT_PANEL = "leftPanel"
        internal val ICON = "icon"
        internal val ACTION = "action"
        internal val TITLE = "title"
        internal val EQUIPTMENTS = "equiptments"
        internal val WATER_HEATER_CARD = "waterHeaterCard"
        internal val LOCATION_DETAIL = "locationDetail"
        internal val DEVICE = "device"
        internal val LOCATION = "location"
        internal val UNIQUEIDENTIFIER = "uniqueIdentifier"
        internal val LOWERPANEL = "lowerPanel"
        internal val NAME = "name"
        internal val TYPE = "type"
        internal val VALUE = "value"
        internal val CONTROL = "control"
        internal val OFF = "Off"
        internal val OFF_DISABLED = "Off/Disabled"
        internal val running = "running"
        internal val AWAY = "away"
        internal val AWAY_CONFIG = "awayConfig"
        internal val ALERT_COUNT="alertCount"
        internal val DRACTIVE = "dractive"
        /**
         * PUSH_TITLE, PUSH_BODY and PUSH_ACTION hold the same text as TITLE and ACTION above, and
         * CLICK_ACTION matches NOTIFICATION.CLICK_ACTION_KEY.
         */
        internal val PUSH_TITLE = "title"
        internal val CLICK_ACTION = "click_action"
        internal val GEOFENCING = "GeoFencing"
        internal val PUSH_BODY = "body"
        internal val PUSH_ACTION = "action"
        internal val BGCOLOR = "bgcolor"
        internal val ALIGN = "align"
        internal val FONTCOLOR = "fontcolor"
        internal val CENTER = "center"
        internal val LEFT = "left"
        internal val RIGHT = "right"
        internal val MODE = "@MODE"
        internal val ENABLED = "@ENABLED"
        internal val SET_POINT="@SETPOINT"

        internal val SCHEDULE_TYPE= "@SCHEDULE_TYPE"
        internal val VIEW_SCHEDULE= "@VIEW_SCHEDULE"
        internal val BOOST_TYPE= "@BOOST"
        internal val BOOST= "boost"

        internal val ENABLE= "Enable"
        internal val DISABLE= "Disable"
        internal val UNOCCUPIED= "Unoccupied"

    }




    /**
     * This will return the TAG associated with the Class
     */

    val Any.TAG: String
        get() {
            // A getter, not a stored field, so the name is read from the receiver's runtime class
            // on each access; a subclass instance reports the subclass name.
            return javaClass.simpleName
        }

    @JvmName("tagOf")
    fun getTAG(any: Any): String = any.TAG

    /**
     * Because this is a member extension of the object, a call such as x.getTAG() from outside
     * needs the object in scope, through with(AppConstants) or an import.
     */
    @JvmName("tagOfReceiver")
    fun Any.getTAG(): String = TAG

    object GET_ALL_DATA_REQUEST {
        const val RESOURCE = "pellarel"
        const val OS = "android"
    }

    /**
     * Same key as WATER_HEATER_JSON.CLICK_ACTION and
     * BD_APPROVAL_REQUEST.BD_NOTIFICATION_CLICK_ACTION_KEY.
     */
    object NOTIFICATION {
        const val CLICK_ACTION_KEY = "click_action"
    }

    const val APP_INSTALLED_ON_DEVICE =
        "https://alexa.amazon.com/?fragment=skills/dp/YOUR_SKILL_ID/?ref-suffix=ss_copy"
    const val ALEXA_PLAY_STORE_URL =
        "https://play.google.com/store/apps/details?id=com.amazon.dee.app"
    /**
     * The same package id appears as the id query parameter of ALEXA_PLAY_STORE_URL.
     */
    const val ALEXA_PACKAGE_NAME = "com.amazon.dee.app"

    const val GOOGLE_HOME_PACKAGE_NAME = "com.google.android.apps.chromecast.app"

    const val AUSTRALIA = "Australia"
    const val NEW_ZEALAND = "New Zealand"
    const val UNITED_KINGDOM = "United Kingdom"
    const val INDIA = "India"
    const val USA = "United States"
    const val CANADA = "Canada"
    const val SAUDI_ARABIA = "Saudi Arabia"

    /**
     * ISO 3166-1 alpha-2 codes, so the United Kingdom is "GB", not "UK".
     */
    const val NEW_ZEALAND_ISO = "NZ"
    const val AUSTRALIA_ISO = "AU"
    const val UNITED_KINGDOM_ISO = "GB"

    /**
     * Both lowercase, one with a dot, so a match against them depends on the caller lowering the
     * input first.
     */
    const val USA_TEMPLATE_1 = "us"
    const val USA_TEMPLATE_2 = "u.s"

    /**
     * Exact, case-sensitive names: contains finds USA only as "United States" and New Zealand only
     * as "New Zealand". Both lists are mutable ArrayList instances, so an add or remove anywhere
     * changes them for every reader.
     */
    internal val ZIP_COUNTRIES = arrayListOf(USA, "Philippines")
    internal val NO_SMS_COUNTRIES = arrayListOf(NEW_ZEALAND)

    const val CONNECTIVITY = "Connectivity"

    const val WEIGHT_1F = 1f

    const val DEFAULT_BOOST_TEMPERATURE_LIMIT = 149

    /**
     * Each model type string is distinct; the nested objects further down hold more of these under
     * the shared name WATER_HEATER_TYPE.
     */
    const val WATER_HEATER_VULCAN = "vulcanWaterHeater"
    const val WATER_HEATER_GEN_4 = "heatpumpWaterHeaterGen4"
    const val WATER_HEATER_GEN_5 = "heatpumpWaterHeaterGen5"

    const val FAHRENHEIT = "Fahrenheit"
    const val CELSIUS = "Celsius"

    internal val TIME_VIEW = "TIME_VIEW"
    internal val REQUEST_IS_HVAC = "REQUEST_IS_HVAC"
    internal val REQUEST_WATER_HEATER_DETAIL = "REQUEST_WATER_HEATER_DETAIL"
    internal val ARGS_ZONING_LOCATION_NAME = "locationName"
    /**
     * A public val, unlike the internal val keys just above, so code outside this module can read
     * it.
     */
    val TYPE = "TYPE"

    const val UNITS = "units"
    const val KILOMETERS = "Kilometers"
    const val MILES = "Miles"

    /**
     * Each region has a dialable number and a matching _FORMATED form; a change to one should be
     * mirrored in the other.
     */
    const val SUPPORT_NUMBER = "+15550100123"
    const val UK_SUPPORT_NUMBER = "+441632960123"
    const val NEW_ZEALAND_SUPPORT_NUMBER = "0800 000 123"
    const val AUSTRALIA_SUPPORT_NUMBER = "1300 000 123"
    const val UK_SUPPORT_NUMBER_FORMATED = "+44 1632 960123"
    const val SUPPORT_NUMBER_FORMATED = "+1-555-010-0123"
    const val NEW_ZEALAND_SUPPORT_NUMBER_FORMATED = "+64 800 000 123"
    const val AUSTRALIA_SUPPORT_NUMBER_FORMATED = "+61 1300 000 123"

    const val PRIVACY_POLICY_URL_GLOBAL = "https://www.vendor.example/legal/#Privacy-Notice"

    const val PRIVACY_POLICY_URL_AUSTRALIA = "https://www.vendor-au.example/vendor/privacy"

    const val PRIVACY_POLICY_URL_NEW_ZEALAND = "https://vendor-nz.example/privacy-policy"

    const val PRIVACY_POLICY_URL_SOLAHART = "https://brand-au.example/copyright-and-privacy"

    const val TERMS_OF_SERVICE_NEW_ZEALAND = "https://vendor-nz.example/terms-of-use"

    const val TERMS_OF_SERVICE_GLOBAL = "https://www.vendor.example/legal/#Website-Terms"

    const val TERMS_OF_SERVICE_AUSTRALIA = "https://www.vendor-au.example/privacy#pellarel-terms"

    const val TERMS_OF_SERVICE_SOLEHART = "https://brand-au.example/copyright-and-privacy"

    const val SUSTAINABILITY_URL = "https://www.vendor.example/productsustainability/"

    object RECONNECT_DEVICE_DEQUEST {

        const val RECONNECT_MESSAGE_TYPE_KEY = "message_category"
        const val RECONNECT_MESSAGE_TYPE_VALUE = "device_reconnect"
        const val RECONNECT_DEVICE_ID_KEY = "device_id"

    }

    object OTA_APPROVAL_REQUEST {

        const val OTA_NOTIFICATION_TITLE_KEY = "title"
        const val OTA_NOTIFICATION_TITLE_VALUE = "ota_approval_notification"
        const val OTA_NOTIFICATION_BODY_KEY = "body"
    }

    /**
     * These are LaunchDarkly feature flag keys. They must match the flag keys defined for the
     * project exactly, including case, for example "Pellarel" versus "PellaRel".
     */
    const val LAUNCHDARKLY_AIR_QUALITY = "Pellarel-AirQuality"
    const val LAUNCHDARKLY_ASK_GOOGLE_HOME = "Pellarel-AskGoogleHome"
    const val LAUNCHDARKLY_FLAG_OTA_UPDATE = "Pellarel-OTAUpdate"
    const val LAUNCHDARKLY_FLAG_HVAC_REPORT = "Pellarel-HVACReport"
    const val LAUNCHDARKLY_FLAG_ENERGY_SAVING_KEY = "Pellarel-EnergySavings-EnrolledZipcodes"
    const val LAUNCHDARKLY_FLAG_UE_KEY = "Pellarel-User-Engagement"
    const val LAUNCHDARKLY_FLAG_COLD_WEATHER = "PellaRel-ColdWeather"
    const val LAUNCHDARKLY_FLAG_ENDGAME_SUPPORT = "PellaRel-EndgameSupport"
    const val LAUNCHDARKLY_FLAG_ENDGAME_SCHEDULING = "PellaRel-EndgameScheduling"
    const val LAUNCHDARKLY_FLAG_ENDGAME_USAGE_REPORT = "PellaRel-EndgameUsageReport"
    const val LAUNCHDARKLY_FLAG_AURORA_SUPPORT = "PellaRel-AuroraSupport"
    const val LAUNCHDARKLY_FLAG_AURORA_SCHEDULING = "PellaRel-AuroraScheduling"
    const val LAUNCHDARKLY_FLAG_AURORA_USAGE_REPORT = "PellaRel-AuroraUsageReport"
    const val LAUNCHDARKLY_FLAG_ANZ_SUPPORT = "PellaRel-ANZ-Support"
    const val LAUNCHDARKLY_FLAG_ANZ_ZONING = "PellaRel-ANZ-Zoning"
    const val LAUNCHDARKLY_FLAG_NZ_SMS_REMOVAL = "PellaRel-NZSMSRemoval"

    /**
     * These two keys use the "Pellarel-" prefix while the three below use "PellaRel-".
     */
    const val LAUNCHDARKLY_FLAG_ACCOUNT_SHARE = "Pellarel-AccountSharing"
    const val LAUNCHDARKLY_FLAG_BT_KEY="Pellarel-BTProvisioning"

    const val LAUNCHDARKLY_FLAG_CONFIRMATION_ALERT_SCHEDULING="PellaRel-ConfirmationAlertScheduling"
    const val LAUNCHDARKLY_FLAG_DOMAIN_MIGRATION = "PellaRel-GalreroConnectDomainMigration"
    const val LAUNCHDARKLY_FLAG_BLE_REPROVISIONING = "PellaRel-BLEReprovisioning"

    /**
     * Each of these small objects uses the member name WATER_HEATER_TYPE, so the enclosing object
     * name tells them apart, such as AURORA.WATER_HEATER_TYPE.
     */
    object NEXI {
        const val WATER_HEATER_TYPE = "nexiWaterHeater"
    }

    /**
     * PROVISIONING_NAME gives a readable model name beside the type string.
     */
    object BLUE_SIF_ENDGAME_LIGHT {
        const val WATER_HEATER_TYPE = "blueSifEndgameLite"
        const val PROVISIONING_NAME = "Endgame Light Water Heater"
    }

    object AURORA {
        const val WATER_HEATER_TYPE = "auroraWiFiGateway"
        const val PROVISIONING_NAME = "Aurora Water Heater"
    }


    /**
     * Keys for reading one notification payload; BD_NOTIFICATION_ACTION_VALUE is the one value
     * here rather than a key, for comparing against what arrives under BD_NOTIFICATION_ACTION_KEY.
     */
    object BD_APPROVAL_REQUEST {

        const val BD_NOTIFICATION_TITLE_KEY = "title"

        const val BD_NOTIFICATION_BODY_KEY = "body"

        const val BD_NOTIFICATION_CLICK_ACTION_KEY = "click_action"

        const val BD_NOTIFICATION_ACTION_KEY = "action"

        const val BD_NOTIFICATION_ACTION_VALUE = "startSession"

        const val BD_NOTIFICATION_CONTRACTOR_NAME_KEY = "contractorName"

        const val BD_NOTIFICATION_USER_ID_KEY = "userId"

        const val BD_NOTIFICATION_CONTRACTOR_ID_KEY = "contractorId"

        const val BD_NOTIFICATION_DISPLAY_NAME_KEY = "displayName"

        const val BD_NOTIFICATION_SERIAL_NUMBER_KEY = "serialNumber"

        const val BD_NOTIFICATION_PRODUCT_TYPE_KEY = "productType"

        const val BD_NOTIFICATION_MAC_ADDRESS_KEY = "macAddress"



    }

    /**
     * DR_PROGRAM_CLICK_ACTION_VALUE is a value, not a key, while the other three name payload
     * fields.
     */
    object DR_PROGRAM_REQUEST {

        const val DR_PROGRAM_NOTIFICATION_TITLE_KEY = "title"

        const val DR_PROGRAM_BODY_KEY = "body"

        const val DR_PROGRAM_ID = "program_id"

        const val DR_PROGRAM_CLICK_ACTION_VALUE = "energy_saving"
    }

    object NASH {
        const val WATER_HEATER_TYPE = "nashWaterHeater"
    }

    object SMARTBUCK {
        const val WATER_HEATER_TYPE = "smartbuckWaterHeater"
    }

}

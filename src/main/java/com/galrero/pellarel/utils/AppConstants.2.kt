package com.galrero.pellarel.utils

object AppConstants {

    object DATE_FORMAT_PATTERN {
        const val DD_MMM_YYYY = "dd MMM YYYY"
        const val MMM_YYYY = "MMM, YYYY"
        const val YYYY = "YYYY"
    }

    /**
     * A private setter means only this object can reassign it. Because the property is not const,
     * readers get the current field value rather than an inlined copy.
     */
    internal var DEV_KIT_IP_ADDRESS = "192.168.10.1"
        private set

    /**
     * Built once when the object is first initialised, so the address above must stay declared
     * first. Reordering would concatenate a not-yet-set value into the URL. Changing the address
     * at runtime would not update either URL.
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
     * MQTT QoS 0 is at-most-once delivery. A message lost in transit is not redelivered by the
     * broker.
     */
    internal val QUALITY_OF_SERVICE = 0
    const val MQTT_TAG = "galrero_mqtt_service"
    const val BROADCAST_FOR_INTERNET_AND_MQTT = "broadcast_for_internet_and_mqtt"
    const val MESSAGE_FOR_INTERNET_AND_MQTT = "message_for_internet_and_mqtt"
    /**
     * These four codes are told apart only by their numeric value, so each must stay distinct from
     * the others.
     */
    const val MESSAGE_FOR_INTERNET_AVAILABLE = 1
    const val MESSAGE_FOR_INTERNET_LOST = 2
    const val MESSAGE_FOR_MQTT_AVAILABLE = 3
    const val MESSAGE_FOR_MQTT_LOST = 4
    const val LEAK_DETECTION_SHUT_OFF = "LEAK_DETECTION"

    /**
     * A format template with one %s slot, filled with a single argument through String.format.
     */
    internal var SUBSCRIPTION_TOPIC = "user/%s/device/reported"
        private set
    internal var PUBLISH_TOPIC = "user/%s/device/desired"
        private set
    internal var PUBLISH_TOPIC_CONFIG = "user/%s/device/config"
        private set
    /**
     * Has two %s slots, filled positionally. Passing one argument throws
     * MissingFormatArgumentException, and swapping the arguments swaps the path segments.
     */
    internal var PUBLISH_TOPIC_GET_ALL_DATA = "user/%s/android/%s/reported"
        private set
    internal var PUBLISH_TOPIC_GET_ALL_DATA_REQUEST = "user/%s/android/%s/desired"
        private set


    /** URL **/
    var IMAGE_BASE_URL =
        "https://resources.example/images/app/brand/"
    const val ICON_BASE_URL = "iconBaseURL"

    const val CONNECTIVITY = "Connectivity"
    /**
     * Stays val while the neighbouring settings are private-set vars, so it cannot be reassigned
     * even from inside this object.
     */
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
         * STATUS and status hold the same key string but are separate properties. Changing one
         * leaves the other unchanged.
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
        /**
         * The spelling is the literal key being matched. Correcting it here changes which field is
         * read.
         */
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
        /**
         * Shares the string "title" with TITLE above, and PUSH_ACTION shares "action" with ACTION.
         * Each pair can diverge independently if edited.
         */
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
        /**
         * mode and MODE hold the same string, as do fan and FAN. Either name reads the same key.
         */
        internal var mode = "mode"
            private set
        internal var fan = "fan"
            private set
        internal var DATA = "data"
            private set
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
        /**
         * Holds the same string as THERMOSTAT_EQUIPMENT_DETAIL in WATER_HEATER_JSON.
         */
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
        internal var WATHER_INFO = "weatherInfo"
            private set
        internal var WEATHERINFOF = "weatherInfoF"
            private set
        /**
         * Named differently from the other objects' ALERT_COUNT but holds the same key
         * "alertCount".
         */
        internal var LOCATION_ALERT_COUNT = "alertCount"
            private set
        internal var SHARED_USER = "sharedUser"
            private set

    }

    /**Alert Constants*/
    object ALERT {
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
     * SWITCH_TRUE is a private-set var while SWITCH_FALSE is a val. Both hold plain ints, 1 and 0,
     * rather than Booleans.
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
     * Public getter with a private setter. This one is visible outside the module, unlike the
     * internal properties around it.
     */
    var TYPE = "TYPE"
        private set


    /**
     * The three health values are lowercase strings and are compared as exact text, so "Green"
     * would not match.
     */
    const val SYSTEM_HEALTH_GREEN = "green"

    const val SYSTEM_HEALTH_ORANGE = "orange"

    const val SYSTEM_HEALTH_RED = "red"
    const val ALEXA_PACKAGE_NAME = "com.amazon.dee.app"
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.amazon.dee.app"
    const val APP_INSTALLED_ON_DEVICE = "https://alexa.amazon.com/?fragment=skills/dp/B079X3JL45/?ref-suffix=ss_copy"

}

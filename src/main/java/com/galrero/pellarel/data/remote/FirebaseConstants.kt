/*
 * Defines fixed string values, grouped by topic into nested objects inside one class. The groups
 * cover provisioning steps and results, error and status messages, screen, item and method
 * identifiers, and event and campaign names. No type here holds state or logic. Each member is a
 * const val, so the compiler inlines its string wherever it is used, and callers reach it through
 * the outer and nested names, for example FirebaseConstants.ProvisioningValues.SUCCESS. Several
 * values repeat across or within objects, so code that receives only the string cannot always tell
 * which constant produced it.
 */
package com.galrero.pellarel.data.remote

/**
 * The outer class declares no members of its own and serves only as a namespace. Its nested
 * objects are singletons reached without creating an instance of it.
 */
class FirebaseConstants {
    /**
     * Values are case-sensitive and must match exactly wherever they are compared. SUCCESS here
     * has the same text as MqttAllDataMessages.SUCCESS, so a bare "Success" string does not reveal
     * which group it came from.
     */
    object ProvisioningValues {
        const val SUCCESS = "Success"
        const val FAILED = "Failed"
        const val WIFI = "Wifi"
        const val DEVICE_NETWORK = "Device_Network"
        const val NEW_LOCATION = "New"
        const val EXISTING_LOCATION = "Existing"
        const val EMPTY_LIST = "Empty_List"
        const val NETWORK_NOT_FOUND = "Network_Not_Found"
        const val UNABLE_TO_CONNECT = "Unable_To_Connect"
    }

    /**
     * Every key here is an upper-case string identical to its constant name, so renaming a
     * constant in code leaves the emitted key unchanged unless the string is edited too.
     */
    object ProvisioningKeys {
        const val CONNECTION_TYPE = "CONNECTION_TYPE"
        const val PRODUCT_TYPE = "PRODUCT_TYPE"
        const val LOCATION_TYPE = "LOCATION_TYPE"
        const val SSID_TYPE = "SSID_TYPE"
        const val FAILURE_REASON = "FAILURE_REASON"
        const val FAILURE_RESPONSE_STATUS_CODE = "FAILURE_RESPONSE_STATUS_CODE"
        const val LIST_COUNT = "LIST_COUNT"
        const val ACCESSPOINTS_FOUND = "ACCESSPOINTS_FOUND"
        const val STATUS = "STATUS"
    }

    /**
     * These values are readable sentences rather than codes, and the punctuation is part of the
     * value. SERVER_NOT_RESPONDING ends with a period while SERVER_CONN_FAILED does not, so an
     * equality check written against one text will not match the other.
     */
    object FirebaseErrorMessages {

        /**
         * The HTTP status numbers sit inside free text, so no numeric code can be read back from
         * these values without parsing the string.
         */
        const val BAD_GATEWAY_ERROR = "Http Exception 502 Bad Gateway"
        const val HTTP_EXCEP_404 = "Http Exception 404"
        const val TIMEOUT_ERR = "TimeOut"
        const val SERVER_CONN_FAILED = "Server connection failed"
        const val SERVER_NOT_RESPONDING = "Server is not reachable."
        const val ANONYMOUS_ERROR = "Something went wrong. Please try again."
        const val SESSION_EXPIRED = "Session Expired"
        const val UNABLE_TO_RETRIEVE_DETAIL = "Unable to retrieve detail at this time"
    }

    /**
     * Holds three distinct values in mixed case such as "Fullname", unlike the upper-case style of
     * the key groups above.
     */
    object SSIDType {
        const val FULL_NAME = "Fullname"
        const val PREFIX = "Prefix"
        const val UNDEFINED = "Undefined"
    }

    /**
     * SUCCESS shares its text with ProvisioningValues.SUCCESS. LOCATION_ONLY_API_CALL and
     * ALL_DATA_API_CALL differ only by the "With Location Only" suffix, so a prefix test on
     * "Called All Data API" matches both.
     */
    object MqttAllDataMessages {
        const val SUCCESS = "Success"
        const val MQTT_NOT_CONNECTED = "MqttConnectionManager not Connected"
        const val MQTT_SUB_TIMEOUT = "Mqtt Subscription timeout"
        const val LOCATION_ONLY_API_CALL = "Called All Data API With Location Only"
        const val ALL_DATA_API_CALL = "Called All Data API"
    }

    /**
     * Three step identifiers (MQTT_CREDENTIAL, DEVICE_UP, GET_STATUS) each have a companion ending
     * in _DONE, giving a start and a finish value for those steps; the other steps have no _DONE
     * partner.
     */
    object ProvisioningConst {
        /**
         * USER_MESSAGE is the only lower-case value in this object; every other member repeats its
         * own constant name as its value.
         */
        const val USER_MESSAGE = "user_message"
        const val PROV_ADD_PRODUCT = "PROV_ADD_PRODUCT"
        const val PROV_DEVICE_CREATION = "PROV_DEVICE_CREATION"
        const val PROV_ADD_PRODUCT_LIST = "PROV_ADD_PRODUCT_LIST"
        const val PROV_ADD_PRODUCT_MQTT_CREDENTIAL = "PROV_ADD_PRODUCT_MQTT_CREDENTIAL"
        const val PROV_ADD_PRODUCT_MQTT_CREDENTIAL_DONE = "PROV_ADD_PRODUCT_MQTT_CREDENTIAL_DONE"
        const val PROV_ADD_PRODUCT_SEARCH_FOR_PELLAREL = "PROV_ADD_PRODUCT_SEARCH_FOR_PELLAREL"
        const val PROV_ADD_PRODUCT_SETTINGS_CONFIG = "PROV_ADD_PRODUCT_SETTINGS_CONFIG"
        const val PROV_ADD_PRODUCT_SELECTED = "PROV_ADD_PRODUCT_SELECTED"

        const val PROV_ADD_PRODUCT_DEVICE_UP = "PROV_ADD_PRODUCT_DEVICE_UP"
        const val PROV_ADD_PRODUCT_DEVICE_UP_DONE = "PROV_ADD_PRODUCT_DEVICE_UP_DONE"
        const val PROV_ADD_PRODUCT_DEVICE_CREDENTIALS = "PROV_ADD_PRODUCT_DEVICE_CREDENTIALS"
        const val PROV_ADD_PRODUCT_DEVICE_CONNECTED = "PROV_ADD_PRODUCT_DEVICE_CONNECTED"
        const val PROV_ADD_PRODUCT_DEVICE_SEARCH = "PROV_ADD_PRODUCT_DEVICE_SEARCH"
        const val PROV_ADD_PRODUCT_DEVICE_PAIRING = "PROV_ADD_PRODUCT_DEVICE_PAIRING"
        const val PROV_ADD_PRODUCT_NETWORK_SEARCH = "PROV_ADD_PRODUCT_NETWORK_SEARCH"

        const val PROV_ADD_PRODUCT_GET_STATUS = "PROV_ADD_PRODUCT_GET_STATUS"
        const val PROV_ADD_PRODUCT_GET_STATUS_DONE = "PROV_ADD_PRODUCT_GET_STATUS_DONE"

    }

    /**
     * Values here mix spaces, ampersands and an apostrophe, so they must be kept character for
     * character when copied into comparisons or tests.
     */
    object EnergySavingsItems {
        const val EXPLORE_PROGRAMS = "Explore Programs"
        const val ENERGY_SAVINGS = "Energy_Savings"
        const val ES_MENU = "E&S Menu"
        const val ES_BANNER = "E&S Banner"
        const val ES_COMPLETE = "Complete"
        const val ES_GO_BACK = "I'm Done, Go Back"
        const val ES_LEARN_MORE = "Click To Learn More"
        const val ES_OFFER = "Offer"
        const val ES_SIGN_UP = "SignUp"
        const val ES_ENROLLMENT = "Enrollment"
        /**
         * ES_BLUE_CONTINUE holds only the text "Continue to", not a complete label.
         */
        const val ES_BLUE_CONTINUE = "Continue to"
        const val ES_LOGIN = "Login"
        const val ES_EXIT = "Exit"
        const val ES_RED_CONTINUE = "Red Continue Button"
        const val ES_CLEAR_ALERT = "Clear Alert"
        const val ES_CANCEL = "Cancel"
    }

    /**
     * Holds a single campaign identifier in lower-case snake case; it is the only member of its
     * object.
     */
    object ColdWeather {
        const val CAMPAIGN_VALUE = "cold_weather_hpwh"
    }

    /**
     * Three values are upper case and LOGOUT alone is lower case, so a case-sensitive lookup for
     * "LOGOUT" finds nothing.
     */
    object CustomEventsName {
        const val USER = "USER"
        const val HVAC = "HVAC"
        const val WH = "WH"
        const val LOGOUT = "logout"
    }

    /**
     * Several of these readable screen labels are shared between the HVAC and WH variants.
     * HVAC_NETWORK_SETTINGS_NAME and WH_NETWORK_SETTINGS_NAME both hold "Network Setting Open",
     * and the schedule, schedule copy and alert pairs match in the same way. The label alone
     * therefore does not say which product type's screen it names.
     */
    object ScreenNameParamConst {

        const val HVAC_NETWORK_SETTINGS_NAME = "Network Setting Open"
        const val WH_NETWORK_SETTINGS_NAME = "Network Setting Open"
        const val HVAC_PRODUCT_SETTINGS_NAME = "Product Setting Open"
        const val WH_SCHEDULE_NAME = "Schedule Open"
        const val WH_SCHEDULE_COPY_NAME = "Schedule Copy Open"
        const val HVAC_SCHEDULE_NAME = "Schedule Open"
        const val HVAC_SCHEDULE_COPY_NAME = "Schedule Copy Open"
        const val WH_USAGE_REPORT_NAME = "Usage Report Open"
        const val USER_ALERTS_NAME = "All Alert Open"
        const val WH_ALERTS_NAME = "Alert Open"
        const val HVAC_ALERTS_NAME = "Alert Open"
        const val NAV_AWAY_GEOFENCE_CONF_MAP_NAME = "Nav Away Geofence Map Open"
        const val DETAILS_ZONE_RENAME = "Rename Zone Name Open"


        const val NAV_MENU_NOTIFICATION_SETTINGS_NAME = "Nav Notification Settings"
        const val NAV_MENU_YOUR_PROFILE_NAME = "Nav Your Profile"
        const val NAV_MENU_MANAGE_ZONES_NAME = "Nav Manage Zone"
        const val NAV_MENU_SCHEDULE_VACATION_AWAY_NAME = "Nav Schedule Vacation"
        const val NAV_MENU_AWAY_SETTINGS_NAME = "Nav Away Settings"
        const val NAV_MENU_ALEXA_NAME = "Nav Alexa"
        const val NAV_MENU_GOOGLE_NAME = "Nav Google"
        const val NAV_MENU_GENERAL_SETTINGS_NAME = "Nav General Settings"
        const val NAV_MENU_CONTACTS_NAME = "Nav Contacts"
        const val NAV_MENU_FAQ_NAME = "Nav FAQ"
        const val NAV_PRIVACY_NOTICE_NAME = "Nav Privacy Notice"
        const val NAV_MENU_LOCATION_PRODUCTS_NAME = "Nav Location Product"
        const val EDIT_LOCATION_DETAILS = "Location Details Edit"
        const val EDIT_LOCATION_SETTINGS_DETAILS = "Location Settings Edit"
        const val EDIT_PRODUCT_DETAILS = "Product Details Edit"
    }

    /**
     * Unlike ScreenNameParamConst, every value here is distinct, so these identifiers separate
     * HVAC from WH screens where the labels do not.
     */
    object ScreenClsParamConst {
        const val HVAC_NETWORK_SETTINGS = "HVAC_NETWORK_SETTINGS"
        const val WH_NETWORK_SETTINGS = "WH_NETWORK_SETTINGS"
        const val HVAC_PRODUCT_SETTINGS = "HVAC_PRODUCT_SETTINGS"
        const val WH_SCHEDULE = "WH_SCHEDULE"
        const val HVAC_SCHEDULE = "HVAC_SCHEDULE"
        const val HVAC_SCHEDULE_COPY = "HVAC_SCHEDULE_COPY"
        const val WH_SCHEDULE_COPY = "WH_SCHEDULE_COPY"
        const val WH_USAGE_REPORT = "WH_USAGE_REPORT"
        const val USER_ALERTS = "USER_ALERTS"
        const val WH_ALERTS = "WH_ALERTS"
        const val HVAC_ALERTS = "HVAC_ALERTS"
        /**
         * The three *_EDIT constants are the only ones in this object whose value drops the NAV_
         * prefix of the name; NAV_LOCATION_DETAILS_EDIT, for example, yields
         * "LOCATION_DETAILS_EDIT". Anything matching on the string must use the value, not the
         * name.
         */
        const val NAV_LOCATION_DETAILS_EDIT = "LOCATION_DETAILS_EDIT"
        const val NAV_LOCATION_SETTINGS_DETAILS_EDIT = "LOCATION_SETTINGS_EDIT"
        const val NAV_PRODUCT_DETAILS_EDIT = "PRODUCT_DETAILS_EDIT"
        const val NAV_AWAY_GEOFENCE_CONF_MAP = "NAV_AWAY_GEOFENCE_CONF_MAP"


        const val NAV_MENU_MANAGE_ZONES = "NAV_MENU_MANAGE_ZONES"
        const val NAV_MENU_SCHEDULE_VACATION_AWAY = "NAV_MENU_SCHEDULE_VACATION_AWAY"
        const val NAV_MENU_NOTIFICATION_SETTINGS = "NAV_MENU_NOTIFICATION_SETTINGS"
        const val NAV_MENU_YOUR_PROFILE = "NAV_MENU_YOUR_PROFILE"
        const val NAV_MENU_AWAY_SETTINGS = "NAV_MENU_AWAY_SETTINGS"
        const val NAV_MENU_ALEXA = "NAV_MENU_ALEXA"
        const val NAV_MENU_GOOGLE_HOME = "NAV_MENU_GOOGLE_HOME"
        const val NAV_MENU_GENERAL_SETTINGS = "NAV_MENU_GENERAL_SETTINGS"
        const val NAV_MENU_FAQ = "NAV_MENU_FAQ"
        const val NAV_MENU_CONTACTS = "NAV_MENU_CONTACTS"
        const val NAV_PRIVACY_NOTICE = "NAV_PRIVACY_NOTICE"
        const val NAV_MENU_LOCATION_PRODUCTS = "NAV_MENU_LOCATION_PRODUCTS"

    }

    /**
     * Each value equals its constant name. NAV_MENU_YOUR_PROFILE_CHANGE_NAME also exists in
     * ItemNameConst with a different value ("Nav Profile Change Name"), so references must name
     * the object to get the intended string.
     */
    object ItemIdConst {
        const val USER_LOCATION_CHANGE = "USER_LOCATION_CHANGE"

        const val WH_CARD = "WH_CARD"
        const val WH_SCHEDULE_SAVE = "WH_SCHEDULE_SAVE"
        const val WH_SCHEDULE_FOLLOW = "WH_SCHEDULE_FOLLOW"
        const val WH_SCHEDULE_RESUME = "WH_SCHEDULE_RESUME"
        const val WH_SCHEDULE_COPY_SAVE = "WH_SCHEDULE_COPY_SAVE"
        const val WH_USAGE_REPORT_CONSUMPTION = "WH_USAGE_REPORT_CONSUMPTION"
        const val WH_USAGE_REPORT_DAILY = "WH_USAGE_REPORT_DAILY"
        const val WH_USAGE_REPORT_WEEKLY = "WH_USAGE_REPORT_WEEKLY"
        const val WH_USAGE_REPORT_MONTHLY = "WH_USAGE_REPORT_MONTHLY"
        const val WH_USAGE_REPORT_YEARLY = "WH_USAGE_REPORT_YEARLY"
        /**
         * ItemIdConst has one WH_USAGE_REPORT_CURRENT identifier, while ItemNameConst has separate
         * selected and deselected labels. WH_USAGE_REPORT_CONSUMPTION has no label counterpart in
         * ItemNameConst.
         */
        const val WH_USAGE_REPORT_CURRENT = "WH_USAGE_REPORT_CURRENT"

        const val HVAC_CARD = "HVAC_CARD"
        const val HVAC_SCHEDULE_SAVE = "HVAC_SCHEDULE_SAVE"
        const val HVAC_SCHEDULE_FOLLOW = "HVAC_SCHEDULE_FOLLOW"
        const val HVAC_SCHEDULE_RESUME = "HVAC_SCHEDULE_RESUME"
        const val HVAC_SCHEDULE_COPY_SAVE = "HVAC_SCHEDULE_COPY_SAVE"

        const val NAV_MENU = "NAV_MENU"
        const val NAV_MENU_AWAY_SETTINGS_UPDATE = "NAV_MENU_AWAY_SETTINGS_UPDATE"
        const val NAV_MENU_LOCATION_ADD_LOCATION = "NAV_MENU_LOCATION_ADD_LOCATION"
        /**
         * The longer identifiers wrap onto a second line only for layout; each is still a single
         * string equal to its constant name.
         */
        const val NAV_MENU_LOCATION_UPDATE_LOCATION_NAME =
            "NAV_MENU_LOCATION_UPDATE_LOCATION_NAME"
        const val NAV_MENU_LOCATION_DELETE_LOCATION =
            "NAV_MENU_LOCATION_DELETE_LOCATION"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_NAME =
            "NAV_MENU_YOUR_PROFILE_CHANGE_NAME"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_PHONE =
            "NAV_MENU_YOUR_PROFILE_CHANGE_PHONE"
        const val NAV_MENU_SCHEDULE_VACATION_UPDATE =
            "NAV_MENU_SCHEDULE_VACATION_UPDATE"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_PASSWORD =
            "NAV_MENU_YOUR_PROFILE_CHANGE_PASSWORD"
        const val NAV_MENU_RESET_OVERLAY = "NAV_MENU_RESET_OVERLAY"
        const val NAV_MENU_LOCATION_ADD_PRODUCT = "NAV_MENU_LOCATION_ADD_PRODUCT"

    }

    /**
     * Every value repeats its constant name exactly, including the NAV_MENU_, NAV_AWAY_ and USER_
     * prefixes, so the string carries both the area and the setting it refers to.
     */
    object MethodConstants {
        const val HVAC_MODE = "HVAC_MODE"
        const val WH_MODE = "WH_MODE"
        const val HVAC_FAN_SPEED = "HVAC_FAN_SPEED"
        const val HVAC_SCHEDULE_FAN_SPEED = "HVAC_SCHEDULE_FAN_SPEED"
        const val NAV_MENU_CHANGE_SET_POINT_CONTROL = "NAV_MENU_CHANGE_SET_POINT_CONTROL"
        const val NAV_MENU_CHANGE_TEMP_UNIT = "NAV_MENU_CHANGE_TEMP_UNIT"
        const val WH_SET_POINT = "WH_SET_POINT"
        const val WH_SCHEDULE_SET_POINT = "WH_SCHEDULE_SET_POINT"
        const val HVAC_HEAT_SET_POINT = "HVAC_HEAT_SET_POINT"
        const val HVAC_COOL_SET_POINT = "HVAC_COOL_SET_POINT"
        const val WH_SCHEDULE_TIME = "WH_SCHEDULE_TIME"
        const val HVAC_SCHEDULE_TIME = "HVAC_SCHEDULE_TIME"
        const val HVAC_SCHEDULE_DAY = "HVAC_SCHEDULE_DAY"
        const val WH_SCHEDULE_DAY = "WH_SCHEDULE_DAY"
        const val WH_SCHEDULE_MODE = "WH_SCHEDULE_MODE"
        const val HVAC_SCHEDULE_COOL_SET_POINT = "HVAC_SCHEDULE_COOL_SET_POINT"
        const val HVAC_SCHEDULE_HEAT_SET_POINT = "HVAC_SCHEDULE_HEAT_SET_POINT"
        const val NAV_AWAY_GEOFENCE_STATUS = "NAV_AWAY_GEOFENCE_STATUS"
        const val NAV_AWAY_GEOFENCE_UNIT_CHANGE = "NAV_AWAY_GEOFENCE_UNIT_CHANGE"
        const val USER_HOME_AWAY = "USER_HOME_AWAY"

        const val HVAC_HUMIDIFICATION_MODE = "HVAC_HUMIDIFICATION_MODE"
        const val HVAC_HUMIDIFICATION_VALUE = "HVAC_HUMIDIFICATION_VALUE"



    }

    /**
     * Labels are shared between product types: each WH schedule label (save, follow, resume, copy
     * save) has the same text as its HVAC counterpart. The ItemIdConst identifiers with the same
     * stems are all distinct.
     */
    object ItemNameConst {
        const val USER_LOCATION_CHANGE_NAME = "Location Changed"
        const val NAV_MENU_NAME = "Left Menu Open"

        const val WH_CARD_NAME = "WH Card"
        const val WH_SCHEDULE_SAVE_NAME = "Schedule Save Click"
        const val WH_SCHEDULE_FOLLOW_NAME = "Follow Click"
        const val WH_SCHEDULE_RESUME_NAME = "Resume Click"
        const val WH_SCHEDULE_COPY_SAVE_NAME = "Copy Save Click"
        const val WH_USAGE_REPORT_DAILY_NAME = "Report Daily Click"
        const val WH_USAGE_REPORT_WEEKLY_NAME = "Report Weekly Click"
        const val WH_USAGE_REPORT_MONTHLY_NAME = "Report Monthly Click"
        const val WH_USAGE_REPORT_YEARLY_NAME = "Report Yearly Click"
        /**
         * The selected and deselected labels differ only in the last word, so the two states can
         * be told apart only by comparing the full string.
         */
        const val WH_USAGE_REPORT_CURRENT_SEL_NAME = "Report Current Selected"
        const val WH_USAGE_REPORT_CURRENT_DESEL_NAME = "Report Current Deselected"

        const val HVAC_CARD_NAME = "HVAC Card"
        const val HVAC_SCHEDULE_SAVE_NAME = "Schedule Save Click"
        const val HVAC_SCHEDULE_FOLLOW_NAME = "Follow Click"
        const val HVAC_SCHEDULE_RESUME_NAME = "Resume Click"
        const val HVAC_SCHEDULE_COPY_SAVE_NAME = "Copy Save Click"

        const val NAV_MENU_AWAY_SETTINGS_UPDATE_NAME = "Nav Away Settings Update"
        const val NAV_MENU_LOCATION_ADD_LOCATION_NAME = "Nav Add Location"
        const val NAV_MENU_LOCATION_UPDATE_LOCATION_NAME = "Nav Update Location Name"
        const val NAV_MENU_LOCATION_DELETE_LOCATION_NAME = "Nav Delete Location"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_NAME = "Nav Profile Change Name"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_PHONE_NAME = "Nav Profile Change Phone"
        const val NAV_MENU_SCHEDULE_VACATION_UPDATE_NAME =
            "Nav Schedule Vacation Update"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_PWD_NAME =
            "Nav Profile Change Password"
        const val NAV_MENU_RESET_OVERLAY_NAME = "Nav Reset Overlay"
        const val NAV_MENU_LOCATION_ADD_PRODUCT_NAME = "Nav Add Product"

    }

}

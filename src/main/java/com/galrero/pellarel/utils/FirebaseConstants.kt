/*
 * Holds the app's fixed strings, grouped into nested objects by role: three event group names,
 * setting-change keys, screen keys with display names, item IDs with display names, failure
 * messages, and status texts for the MQTT and all-data steps. Every value is a const val, so each
 * use site gets the string inlined when it is compiled, and changing a value only reaches callers
 * once they are recompiled. Keys and display names live in separate objects and are matched by
 * naming convention, so related entries must be edited together.
 */
package com.galrero.pellarel.utils

/**
 * The outer class has no members or state of its own; callers reach values through the nested
 * objects, as in FirebaseConstants.ItemIdConst.WH_CARD, without creating an instance.
 */
class FirebaseConstants {
    /**
     * Most key names in the other objects start with USER or NAV, WH or HVAC, matching these three
     * group names.
     */
    object CustomEventsName {
        const val USER = "USER"
        const val WH = "WH"
        const val HVAC = "HVAC"
    }

    /**
     * Keys for setting changes, each value spelled exactly like its constant name, split under the
     * USER, WH and HVAC comment headings.
     */
    object MethodConstants {
        //USER
        const val NAV_MENU_CHANGE_TEMP_UNIT = "NAV_MENU_CHANGE_TEMP_UNIT"
        const val NAV_MENU_CHANGE_SET_POINT_CONTROL = "NAV_MENU_CHANGE_SET_POINT_CONTROL"
        const val NAV_AWAY_GEOFENCE_STATUS = "NAV_AWAY_GEOFENCE_STATUS"
        const val NAV_AWAY_GEOFENCE_UNIT_CHANGE = "NAV_AWAY_GEOFENCE_UNIT_CHANGE"
        const val USER_HOME_AWAY = "USER_HOME_AWAY"

        //WH
        const val WH_SET_POINT = "WH_SET_POINT"
        const val WH_MODE = "WH_MODE"
        const val WH_SCHEDULE_DAY = "WH_SCHEDULE_DAY"
        const val WH_SCHEDULE_TIME = "WH_SCHEDULE_TIME"
        const val WH_SCHEDULE_MODE = "WH_SCHEDULE_MODE"
        const val WH_SCHEDULE_SET_POINT = "WH_SCHEDULE_SET_POINT"

        //HVAC
        const val HVAC_MODE = "HVAC_MODE"
        const val HVAC_FAN_SPEED = "HVAC_FAN_SPEED"
        const val HVAC_COOL_SET_POINT = "HVAC_COOL_SET_POINT"
        const val HVAC_HEAT_SET_POINT = "HVAC_HEAT_SET_POINT"
        const val HVAC_HUMIDIFICATION_VALUE = "HVAC_HUMIDIFICATION_VALUE"
        const val HVAC_HUMIDIFICATION_MODE = "HVAC_HUMIDIFICATION_MODE"
        const val HVAC_SCHEDULE_DAY = "HVAC_SCHEDULE_DAY"
        const val HVAC_SCHEDULE_TIME = "HVAC_SCHEDULE_TIME"
        const val HVAC_SCHEDULE_FAN_SPEED = "HVAC_SCHEDULE_FAN_SPEED"
        const val HVAC_SCHEDULE_HEAT_SET_POINT = "HVAC_SCHEDULE_HEAT_SET_POINT"
        const val HVAC_SCHEDULE_COOL_SET_POINT = "HVAC_SCHEDULE_COOL_SET_POINT"

    }


    /**
     * Every screen key here has a counterpart in ScreenNameParamConst under the same name plus
     * _NAME, e.g. WH_SCHEDULE pairs with WH_SCHEDULE_NAME, whose value is "Schedule Open". To keep
     * that pairing, add a new screen to both objects.
     */
    object ScreenClsParamConst {
        //User Module
        const val USER_ALERTS = "USER_ALERTS"
        const val NAV_MENU_AWAY_SETTINGS = "NAV_MENU_AWAY_SETTINGS"
        const val NAV_MENU_ALEXA = "NAV_MENU_ALEXA"
        const val NAV_MENU_CONTACTS = "NAV_MENU_CONTACTS"
        const val NAV_MENU_FAQ = "NAV_MENU_FAQ"
        const val NAV_MENU_YOUR_PROFILE = "NAV_MENU_YOUR_PROFILE"
        const val NAV_MENU_LOCATION_PRODUCTS = "NAV_MENU_LOCATION_PRODUCTS"
        const val NAV_MENU_SCHEDULE_VACATION_AWAY = "NAV_MENU_SCHEDULE_VACATION_AWAY"
        const val NAV_MENU_MANAGE_ZONES = "NAV_MENU_MANAGE_ZONES"
        const val NAV_MENU_GENERAL_SETTINGS = "NAV_MENU_GENERAL_SETTINGS"
        const val NAV_MENU_NOTIFICATION_SETTINGS = "NAV_MENU_NOTIFICATION_SETTINGS"
        const val NAV_AWAY_GEOFENCE_CONF_MAP = "NAV_AWAY_GEOFENCE_CONF_MAP"
        const val NAV_PRIVACY_NOTICE = "NAV_PRIVACY_NOTICE"

        //WH Module
        const val WH_ALERTS = "WH_ALERTS"
        const val WH_NETWORK_SETTINGS = "WH_NETWORK_SETTINGS"
        const val WH_SCHEDULE_COPY = "WH_SCHEDULE_COPY"
        const val WH_SCHEDULE = "WH_SCHEDULE"
        const val WH_USAGE_REPORT = "WH_USAGE_REPORT"

        //HVAC
        const val HVAC_ALERTS = "HVAC_ALERTS"
        const val HVAC_NETWORK_SETTINGS = "HVAC_NETWORK_SETTINGS"
        const val HVAC_SCHEDULE_COPY = "HVAC_SCHEDULE_COPY"
        const val HVAC_SCHEDULE = "HVAC_SCHEDULE"
        const val HVAC_PRODUCT_SETTINGS = "HVAC_PRODUCT_SETTINGS"

    }

    /**
     * Display forms of the screen keys, written as readable phrases with spaces and mixed case
     * rather than as identifiers.
     */
    object ScreenNameParamConst {
        //User Module
        const val USER_ALERTS_NAME = "All Alert Open"
        const val NAV_MENU_AWAY_SETTINGS_NAME = "Nav Away Settings"
        const val NAV_MENU_ALEXA_NAME = "Nav Alexa"
        const val NAV_MENU_CONTACTS_NAME = "Nav Contacts"
        const val NAV_MENU_FAQ_NAME = "Nav FAQ"
        const val NAV_MENU_YOUR_PROFILE_NAME = "Nav Your Profile"
        const val NAV_MENU_LOCATION_PRODUCTS_NAME = "Nav Location Product"
        const val NAV_MENU_SCHEDULE_VACATION_AWAY_NAME = "Nav Schedule Vacation"
        const val NAV_MENU_MANAGE_ZONES_NAME = "Nav Manage Zone"
        const val NAV_MENU_GENERAL_SETTINGS_NAME = "Nav General Settings"
        const val NAV_MENU_NOTIFICATION_SETTINGS_NAME = "Nav Notification Settings"
        const val NAV_AWAY_GEOFENCE_CONF_MAP_NAME = "Nav Away Geofence Map Open"
        const val NAV_PRIVACY_NOTICE_NAME = "Nav Privacy Notice"


        //WH Module
        const val WH_ALERTS_NAME = "Alert Open"
        const val WH_NETWORK_SETTINGS_NAME = "Network Setting Open"
        const val WH_SCHEDULE_COPY_NAME = "Schedule Copy Open"
        const val WH_SCHEDULE_NAME = "Schedule Open"
        const val WH_USAGE_REPORT_NAME = "Usage Report Open"

        //HVAC
        const val HVAC_ALERTS_NAME = "Alert Open"
        const val HVAC_NETWORK_SETTINGS_NAME = "Network Setting Open"
        const val HVAC_SCHEDULE_COPY_NAME = "Schedule Copy Open"
        const val HVAC_SCHEDULE_NAME = "Schedule Open"
        const val HVAC_PRODUCT_SETTINGS_NAME = "Product Setting Open"
    }

    /**
     * IDs for tapped or changed items. Most pair with an ItemNameConst entry whose name adds a
     * _NAME suffix, e.g. WH_CARD with WH_CARD_NAME, but the pairing is not uniform.
     */
    object ItemIdConst {
        //USER
        const val NAV_MENU = "NAV_MENU"
        const val NAV_MENU_AWAY_SETTINGS_UPDATE = "NAV_MENU_AWAY_SETTINGS_UPDATE"
        /**
         * ItemNameConst has a constant with this exact name, holding a display string instead of
         * this ID. Star-importing both objects makes the bare name ambiguous, so qualify it with
         * its object.
         */
        const val NAV_MENU_YOUR_PROFILE_CHANGE_NAME = "NAV_MENU_YOUR_PROFILE_CHANGE_NAME"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_PHONE = "NAV_MENU_YOUR_PROFILE_CHANGE_PHONE"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_PASSWORD = "NAV_MENU_YOUR_PROFILE_CHANGE_PASSWORD"
        const val NAV_MENU_LOCATION_ADD_PRODUCT = "NAV_MENU_LOCATION_ADD_PRODUCT"
        const val NAV_MENU_LOCATION_ADD_LOCATION = "NAV_MENU_LOCATION_ADD_LOCATION"
        const val NAV_MENU_LOCATION_UPDATE_LOCATION_NAME = "NAV_MENU_LOCATION_UPDATE_LOCATION_NAME"
        const val NAV_MENU_LOCATION_DELETE_LOCATION = "NAV_MENU_LOCATION_DELETE_LOCATION"
        const val NAV_MENU_SCHEDULE_VACATION_UPDATE = "NAV_MENU_SCHEDULE_VACATION_UPDATE"

        /**
         * The constant is named LOGOUT, but its value keeps the NAV_MENU_ prefix, so any string
         * comparison sees "NAV_MENU_LOGOUT".
         */
        const val LOGOUT = "NAV_MENU_LOGOUT"

        const val NAV_MENU_RESET_OVERLAY = "NAV_MENU_RESET_OVERLAY"

        const val USER_LOCATION_CHANGE = "USER_LOCATION_CHANGE"


        //WH
        const val WH_CARD = "WH_CARD"
        const val WH_SCHEDULE_FOLLOW = "WH_SCHEDULE_FOLLOW"
        const val WH_SCHEDULE_RESUME = "WH_SCHEDULE_RESUME"
        const val WH_SCHEDULE_SAVE = "WH_SCHEDULE_COPY_SAVE"

        const val WH_SCHEDULE_COPY_SAVE = "WH_SCHEDULE_COPY_SAVE"
        const val WH_USAGE_REPORT_CURRENT = "WH_USAGE_REPORT_CURRENT"
        const val WH_USAGE_REPORT_DAILY = "WH_USAGE_REPORT_DAILY"
        const val WH_USAGE_REPORT_WEEKLY = "WH_USAGE_REPORT_WEEKLY"
        const val WH_USAGE_REPORT_MONTHLY = "WH_USAGE_REPORT_MONTHLY"
        const val WH_USAGE_REPORT_YEARLY = "WH_USAGE_REPORT_YEARLY"
        const val WH_USAGE_REPORT_CONSUMPTION = "WH_USAGE_REPORT_CONSUMPTION"

        //HVAC
        const val HVAC_CARD = "HVAC_CARD"
        const val HVAC_SCHEDULE_FOLLOW = "HVAC_SCHEDULE_SAVE"
        const val HVAC_SCHEDULE_RESUME = "HVAC_SCHEDULE_RESUME"
        const val HVAC_SCHEDULE_SAVE = "HVAC_SCHEDULE_SAVE"
        const val HVAC_SCHEDULE_COPY_SAVE = "HVAC_SCHEDULE_COPY_SAVE"
    }


    /**
     * Display names for the item IDs above. They use the same USER, WH and HVAC grouping, but are
     * readable phrases rather than identifiers.
     */
    object ItemNameConst {
        //USER
        const val NAV_MENU_NAME = "Left Menu Open"
        const val NAV_MENU_AWAY_SETTINGS_UPDATE_NAME = "Nav Away Settings Update"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_NAME = "Nav Profile Change Name"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_PHONE_NAME = "Nav Profile Change Phone"
        const val NAV_MENU_YOUR_PROFILE_CHANGE_PWD_NAME = "Nav Profile Change Password"
        const val NAV_MENU_LOCATION_ADD_PRODUCT_NAME = "Nav Add Product"
        const val NAV_MENU_LOCATION_ADD_LOCATION_NAME = "Nav Add Location"
        const val NAV_MENU_LOCATION_UPDATE_LOCATION_NAME = "Nav Update Location Name"
        const val NAV_MENU_LOCATION_DELETE_LOCATION_NAME = "Nav Delete Location"
        const val NAV_MENU_SCHEDULE_VACATION_UPDATE_NAME = "Nav Schedule Vacation Update"

        const val LOGOUT_NAME = "Nav Logout Click"

        const val NAV_MENU_RESET_OVERLAY_NAME = "Nav Reset Overlay"

        const val USER_LOCATION_CHANGE_NAME = "Location Changed"

        //WH
        const val WH_CARD_NAME = "WH Card"
        const val WH_SCHEDULE_FOLLOW_NAME = "Follow Click"
        const val WH_SCHEDULE_RESUME_NAME = "Resume Click"
        const val WH_SCHEDULE_SAVE_NAME = "Schedule Save Click"

        const val WH_SCHEDULE_COPY_SAVE_NAME = "Copy Save Click"
        /**
         * These two entries, Selected and Deselected, both correspond to the single ID
         * WH_USAGE_REPORT_CURRENT in ItemIdConst.
         */
        const val WH_USAGE_REPORT_CURRENT_SEL_NAME = "Report Current Selected"
        const val WH_USAGE_REPORT_CURRENT_DESEL_NAME = "Report Current Deselected"
        const val WH_USAGE_REPORT_DAILY_NAME = "Report Daily Click"
        const val WH_USAGE_REPORT_WEEKLY_NAME = "Report Weekly Click"
        const val WH_USAGE_REPORT_MONTHLY_NAME = "Report Monthly Click"
        const val WH_USAGE_REPORT_YEARLY_NAME = "Report Yearly Click"

        //HVAC
        const val HVAC_CARD_NAME = "HVAC Card"
        /**
         * These four repeat the WH strings exactly; between the two modules, only the card name
         * differs.
         */
        const val HVAC_SCHEDULE_FOLLOW_NAME = "Follow Click"
        const val HVAC_SCHEDULE_RESUME_NAME = "Resume Click"
        const val HVAC_SCHEDULE_SAVE_NAME = "Schedule Save Click"
        const val HVAC_SCHEDULE_COPY_SAVE_NAME = "Copy Save Click"

    }


    /**
     * Failure messages written as plain sentences rather than codes. HTTP statuses such as 502 and
     * 404 appear only inside the text.
     */
    object FirebaseErrorMessages {
        const val UNABLE_TO_RETRIEVE_DETAIL = "Unable to retrieve detail at this time"
        const val SERVER_CONN_FAILED = "Server connection failed"
        const val BAD_GATEWAY_ERROR = "Http Exception 502 Bad Gateway"
        const val TIMEOUT_ERR = "TimeOut"
        const val ANONYMOUS_ERROR = "Something went wrong. Please try again."
        const val SESSION_EXPIRED = "Session Expired"
        const val HTTP_EXCEP_404 = "Http Exception 404"
        const val SERVER_NOT_RESPONDING = "Server is not reachable."

    }

    /**
     * Status texts for calling the all-data API, for success, for an MQTT subscription timeout,
     * and for the connection manager not being connected.
     */
    object MqttAllDataMessages {
        const val LOCATION_ONLY_API_CALL = "Called All Data API With Location Only"
        const val ALL_DATA_API_CALL = "Called All Data API With Location Only"
        const val SUCCESS = "Success"
        const val MQTT_SUB_TIMEOUT = "Mqtt Subscription timeout"
        const val MQTT_NOT_CONNECTED = "MqttConnectionManager not Connected"
    }


}

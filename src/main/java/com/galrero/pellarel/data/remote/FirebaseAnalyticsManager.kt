/*
 * Turns actions on thermostat (HVAC) and water-heater (WH) screens, navigation menus and account
 * settings into analytics records, and passes each one to a single injected helper. Nearly every
 * method maps to one of three helper calls: sendMethodData for changed values, sendItemData for
 * clicks and selections, and setScreenData for opened screens. Each call gets a fixed category
 * such as "HVAC", "WH" or "USER", an event key, and a value or label. Methods that take an
 * EquipmentType choose the key prefix from it, so the same action is logged separately for each
 * appliance. The class keeps no state besides the helper, and no call order is required.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.EquipmentType

/**
 * The helper comes in through the constructor and is exposed as a public property. Every method
 * here delegates to it and adds only constant strings and branching.
 */
class FirebaseAnalyticsManager  constructor(val mFireBaseAnalyticsHelper: FireBaseAnalyticsHelper) {

    /**
     * Takes no arguments and sends a fixed message through the helper's dedicated MQTT event
     * rather than the method, item or screen calls.
     */
    fun mqttNotConnected(){
        mFireBaseAnalyticsHelper.sendMqttEvent("MqttConnectionManager not Connected")
    }
    /**
     * The selected speed is passed through unchanged as the event value under the HVAC category.
     */
    fun sendFanModeData(selectedSpeed: String) {
        mFireBaseAnalyticsHelper.sendMethodData("HVAC", "HVAC_FAN_SPEED", selectedSpeed)
    }

    fun sendFireBaseHeatData(heatSetPoint: String) {

        mFireBaseAnalyticsHelper.sendMethodData("HVAC", "HVAC_HEAT_SET_POINT", heatSetPoint)
    }

    fun sendFireBaseCoolData(coolSetPoint: String) {
        mFireBaseAnalyticsHelper.sendMethodData("HVAC", "HVAC_COOL_SET_POINT", coolSetPoint)
    }

    /**
     * Despite the WH in its name, this logs under the HVAC category with key HVAC_MODE. The
     * water-heater mode is logged by sendModeEvent with key WH_MODE.
     */
    fun sendWHModeEvent(modeText: String) {
        mFireBaseAnalyticsHelper.sendMethodData("HVAC", "HVAC_MODE", modeText)
    }

    /**
     * Sends two events per call, the humidity value first and then the mode. The point gets a
     * percent sign appended, so "45" is logged as "45%". Only dehumidifyEnable equal to 1 logs
     * "Yes"; 0 and every other integer log "No".
     */
    fun sendHVacHumidityValue(humidityPoint: String, dehumidifyEnable: Int) {
        mFireBaseAnalyticsHelper.sendMethodData("HVAC", "HVAC_HUMIDIFICATION_VALUE", "$humidityPoint%")

        if(dehumidifyEnable == 1){
            mFireBaseAnalyticsHelper.sendMethodData("HVAC", "HVAC_HUMIDIFICATION_MODE", "Yes")

        }else{
            mFireBaseAnalyticsHelper.sendMethodData("HVAC", "HVAC_HUMIDIFICATION_MODE", "No")
        }
    }

    fun sendHeatPointData(heatSetPointData: String) {
        mFireBaseAnalyticsHelper.sendMethodData("WH", "WH_SET_POINT",heatSetPointData)
    }

    fun sendModeEvent(modeText: String) {
        mFireBaseAnalyticsHelper.sendMethodData("WH", "WH_MODE", modeText)
    }

    /**
     * Logs the resume click for the water-heater schedule; the HVAC equivalent is hvacResumeClick.
     */
    fun setHeatResume() {
        mFireBaseAnalyticsHelper.sendItemData("WH", "WH_SCHEDULE_RESUME","Resume Click")

    }

    /**
     * Logs a settings screen only for three pairs: HVAC with networkSettings, HVAC with
     * thermostatProductSettings, and WATER_HEATER with networkSettings. Action names are compared
     * ignoring case, so "NetworkSettings" matches. A null type, any other action, or product
     * settings on a water heater sends nothing.
     */
    fun openSettings(type: EquipmentType?, action:String) {
        if (type != null) {
            if (type == EquipmentType.HVAC) {
                if (action.equals("networkSettings",ignoreCase = true)) {
                    mFireBaseAnalyticsHelper.setScreenData("Network Setting Open","HVAC_NETWORK_SETTINGS")
                }else if (action.equals("thermostatProductSettings",ignoreCase = true)){
                    mFireBaseAnalyticsHelper.setScreenData("Product Setting Open","HVAC_PRODUCT_SETTINGS")

                }
            } else if (type == EquipmentType.WATER_HEATER) {
                if (action.equals("networkSettings",ignoreCase = true)) {
                    mFireBaseAnalyticsHelper.setScreenData("Network Setting Open","WH_NETWORK_SETTINGS")
                }

            }
        }
    }

    /**
     * The caller supplies the event key, and only the category comes from the type. For example, a
     * WATER_HEATER switch named "X" is logged as ("WH", "X", value). Any type other than the two
     * handled sends nothing.
     */
    fun funSwitchChanged(type: EquipmentType,objectName:String, value:String) {
        if (type == EquipmentType.WATER_HEATER){
            mFireBaseAnalyticsHelper.sendMethodData("WH",objectName, value)
        }else if (type == EquipmentType.HVAC){
            mFireBaseAnalyticsHelper.sendMethodData("HVAC",objectName, value)
        }

    }

    /**
     * Logs the schedule screen as opened. As in the other EquipmentType methods below, types other
     * than WATER_HEATER and HVAC are ignored without any event.
     */
    fun funScheduleStart(type: EquipmentType) {

        if (type == EquipmentType.WATER_HEATER){
            mFireBaseAnalyticsHelper.setScreenData("Schedule Open", "WH_SCHEDULE")
        }else if (type == EquipmentType.HVAC){
            mFireBaseAnalyticsHelper.setScreenData("Schedule Open", "HVAC_SCHEDULE")
        }
    }

    fun onSaveScheduleDays(type: EquipmentType) {
        if (type == EquipmentType.WATER_HEATER){
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_SCHEDULE_SAVE", "Schedule Save Click")

        }else if (type == EquipmentType.HVAC){
            mFireBaseAnalyticsHelper.sendItemData("HVAC", "HVAC_SCHEDULE_SAVE", "Schedule Save Click")
        }
    }

    fun onLoadScheduleDays(type: EquipmentType) {
        if (type == EquipmentType.WATER_HEATER){
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_SCHEDULE_FOLLOW", "Follow Click")
        }else if (type == EquipmentType.HVAC){
            // The HVAC branch sends category "WH".
            mFireBaseAnalyticsHelper.sendItemData("WH", "HVAC_SCHEDULE_FOLLOW", "Follow Click")

        }
    }

    /**
     * Uses two separate ifs rather than else-if, but since type holds a single value, at most one
     * event is sent. The full day name is passed as the item value.
     */
    fun onWeekPageSelected(type: EquipmentType, fullName: String) {

        if (type == EquipmentType.HVAC){

            mFireBaseAnalyticsHelper.sendItemData("HVAC", "HVAC_SCHEDULE_DAY",fullName)
        }
        if (type == EquipmentType.WATER_HEATER){
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_SCHEDULE_DAY",fullName)
        }
    }

    /**
     * Logs the copy screen as opened; the matching save click is logged by onSaveCopySchedule.
     */
    fun onCopyScheduleDayStart(deviceType: EquipmentType) {
        if (deviceType == EquipmentType.WATER_HEATER){
            mFireBaseAnalyticsHelper.setScreenData("Schedule Copy Open", "WH_SCHEDULE_COPY")
        }else if (deviceType == EquipmentType.HVAC) {
            mFireBaseAnalyticsHelper.setScreenData("Schedule Copy Open", "HVAC_SCHEDULE_COPY")
        }
    }

    fun onSaveCopySchedule(deviceType: EquipmentType) {
        if (deviceType == EquipmentType.WATER_HEATER){
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_SCHEDULE_COPY_SAVE", "Copy Save Click")
        }
        else if (deviceType == EquipmentType.HVAC){
            mFireBaseAnalyticsHelper.sendItemData("WH", "HVAC_SCHEDULE_COPY_SAVE", "Copy Save Click")
        }
    }

    fun goToAwaySettings() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Away Settings", "NAV_MENU_AWAY_SETTINGS")
    }

    /**
     * The Boolean is logged as the lowercase string "on" or "off" under USER.
     */
    fun sendGeoFenceSwitchData(isChecked: Boolean) {
        if(isChecked){
            mFireBaseAnalyticsHelper.sendMethodData("USER", "NAV_AWAY_GEOFENCE_STATUS", "on")
        }
        else{
            mFireBaseAnalyticsHelper.sendMethodData("USER", "NAV_AWAY_GEOFENCE_STATUS", "off")
        }
    }

    fun navAwaySettingsUpdate() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_AWAY_SETTINGS_UPDATE", "Nav Away Settings Update")
    }

    fun alexaLaunchScreen() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Alexa", "NAV_MENU_ALEXA")
    }

    fun googleLaunchScreen() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Google", "NAV_MENU_GOOGLE_HOME")
    }

    fun navMenuGeneralSettings() {
        mFireBaseAnalyticsHelper.setScreenData("Nav General Settings", "NAV_MENU_GENERAL_SETTINGS")
    }

    fun navMenuYourProfileChange() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_YOUR_PROFILE_CHANGE_NAME", "Nav Profile Change Name")
    }

    fun navMenuYourProfile() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Your Profile", "NAV_MENU_YOUR_PROFILE")
    }

    /**
     * Unlike the other methods, the category comes from the caller's event argument rather than a
     * fixed string. The value is whatever string the caller passes.
     */
    fun navMenuChangeTempUnit(event: String, toString: String) {
        mFireBaseAnalyticsHelper.sendMethodData(event, "NAV_MENU_CHANGE_TEMP_UNIT", toString)
    }

    fun navMenuNotificationSettings() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Notification Settings", "NAV_MENU_NOTIFICATION_SETTINGS")
    }

    fun alertOpen(deviceType: EquipmentType) {
        if(deviceType == EquipmentType.WATER_HEATER){
            mFireBaseAnalyticsHelper.setScreenData("Alert Open", "WH_ALERTS")
        }
        else if(deviceType == EquipmentType.HVAC){
            mFireBaseAnalyticsHelper.setScreenData("Alert Open", "HVAC_ALERTS")
        }
    }

    fun allAlertOpen() {
        mFireBaseAnalyticsHelper.setScreenData("All Alert Open", "USER_ALERTS")
    }

    fun navToContractor() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Contacts", "NAV_MENU_CONTACTS")

    }

    fun leftMenuOpen() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU", "Left Menu Open")
    }

    fun hvacResumeClick() {
        mFireBaseAnalyticsHelper.sendItemData("HVAC", "HVAC_SCHEDULE_RESUME","Resume Click")
    }

    fun navFaq() {
        mFireBaseAnalyticsHelper.setScreenData("Nav FAQ", "NAV_MENU_FAQ")

    }

    fun navPrivacyNotice() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Privacy Notice", "NAV_PRIVACY_NOTICE")

    }

    fun navAwayGeofenceMapOpen() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Away Geofence Map Open", "NAV_AWAY_GEOFENCE_CONF_MAP")
    }

    fun userLocationChange() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "USER_LOCATION_CHANGE", "Location Changed")
    }

    /**
     * true logs "Change to Away" and false logs "Change to Home", both under the same
     * USER_HOME_AWAY key.
     */
    fun sendHomeOrAwayEvent(isAway:Boolean) {
        if(isAway){
            mFireBaseAnalyticsHelper.sendMethodData("USER", "USER_HOME_AWAY","Change to Away")
        }else{
            mFireBaseAnalyticsHelper.sendMethodData("USER", "USER_HOME_AWAY","Change to Home")
        }
    }

    fun navMenuLocationNameUpdate() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_LOCATION_UPDATE_LOCATION_NAME", "Nav Update Location Name")

    }

    fun navMenuLocationNameDelete() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_LOCATION_DELETE_LOCATION", "Nav Delete Location")

    }

    fun navMenuLocationAddProduct() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_LOCATION_ADD_PRODUCT", "Nav Add Product")
    }

    fun navMenuLocationProducts() {

        mFireBaseAnalyticsHelper.setScreenData("Nav Location Product", "NAV_MENU_LOCATION_PRODUCTS")
    }

    fun navMenuLocationDetailsEdit() {
        mFireBaseAnalyticsHelper.setScreenData("Location Details Edit", "LOCATION_DETAILS_EDIT")

    }

    fun navMenuLocationSettingsEdit() {
        mFireBaseAnalyticsHelper.setScreenData("Location Settings Edit", "LOCATION_SETTINGS_EDIT")
    }

    fun navMenuYourProfileChangePassword() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_YOUR_PROFILE_CHANGE_PASSWORD", "Nav Profile Change Password")

    }

    fun navMenuYourProfileChangePhone() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_YOUR_PROFILE_CHANGE_PHONE", "Nav Profile Change Phone")
    }

    fun navMenuScheduleVacationAway() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Schedule Vacation", "NAV_MENU_SCHEDULE_VACATION_AWAY")

    }

    fun navMenuScheduleVacationAwayUpdate() {
        mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_SCHEDULE_VACATION_UPDATE", "Nav Schedule Vacation Update")
    }

    /**
     * Uses an exact, case-sensitive string match. Only "HVAC" logs the HVAC card; every other
     * value, including "hvac", is logged as a WH card click.
     */
    fun redirectToDetails(type: String) {
        if(type == "HVAC"){
            mFireBaseAnalyticsHelper.sendItemData("HVAC", "HVAC_CARD","HVAC Card")
        }else{
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_CARD","WH Card")
        }
    }

    /**
     * Pure pass-through with no arguments; the helper decides what the event contains.
     */
    fun sendGeoFenceNotificationEvent() {
        mFireBaseAnalyticsHelper.sendGeoFenceNotificationEvent()
    }

    /**
     * Selected and deselected share the key WH_USAGE_REPORT_CURRENT and differ only in the value
     * text, so reports must split them on the value.
     */
    fun whUsageReportSelected() {
        mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_CURRENT","Report Current Selected")
    }

    fun whUsageReportDeselected() {
        mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_CURRENT","Report Current Deselected")

    }

    fun whUsageReport() {

        mFireBaseAnalyticsHelper.setScreenData("Usage Report Open", "WH_USAGE_REPORT")
    }

    /**
     * The consumption text is forwarded verbatim as the item value.
     */
    fun whUsageReportConsumption(text: String) {

        mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_CONSUMPTION",text)
    }

    /**
     * The daily, weekly, monthly and yearly methods differ only in key and label, and each logs
     * one click.
     */
    fun whUsageReportDaily() {

        mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_DAILY","Report Daily Click")
    }

    fun whUsageReportWeekly() {

        mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_WEEKLY","Report Weekly Click")
    }

    fun whUsageReportMonthly() {

        mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_MONTHLY","Report Monthly Click")
    }

    fun whUsageReportYearly() {

        mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_YEARLY","Report Yearly Click")
    }

    fun navMenuManageZones() {
        mFireBaseAnalyticsHelper.setScreenData("Nav Manage Zone", "NAV_MENU_MANAGE_ZONES")
    }

    fun editZoneNameScreen() {
        mFireBaseAnalyticsHelper.setScreenData("Rename Zone Name Open", "Rename Zone Name Open")
    }

    /**
     * The message is forwarded as-is to the helper's error event; no category or key is added
     * here.
     */
    fun sendErrorEvent(firebaseErrorMsg: String) {
        mFireBaseAnalyticsHelper.sendErrorEvent(firebaseErrorMsg)
    }

}

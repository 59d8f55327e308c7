/*
 * Lists the screens that can be opened for a piece of equipment, each tying an action key string
 * to a short title and a detail title, both string resources. The companion builds the action list
 * for each equipment kind, and NETWORK appears in both lists.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R

enum class EquipmentAction (val action: String, val title: Int, val titleDetail: Int){
    NETWORK("networkSettings", R.string.network_settings, R.string.network_settings),
    HVAC_SCHEDULE("thermostatScheduleView",R.string.schedule,R.string.schedule),
    HVAC_SETTINGS("thermostatProductSettings",R.string.general_settings_title,R.string.settings),
    HVAC_ZONING("thermostatZoningView",R.string.zoning_overview,R.string.zoning_overview),
    HVAC_REPORT("thermostatUsageReportView",R.string.report,R.string.usage_report),

    WH_SCHEDULE("waterheaterScheduleView",R.string.schedule,R.string.schedule),
    WH_REPORT("waterheaterUsageReportView",R.string.report,R.string.usage_report),
    WH_HEALTH("waterheaterHealthView",R.string.product_health,R.string.health),
    WH_SETTINGS("waterheaterProductSettings",R.string.settings,R.string.settings),
    ;

    companion object{
        /**
         * Builds a new list on every call, so a caller that edits its copy does not change what
         * later calls return.
         */
        fun getHvacActions(): ArrayList<EquipmentAction>{
            return arrayListOf(
                NETWORK,
                HVAC_SCHEDULE,
                HVAC_SETTINGS,
                HVAC_REPORT,
            )
        }
        fun getWhActions(): ArrayList<EquipmentAction>{
            return arrayListOf(
                NETWORK,
                WH_SCHEDULE,
                WH_REPORT,
                WH_HEALTH,
                WH_SETTINGS,
            )
        }
    }
}

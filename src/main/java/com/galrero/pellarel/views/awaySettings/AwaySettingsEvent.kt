/*
 * Defines the event types for the away-settings screen, grouped by operation: loading all data,
 * the home/away list, geofencing items, and saving. Each operation has three outcomes: success, an
 * unsuccessful result with a message, or a failure with an exception. Because the class is sealed,
 * a `when` over it can be exhaustive without an else branch.
 */
package com.galrero.pellarel.views.awaySettings

import com.galrero.pellarel.data.models.homeAway.GeoFencingItem
import com.galrero.pellarel.data.models.homeAway.HomeAway

/**
 * A sealed class for events related to away settings.
 */
sealed class AwaySettingsEvent {
    object AllDataFetchedSuccessfully : AwaySettingsEvent()
    /**
     * The unsuccessful variants carry only a message string, while the failure variants carry the
     * caught exception.
     */
    data class AllDataFetchedUnsuccessfully(val message: String) : AwaySettingsEvent()
    data class FailedToGetAllData(val exception: Exception) : AwaySettingsEvent()

    data class HomeAwayListFetchedSuccessfully(val homeAwayList: List<HomeAway>) : AwaySettingsEvent()
    data class HomeAwayListFetchedUnsuccessfully(val message: String) : AwaySettingsEvent()
    data class FailedToGetHomeAwayList(val exception: Exception) : AwaySettingsEvent()

    data class GeofencingItemsFetchedSuccessfully(val geofencingItems: ArrayList<GeoFencingItem>) : AwaySettingsEvent()
    data class GeofencingItemsFetchedUnsuccessfully(val message: String) : AwaySettingsEvent()
    data class FailedToGetGeofencingItems(val exception: Exception) : AwaySettingsEvent()

    /**
     * The success cases for loading all data and for saving are objects because they carry no
     * data.
     */
    object AwaySettingsSavedSuccessfully : AwaySettingsEvent()
    data class AwaySettingsSavedUnsuccessfully(val message: String) : AwaySettingsEvent()
    data class FailedToSaveAwaySettings(val exception: Exception) : AwaySettingsEvent()
}

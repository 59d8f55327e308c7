/*
 * Gson model for the results object of the combined data reply, bundling configuration, geofence,
 * app update, marketing, program, approval, session and mode data in one class. Collections and
 * nested objects start filled in, so keys missing from the JSON leave empty values instead of
 * null.
 */
package com.galrero.pellarel.data.models.getAllData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.appUpdate.AppUpdateResults
import com.galrero.pellarel.data.models.constraints.ExtendedModes
import com.galrero.pellarel.data.models.energySavings.DRPrograms
import com.galrero.pellarel.data.models.homeAway.GeoFencingItem
import com.galrero.pellarel.data.models.marketingMessage.MarketingMessageResults
import com.galrero.pellarel.data.models.ota.OtaApprovalItem
import com.galrero.pellarel.data.models.schedule.UserRemoteSessions

import java.util.ArrayList

class GetAllDataResult {


    @Expose
    @SerializedName("environment_configuration_version")
    var environmentConfigVersion: String? = null

    /**
     * Typed Any?, so Gson builds plain maps, lists, strings, Doubles or booleans here, and callers
     * must convert them.
     */
    @SerializedName("locations")
    @Expose
    var locations: Any? = null

    @SerializedName("templates")
    @Expose
    var templates: Any? = null

    @SerializedName("message")
    @Expose
    var message = ""

    @SerializedName("version")
    @Expose
    var version = ""

    @SerializedName("geo_fencing")
    @Expose
    var geoFencingItemList: ArrayList<GeoFencingItem> = ArrayList()


    @SerializedName("latest_version")
    @Expose
    var latestVersion: AppUpdateResults = AppUpdateResults()


    @SerializedName("marketing_data")
    @Expose
    var marketingData: MarketingMessageResults = MarketingMessageResults()

    @SerializedName("drPrograms")
    @Expose
    var drPrograms: DRPrograms = DRPrograms()

    @SerializedName("otaApprovals")
    @Expose
    var otaApprovals: ArrayList<OtaApprovalItem> = ArrayList()

    /**
     * Elements are nullable, so null entries in the JSON array are kept as null items.
     */
    @SerializedName("userRemoteSessions")
    @Expose
    var userRemoteSessions: ArrayList<UserRemoteSessions?> = ArrayList()

    @SerializedName("extended")
    @Expose
    var extended: ExtendedModes = ExtendedModes()
}

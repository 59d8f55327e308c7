package com.galrero.pellarel.api

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.appUpdate.AppUpdate
import com.galrero.pellarel.model.appUpdate.AppUpdateRequest
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.notification.NotificationToken
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.FileLocalStorage
import com.galrero.pellarel.utils.SharedPreferenceUtils
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class UserWebServiceManager {
    private var apiInterface: APIInterface? = null
    private var mSharedPreferenceUtils: SharedPreferenceUtils? = null
    private var mFileLocalStorage: FileLocalStorage? = null
     fun addNotificationToken(mNotificationToken: NotificationToken): Observable<Models.genericResponse> {
        // The non-null assertions throw when the interface, preferences or system key are not set,
        // before any request is made.
        return apiInterface!!.addNotificationToken(mSharedPreferenceUtils!!.systemKey!!, mNotificationToken)
    }
    fun getLatestVersion(mAppUpdateRequest: AppUpdateRequest):Observable<AppUpdate>{
        return apiInterface!!.getLatestVersion(mSharedPreferenceUtils!!.systemKey!!,mAppUpdateRequest)
    }
    /**
     * Synchronized on this instance so that a template save and a cache update never write to
     * local storage at the same time.
     */
    @Synchronized
     fun saveAllDataResponse(responseBody:String, mSharedPreferenceUtils: SharedPreferenceUtils) {
        try {
            // Any failure while saving is printed and swallowed, so callers get no signal that
            // nothing was stored.
            mFileLocalStorage?.saveTemplateResponse(responseBody)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @Synchronized
     fun saveResponseInCache(getLoationString:String, mSharedPreferenceUtils: SharedPreferenceUtils){
        try {
            // The cached template drives every key lookup below; when it is empty, nothing is
            // written at all, not even the raw location response.
            val cachedTemplateResponse = mFileLocalStorage!!.cachedTemplateResponse
            // if cached response is not empty
            if (cachedTemplateResponse.isNotEmpty()) {
                // The same string is parsed twice: Gson gives the typed model that is changed and
                // saved, and org.json gives the raw entries. The loops below assume both hold
                // locations and equipment in the same order, because one index is used to reach
                // into both.
                var getLocationResponse =
                    Gson().fromJson(getLoationString, GetLocationResponse::class.java)
                // The check needs at least one location; a response with none falls through to the
                // plain save in the else branch.
                if (getLocationResponse != null && getLocationResponse.results.locations != null && getLocationResponse.results.locations.size > 0) {
                    // create json object from string
                    val jsonObject: JSONObject = JSONObject(getLoationString)
                    // get result Object
                    val resultsObject: JSONObject =
                        jsonObject.getJSONObject(AppConstants.RESULTS)
                    // get locations array
                    val locationsArray = resultsObject.getJSONArray(AppConstants.LOCATIONS)
                    // An empty locations array skips the key pass, but the filtering and saving
                    // below still run.
                    if (locationsArray != null && locationsArray.length() > 0) {
                        // iterating for location
                        for (locationIndex in 0 until locationsArray.length()) {
                            // The entry set is taken from the raw JSON so that fields the typed
                            // model does not declare are still seen when keys are added.
                            val locationObject = locationsArray.getJSONObject(locationIndex)
                            // getting entryName set of the current location
                            val locationEntrySet =
                                JsonParser().parse(locationObject.toString()).asJsonObject.entrySet()
                            //adding key in location
                            addKeyInLocationResponse(
                                locationEntrySet,
                                cachedTemplateResponse,
                                locationIndex,
                                getLocationResponse,
                                mSharedPreferenceUtils
                            )
                            // getJSONArray throws when a location has no equipment field, and the
                            // catch below then drops the whole save for every location.
                            val equipmentDetailsArray: JSONArray =
                                locationObject.getJSONArray(AppConstants.WATER_HEATER_JSON.EQUIPTMENTS)
                            if (equipmentDetailsArray != null && equipmentDetailsArray.length() > 0) {
                                // iterating for equipment object
                                for (equipmentIndex in 0 until equipmentDetailsArray.length()) {
                                    // getting entryName set of the current equipment
                                    val equipmentArrayObject =
                                        JsonParser().parse(equipmentDetailsArray.get(equipmentIndex).toString()).asJsonObject.entrySet()
                                    // The type is read from the Gson model at the same indices as
                                    // the raw array, so the two parses must stay aligned.
                                    if (getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].type.equals(
                                            AppConstants.WATER_HEATER,
                                            true
                                        )
                                    ) {
                                        //adding key in Equipment
                                        addKeyInResponse(
                                            equipmentArrayObject, cachedTemplateResponse,
                                            locationIndex, equipmentIndex, getLocationResponse, mSharedPreferenceUtils!!
                                        )
                                        //adding key in Equipment.details
                                        addDetailedKeyInResponse(
                                            equipmentArrayObject, cachedTemplateResponse,
                                            locationIndex, equipmentIndex, getLocationResponse, mSharedPreferenceUtils!!
                                        )
                                    } else if (getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].type.equals(
                                            AppConstants.HVAC,
                                            true
                                        )
                                    ) {
                                        //adding key in HVAC
                                        addHVACKeyInResponse(
                                            equipmentArrayObject, cachedTemplateResponse,
                                            locationIndex, equipmentIndex, getLocationResponse, mSharedPreferenceUtils!!
                                        )
                                        // Only HVAC units get the extra zoning pass below; water
                                        // heaters stop after their detail keys.
                                        addDetailedHVACKeyInResponse(
                                            equipmentArrayObject, cachedTemplateResponse,
                                            locationIndex, equipmentIndex, getLocationResponse, mSharedPreferenceUtils!!
                                        )
                                        // check if have zoning deviced or not
                                        if (getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].zoning_devices != null && getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].zoning_devices.size > 0) {
                                            // iterating for zoning devices
                                            for (zoningIndex in 0 until getLocationResponse.results.locations[locationIndex].equiptmentDetails[equipmentIndex].zoning_devices.size) {

                                                // getting entryName set of the current zoning device
                                                val zoningDeviceArrayObject =
                                                    JsonParser().parse(
                                                        (equipmentDetailsArray.get(equipmentIndex) as JSONObject).getJSONArray(
                                                            "zoning_devices"
                                                        ).get(zoningIndex).toString()
                                                    ).asJsonObject.entrySet()
                                                //adding key in zoning device
                                                addZoningHVACKeyInResponse(
                                                    zoningDeviceArrayObject,
                                                    cachedTemplateResponse, locationIndex,
                                                    equipmentIndex, getLocationResponse, zoningIndex, mSharedPreferenceUtils!!
                                                )
                                                //adding key in zoning device details
                                                addZoningDetailedHVACKeyInResponse(
                                                    zoningDeviceArrayObject,
                                                    cachedTemplateResponse, locationIndex,
                                                    equipmentIndex, getLocationResponse, zoningIndex, mSharedPreferenceUtils!!
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Log.i("TAG", Gson().toJson(getLocationResponse))
                    // Filtering runs only after all key passes, because removing equipment earlier
                    // would shift the indices shared between the two parses.
                    for (loc: GetLocationsItem in getLocationResponse.results.locations) {
                        val equipmentDetails = ArrayList<GetLocationEquiptmentDetails>()
                        // Locations with a null or empty equipment list are left as they are.
                        if (loc.equiptmentDetails != null && !loc.equiptmentDetails.isEmpty()) {
                            for (equip in loc.equiptmentDetails) {
                                //checking if equipment is water heater or HVAC or not
                                if (equip.type.equals(
                                        AppConstants.WATER_HEATER,
                                        true
                                    ) || equip.type.equals(AppConstants.HVAC, true)
                                ) {
                                    // Only water heaters and HVAC units are kept; every other
                                    // equipment type is dropped from the saved response.
                                    equipmentDetails.add(equip)
                                }
                            }
                            // Replacing the list drops the filtered-out types from the model. For
                            // example, three items of types water heater, HVAC and another type
                            // become two.
                            loc.equiptmentDetails = equipmentDetails
                        }
                    }
                    // The saved string is the changed model, with added keys and filtered
                    // equipment, not the original server string.
                    val responseString = Gson().toJson(getLocationResponse)
                    saveResponse(responseString)
                } else {
                    // serializing object to json string
                    val responseString = Gson().toJson(getLocationResponse)
                    // This keeps the response as Gson parsed it; when parsing gives null, Gson
                    // writes the literal "null".
                    saveResponse(responseString)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * A save failure here is not handled locally; it reaches the catch in saveResponseInCache.
     */
    private fun saveResponse(responseString: String){
        // saving response in file
        mFileLocalStorage!!.saveResponse(responseString)
    }
}

package com.galrero.pellarel.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.template.templateModel
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.SharedPreferenceUtils
import org.json.JSONObject
import unnamed.Utils

class UserWebServiceManager {

    /**
     * Copies values from a JSON response into the HVAC template models
     * of a location's equipment detail.
     */
    @Synchronized
    private fun addDetailedHVACKeyInResponse(entries:Set<Map.Entry<String,JsonElement>>,responses: String,locationsArrayIndex: Int,equiptmentDetailIndex: Int,loationResponse:GetLocationResponse,mSharedPreferenceUtils: SharedPreferenceUtils?){
        var jsonHVACListofDt: ArrayList<templateModel>? = null
        var gson: Gson?
        try {
            jsonHVACListofDt = Utils.createKeyOfHVACCards(responses, AppConstants.HVAC_JSON.THERMOSTAT_CARD_DETAIL,mSharedPreferenceUtils);
            // Reset to false for each matching template so that a flag set by an earlier entry
            // cannot attach this one.
            var isKeyAdded: Boolean?=false
            for ((key, jsonElement) in entries) {
                for (mtemplateModel in jsonHVACListofDt){
                    if (key.equals(mtemplateModel.name,ignoreCase = true)){
                        isKeyAdded=false
                        if (jsonElement is JsonArray){
                            mtemplateModel.value = jsonElement
                            isKeyAdded=true
                        }else if (jsonElement is JsonObject) {
                            // an object without a value ends the search for this entry
                            if (!jsonElement.has(AppConstants.VALUE)) {
                                // A matching object with no value skips to the next entry without
                                // adding this template, even if it carries constraints, status or
                                // units.
                                break
                            }
                            if ((jsonElement.get(AppConstants.VALUE) as JsonPrimitive).isString()) {
                                mtemplateModel.value = jsonElement.get(AppConstants.VALUE).asString
                                isKeyAdded=true;
                            }else if ((jsonElement.get(AppConstants.VALUE) as JsonPrimitive).isNumber) {
                                try {
                                    // The number is re-read with JSONObject so that whole numbers
                                    // come back as Int and fractional ones as Double; a number of
                                    // any other type leaves the value unchanged but still marks
                                    // the key as added.
                                    val jsonObj =  JSONObject(jsonElement.toString())
                                    if (jsonObj.get(AppConstants.VALUE) is Int) {
                                        mtemplateModel.value = jsonObj.getInt(AppConstants.VALUE)
                                    } else if (jsonObj.get(AppConstants.VALUE) is Double) {
                                        mtemplateModel.value = jsonObj.getDouble(AppConstants.VALUE)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                isKeyAdded=true;
                            }else if ((jsonElement.get(AppConstants.VALUE) as JsonPrimitive).isBoolean) {
                                mtemplateModel.value = jsonElement.get(AppConstants.VALUE).asBoolean
                                isKeyAdded=true;
                            }

                            if ( jsonElement.has(AppConstants.CONSTRAINTS)) {
                                try {
                                    gson = Gson()
                                    val getConstraints: GetConstraints = gson.fromJson(jsonElement.get(AppConstants.CONSTRAINTS), GetConstraints::class.java)
                                    mtemplateModel.constraints=getConstraints
                                    // The unconverted limits are copied into lowerLimitF and
                                    // upperLimitF before any Celsius conversion, so the Fahrenheit
                                    // range is kept even when lowerLimit and upperLimit are
                                    // replaced below.
                                    mtemplateModel.constraints.lowerLimitF = mtemplateModel.constraints.lowerLimit
                                    mtemplateModel.constraints.upperLimitF=mtemplateModel.constraints.upperLimit
                                    if( mtemplateModel.isConversion!=null && mtemplateModel.isConversion==true &&  mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(
                                            AppConstants.CELSIUS)){
                                        mtemplateModel.constraints.lowerLimit = Utils.toCelsius( mtemplateModel.constraints.lowerLimit)
                                        mtemplateModel.constraints.upperLimit = Utils.toCelsius( mtemplateModel.constraints.upperLimit)
                                        if( mtemplateModel.constraints.warning!=null &&  mtemplateModel.constraints.warning.isNotEmpty()){
                                            for (obj in  mtemplateModel.constraints.warning){
                                                obj.value = Utils.toCelsius(obj.value)
                                            }
                                        }
                                    }
                                    isKeyAdded=true;
                                } catch (e: Exception) {
                                    // A malformed constraints object clears the constraints rather
                                    // than leaving a partly converted range on the template.
                                    mtemplateModel.constraints=null
                                    e.printStackTrace()
                                }
                            }else{
                                mtemplateModel.constraints=null
                            }
                            if ( jsonElement.has(AppConstants.STATUS)) {
                                try {
                                    mtemplateModel.status = jsonElement.get(AppConstants.STATUS).asString
                                    isKeyAdded=true;
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if ( jsonElement.has(AppConstants.UNITS)) {
                                try {
                                    mtemplateModel.units = jsonElement.get(AppConstants.UNITS).asString
                                    isKeyAdded=true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }else {
                            // Any element that is neither an array nor an object is treated as a
                            // primitive; a JSON null here fails the cast and the outer catch stops
                            // the whole pass.
                            if ( (jsonElement as JsonPrimitive).isString()) {
                                mtemplateModel.value = jsonElement.asString
                                isKeyAdded=true
                            }else if ( jsonElement.isNumber()) {
                                // Parsing the raw text as Int throws for a fractional or
                                // out-of-range number, and the outer catch then ends processing of
                                // all remaining entries.
                                mtemplateModel.value = (jsonElement.toString().toInt())
                                isKeyAdded=true
                            }else if ( jsonElement.isBoolean()) {
                                mtemplateModel.value = jsonElement.asBoolean
                                isKeyAdded=true
                            }
                            mtemplateModel.constraints=null
                        }

                        // Conversion applies to every numeric value flagged isConversion,
                        // including values taken from a plain primitive, and only when the stored
                        // display unit is Celsius; a null preference object leaves the value as
                        // sent.
                        if( mtemplateModel.isConversion!=null && mtemplateModel.isConversion==true && (mtemplateModel.value is Int || mtemplateModel.value is Number)){
                            if(mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS) ){
                                mtemplateModel.value =  Utils.toCelsius(mtemplateModel.value)
                            }
                        }

                        // A template is attached only after something was copied into it; the
                        // break then stops searching templates for this entry, so each entry fills
                        // at most one template.
                        if (isKeyAdded!!){
                            // The same template object can be added more than once if several
                            // entries match its name, since matching is case-insensitive and
                            // nothing removes a used template from the list.
                            loationResponse.results.locations.get(locationsArrayIndex).equiptmentDetails.get(equiptmentDetailIndex).detailedTemplateModel.add(mtemplateModel)
                            break
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Reads a stored JSON template and turns parts of it into panel items, identifier lists, raw JSON
 * strings or Gson-built models for the UI. Each template method asks mFileLocalStorage for the
 * whole template string and parses it again, so the class keeps no parsed state and its calls need
 * no particular order. Lookups use org.json, whose getJSONObject, getJSONArray and getBoolean
 * throw when a key is missing or holds the wrong kind of value. Each method catches that, prints
 * the stack trace and returns an empty list, an empty string or false instead.
 * getResponseWithResultObject stands apart: it unwraps a response string passed to it rather than
 * the template.
 */
package com.galrero.pellarel.manager

import android.content.Context

import com.google.gson.Gson
import com.galrero.pellarel.custom_views.ComponentViewType
import com.galrero.pellarel.model.homeAway.HomeAwayTemplate
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.model.template.water_heater.LeftPanel
import com.galrero.pellarel.model.template.water_heater.LowerPanel
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.FileLocalStorage

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state beyond the two constructor values, so one instance can serve any number of calls.
 */
class TemplateManager(var mContext: Context, var mFileLocalStorage: FileLocalStorage) {

    /**
     * Builds one LeftPanel per entry of the LEFT_PANEL array under WATER_HEATER_DETAIL_PAGE,
     * keeping the template order. A missing page object or array makes org.json throw, and the
     * outer catch then returns the still-empty list.
     */
    fun getWaterHeaterDetailLeftPanelTemplate(): ArrayList<LeftPanel>{
        val leftPanelTemplate: ArrayList<LeftPanel> = arrayListOf()
        try {
            val templateResponse = mFileLocalStorage.getTemplateReponse();

            // Empty stored text returns early, before JSONObject, which would throw on an empty
            // string.
            if(templateResponse.length == 0)
                return leftPanelTemplate

            val baseObject = JSONObject(templateResponse)
            val waterHeaterDetails =
                baseObject.getJSONObject(AppConstants.WATER_HEATER_JSON.WATER_HEATER_DETAIL_PAGE)
            waterHeaterDetails ?: return leftPanelTemplate

            val leftPanelTemplateObject =
                waterHeaterDetails.getJSONArray(AppConstants.WATER_HEATER_JSON.LEFT_PANEL)
            leftPanelTemplateObject ?: return leftPanelTemplate

            val arrayCount = leftPanelTemplateObject.length()
            for(i in 0 until arrayCount)
            {
                // The per-entry try skips only an entry lacking ICON, ACTION or TITLE and keeps
                // the rest. An array of three whose second entry has no title yields two panels,
                // the first and the third.
                try {
                    val content = leftPanelTemplateObject.getJSONObject(i)

                    val icon = content.getString(AppConstants.WATER_HEATER_JSON.ICON)
                    val action = content.getString(AppConstants.WATER_HEATER_JSON.ACTION)
                    val title = content.getString(AppConstants.WATER_HEATER_JSON.TITLE)
                    val leftPanel = LeftPanel(icon, action, title)
                    leftPanelTemplate.add(leftPanel)
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }
        return leftPanelTemplate
    }

    /**
     * Parses the same way as getWaterHeaterDetailLeftPanelTemplate, but reads LEFT_PANEL from the
     * THERMOSTAT_EQUIPMENT_DETAIL object; the local names are carried over from that method.
     */
    fun getHVACDetailLeftPanelTemplate(): ArrayList<LeftPanel>{
        val leftPanelTemplate: ArrayList<LeftPanel> = arrayListOf()
        try {
            val templateResponse = mFileLocalStorage.getTemplateReponse();
            if(templateResponse.length == 0)
                return leftPanelTemplate

            val baseObject = JSONObject(templateResponse)
            val waterHeaterDetails =
                baseObject.getJSONObject(AppConstants.WATER_HEATER_JSON.THERMOSTAT_EQUIPMENT_DETAIL)
            waterHeaterDetails ?: return leftPanelTemplate

            val leftPanelTemplateObject =
                waterHeaterDetails.getJSONArray(AppConstants.WATER_HEATER_JSON.LEFT_PANEL)
            leftPanelTemplateObject ?: return leftPanelTemplate

            val arrayCount = leftPanelTemplateObject.length()
            for(i in 0 until arrayCount)
            {
                try {
                    val content = leftPanelTemplateObject.getJSONObject(i)

                    val icon = content.getString(AppConstants.WATER_HEATER_JSON.ICON)
                    val action = content.getString(AppConstants.WATER_HEATER_JSON.ACTION)
                    val title = content.getString(AppConstants.WATER_HEATER_JSON.TITLE)
                    val leftPanel = LeftPanel(icon, action, title)
                    leftPanelTemplate.add(leftPanel)
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        return leftPanelTemplate
    }

    /**
     * Reads the LOWERPANEL array of WATER_HEATER_DETAIL_PAGE. Each entry needs ICON, NAME, TYPE
     * and VALUE, and an entry lacking any of them is dropped by the inner catch while the others
     * are kept.
     */
    fun getWaterHeaterDetailLowerPanelTemplate(): ArrayList<LowerPanel>{
        val lowerPanelTemplate: ArrayList<LowerPanel> = arrayListOf()
        try {
            val templateResponse = mFileLocalStorage.getTemplateReponse();
            if(templateResponse.length == 0)
                return lowerPanelTemplate

            val baseObject = JSONObject(templateResponse)
            val waterHeaterDetails =
                baseObject.getJSONObject(AppConstants.WATER_HEATER_JSON.WATER_HEATER_DETAIL_PAGE)
            waterHeaterDetails ?: return lowerPanelTemplate

            val lowerPanelTemplateObject =
                waterHeaterDetails.getJSONArray(AppConstants.WATER_HEATER_JSON.LOWERPANEL)
            lowerPanelTemplateObject ?: return lowerPanelTemplate

            val arrayCount = lowerPanelTemplateObject.length()
            for(i in 0 until arrayCount){
                try{
                    val content = lowerPanelTemplateObject.getJSONObject(i)

                    val icon = content.getString(AppConstants.WATER_HEATER_JSON.ICON)
                    val name = content.getString(AppConstants.WATER_HEATER_JSON.NAME)
                    val type = content.getString(AppConstants.WATER_HEATER_JSON.TYPE)
                    val value = content.getString(AppConstants.WATER_HEATER_JSON.VALUE)
                    val lowerPanel = LowerPanel(icon, name, type, value)
                    lowerPanelTemplate.add(lowerPanel)
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        return lowerPanelTemplate
    }

    /**
     * Returns the top-level value at key as JSON object text. It returns "" when key is empty,
     * when the template is empty or unparsable, when the key is absent, or when the value is not
     * an object, because getJSONObject then throws.
     */
    fun getModelFromJsonObject(key: String): String {
        var modelObject = ""

        if(key.isEmpty())
                return modelObject
        try {
            val templateResponse = mFileLocalStorage.getTemplateReponse();
            if(templateResponse.length> 0) {
                val jsonObject = JSONObject(templateResponse)

                // Checking has() first means an absent key quietly yields "" without printing a
                // stack trace.
                if(jsonObject.has(key))
                {
                    val jsonObj = jsonObject.getJSONObject(key)
                    if(jsonObj != null) {
                        modelObject = jsonObj.toString()
                    }
                }
            }
        }
        catch (ex : Exception)
        {
            ex.printStackTrace()
        }
        return modelObject
       
    }

    /**
     * True only when the template parses and has key at its top level, whatever that value's type.
     * Nested keys are not searched.
     */
    fun checkObjectKey(key: String): Boolean {
        if(key.isNullOrEmpty())
            return false

        try {
            val templateResponse = mFileLocalStorage.getTemplateReponse();
            if(templateResponse.length> 0) {
                val jsonObject = JSONObject(templateResponse)

                return jsonObject.has(key)
            }
        }
        catch (ex : Exception)
        {
            ex.printStackTrace();
        }
        return false
    }

    /**
     * Array counterpart of getModelFromJsonObject, but without the has() check. An absent key or a
     * non-array value throws inside getJSONArray and ends in the catch, giving "".
     */
    fun getModelFromJsonArray(key: String): String {
        var modelObject = ""
        if(key.isEmpty())
            return modelObject
        try {
            val templateResponse = mFileLocalStorage.getTemplateReponse();
            if(templateResponse.length> 0) {
                val jsonObject = JSONObject(templateResponse)

                val jsonArry = jsonObject.getJSONArray(key)
                if(jsonArry != null) {
                    modelObject = jsonArry.toString()
                }
            }
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }
        return modelObject
    }

    /**
     * Takes the object stored at key and parses its data member with Gson into
     * WHDynamicTemplateItem values. It keeps, in template order, only the items whose type equals
     * the name of an entry in ComponentViewType.allData.
     */
    fun getWaterHeaterDynamicViewTemplate(key: String): ArrayList<WHDynamicTemplateItem>{
        val dynamicViewTemplate: ArrayList<WHDynamicTemplateItem> = arrayListOf()
        try {

            val jsonModel = getModelFromJsonObject(key)
            // When the key is missing, getModelFromJsonObject gives "", JSONObject("") throws, and
            // the method returns an empty list.
            val jsonObj = JSONObject(jsonModel)

            // get throws when data is absent. toString turns an array value back into JSON text
            // for Gson.
            val modelObject = jsonObj.get("data").toString()
            // The elvis operator binds tighter than <=, so this reads (length ?: 0) <= 0 and
            // returns early on empty text.
            if (modelObject?.length ?: 0 <= 0) return dynamicViewTemplate

            val gson = Gson()
            val dynamicViewTemplateData =
                gson.fromJson(modelObject, Array<WHDynamicTemplateItem>::class.java)
            // A null or empty Gson result returns the empty list before any filtering.
            if (dynamicViewTemplateData.isNullOrEmpty()) return dynamicViewTemplate

            val arrayCount = dynamicViewTemplateData.size
            for (i in 0 until arrayCount) {
                try {
                    val content = dynamicViewTemplateData[i]

                    // Keep items whose type matches a known component view type
                    for (tmpViewData in ComponentViewType.allData) {
                        try {
                            // An item is added once for each matching entry, so it appears once
                            // when the names are unique. An item whose type matches no entry is
                            // dropped.
                            if (content.type == tmpViewData.name) {
                                dynamicViewTemplate.add(content)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        catch (ex :Exception)
        {
            ex.printStackTrace()
        }
        return dynamicViewTemplate
    }

    /**
     * Parses the top-level HOME_AWAY_CONFIG array with Gson and copies every element without
     * filtering. An empty string from getModelFromJsonArray skips parsing, so the list comes back
     * empty.
     */
    fun getHomeAwayTemplate(): ArrayList<HomeAwayTemplate>{
        val dynamicViewTemplate: ArrayList<HomeAwayTemplate> = arrayListOf()
        try {

            val homeAwayConfig = getModelFromJsonArray(AppConstants.HOME_AWAY_CONFIG)
            if(homeAwayConfig.length > 0) {
                val gson = Gson()
                val modelConfig =
                        gson.fromJson(homeAwayConfig, Array<HomeAwayTemplate>::class.java)

                val arrayCount = modelConfig.size
                for (i in 0 until arrayCount) {
                    try {
                        val content = modelConfig[i]

                        dynamicViewTemplate.add(content)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
        catch (ex :Exception)
        {
            ex.printStackTrace()
        }
        return dynamicViewTemplate
    }

    /**
     * Works on the given response, not the template. It returns the RESULTS object as JSON text
     * when the SUCCESS field is true. It returns "" when SUCCESS is false, when the input is
     * empty, or when either field is missing or has the wrong type, because getBoolean or
     * getJSONObject then throws.
     */
    fun getResponseWithResultObject(mResponse: String): String
    {
        try {

            if (mResponse?.length ?: 0 <= 0) return ""

            val mJsObjResponse = JSONObject(mResponse)
            if(mJsObjResponse?.getBoolean(
                    AppConstants.SUCCESS
                )!!
            ) {
                // A RESULTS value that is an array rather than an object throws here, so the
                // caller gets "" from the fall-through after the catch.
                return mJsObjResponse?.getJSONObject(AppConstants.RESULTS)?.toString() ?: ""
            }
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Looks up the array named key inside the UNIQUEIDENTIFIER object and returns its elements as
     * strings, in order.
     */
    fun getArrayListofIdentifiers(key: String): ArrayList<String> {
        val identifiers: ArrayList<String> = arrayListOf()
        try {
            val templateResponse = mFileLocalStorage.getTemplateReponse();

            if (templateResponse.length == 0)
                return identifiers

            val baseObject = JSONObject(templateResponse)
            val UniqueIdentifiers =
                baseObject.getJSONObject(AppConstants.WATER_HEATER_JSON.UNIQUEIDENTIFIER)

            val categories =
                UniqueIdentifiers.getJSONArray(key)
            val loop = categories.length()
            // Elements are added one by one inside the single outer try, so a failure partway
            // through leaves the earlier identifiers in the returned list.
            for (i in 0 until loop) {
                identifiers.add(categories.getString(i))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return identifiers
    }


}

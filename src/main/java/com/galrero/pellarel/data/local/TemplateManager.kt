/*
 * Reads a template JSON string cached in FileLocalStorage and pulls pieces out of it by key. Each
 * lookup re-reads and re-parses the whole stored text, so the methods share no state beyond that
 * storage. Failures are logged and turn into an empty string or an empty list instead of an
 * exception. The dynamic view lookup builds on getModelFromJsonObject and keeps only items whose
 * type matches a ComponentViewType name.
 */
package com.galrero.pellarel.data.local

import android.content.Context
import com.google.gson.Gson
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.AppConstants.TAG
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import org.json.JSONObject
import timber.log.Timber

class TemplateManager(var mContext: Context, var mFileLocalStorage: FileLocalStorage) {

    /**
     * Returns the JSON object stored under key, turned back into text. An empty key, an empty
     * stored response, a missing key, a value that is not an object, or a parse error all end in
     * an empty string.
     */
    fun getModelFromJsonObject(key: String): String {
        if (key.isEmpty())
            return ""
        try {
            val templateResponse = mFileLocalStorage.getTemplateResponse()
            if (templateResponse.isNotEmpty()) {
                val jsonObject = JSONObject(templateResponse)
                if (!jsonObject.has(key))
                    return ""
                val jsonElement = jsonObject.getJSONObject(key) ?: return ""
                return jsonElement.toString()
            }
        } catch (ex: Exception) {
            Timber.e(TAG, "Failed to get water heater detail page", ex)
        }
        return ""
    }

    /**
     * Unlike getModelFromJsonObject there is no has() check, so a missing key or a non-array value
     * makes getJSONArray throw, and the catch turns that into an empty string.
     */
    fun getModelFromJsonArray(key: String): String {
        if (key.isEmpty())
            return ""
        try {
            val templateResponse = mFileLocalStorage.getTemplateResponse()
            if (templateResponse.isNotEmpty()) {
                val jsonObject = JSONObject(templateResponse)
                val jsonArray = jsonObject.getJSONArray(key)
                return jsonArray.toString()
            }
        } catch (ex: Exception) {
                Timber.e(TAG, "Failed to get model from json array", ex)
        }
        return ""
    }

    fun getWaterHeaterDynamicViewTemplate(key: String): ArrayList<WHDynamicTemplateItem> {
        // The list is created outside the tryCatch block so it can be returned whatever happens
        // inside the block.
        val listItems = ArrayList<WHDynamicTemplateItem>()
        tryCatch(TAG, "Failed to get water heater dynamic view template") {
            val templateResponse = getModelFromJsonObject(key)
            val jsonObject = JSONObject(templateResponse)
            // The object under key must hold a "data" entry, which is read by Gson as an array of
            // WHDynamicTemplateItem.
            val jsonDataElement = jsonObject.get("data").toString()
            if (jsonDataElement.isNotEmpty()) {
                val json = Gson().fromJson(jsonDataElement, Array<WHDynamicTemplateItem>::class.java)
                json.forEach { JItem ->
                    // Keep only items whose type matches a known component view type
                    ComponentViewType.getAllData().forEach { itemType ->
                        if (JItem.type == itemType.name) {
                            // The inner loop does not stop at the first match, so an item is added
                            // once for every getAllData entry whose name equals its type.
                            listItems.add(JItem)
                        }
                    }
                }
            }
        }
        return listItems
    }

    /**
     * Reads the array under key inside the UNIQUEIDENTIFIER object and copies its entries as
     * strings in order. An empty stored response gives an empty list.
     */
    fun getArrayListofIdentifiers(key: String): ArrayList<String> {
        val identifiers = ArrayList<String>()
        tryCatch(TAG, "Failed to get array list of identifiers") {
            val templateResponse = mFileLocalStorage.getTemplateResponse()
            if (templateResponse.isNotEmpty()) {
                val jsonObject = JSONObject(templateResponse)
                val uIdentifier = jsonObject.getJSONObject(AppConstants.WATER_HEATER_JSON.UNIQUEIDENTIFIER)
                val jAIdentifiers = uIdentifier.getJSONArray(key)
                for (i in 0 until jAIdentifiers.length()) {
                    identifiers.add(jAIdentifiers.getString(i))
                }
            }
        }
        return identifiers
    }

}

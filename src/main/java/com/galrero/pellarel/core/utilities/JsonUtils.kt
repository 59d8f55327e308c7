package com.galrero.pellarel.core.utilities

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object JsonUtils {
    
    /*** Returns the string value stored under the key, or an empty string*/
    fun getValueFromJson(jsonResponse: String, key: String): String {
        var response: String = ""
        try {
            // Input that is not a JSON object fails the cast and yields an empty string, as does a
            // missing key.
            val jsonElement = JsonParser().parse(jsonResponse)
            val jsonObject = jsonElement as JsonObject;
            if (jsonObject.keySet().contains(key)) {
                // asString throws for nested objects or arrays, which also ends in an empty
                // string.
                response = jsonObject.get(key).asString
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    /*** Reads the whole text of an asset file*/
    fun getLocalDataFromJson(activity: Context, fileName: String): String? =
        try {
            activity.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // On failure this returns the text of Unit, not null, so callers cannot tell an error
            // by a null check.
            e.printStackTrace().toString()
        }
}

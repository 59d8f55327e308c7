/*
 * Turns a JSON days array into one of two wrapper forms, chosen by the first element.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.common.reflect.TypeToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DataItemDaysAdapter : JsonDeserializer<DataItemDaysWrapper> {
    override fun deserialize(
        json: JsonElement,
        typeOf: Type,
        context: JsonDeserializationContext
    ): DataItemDaysWrapper {

        // Throws IllegalStateException when days is not an array.
        val jsonArray = json.asJsonArray

        // Days arrive either as plain strings or as Days objects
        val isArrayOfStrings =
            jsonArray.size() > 0 && jsonArray.get(0).isJsonPrimitive

        // Only element zero decides; an empty array yields an empty DaysObject.
        return if (isArrayOfStrings) {
            val stringList = jsonArray.map { it.asString }
            DataItemDaysWrapper.DaysStrings(stringList)
        } else {
            // Guava's TypeToken captures the full List<Days> type, so the context deserializes
            // every element as Days.
            val daysType = object : TypeToken<List<Days>>() {}.type
            val daysList: List<Days> = context.deserialize(jsonArray, daysType)
            DataItemDaysWrapper.DaysObject(daysList)
        }
    }
}

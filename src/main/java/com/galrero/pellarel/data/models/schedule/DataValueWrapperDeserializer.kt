/*
 * Turns a JSON data value into a DataValueWrapper according to its JSON kind. Booleans, strings
 * and numbers fill the matching primitive slot. Objects are deserialized through Gson's context,
 * first as a TemplateModel and, if that throws, as a Value. Arrays and JSON null fall to the final
 * branch and raise a JsonParseException.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.galrero.pellarel.data.models.template.TemplateModel
import java.lang.reflect.Type

class DataValueWrapperDeserializer : JsonDeserializer<DataValueWrapper> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DataValueWrapper {
        return when {
            json.isJsonPrimitive && json.asJsonPrimitive.isBoolean -> DataValueWrapper(boolValue = json.asBoolean)
            json.isJsonPrimitive && json.asJsonPrimitive.isString -> DataValueWrapper(stringValue = json.asString)
            // Numbers are read with asInt, so a fractional value such as 2.5 is stored as 2.
            json.isJsonPrimitive && json.asJsonPrimitive.isNumber -> DataValueWrapper(intValue =  json.asInt)
            json.isJsonObject -> {
                // Objects are read as a template first and fall back to a constraints value
                try {
                    val dataObject = context.deserialize<TemplateModel>(json, TemplateModel::class.java)
                    DataValueWrapper(templateValue = dataObject)
                } catch (e: Exception) {
                    // Any exception from the template attempt leads here, and if parsing as Value
                    // also fails, that exception propagates to the caller.
                    val valueObject = context.deserialize<Value>(json, Value::class.java)
                    DataValueWrapper(constraintsValue = valueObject)
                }
            }
            else -> throw JsonParseException("Unexpected type for 'data'")
        }
    }
}

/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<WHDynamicTemplateItem> at runtime
 * for deserialising a JSON array into that list.
 */
package com.galrero.pellarel.view.equipmentDetail

import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem

import java.util.ArrayList

internal class ConfigurationTopPenalTypeToken : TypeToken<ArrayList<WHDynamicTemplateItem>>() {

}

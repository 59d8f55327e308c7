/*
 * Holds the generic type ArrayList<WHDynamicTemplateItem> for Gson, which needs it to turn JSON
 * arrays into typed lists.
 */
package com.galrero.pellarel.view.equipmentDetail

import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import java.util.ArrayList

class WaterHeaterDetailFragmentConfigurationBottomPenalTypeToken internal constructor() :
    TypeToken<ArrayList<WHDynamicTemplateItem>>()

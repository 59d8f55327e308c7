/*
 * Holds the product-settings and contractor requests as Compose mutable state, so reassigning
 * either property notifies any composable reading it. The constructor arguments only seed the
 * initial values and default to empty requests.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrero.pellarel.data.models.contractor.AddContractorRequest
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest

class CustomizationRequest(
    editProductSettingsRequest: EditProductSettingsRequest = EditProductSettingsRequest(),
    addContractorRequest: AddContractorRequest = AddContractorRequest()
    ) {
    var editProductSettingsRequest by mutableStateOf(editProductSettingsRequest)

    var addContractorRequest by mutableStateOf(addContractorRequest)
}

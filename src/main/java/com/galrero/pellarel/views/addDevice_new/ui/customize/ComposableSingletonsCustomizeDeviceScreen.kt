/*
 * Keeps composable lambdas as top-level values: one shows the invalid phone number text, and the
 * others draw the customize screen at step 3, bare or inside a Surface.
 */
package com.galrero.pellarel.views.addDevice_new.ui.customize

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.CustomizationRequest
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall

internal val lambda1: @Composable () -> Unit = { GalreroBodyTextSmall(stringResource(R.string.change_phone_number_invalid)) }

/**
 * Fixed inputs: a new state at step 3, a callback that does nothing and a default request.
 */
internal val lambda2: @Composable () -> Unit = {
    CustomizeDeviceScreen(
        AddDeviceUiState(currentStep = 3),
        {},
        customizationRequest = CustomizationRequest()
    )
}

internal val lambda3: @Composable () -> Unit = {
    Surface(content = lambda2)
}

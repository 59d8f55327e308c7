/*
 * Shows the end of a successful connection: a 96 dp success image centred above the
 * you_are_connected heading.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.connectSuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroHeading

/**
 * Body of the success step: the success mark over the connected heading.
 */
@Composable
fun Layout_ConnectSuccess(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then full width and 32 dp of top padding; spacedBy puts
    // 16 dp only between the image and the heading, not at the edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the image and the heading
        // alone conveys the state.
        Image(
            painter = painterResource(id = R.drawable.ic_status_success),
            contentDescription = null,
            modifier = Modifier.size(96.dp)
        )
        GalreroHeading(text = stringResource(id = R.string.you_are_connected))
    }
}

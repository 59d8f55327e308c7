/*
 * Shows a device-naming screen: one single-line text field bound to the given InputWrapper, inside
 * GalreroContentFrame, whose primary button with the save label calls onSave. The preview draws it
 * with a sample name inside the theme and a Surface.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroTextField
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun CustomizeDeviceContent(deviceNameInput: InputWrapper, onSave: () -> Unit, modifier: Modifier = Modifier) {
  GalreroContentFrame(modifier, R.string.save,
          onPrimaryClicked = onSave) { Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            GalreroTextField(stringResource(R.string.device_name), deviceNameInput, singleLine = true)
          } }
}

@Composable
@Preview
private fun CustomizeDeviceContentPreview() {
  GalreroTheme {
    Surface {
      // The save callback does nothing, so the preview shows only the layout and the prefilled
      // name.
      CustomizeDeviceContent(InputWrapper("Sample Name"), {})
    }
  }
}

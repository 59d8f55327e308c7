/*
 * Shows an alert that asks the user to turn on Wi-Fi. Enable opens the system Wi-Fi panel and then
 * calls onDismiss. Cancel and any other dismiss request call onDismiss directly.
 */
package com.galrero.pellarel.views.addDevice_new.ui.common

import android.content.Intent
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun EnableWiFiDialog(
  onDismiss: () -> Unit = {},
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current

  // The dialog keeps no shown or hidden flag of its own, so it only goes away when the caller
  // reacts to onDismiss.
  return AlertDialog(
    modifier = modifier,
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(
        onClick = {
          // Opens the system Wi-Fi settings panel.
          Intent(Settings.Panel.ACTION_WIFI).run {
            // The panel launch runs before onDismiss, so if startActivity throws, onDismiss is
            // never reached.
            context.startActivity(this)
            onDismiss()
          }
        }
      ) {
        Text(stringResource(id = R.string.enable))
      }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) {
        Text(stringResource(id = R.string.cancel))
      }
    },
    title = { Text(text = stringResource(R.string.turn_on_wifi)) },
    text = { Text(text = stringResource(R.string.wifi_change_permissions_msg)) }
  )
}

@Composable
@Preview(showBackground = true)
private fun EnableWiFiPreview() = GalreroTheme {
  // The preview passes the default no-op onDismiss, so its buttons have no effect.
  EnableWiFiDialog()
}

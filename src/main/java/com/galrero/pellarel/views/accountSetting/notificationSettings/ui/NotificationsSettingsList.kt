/*
 * Shows the view model's notification settings as a scrolling list, one row per setting, and sends
 * each row's toggle back to the view model.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel

@Composable
fun NotificationsSettingsList(viewModel: UserNotificationsSettingsViewModel) {
    // Reading a StateFlow through collectAsState redraws the list whenever the view model
    // publishes a new settings list.
    val state = viewModel.notificationSettingsList.collectAsState()
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        )
        {
            // No key is given, so rows are tracked by position; the callback pairs this row's item
            // with the new enabled value.
            items(state.value) { item ->
                NotificationSettingsItem(item) { enable ->
                    viewModel.updateNotificationSettingItem(
                        item,
                        enable
                    )

                }
            }
        }
    }
}

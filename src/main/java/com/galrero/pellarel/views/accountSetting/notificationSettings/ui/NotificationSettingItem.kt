/*
 * Renders one notification-setting row as a composable: an icon, a bold title and a switch on top,
 * a description line beneath, and a divider below. The row keeps no state of its own. The switch
 * is given item.value, and each toggle is passed on to onChecked. The description goes through
 * buildItemDescription, which colours and bolds the item's phone number where it first appears in
 * the text.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSetting.notificationSettings.model.NotificationSettingModelItem
import com.galrero.pellarel.views.compose.component.GalreroSwitch
import com.galrero.pellarel.views.compose.theme.helveticaNeueRegular
import com.galrero.pellarel.views.compose.theme.nunito700
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun NotificationSettingsItem(
    item: NotificationSettingModelItem,
    onChecked: (Boolean) -> Unit
) {
    Column(
        Modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth lets the weighted title take all space left after the 24dp icon and the
        // switch, which pushes the switch to the trailing edge. The padding covers only the start
        // and top.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                item.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                color = colorResource(R.color.blueGray10_sub_title_text_color),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    fontFamily = nunito700,
                    letterSpacing = 0.6.sp
                )
            )
            // Forwards the new checked value unchanged. The row never writes item.value itself, so
            // what is shown next depends on the item the caller supplies on recomposition.
            GalreroSwitch(item.value,
                onChecked = {
                    onChecked(it)
                })
            // Keeps the switch 8dp off the trailing edge, since the row padding covers only the
            // start and top.
            Spacer(modifier = Modifier.width(8.dp))
        }
        Row(
            modifier = Modifier, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The description sits in its own row, outside the icon row, so it starts near the
            // column's edge rather than under the title. The 8dp start padding is less than the
            // title's combined offset.
            Text(
                buildItemDescription(item),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp),
                color = colorResource(R.color.notification_setting_description),
                style = TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    fontFamily = helveticaNeueRegular,
                    lineHeight = 20.sp
                )
            )
        }
        // The vertical padding of 16dp adds space above and below the 1dp line, which separates
        // this item from the next one in a list.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
            color = colorResource(R.color.separator_color),
            thickness = 1.dp
        )
    }
}

// Highlights the phone number inside the description, if present.
@Composable
private fun buildItemDescription(item: NotificationSettingModelItem): AnnotatedString {
    val fullText = item.description
    val boldText = item.phoneNumber

    // indexOf returns only the first match, so a number that appears twice is styled once. It
    // returns -1 when the number is absent. end is computed even then, but it is only used once
    // start is known to be valid. Example: the description "Call 555 now" with the number "555"
    // gives start 5 and end 8.
    val start = fullText.indexOf(boldText)
    val end = start + boldText.length

    return if (start != -1) {
        buildAnnotatedString {
            append(fullText)
            // The range is end-exclusive, so in the example characters 5 to 7 get the
            // checked-track colour and bold weight. The rest keeps the Text's own colour and
            // style.
            addStyle(
                style = SpanStyle(
                    color = colorResource(R.color.checked_track_color),
                    fontWeight = FontWeight.Bold
                ),
                start = start,
                end = end
            )
        }
    } else {
        // No match, so the text is used as is, with no spans.
        AnnotatedString(fullText)
    }
}


/**
 * Both previews use night mode with a background. They differ in the second constructor argument,
 * the icon and the description text, so the row can be checked in each variant.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ListItemSelected() {
    GalreroTheme {
        NotificationSettingsItem(
            item = NotificationSettingModelItem(
                "1", true,
                R.drawable.ic_sms_notification,
                "Power outage alert",
                "tst", ""
            ),
            onChecked = { isSelected -> })
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ListItemUnselected() {
    GalreroTheme {
        NotificationSettingsItem(
            item = NotificationSettingModelItem(
                "1", false,
                R.drawable.ic_email_notification,
                "Power outage alert",
                "Galrero notification", ""
            ), onChecked = { isSelected -> })
    }
}

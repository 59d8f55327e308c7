/*
 * Renders one pending shared-account entry as a card row: the owner's name with a "(pending)"
 * suffix, followed by a decline icon and an accept icon that call the caller's callbacks. The row
 * keeps no state of its own, so whatever accepting or declining does is decided entirely by the
 * lambdas passed in. A preview renders it with sample data.
 */
package com.galrero.pellarel.views.accountSharing.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12LeftBold

import me.nikhilchaudhari.library.neumorphic

@Composable
fun PendingAccountRow(
    pendingAccountOwner: String,
    onAccept: () -> Unit,
    onDecline: () -> Unit
) {
    // Padding comes before fillMaxWidth, so the card fills the width left after the 8dp side
    // insets. Both neumorphic shadow colors use the same resource, so the light and dark shadows
    // look identical.
    Card(
        modifier = Modifier
            .defaultMinSize(minHeight = 32.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .neumorphic(
                lightShadowColor = colorResource(id = R.color.background_primary),
                darkShadowColor = colorResource(id = R.color.background_primary),
                elevation = 1.dp,
                strokeWidth = 1.dp
            ),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = R.color.background_secondary_color),
    ) {
        Row(
            modifier = Modifier.background(Color.Transparent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all the width the two icons leave, which pushes the icons
            // to the end. It centers itself even though the row aligns to the top.
            GalreroTextAndroid16BlueGray12LeftBold(
                text = "$pendingAccountOwner (pending)",
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically)
            )
            // Because padding precedes clickable, only the icon inside the 6dp padding responds to
            // taps.
            Image(
                painter = painterResource(id = R.drawable.ic_decline),
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .clickable { onDecline() }
            )
            // The two paddings stack, giving 6dp on three sides and 14dp at the end.
            Image(
                painter = painterResource(id = R.drawable.ic_accept),
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .padding(end = 8.dp)
                    .clickable { onAccept() }
            )
        }
    }
}

/**
 * No-op callbacks, so taps in the preview do nothing.
 */
@Composable
@Preview(showBackground = true)
fun PendingAccountRowPreview() {
    PendingAccountRow(
        pendingAccountOwner = "Alex Sample",
        onAccept = {},
        onDecline = {}
    )
}

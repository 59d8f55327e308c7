/*
 * Renders a scrollable list of existing locations for the user to pick from. Each row shows a
 * location's name, a one-line summary of its product names and a right arrow. Tapping a row passes
 * that location's id to onSelectLocation. SelectExistingLocationScreen supplies the title and
 * loops over the list, handing each entry to ExistingLocationListItem, and the previews drive both
 * with sample data.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.ExistingLocation
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall
import com.galrero.pellarel.views.compose.text.GalreroTitleMedium
import com.galrero.pellarel.views.compose.text.GalreroTitleSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * The caller's modifier gets fillMaxSize appended and goes on the frame. An empty locationList
 * shows only the title. The default onSelectLocation does nothing, so rows do not react to taps
 * unless a callback is passed.
 */
@Composable
fun SelectExistingLocationScreen(
    locationList: List<ExistingLocation>,
    onSelectLocation: (String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    GalreroContentFrame(
        modifier = modifier.fillMaxSize(),
    ) {
        // The whole column scrolls, title included. Because rows are built with a plain for loop
        // instead of a lazy list, every location is composed at once.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GalreroTitleMedium(
                text = stringResource(R.string.locations_title)
            )
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                for (location in locationList) {
                    ExistingLocationListItem(
                        location,
                        onSelectLocation,
                    )
                    // A divider follows every item, including the last, so N locations produce N
                    // dividers.
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * The caller's modifier comes first in the chain, before clickable and the fixed 54dp height, so
 * those two are always added on top of whatever is passed.
 */
@Composable
internal fun ExistingLocationListItem(
    location: ExistingLocation,
    onSelectLocation: (String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Keyed on productNames, so the text is recomputed whenever the same slot receives a
    // location with different productNames. An empty list shows "No
    // Products"; otherwise the names are joined with ", ", e.g. ["Thermostat","Outdoor Unit"]
    // gives "Thermostat, Outdoor Unit".
    val locationProductNames = remember(location.productNames) { mutableStateOf(if (location.productNames.isEmpty()) "No Products" else location.productNames.joinToString()) }
    // The click target covers the whole row, so tapping the name, the summary or the arrow all
    // report location.locationId.
    Row(
        modifier = modifier
            .clickable { onSelectLocation(location.locationId) }
            .height(54.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the icon leaves free, so a long summary
        // is shortened instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            GalreroTitleSmall(
                text = location.name
            )
            // With one line and an ellipsis, a long summary such as "Heat Pump Water Heater,
            // Thermostat, Outdoor Unit" is cut off with "…" on a narrow row.
            GalreroBodyTextSmall(
                text = locationProductNames.value,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                )
        }

        // The description embeds the name, for example "Select Location Home". It is a literal
        // string, not a string resource.
        Icon(
            tint = MaterialTheme.colorScheme.primary,
            painter = painterResource(R.drawable.ic_arrow_right_mini),
            contentDescription = "Select Location ${location.name}"
        )
    }
}

/**
 * The samples cover three products, two products and an empty list, which makes "Office" show "No
 * Products".
 */
private val previewLocationsList = listOf(
    ExistingLocation(
        "", "NZ", "Home",listOf(
        "Heat Pump Water Heater",
            "Thermostat",
            "Outdoor Unit"
        )
    ),
    ExistingLocation(
        "", "UK", "Lake House",listOf(
        "Heat Pump Water Heater",
        "Thermostat",
        "Outdoor Unit"
    )
    ),
    ExistingLocation(
        "", "AU", "Office",listOf()
    ),
    ExistingLocation(
        "", "US", "Cottage",listOf(
        "Thermostat",
        "Outdoor Unit"
    )
    ),
)

/**
 * Shows a single row in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun ExistingLocationListItemPreview() {
    GalreroTheme {
        ExistingLocationListItem(
            ExistingLocation(
                "", "UK", "Lake House",listOf(
                    "Heat Pump Water Heater",
                    "Thermostat",
                    "Outdoor Unit"
                )
            )
        )
    }
}

@PreviewLightDark
@Composable
private fun ExistingLocationScreenPreview() {
    GalreroTheme {
        SelectExistingLocationScreen(previewLocationsList)
    }
}

/**
 * Renders the full screen at several device sizes plus one default preview.
 */
@PreviewScreenSizes
@Preview
@Composable
private fun ExistingLocationScreenSmallPreview() {
    GalreroTheme {
        SelectExistingLocationScreen(previewLocationsList)
    }
}

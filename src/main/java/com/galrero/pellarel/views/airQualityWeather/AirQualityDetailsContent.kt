/*
 * Renders an air-quality details section inside a caller's Column: an info icon at the top end
 * that opens or closes a modal bottom sheet, then a centered column with a title, the
 * AirQualityMeter, a source note, a sentence naming the category and the category description. The
 * constructor holds the column scope, coroutine scope and sheet state supplied by the caller,
 * along with the display values. Calling invoke from composition emits the whole layout. Apart
 * from upper-casing the category, every shown value comes straight from the constructor or from
 * string resources.
 */
package com.galrero.pellarel.views.airQualityWeather

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.theme.helveticaNeueRegular
import com.galrero.pellarel.views.compose.theme.nunito400
import com.galrero.pellarel.views.compose.theme.nunito700

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AirQualityDetailsContent(
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val aqiValue: Int,
    private val aqiUpdatedTime: String,
    private val aqiSources: String,
    private val aqiCategoryDescription: String,
    private val aqiCategory: String
) {
    /**
     * As an operator, invoke lets an instance be called like a composable function, for example
     * AirQualityDetailsContent(...)() inside the parent Column.
     */
    @Composable
    operator fun invoke() {
        // align(Alignment.End) is a ColumnScope extension, so it is only reachable with the stored
        // column scope as receiver; it pushes the icon box to the end edge of the parent column.
        Box(modifier = with(columnScope) { Modifier.fillMaxWidth().align(Alignment.End) }) {
            // Tapping the info icon toggles the bottom sheet
            Box(modifier = Modifier.align(Alignment.TopEnd).clickable {
                // show and hide are suspend functions, so the click handler launches them in the
                // caller's coroutine scope rather than calling them directly.
                scope.launch {
                    // isVisible is read when the coroutine starts: a visible sheet is hidden, and
                    // any other state shows it.
                    if (modalBottomSheetState.isVisible)
                        modalBottomSheetState.hide()
                    else
                        modalBottomSheetState.show()
                }
            }) {
                Image(
                    painter = painterResource(id = R.drawable.info),
                    contentDescription = "info",
                    modifier = Modifier.padding(10.dp)
                )
            }
        }

        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp, horizontal = 0.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(id = R.string.air_quality), modifier = Modifier.padding(horizontal = 10.dp).padding(vertical = 2.dp), color = MaterialTheme.colorScheme.onSecondaryContainer, fontSize = 26.sp, fontFamily = nunito700)

            // The meter receives the raw value and update time unchanged.
            AirQualityMeter(aqiValue, aqiUpdatedTime)

            // The source_description string is formatted with aqiSources; long source lists are
            // cut to two lines and end with an ellipsis.
            Text(
                text = stringResource(R.string.source_description, aqiSources),
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 11.sp,
                fontFamily = helveticaNeueRegular,
                textAlign = TextAlign.Center,
                lineHeight = 13.sp ,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            val airQualityIs = stringResource(id = R.string.air_quality_is)
            val annotatedString = buildAnnotatedString {
                withStyle(style = SpanStyle(fontFamily = nunito400)) {
                }
                // For aqiCategory "Good", the text is the air_quality_is resource, one space, then
                // "GOOD" in extra-bold nunito700; uppercase() uses the invariant locale.
                append(airQualityIs)
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.ExtraBold, fontFamily = nunito700)) {
                    append(aqiCategory.uppercase())
                }
            }

            Text(
                text = annotatedString,
                modifier = Modifier.padding(start=10.dp, top = 14.dp, end = 10.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )

            // The category description is shown as passed in, without truncation.
            Text(
                text = aqiCategoryDescription,
                modifier = Modifier.padding(start=10.dp, top = 6.dp, end = 10.dp),
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                fontSize = 11.sp,
                fontFamily = helveticaNeueRegular,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp
            )
        }
    }
}

/*
 * Shows the add-device step where the chosen product is ready to connect: a stepper frame with a
 * Continue button, a heading and, when a product is selected, a square image card, a title and
 * numbered steps. The title and steps both come from the product's steps text, which is split at
 * the first blank line and at the first "1.". If that text is empty or contains the placeholder
 * phrase, both come instead from string resources picked by exact product name. Products whose
 * provisioning type is "WiFi" or "unknown" also get a disclaimer above the title.
 */
package com.galrero.pellarel.views.addDevice_new.ui.productReady

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.ui.common.GalreroProductImage
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.text.GalreroHeading
import com.galrero.pellarel.views.compose.text.GalreroListText
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray10Center
import com.galrero.pellarel.views.compose.text.GalreroTitleSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.provisioning.UserProduct

/**
 * Stateless: the caller owns uiState, and onContinue is wired only to the frame's primary button,
 * so by default a tap does nothing.
 */
@Composable
fun ProductReadyScreen(
    uiState: AddDeviceUiState,
    modifier: Modifier = Modifier,
    onContinue: () -> Unit = {}
) {
    GalreroContentFrame(
        modifier = modifier,
        stepperTitles = uiState.stepperTitles,
        currentStep = uiState.currentStep,
        primaryBtnText = R.string.continue_capital,
        onPrimaryClicked = onContinue
    ) {
        // Every child emitted here, including the disclaimer and title that ProductTitleText emits
        // separately, gets the same spacing between it and the next child.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GalreroHeading(
                stringResource(R.string.connection_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // With no selected product only the heading is drawn; the card, title and steps are
            // all skipped together.
            uiState.selectedProductType?.let { product ->
                ElevatedCard(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(0.5f)
                        .aspectRatio(1f),
                    elevation = CardDefaults.elevatedCardElevation(
                        defaultElevation = 8.dp
                    ),
                ) {
                    GalreroProductImage(product = product)
                }

                ProductTitleText(
                    product = product,
                )
                ProductReadyStepsText(product)
            }
        }
    }
}

@Composable
private fun ProductTitleText(product: UserProduct, modifier: Modifier = Modifier) {
    // Steps text from the server doubles as the title source: everything before the first blank
    // line is the title. For the preview text "To connect … follow these steps:\n\n1. Ensure …"
    // the title is "To connect your Nexi Water Heater to your PellaRel app, follow these steps:".
    // With no "\n\n", indexOf returns -1, which is coerced to 0, so the title comes out empty
    // rather than throwing.
    val productTitle = if (product.steps.isNotEmpty() && !product.steps.contains(HTML_PLACEHOLDER)) {
        product.steps.substring(
            startIndex = 0,
            endIndex = product.steps.indexOf(HTML_HEADER_END_SEQ).coerceAtLeast(0)
        ).trim()
    } else {
        // The fallback matches the name exactly and is case-sensitive, so a name with extra
        // whitespace or different casing lands in the else branch. The four BLE names share one
        // title.
        when (product.name) {
            "Nash Water Heater", "Nexi Water Heater", "Smartbuck Water Heater", "BLE Device" -> {
                stringResource(R.string.ble_steps_title)
            }

            "PellaRel Control Center" -> {
                stringResource(R.string.pellarel_control_title)
            }

            "QR Scanner" -> {
                stringResource(R.string.qr_code_title)
            }

            "Eagle Water Heater" -> {
                stringResource(R.string.eagle_title)
            }

            "ProTerra" -> {
                stringResource(R.string.proterra_title)
            }

            "Heat Pump Water Heater" -> {
                stringResource(R.string.heat_pump_water_heater_title)
            }

            "Niagara Water Heater" -> {
                // Unlike every other case, this resource id is read from PlatformUtils rather than
                // directly from R.string.
                stringResource(PlatformUtils.niagraWaterHeaterTitle)
            }

            "Gas Water Heater" -> {
                stringResource(R.string.gas_water_heater_title)
            }

            else -> {
                stringResource(R.string.wifi_description_title)
            }
        }
    }
    // Exact, case-sensitive check: "wifi" in lowercase, as in the short-steps preview, shows no
    // disclaimer. When it does show, it is emitted before the title and so appears above it.
    if (product.provisioning_type == "WiFi" || product.provisioning_type == "unknown") {
        ProductWifiDisclaimer()
    }
    GalreroTitleSmall(text = productTitle, textAlign = TextAlign.Center, modifier = modifier)

}

@Composable
private fun ProductWifiDisclaimer() {
    GalreroTextAndroid16BlueGray10Center(
        stringResource(R.string.wifi_support_description),
    )
}

@Composable
private fun ProductReadyStepsText(product: UserProduct, modifier: Modifier = Modifier) {
    // Steps run from the first "1." anywhere in the text to the end, trimmed. In the main preview
    // this gives "1. Ensure … setup steps" with all three lines. Without "1.", the index -1 is
    // coerced to 0 and the whole text, title included, is shown. Because title and steps are cut
    // independently, any text between the first blank line and "1." appears in neither.
    val stepsText =
        if (product.steps.isNotEmpty() && !product.steps.contains(HTML_PLACEHOLDER)) {
            product.steps.substring(
                startIndex = product.steps.indexOf(HTML_DESC_START_SEQ)
                    .coerceAtLeast(0)
            ).trim()
        } else {
            when (product.name) {
                "Nash Water Heater",
                "Nexi Water Heater",
                "Smartbuck Water Heater",
                "BLE Device" -> {
                    stringResource(R.string.ble_steps_message)
                }

                "PellaRel Control Center" -> {
                    stringResource(R.string.pellarel_control_description)
                }

                "QR Scanner" -> {
                    stringResource(R.string.qr_code_description)
                }

                "Eagle Water Heater" -> {
                    stringResource(R.string.eagle_descr)
                }

                "ProTerra" -> {
                    stringResource(R.string.proterra_descr)
                }

                "Heat Pump Water Heater" -> {
                    stringResource(R.string.heat_pump_water_heater_description)
                }

                "Niagara Water Heater" -> {
                    stringResource(R.string.niagara_descr)
                }

                "Gas Water Heater" -> {
                    stringResource(R.string.gas_water_heater_description)
                }

                else -> {
                    stringResource(R.string.wifi_description)
                }
            }
        }

    GalreroListText(stepsText, modifier = modifier)
}



/**
 * Uses "unknown" provisioning so the disclaimer shows. The steps contain both "\n\n" and "1.", so
 * the title and steps take the split path.
 */
@Preview(showSystemUi = true)
@Composable
private fun ProductReadyScreenPreview() {
    GalreroTheme {
       ProductReadyScreen(
           uiState = AddDeviceUiState(
               selectedProductType = UserProduct().apply {
                   name = "Nexi Water Heater"
                   steps = "To connect your Nexi Water Heater to your PellaRel app, follow these steps:\n\n1. Ensure your Nexi Water Heater is powered on\n2. Press and release the Ventyx button the Nexi Water Heater until it blinks blue\n3. Keep your phone near your Nexi Water Heater until you complete all setup steps"
                   provisioning_type = "unknown"
               }
           )
       ) {
       }
    }
}

/**
 * Marks the end of the title: everything before its first occurrence becomes the title.
 */
private const val HTML_HEADER_END_SEQ = "\n\n"
/**
 * Marks where the steps begin. Only the first occurrence counts, so a "1." inside the title text
 * would start the steps there.
 */
private const val HTML_DESC_START_SEQ = "1."
/**
 * Matched as a substring anywhere in the steps text. Any match sends both the title and the steps
 * to the name-based fallback.
 */
private const val HTML_PLACEHOLDER = "This is a heading"

/**
 * Split-path preview with a leading newline and an embedded image tag. The first "\n\n" falls
 * after "on this device!", so the trimmed title is two lines: "Set up your new Niagara" and "on
 * this device!". The name is ignored on this path.
 */
@Preview
@Composable
private fun ProductReadyHTMLSteps() {
    GalreroTheme {
        ProductTitleText(
            product = UserProduct().apply {
                name = "Zorker"
                steps = "\n" +
                        "Set up your new Niagara\n" +
                        "on this device!\n" +
                        "\n" +
                        "1. Locate the Infinity button on the controller of your heater. To do this:\n" +
                        "• Unscrew the screws on the upper access panel.\n" +
                        "• Open the access panel.\n" +
                        "\n" +
                        "<img src=\"media/email_templates/Screen_Shot_2022-12-14_-_Video_layout_-_v1_1.png\"/>\n" +
                        "\n" +
                        "2. Turn on hot water to the tank set point. Then press the Infinity button to turn off the burner(s) to start a cool-down cycle.\n" +
                        "\n" +
                        ""
            })
        // Steps start at "1. Locate…" and keep the bullet lines, the raw img tag line and step 2,
        // because no markup is stripped.
        ProductReadyStepsText(
            product = UserProduct().apply {
                name = "Nexi Water Heater"
                steps = "\n" +
                        "Set up your new Niagara\n" +
                        "on this device!\n" +
                        "\n" +
                        "1. Locate the Infinity button on the controller of your heater. To do this:\n" +
                        "• Unscrew the screws on the upper access panel.\n" +
                        "• Open the access panel.\n" +
                        "\n" +
                        "<img src=\"media/email_templates/Screen_Shot_2022-12-14_-_Video_layout_-_v1_1.png\"/>\n" +
                        "\n" +
                        "2. Turn on hot water to the tank set point. Then press the Infinity button to turn off the burner(s) to start a cool-down cycle.\n" +
                        "\n" +
                        ""
            }
        )
    }
}

/**
 * Fallback preview: the steps equal the placeholder, and the name begins with "\n", so it matches
 * no case. Both composables therefore fall to the Wi-Fi title and description, and the lowercase
 * "wifi" type shows no disclaimer.
 */
@Preview
@Composable
private fun ProductReadyShortSteps() {
    GalreroTheme {
            ProductTitleText(
                product = UserProduct().apply {
                    provisioning_type = "wifi"
                    name = "\n" +
                            "1249P3 100AGA"
                    steps = "This is a heading"
                }
            )
            ProductReadyStepsText(
                product = UserProduct().apply {
                    provisioning_type = "wifi"
                    name = "\n" +
                            "1249P3 100AGA"
                    steps = "This is a heading"
                }
            )
        }
}

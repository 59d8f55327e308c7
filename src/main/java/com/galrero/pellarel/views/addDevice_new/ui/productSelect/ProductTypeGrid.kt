/*
 * Shows one UserProduct as a square, elevated card with its image and, when the product has a
 * description resource, a small full-width title under it. Tapping the card passes that same
 * product back through onClick. The two previews render the card inside GalreroTheme: one keeps
 * the shown product in remembered state and swaps it on click, and the other builds a product with
 * an icon and a description.
 */
package com.galrero.pellarel.views.addDevice_new.ui.productSelect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.ui.common.GalreroProductImage
import com.galrero.pellarel.views.compose.text.GalreroTitleSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.provisioning.UserProduct

/**
 * A card that displays a product type for users to select.
 *
 * @param product The [UserProduct] to display.
 * @param modifier The style of the Grid Item.
 * @param onClick Called with [product] when the card is clicked.
 * */
@Composable
fun ProductTypeCard(
    product: UserProduct,
    modifier: Modifier = Modifier,
    onClick: (product: UserProduct) -> Unit = {},
) {

    // Modifiers apply in order, so aspectRatio(1f) makes the height equal the filled width. The
    // 8dp padding comes before clickable, so that outer margin does not respond to taps.
    ElevatedCard(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(8.dp)
            .clickable { onClick(product) },
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp
        ),
    ) {
        GalreroProductImage(product = product)
        // The description is a nullable string resource id; when it is null the title is skipped
        // and the card shows only the image.
        product.description?.let {
            GalreroTitleSmall(
                text = stringResource(it),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ProductCardPreview() {
    GalreroTheme {
        // remember keeps the chosen product across recompositions, so the click below can replace
        // it; previewProducts needs at least two entries for indexes 0 and 1.
        var product by remember { mutableStateOf(previewProducts[0]) }
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            ProductTypeCard(product = product, onClick = { product = previewProducts[1] })
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ProductCardWithDescriptionPreview() {
    GalreroTheme {
        // Sets both an icon and a description resource on a fresh UserProduct, so this preview
        // shows the title row.
        ProductTypeCard(product = UserProduct().apply { icon = "ic_product_2.png"; description = R.string.heat_pump_water_heater_description })
    }
}

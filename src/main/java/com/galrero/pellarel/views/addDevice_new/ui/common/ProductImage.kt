/*
 * Draws a product's picture filling its slot, inset by 12 dp on each side. With no icon path it
 * uses a bundled drawable. Otherwise Glide loads the image from baseUrl plus that path, showing a
 * loader while loading and a broken-image drawable on failure.
 */
package com.galrero.pellarel.views.addDevice_new.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.views.provisioning.UserProduct

@Composable
fun GalreroProductImage(
  product: UserProduct,
  modifier: Modifier = Modifier,
  baseUrl: String = AppConstants.IMAGE_BASE_URL
): Unit =
  if (product.icon.isEmpty()) {
    // An empty icon means there is no remote image, so local_image has to name a valid drawable
    // resource.
    Image(
      painter = painterResource(id = product.local_image),
      contentDescription = product.name,
      modifier = modifier
        .fillMaxSize()
        .padding(12.dp),
      alignment = Alignment.Center
    )
  } else {
    // The URL is a plain string join with no separator added, so a baseUrl ending in "img/" with
    // icon "p.png" yields "…img/p.png".
    GlideImage(
      model = baseUrl + product.icon,
      modifier = modifier
        .fillMaxSize()
        .padding(12.dp),
      contentScale = ContentScale.Fit,
      alignment = Alignment.Center,
      contentDescription = product.name,
      loading = placeholder(R.drawable.ic_loader),
      failure = placeholder(R.drawable.broken_image),
    )
  }

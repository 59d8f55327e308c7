package com.galrero.pellarel.views.addDevice_new.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R

/**
 * Shared composable lambdas used by the add device screen.
 */
@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
object ComposableSingletonsAddDeviceContent {
  // Back navigation icon.
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(R.string.go_back)
    )
  }
}

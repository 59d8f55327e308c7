/*
 * Flow collector turning each clear-banner Result into the view model's _cancelBanner value: a
 * success stores the response's success flag, an error stores false, and any other Result subtype
 * leaves the value unchanged.
 */
package com.galrero.pellarel.views.location

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.energySavings.ClearBannerResponse

import kotlinx.coroutines.flow.FlowCollector

internal class LocationFragmentViewModelClearDrBannerCollector(
  private val viewModel: LocationFragmentViewModel
) : FlowCollector<Result<ClearBannerResponse>> {
  override suspend fun emit(p0: Result<ClearBannerResponse>) {
    if (p0 is com.galrero.pellarel.data.Result.Success) {
      val response:com.galrero.pellarel.data.models.energySavings.ClearBannerResponse = p0.data
      viewModel._cancelBanner.value = response.success
    }else if (p0 is com.galrero.pellarel.data.Result.Error) {
      viewModel._cancelBanner.value = false
    }
  }
}

/*
 * Defines a closed set of outcome events for four energy-savings operations: listing programs,
 * fetching one program, sending a partner opt request, and cancelling one. Each operation has a
 * success event carrying its result model and an exception event. Being sealed, a `when` over
 * these events can be exhaustive without an else branch.
 */
package com.galrero.pellarel.views.energySavings

import com.galrero.pellarel.data.models.energySavings.DRPrograms
import com.galrero.pellarel.data.models.energySavings.OptCancelResults
import com.galrero.pellarel.data.models.energySavings.OptResponseResult
import com.galrero.pellarel.data.models.energySavings.Results

sealed class EnergySavingsEvent {
    data class ProgramFetchedSuccessfully(val drPrograms: DRPrograms) : EnergySavingsEvent()
    /**
     * Unlike the other failure events, this exception is nullable, and program listing has no
     * message-only variant.
     */
    data class ProgramFetchedUnsuccessfully(val exception: Exception?) : EnergySavingsEvent()

    data class ProgramByIdFetchedSuccessfully(val program: Results) : EnergySavingsEvent()
    data class ProgramByIdFetchedUnsuccessfully(val exception: Exception) : EnergySavingsEvent()
    data class ProgramByIdFailed(val message: String) : EnergySavingsEvent()


    data class PartnerOptRequestSuccessfully(val optResult: OptResponseResult) : EnergySavingsEvent()
    data class PartnerOptRequestUnsuccessfully(val exception: Exception) : EnergySavingsEvent()
    data class PartnerOptFailed(val message: String) : EnergySavingsEvent()

    data class PartnerOptCancelSuccessfully(val optResult: OptCancelResults) : EnergySavingsEvent()
    data class PartnerOptCancelUnsuccessfully(val exception: Exception) : EnergySavingsEvent()
    data class PartnerOptCancelFailed(val message: String) : EnergySavingsEvent()

}

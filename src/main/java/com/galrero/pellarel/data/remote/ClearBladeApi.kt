/*
 * Retrofit interface for a PATCH that updates one OTA approval by its ID.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.ota.UpdateApprovalRequest
import com.galrero.pellarel.data.models.ota.UpdateApprovalResponse
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ClearBladeApi {

    /**
     * Suspend, so no RxJava adapter is needed; the path keeps its trailing slash.
     */
    @PATCH("ota/approvals/{approvalId}/")
    suspend fun updateApprovalById(
        @Path("approvalId") approvalId: String,
        @Body updateApprovalRequest: UpdateApprovalRequest
    ): UpdateApprovalResponse
}

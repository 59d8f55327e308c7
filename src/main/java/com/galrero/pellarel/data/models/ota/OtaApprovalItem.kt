/*
 * Immutable record of one OTA approval, with every field nullable so Gson leaves absent keys as
 * null. Only the two timestamps read snake_case keys, and the other fields use their property
 * names. Being Serializable, it can travel through Java serialization.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtaApprovalItem(
    val approvalId: String?,
    val status: String?,
    val accountId: String?,
    val approvalIdGeneratingTime: String?,
    val contractorCompanyName: String?,
    val contractorId: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    val currentSoftwareVersion: String?,
    val isOwnerNotificationSent: Boolean?,
    val macAddress: String?,
    val otaApprovalEndOfLife: String?,
    val productType: String?,
    val targetDevicePhotoS3FilePath: String?,
    val targetSoftwareVersion: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
   val notificationTime:String?
): Serializable

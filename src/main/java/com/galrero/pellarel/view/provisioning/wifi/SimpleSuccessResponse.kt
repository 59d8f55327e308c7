/*
 * Gson model of an integer success flag, where 0 means success.
 */
package com.galrero.pellarel.view.provisioning.wifi

import com.google.gson.annotations.SerializedName

class SimpleSuccessResponse(isSuccess: Boolean) {
    @SerializedName("success")
    val success: Int

    init {
        // Failure stores the bitwise inverse of 0, which is -1, so any value other than 0 reads as
        // failure.
        this.success = if (isSuccess) SUCCESS else SUCCESS.inv()
    }

    val isSuccess: Boolean
        get() = success == SUCCESS

    override fun toString(): String {
        return "SimpleSuccessResponse {success: $success(${this.isSuccess})}"
    }

    companion object {

        private val SUCCESS = 0
    }
}

/*
 * Wraps a success flag stored as an integer: 0 means success, and failure is stored as the bitwise
 * inverse of 0, which is -1.
 */
package com.galrero.pellarel.views.provisioning.wifi

import com.google.gson.annotations.SerializedName

class SimpleSuccessResponse(isSuccess: Boolean) {
    companion object {
        private const val SUCCESS = 0
    }

    @field:SerializedName("success")
    val success: Int

    init {
        this.success = if (isSuccess) SUCCESS else SUCCESS.inv()
    }

    /**
     * True only for exactly 0; any other stored value, such as 1, counts as failure.
     */
    public val isSuccess: Boolean
    public get() = success == SUCCESS

    override fun toString(): String {
        return "SimpleSuccessResponse {success: $success($isSuccess)}"
    }
}

/*
 * Gson model for an app update reply: a success flag and one results object, which stays null if
 * the key is absent.
 */
package com.galrero.pellarel.data.models.appUpdate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppUpdate {
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("results")
    @Expose
    var results: AppUpdateResults? = null


    /**
     * Prints values in single quotes, e.g. AppUpdate{success = 'false',results = 'null'} before
     * any data is set.
     */
    override fun toString(): String {
        return "AppUpdate{" +
                "success = '" + isSuccess + '\''.toString() +
                ",results = '" + results + '\''.toString() +
                "}"
    }
}

/*
 * Wraps a station plus an optional system version read from "sys-ver".
 */
package com.galrero.pellarel.data.models.provision

import com.google.gson.annotations.SerializedName

data class Connection (val station: PellarelStation, @SerializedName("sys-ver") val systemVersion: String? = null)

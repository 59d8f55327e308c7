/*
 * A Parcelable map point plus radius, whose Parcel code Parcelize generates.
 */
package com.galrero.pellarel.data.models.geoFencing

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoFence(var latLng: LatLng, var radius: Double) : Parcelable

package com.galrero.pellarel.view.provisioning

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.util.Collections

/**
 * Parcelable wrapper around the scanned network list. It is built either from a Parcel or from
 * JSON through Deserializer.
 */
class PellaRelNetworks : Parcelable {
    @SerializedName("networks")
    private var networks: List<PellaRelNetwork>? = null

    constructor(networks: List<PellaRelNetwork>) {
        this.networks = networks

    }

    /**
     * Reads back the same typed list of PellaRelNetwork that writeToParcel writes, so the two must
     * stay in step.
     */
    private constructor(parcel: Parcel) {
        networks = parcel.createTypedArrayList(PellaRelNetwork.CREATOR)
    }

    /**
     * Sorts with StrengthComparator on every read. The sort is done in place on the list
     * getNetworks returns, so the stored order changes too.
     */
    val networksSortedByStrength: List<PellaRelNetwork>
        get() {
            val list = getNetworks()
            Collections.sort(list, PellaRelNetwork.StrengthComparator())
            return list
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(networks)
    }

    /**
     * A null list and an empty list both give an empty list, so callers never see null.
     */
    private fun getNetworks(): List<PellaRelNetwork> {
        return if (networks == null || networks!!.size == 0)
            emptyList()
        else
            networks as List<PellaRelNetwork>
    }

    class Deserializer : JsonDeserializer<PellaRelNetworks> {

        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): PellaRelNetworks {
            // Expects an object holding a "networks" array. Any other shape throws from the cast
            // or from asJsonArray.
            val jsonArray = (json as JsonObject).get("networks").asJsonArray

            // Drops duplicate networks while keeping the order they arrived in
            val networks = LinkedHashSet<PellaRelNetwork>()

            for (i in 0 until jsonArray.size()) {
                val elem = jsonArray.get(i)
                // Each element must itself be a JSON array. PellaRelNetwork's own mapping decides
                // how its entries become fields.
                val network = context.deserialize<PellaRelNetwork>(elem.asJsonArray, PellaRelNetwork::class.java)
                // Duplicates are judged by PellaRelNetwork's equals and hashCode, and only the first
                // copy is kept.
                val added = networks.add(network)
                Log.d("PellaRelNetworks", (if (added) "ADDED " else "ignored ") + network)
            }

            return PellaRelNetworks(ArrayList(networks))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PellaRelNetworks> = object : Parcelable.Creator<PellaRelNetworks> {
            override fun createFromParcel(parcel: Parcel): PellaRelNetworks {
                return PellaRelNetworks(parcel)
            }

            override fun newArray(size: Int): Array<PellaRelNetworks?> {
                return arrayOfNulls(size)
            }
        }
    }
}

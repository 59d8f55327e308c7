/*
 * Holds the networks parsed from the module's JSON and carries them between Android components as
 * a Parcelable. The custom Gson Deserializer walks the networks array and hands each entry to the
 * PellaRelNetwork deserializer. A LinkedHashSet then drops entries equal to one already kept, in
 * first-seen order. The networksSortedByStrength property reads the list through getNetworks and
 * orders it with PellaRelNetwork.StrengthComparator.
 */
package com.galrero.pellarel.views.provisioning

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Collections

class PellaRelNetworks : Parcelable {

    @SerializedName("networks")
    private var networks: List<PellaRelNetwork>?

    val networksSortedByStrength: List<PellaRelNetwork>
        get() {
            val networksList = getNetworks()
            // Sorts the stored list itself rather than a copy, so the held order changes as well.
            Collections.sort(networksList, PellaRelNetwork.StrengthComparator())
            return networksList
        }

    constructor(networks: List<PellaRelNetwork>) {
        this.networks = networks
    }

    private constructor(parcel: Parcel) {
        // Reads back what writeTypedList wrote, so the two calls must stay matched. A null list
        // written there comes back as null, which getNetworks turns into an empty list.
        networks = parcel.createTypedArrayList(PellaRelNetwork.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(this.networks)
    }

    // A missing or empty list is read as an empty list
    private fun getNetworks(): List<PellaRelNetwork> {
        val current = networks
        return if (current.isNullOrEmpty()) emptyList() else current
    }

    class Deserializer : JsonDeserializer<PellaRelNetworks> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type,
                                 context: JsonDeserializationContext): PellaRelNetworks {
            // Fails with an exception if the object has no networks key or that key is not an
            // array.
            val arr = (json as JsonObject).get("networks").asJsonArray

            // The debug log marks each kept entry ADDED and each rejected entry ignored.
            val networks = LinkedHashSet<PellaRelNetwork>()
            var i = 0
            val size = arr.size()
            while (i < size) {
                // Each entry is itself a JSON array, handed to the PellaRelNetwork deserializer
                // whole.
                val network = context.deserialize<PellaRelNetwork>(arr.asJsonArray.get(i).asJsonArray, PellaRelNetwork::class.java)
                val wasAdded = networks.add(network)
                Timber.d((if (wasAdded) "ADDED " else "ignored ") + network)
                i += 1
            }

            // Copying into an ArrayList leaves the stored list mutable, so the in-place sort in
            // networksSortedByStrength can change it.
            return PellaRelNetworks(ArrayList(networks))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PellaRelNetworks> = object : Parcelable.Creator<PellaRelNetworks> {
            override fun createFromParcel(`in`: Parcel): PellaRelNetworks {
                return PellaRelNetworks(`in`)
            }

            override fun newArray(size: Int): Array<PellaRelNetworks?> {
                return arrayOfNulls(size)
            }
        }
    }
}

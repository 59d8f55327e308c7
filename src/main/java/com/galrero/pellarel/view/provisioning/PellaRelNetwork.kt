/*
 * Describes one Wi-Fi network by SSID, MAC address, security code, RSSI and a noise value. From
 * these it derives a signal-to-noise figure, a four-level strength and whether the network counts
 * as secured. Instances come from constructors, from a Parcel or from a six-slot JSON array read
 * by Deserializer, and asArray writes that same slot layout. Equality and hash use only the SSID,
 * and StrengthComparator sorts by the derived snr, highest first.
 */
package com.galrero.pellarel.view.provisioning

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Comparator

class PellaRelNetwork : Parcelable {
    var ssid: String? = ""
        private set
    var macAddress: String? = ""
        private set
    /**
     * Holds one of the SECURITY_ codes from the companion object; isSecured and
     * isEnterPrisedSecured compare against them.
     */
    var securityCode: Int = 0
    var rssi: Int = 0
    private var nf: Int = 0

    /**
     * Only used by Deserializer, which then sets each field directly.
     */
    private constructor()

    /**
     * Reads in the order writeToParcel writes: ssid, securityCode, macAddress, rssi, nf; the two
     * must stay in step.
     */
    constructor(parcel: Parcel) {
        ssid = parcel.readString()
        securityCode = parcel.readInt()
        macAddress = parcel.readString()
        rssi = parcel.readInt()
        nf = parcel.readInt()
    }

    constructor(ssid: String, securityCode: Int) {
        this.ssid = ssid
        this.securityCode = securityCode
    }

    constructor(ssid: String, securityCode: Int, macAddress: String, rssi: Int, nf: Int) {
        this.ssid = ssid
        this.securityCode = securityCode
        this.macAddress = macAddress
        this.rssi = rssi
        this.nf = nf
    }

    /**
     * Build a Network object using SSID and MAC address, but using an invalid RSSI value.
     */
    constructor(ssid: String?, macAddress: String?) {
        if (ssid == null) {
            throw IllegalArgumentException("SSID cannot be null")
        }
        if (macAddress == null) {
            throw IllegalArgumentException("MAC address cannot be null")
        }

        this.ssid = ssid
        this.macAddress = macAddress
        // With rssi at Integer.MIN_VALUE and nf left at 0, snr is Integer.MIN_VALUE, so
        // signalStrength is NONE and StrengthComparator puts such a network last.
        rssi = Integer.MIN_VALUE
    }

    val signalStrength: SignalStrength
        get() = SignalStrength.from(this)

    /**
     * Signal noise ratio, used to derive this network's signal strength.
     */
    val snr: Int
        get() {
            // For example rssi -60 and nf -95 give 35, which SignalStrength.from maps to MID.
            return rssi - nf
        }

    val isSecured: Boolean
        get() {
            // Open, SECURITY_2 and enterprise WPA2 count as not secured; every other code, such as
            // WEP or WPA2, counts as secured.
            return (securityCode != SECURITY_UNSECURED
                    && securityCode != SECURITY_2 && securityCode != SECURITY_ENTERPRISED_WPA2)
        }

    fun isEnterPrisedSecured(): Boolean {
        return securityCode == SECURITY_ENTERPRISED_WPA2;
    }

    /**
     * Fills slots 0, 1, 2, 4 and 5 at the indices Deserializer reads and leaves slot 3 null; the
     * array length is fixed at 6.
     */
    fun asArray(): Array<Any?> {
        return arrayOfNulls<Any?>(6).apply {
            set(
                INDEX_SSID,
                ssid
            )
            set(
                INDEX_MAC,
                macAddress
            )
            set(
                INDEX_SECURITY,
                securityCode
            )
            set(
                INDEX_RSSI,
                rssi
            )
            set(
                INDEX_NF,
                nf
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeInt(securityCode)
        dest.writeString(macAddress)
        dest.writeInt(rssi)
        dest.writeInt(nf)
    }

    fun setNf(nf: Int) {
        this.nf = nf
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other != null && this::class == other::class) {
            val network = other as PellaRelNetwork
            // Only the SSID is compared, so two entries with the same SSID but a different MAC
            // address or signal are equal, matching hashCode.
            return if (ssid != null) ssid == network.ssid else network.ssid == null
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return if (ssid != null) ssid!!.hashCode() else 0
    }

    override fun toString(): String {
        return "PellaRelNetwork{ssid='$ssid', macAddress='$macAddress'}"
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class SignalStrength {
        NONE, MIN, MID, MAX;

        companion object {
            /**
             * Thresholds are inclusive: snr 40 or more is MAX, 25 to 39 is MID, 15 to 24 is MIN,
             * and anything lower is NONE.
             */
            fun from(pellaRelNetwork: PellaRelNetwork): SignalStrength {
                val snr = pellaRelNetwork.snr
                if (snr >= 40) {
                    return MAX
                } else if (snr >= 25) {
                    return MID
                } else {
                    return if (snr >= 15) MIN else NONE
                }
            }
        }
    }

    /**
     * Compares and sorts networks, strongest signal first.
     */
    class StrengthComparator : Comparator<PellaRelNetwork> {
        override fun compare(lhs: PellaRelNetwork, rhs: PellaRelNetwork): Int {
            // Puts the higher snr first.
            return rhs.snr.compareTo(lhs.snr)
        }
    }

    class Deserializer : JsonDeserializer<PellaRelNetwork> {
        /**
         * Expects a JSON array of at least six elements in the asArray layout; element 3 is never
         * read.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): PellaRelNetwork {
            val array = json.asJsonArray

            val network = PellaRelNetwork()
            network.ssid = array[INDEX_SSID].asString
            network.macAddress = array[INDEX_MAC].asString
            network.securityCode = array[INDEX_SECURITY].asInt
            network.rssi = array[INDEX_RSSI].asInt
            network.nf = array[INDEX_NF].asInt

            return network
        }

    }

    companion object {
        private const val INDEX_SSID = 0
        private val INDEX_MAC = 1
        private val INDEX_SECURITY = 2
        private const val INDEX_IGNORED = 3
        private val INDEX_RSSI = 4
        private val INDEX_NF = 5

        internal val SECURITY_UNSECURED = 0
        internal val SECURITY_WEP = 1
        internal val SECURITY_2 = 2
        internal val SECURITY_WPA = 3
        internal val SECURITY_WPA2 = 4
        internal val SECURITY_WPA_WPA2 = 5
        internal val SECURITY_ENTERPRISED_WPA2 = 6

        @JvmField
        val CREATOR: Parcelable.Creator<PellaRelNetwork> = object : Parcelable.Creator<PellaRelNetwork> {
            override fun createFromParcel(source: Parcel): PellaRelNetwork {
                return PellaRelNetwork(source)
            }

            override fun newArray(size: Int): Array<PellaRelNetwork?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Describes one network by ssid, MAC address, security code, rssi and nf, and converts it between
 * three forms: a Parcel, a Gson JSON array read by Deserializer, and the Object array built by
 * asArray. The JSON and array forms share the INDEX_ positions, in which slot 3 is left unread and
 * unfilled. Equality and hashing use only the ssid, so two entries with the same ssid but a
 * different MAC or signal count as equal. SignalStrength grades a network from rssi alone, while
 * StrengthComparator orders networks by getSnr, which is rssi minus nf.
 */
package com.galrero.pellarel.views.provisioning

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Comparator

class PellaRelNetwork : Parcelable {

  var ssid: String? = ""
    private set

  var macAddress: String? = ""
    private set
  var securityCode: Int = 0
  var rssi: Int = 0
  private var nf: Int = 0

  // Only used by Json deserialization.
  private constructor()

  constructor(
    ssid: String,
    securityCode: Int,
    macAddress: String,
    rssi: Int,
    nf: Int,
  ) {
    this.ssid = ssid
    this.securityCode = securityCode
    this.macAddress = macAddress
    this.rssi = rssi
    this.nf = nf
  }

  /**
   * Rejects a null ssid or MAC with IllegalArgumentException. It sets rssi to Integer.MIN_VALUE so
   * that SignalStrength.from reports NONE, and it leaves securityCode and nf at 0.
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
    this.rssi = Integer.MIN_VALUE
  }

  constructor(ssid: String, securityCode: Int) {
    this.ssid = ssid
    this.securityCode = securityCode
  }

  /**
   * Reads the fields in the exact order writeToParcel writes them: ssid, securityCode, macAddress,
   * rssi, nf. Changing either order without the other assigns values to the wrong fields.
   */
  constructor(parcel: Parcel) {
    this.ssid = parcel.readString()
    this.securityCode = parcel.readInt()
    this.macAddress = parcel.readString()
    this.rssi = parcel.readInt()
    this.nf = parcel.readInt()
  }

  fun setNf(nf: Int) {
    this.nf = nf
  }

  /**
   * For example, an rssi of -50 and an nf of -90 give 40.
   */
  fun getSnr(): Int {
    return rssi - nf
  }

  fun getSignalStrength(): SignalStrength {
    return SignalStrength.from(this)
  }

  /**
   * Whether or not this network is secured.  Includes the following security types:
   * 1. WEP
   * 2. WPA
   * 3. WPA2
   * 4. WPA_WPA2
   *
   * @return {@code true} if this network is secured in any way.  {@code false} otherwise.
   */
  val isSecured: Boolean
    get() = securityCode != SECURITY_UNSECURED &&
            securityCode != SECURITY_2 &&
            securityCode != SECURITY_ENTERPRISED_WPA2

  /**
   * Whether or not this network enterprised secured.  Includes the following security types:
   * 1. ENTERPRISED WPA2
   *
   * @return {@code true} if this network is Enterprised secured.  {@code false} otherwise.
   */
  val isEnterPrisedSecured: Boolean
    get() = securityCode == SECURITY_ENTERPRISED_WPA2

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Allocates six slots to match the serialized layout but fills only five, so the INDEX_IGNORED
   * slot stays null.
   */
  fun asArray(): Array<Any?> {
    val array = arrayOfNulls<Any>(6)
    array[INDEX_SSID] = ssid
    array[INDEX_MAC] = macAddress
    array[INDEX_SECURITY] = securityCode
    array[INDEX_RSSI] = rssi
    array[INDEX_NF] = nf
    return array
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(ssid)
    dest.writeInt(securityCode)
    dest.writeString(macAddress)
    dest.writeInt(rssi)
    dest.writeInt(nf)
  }

  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o == null || javaClass != o.javaClass) {
      return false
    }

    val that = o as PellaRelNetwork

    // Only the ssid decides equality, matching hashCode below, and a null ssid equals only another
    // null ssid.
    return if (ssid != null) ssid == that.ssid else that.ssid == null
  }

  override fun hashCode(): Int {
    return if (ssid != null) ssid!!.hashCode() else 0
  }

  override fun toString(): String {
    return "PellaRelNetwork{" +
            "ssid='" + ssid + '\''.toString() +
            ", macAddress='" + macAddress + '\''.toString() +
            '}'.toString()
  }

  enum class SignalStrength {
    NONE,
    MIN,
    MID,
    MAX;


    companion object {
      /**
       * The thresholds are strict comparisons: -59 gives MAX, exactly -60 gives MID, exactly -80
       * gives MIN, and -100 or lower gives NONE.
       */
      fun from(pellaRelNetwork: PellaRelNetwork): SignalStrength {
        if (pellaRelNetwork.rssi > -60) {
          return MAX
        } else if (pellaRelNetwork.rssi > -80) {
          return MID
        } else if (pellaRelNetwork.rssi > -100) {
          return MIN
        }
        return NONE
      }
    }
  }

  class Deserializer : JsonDeserializer<PellaRelNetwork> {

    @Throws(JsonParseException::class)
    override fun deserialize(
      json: JsonElement,
      typeOfT: Type,
      context: JsonDeserializationContext
    ): PellaRelNetwork {
      // Expects a JSON array of at least six entries laid out by the INDEX_ positions, with slot 3
      // not read. A non-array, a shorter array or a wrong element type makes the Gson accessors
      // throw.
      val array: JsonArray = json.asJsonArray
      val newNetwork = PellaRelNetwork()
      newNetwork.ssid = array[INDEX_SSID].asString
      newNetwork.macAddress = array[INDEX_MAC].asString
      newNetwork.securityCode = array[INDEX_SECURITY].asInt
      newNetwork.rssi = array[INDEX_RSSI].asInt
      newNetwork.nf = array[INDEX_NF].asInt

      return newNetwork
    }
  }

  class StrengthComparator : Comparator<PellaRelNetwork> {

    /**
     * Comparing rhs against lhs reverses ascending order, so a network with an SNR of 40 is placed
     * before one with an SNR of 25.
     */
    override fun compare(lhs: PellaRelNetwork, rhs: PellaRelNetwork): Int {
      // Sorts strongest SNR first.
      return rhs.getSnr().compareTo(lhs.getSnr())
    }
  }

  companion object {

    // Positions of the fields in the serialized network array
    private val INDEX_SSID = 0
    private val INDEX_MAC = 1
    private val INDEX_SECURITY = 2
    private val INDEX_IGNORED = 3
    private val INDEX_RSSI = 4
    private val INDEX_NF = 5

    /**
     * isSecured treats codes 0, 2 and 6 as unsecured and every other value, including codes not
     * listed here, as secured; isEnterPrisedSecured is true only for 6.
     */
    internal val SECURITY_UNSECURED = 0
    internal val SECURITY_WEP = 1
    internal val SECURITY_2 = 2
    internal val SECURITY_WPA = 3
    internal val SECURITY_WPA2 = 4
    internal val SECURITY_WPA_WPA2 = 5
    internal val SECURITY_ENTERPRISED_WPA2 = 6

    @JvmField
    val CREATOR: Parcelable.Creator<PellaRelNetwork> =
      object : Parcelable.Creator<PellaRelNetwork> {
        override fun createFromParcel(parcel: Parcel): PellaRelNetwork {
          return PellaRelNetwork(parcel)
        }

        override fun newArray(size: Int): Array<PellaRelNetwork?> {
          return arrayOfNulls(size)
        }
      }
  }
}

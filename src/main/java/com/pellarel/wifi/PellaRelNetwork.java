/*
 * Represents one Wi-Fi network from a module scan: SSID, MAC address, security code, RSSI and
 * noise floor. It is Parcelable so it can pass between Android components. Its Deserializer builds
 * it from the module's positional JSON array. Signal quality comes from the signal-to-noise ratio,
 * which both SignalStrength and StrengthComparator use. Equality and hashing use the SSID alone.
 */
package com.pellarel.wifi;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.VisibleForTesting;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Comparator;

public final class PellaRelNetwork implements Parcelable {

    /**
     * Positions in the scan JSON array; slot 3 is skipped when reading and left null by asArray.
     */
    private static final int INDEX_SSID = 0;
    private static final int INDEX_MAC = 1;
    private static final int INDEX_SECURITY = 2;
    private static final int INDEX_IGNORED = 3;
    private static final int INDEX_RSSI = 4;
    private static final int INDEX_NF = 5;

    /**
     * isSecured treats codes 0 and 2 as open networks; every other code counts as secured.
     */
    static final int SECURITY_UNSECURED = 0;
    static final int SECURITY_WEP = 1;
    static final int SECURITY_2 = 2;
    static final int SECURITY_WPA = 3;
    static final int SECURITY_WPA2 = 4;
    static final int SECURITY_WPA_WPA2 = 5;

    private String ssid;
    private int securityCode;
    private String macAddress;
    private int rssi;
    private int nf;

    /**
     * Used only by the Deserializer, which fills the fields directly.
     */
    private PellaRelNetwork() {}

    /**
     * rssi starts at Integer.MIN_VALUE and nf at 0, so getSnr yields Integer.MIN_VALUE. The
     * network then rates NONE and sorts last until setRssi is called.
     */
    @VisibleForTesting
    public PellaRelNetwork(String ssid, String macAddress) {
        if (ssid == null) throw new IllegalArgumentException("SSID cannot be null");
        if (macAddress == null) throw new IllegalArgumentException("MAC address cannot be null");

        this.ssid = ssid;
        this.macAddress = macAddress;
        this.rssi = Integer.MIN_VALUE;
    }

    @VisibleForProvisioningDevelopment
    PellaRelNetwork(String ssid, int securityCode, String macAddress, int rssi, int nf) {

        this.ssid = ssid;
        this.securityCode = securityCode;
        this.macAddress = macAddress;
        this.rssi = rssi;
        this.nf = nf;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one requires
     * changing the other.
     */
    protected PellaRelNetwork(Parcel in) {
        ssid = in.readString();
        securityCode = in.readInt();
        macAddress = in.readString();
        rssi = in.readInt();
        nf = in.readInt();
    }


    @VisibleForProvisioningDevelopment
    public Object[] asArray() {
        // Uses the same layout as the INDEX_ constants, so the Deserializer can read the array
        // back.
        return new Object[]{ssid, macAddress, securityCode, null, rssi, nf};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeInt(securityCode);
        dest.writeString(macAddress);
        dest.writeInt(rssi);
        dest.writeInt(nf);
    }

    public static final Creator<PellaRelNetwork> CREATOR = new Creator<PellaRelNetwork>() {
        @Override
        public PellaRelNetwork createFromParcel(Parcel in) {
            return new PellaRelNetwork(in);
        }

        @Override
        public PellaRelNetwork[] newArray(int size) {
            return new PellaRelNetwork[size];
        }
    };

    public String getSsid() {
        return ssid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getSecurityCode() {
        return securityCode;
    }

    public void setNf(int nf) {
        this.nf = nf;
    }

    public void setSecurityCode(int securityCode) {
        this.securityCode = securityCode;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public SignalStrength getSignalStrength() {
        return SignalStrength.from(this);
    }

    /**
     * Example: rssi -50 with nf -95 gives 45, which rates MAX.
     */
    public int getSnr() {
        return rssi - nf;
    }

    public boolean isSecured() {
        return securityCode != SECURITY_UNSECURED && securityCode != SECURITY_2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PellaRelNetwork that = (PellaRelNetwork) o;

        // Only the SSID counts, so two access points sharing an SSID but with different MACs are
        // equal. PellaRelNetworks relies on this to keep one entry per SSID.
        return ssid != null ? ssid.equals(that.ssid) : that.ssid == null;

    }

    @Override
    public int hashCode() {
        return ssid != null ? ssid.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PellaRelNetwork{" +
                "ssid='" + ssid + '\'' +
                ", macAddress='" + macAddress + '\'' +
                '}';
    }

    public static final class StrengthComparator implements Comparator<PellaRelNetwork> {

        @Override
        public int compare(PellaRelNetwork lhs, PellaRelNetwork rhs) {
            // Sorts highest SNR first.
            return Integer.compare(rhs.getSnr(), lhs.getSnr());
        }
    }

    public enum SignalStrength {
        
        NONE, MIN, MID, MAX;

        public static SignalStrength from(PellaRelNetwork network) {
            int snr = network.getSnr();

            // Checked from the highest threshold down: 40 or more is MAX, 25 to 39 is MID, 15 to
            // 24 is MIN, and below 15 is NONE. For example, an SNR of 30 gives MID.
            if (snr >= 40) return MAX;
            if (snr >= 25) return MID;
            if (snr >= 15) return MIN;
            return NONE;
        }
    }

    public static final class Deserializer implements JsonDeserializer<PellaRelNetwork> {
        
        @Override
        public PellaRelNetwork deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Expects an array of at least six elements. A shorter array, or an element that
            // cannot convert to the expected type, makes the JsonArray access or conversion throw.
            JsonArray jsonArray = json.getAsJsonArray();

            PellaRelNetwork network = new PellaRelNetwork();

            network.ssid = jsonArray.get(INDEX_SSID).getAsString();
            network.macAddress = jsonArray.get(INDEX_MAC).getAsString();
            network.securityCode = jsonArray.get(INDEX_SECURITY).getAsInt();
            network.rssi = jsonArray.get(INDEX_RSSI).getAsInt();
            network.nf = jsonArray.get(INDEX_NF).getAsInt();

            return network;
        }
    }
}

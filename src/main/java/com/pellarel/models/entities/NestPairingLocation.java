/*
 * Nest pairing record that Jackson fills from JSON and that Android can pass through a Parcel.
 * Parcelling carries only nestId, nestUser, name, state and pairedLocation, with the two object
 * fields as Java serialized data, so the other fields come back with defaults after
 * createFromParcel. Equality and hashing use nestId, the nestUser id and name, and require nestId,
 * name and nestUser to be non-null.
 */
package com.pellarel.models.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class NestPairingLocation implements Parcelable {

    @JsonProperty("id")
    public String nestId;

    @JsonProperty("nestUser")
    public NestUser nestUser;

    @JsonProperty("name")
    public String name;

    @JsonIgnore
    @JsonProperty("rushHourRewardsActive")
    public boolean rushHourRewardsActive;

    @JsonIgnore
    @JsonProperty("state")
    public String state;

    @JsonIgnore
    @JsonProperty("smokeState")
    public String smokeState;

    @JsonProperty("pairedLocation")
    PairedLocation pairedLocation;

    @JsonProperty("structureID")
    public String structureId;

    public NestPairingLocation(){
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other
     * assigns values to the wrong fields or fails the casts.
     */
    private NestPairingLocation(Parcel in) {
        nestId = in.readString();
        nestUser = (NestUser) in.readSerializable();
        name = in.readString();
        state = in.readString();
        pairedLocation = (PairedLocation) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nestId);
        dest.writeSerializable(nestUser);
        dest.writeString(name);
        dest.writeString(state);
        dest.writeSerializable(pairedLocation);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NestPairingLocation that = (NestPairingLocation) o;
        return nestId.equals(that.nestId) &&
                (nestUser.getId() != null ? nestUser.getId().equals(that.nestUser.getId()) : that.nestUser.getId() == null) &&
                name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // nestId must be non-null; its string hash starts the result.
        int result = nestId.hashCode();
        result = 31 * result + (nestUser.getId() != null ? nestUser.getId().hashCode() : 0);
        result = 31 * result + name.hashCode();
        return result;
    }

    public static final Creator<NestPairingLocation> CREATOR = new Creator<NestPairingLocation>() {
        @Override
        public NestPairingLocation createFromParcel(Parcel in) {
            return new NestPairingLocation(in);
        }

        @Override
        public NestPairingLocation[] newArray(int size) {
            // A negative size yields an empty array instead of throwing.
            return new NestPairingLocation[Math.max(size, 0)];
        }
    };

    @Override
    public String toString() {
        // nestUser must be non-null here, since its id is read directly.
        return "NestPairingLocation{" +
                "nestId=" + nestId +
                ", nestUserId=" + nestUser.getId() +
                ", name='" + name + '\'' +
                '}';
    }

    public String getNestId(){
        return nestId;
    }

    public PairedLocation getPairedLocation() {
        return pairedLocation;
    }

    public void setPairedLocation(PairedLocation pairedLocation) {
        this.pairedLocation = pairedLocation;
    }
}

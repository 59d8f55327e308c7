/*
 * Holds the network list from a module scan and is Parcelable for passing between components. Its
 * Deserializer turns the response's networks array into PellaRelNetwork objects and drops repeated
 * SSIDs. getNetworksSortedByStrength returns that list ordered by signal-to-noise ratio.
 */
package com.pellarel.wifi;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PellaRelNetworks implements Parcelable {

    @SerializedName("networks")
    private List<PellaRelNetwork> networks;

    PellaRelNetworks(List<PellaRelNetwork> networks) {
        this.networks = networks;
    }


    protected PellaRelNetworks(Parcel in) {
        networks = in.createTypedArrayList(PellaRelNetwork.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(networks);
    }


    public static final Creator<PellaRelNetworks> CREATOR = new Creator<PellaRelNetworks>() {
        @Override
        public PellaRelNetworks createFromParcel(Parcel in) {
            return new PellaRelNetworks(in);
        }

        @Override
        public PellaRelNetworks[] newArray(int size) {
            return new PellaRelNetworks[size];
        }
    };

    @Nullable
    List<PellaRelNetwork> getNetworks() {
        // A null or empty list yields Collections.emptyList(), so callers never receive null.
        if (networks == null || networks.size() == 0) return Collections.emptyList();

        return networks;
    }

    /**
     * Sorts the held list in place and returns that same list, so the stored order changes too.
     */
    public List<PellaRelNetwork> getNetworksSortedByStrength() {
        List<PellaRelNetwork> networks = getNetworks();
        Collections.sort(networks, new PellaRelNetwork.StrengthComparator());
        return networks;
    }

    public static final class Deserializer implements JsonDeserializer<PellaRelNetworks> {

        @Override
        public PellaRelNetworks deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The root must be an object with a networks array. Each element is itself an array
            // passed to context.deserialize, so the Gson instance in use needs PellaRelNetwork's
            // Deserializer registered.
            JsonObject rootObject = (JsonObject) json;
            JsonArray networksArray = rootObject.get("networks").getAsJsonArray();

            // The LinkedHashSet keeps scan order. Because equality is by SSID, it keeps only the
            // first entry for each SSID, and later ones are logged as ignored.
            Set<PellaRelNetwork> set = new LinkedHashSet<>();

            for (int i = 0; i < networksArray.size(); i++) {
                JsonArray networkObject = networksArray.getAsJsonArray().get(i).getAsJsonArray();

                PellaRelNetwork network = context.deserialize(networkObject, PellaRelNetwork.class);

                boolean added = set.add(network);

                Log.d(PellaRelNetworks.class.getSimpleName(), (added ? "ADDED " : "ignored ") + network);
            }

            return new PellaRelNetworks(new ArrayList<>(set));
        }
    }

}

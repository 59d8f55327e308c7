/*
 * Supplies a fixed list of eight fake networks, the same list wrapped as PellaRelNetworks, and an
 * empty PellaRelNetworks. deserialize rebuilds the list through Gson: it turns each network into
 * an array, serialises the arrays under a networks key and parses that text back into
 * PellaRelNetworks.
 */
package com.pellarel.wifi;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FakeModelUtil {


    @VisibleForProvisioningDevelopment
    final static List<PellaRelNetwork> FAKE_LIST = new ArrayList<>();

    static {
        // Only the names and MACs differ in ways shown here; the other arguments follow the
        // PellaRelNetwork constructor.
        FAKE_LIST.add(new PellaRelNetwork("fake1", 5, "fa:ke:ne:tw:or:k1", -20, -98));
        FAKE_LIST.add(new PellaRelNetwork("fake2", 5, "fa:ke:ne:tw:or:k2", -8, -98));
        FAKE_LIST.add(new PellaRelNetwork("fake3", 5, "fa:ke:ne:tw:or:k3", 0, -98));
        FAKE_LIST.add(new PellaRelNetwork("fake4", 5, "fa:ke:ne:tw:or:k4", -31, -98));
        FAKE_LIST.add(new PellaRelNetwork("fake5", 5, "fa:ke:ne:tw:or:k5", -17, -98));
        FAKE_LIST.add(new PellaRelNetwork("fake6", 5, "fa:ke:ne:tw:or:k6", -23, -98));
        // This entry and the next repeat the name fake6 and the other values of the entry above
        // with different MAC strings, so the list holds three networks named fake6.
        FAKE_LIST.add(new PellaRelNetwork("fake6", 5, "du:pe:ne:tw:or:k1", -23, -98));
        FAKE_LIST.add(new PellaRelNetwork("fake6", 5, "du:pe:ne:tw:or:k2", -23, -98));
    }

    /**
     * Static initialisers run in text order, so the block above has already filled FAKE_LIST when
     * this runs.
     */
    @VisibleForProvisioningDevelopment
    final static PellaRelNetworks FAKE_NETWORKS = new PellaRelNetworks(FAKE_LIST);

    final static PellaRelNetworks EMPTY_NETWORKS = new PellaRelNetworks(new ArrayList<PellaRelNetwork>());

    public static PellaRelNetworks deserialize(final Gson gson) {
        final Object[][] objArr = new Object[FAKE_LIST.size()][];
        for (int i = 0; i < FAKE_LIST.size(); i++) {
            objArr[i] = FAKE_LIST.get(i).asArray();
        }
        // With eight entries objArr has eight rows, and the text takes the form
        // {"networks":[[...],...]} with one inner array per network in list order.
        final String serializedNetworks = "{\"networks\":" + gson.toJson(objArr) + "}";
        return gson.fromJson(serializedNetworks, PellaRelNetworks.class);
    }
}

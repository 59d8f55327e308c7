/*
 * Lists the equipment that is not connected, grouped by location name and MAC address, and offers
 * a button that replaces this screen with the troubleshooting result screen. onCreate starts the
 * location fetch, onViewCreated sets up the list adapter when the network is available or else
 * shows a blocking no-network dialog, and each fetched location's unconnected equipment is added
 * into nonConnectedEquipmentBundles. That list is shared by reference with the adapter, so new
 * bundles appear once the adapter is notified; if no bundle exists after the last location, the
 * activity closes.
 */
package com.pellarel.ui.troubleshooting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.dialog.NoNetworkConnectionDialogFragment;
import com.pellarel.ui.views.DividerItemDecoration;
import com.pellarel.utils.FirebaseHelper;
import com.talberex.standardlib.NetworkUtils;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Responsible for showing the list of equipment that is not connected,
 * grouped by location and MAC address.
 *
 * The user is given the option to reconnect the equipment.
 */
public class TroubleShootingFragment extends BaseFragment {
    private static final String TAG = TroubleShootingFragment.class.getSimpleName();

    /**
     * Request code that links the no-network dialog back to onActivityResult.
     */
    private static final int REQUEST_NO_NETWORK    = 6;

    @BindView(R.id.fragment_troubleshooting_recyclerview)
    protected RecyclerView nonConnectedDevicesRecyclerView;
    /**
     * Holds one bundle per distinct location name and MAC pair; the adapter reads this same list
     * object.
     */
    private List<NonConnectedEquipmentBundle> nonConnectedEquipmentBundles;
    /**
     * Created only in onViewCreated, and only when a network is available.
     */
    NonConnectedEquipmentAdapter nonConnectedEquipmentAdapter;
    @Inject
    protected LocationsManager locationsManager;
    @Inject FirebaseHelper firebaseHelper;

    public static TroubleShootingFragment newInstance() {
        return new TroubleShootingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before updateLocations because the fetch uses locationsManager.
        PellaRelApplication.getComponent().inject(this);

        // Created before the fetch starts so the results have a list to add to.
        nonConnectedEquipmentBundles = new ArrayList<>();

        // Fetch the locations to find the equipment that is not connected.
        updateLocations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_troubleshooting, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a network the list is not set up; the non-cancelable dialog targets this
        // fragment with REQUEST_NO_NETWORK so a result it sends with that code reaches
        // onActivityResult.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            nonConnectedDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            nonConnectedEquipmentAdapter = new NonConnectedEquipmentAdapter(nonConnectedEquipmentBundles);
            nonConnectedDevicesRecyclerView.setAdapter(nonConnectedEquipmentAdapter);
            nonConnectedDevicesRecyclerView.addItemDecoration(
                    new DividerItemDecoration(getActivity(), 1));

        } else {
            NoNetworkConnectionDialogFragment dialogFragment = NoNetworkConnectionDialogFragment.newInstance();
            dialogFragment.setCancelable(false);
            dialogFragment.setTargetFragment(TroubleShootingFragment.this, REQUEST_NO_NETWORK);
            dialogFragment.show(getFragmentManager(), NoNetworkConnectionDialogFragment.TAG);
        }

        // Screen tracking runs in both branches.
        analyticsSink.trackScreen("Troubleshooting");
        firebaseHelper.checkAnalytics("Reconnect_Equipment", "Reconnect_Equipment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            // Any result from the no-network dialog closes the host activity, whatever the result
            // code.
            case REQUEST_NO_NETWORK:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Takes the user on the reconnect equipment screen.
     */
    @OnClick(R.id.fragment_troubleshooting_reconnect_button)
    public void reconnect() {
        // commitAllowingStateLoss lets the replacement go through even after the activity has
        // saved its state, at the cost that the change may be lost if that state is restored.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, TroubleShootingResultFragment.newInstance())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    /**
     * Method to add an equipment in the list of non connected equipments.
     * If a bundle for that location and MAC address already exists, adds to that list,
     * else a new bundle is created.
     * This is because we show the recycler view based on location
     * @param locationName Name of the location
     * @param macAddress MAC address of the equipment
     * @param equipment equipment at the location that is not responding
     */
    private void addNonConnectedEquipment(String locationName, String macAddress, Equipment equipment) {
        // Linear search over the bundles; the first one whose location name and MAC address both
        // match receives the equipment. For example, two equipments at location Home with the same
        // MAC end up in one bundle listing both names, while the same MAC at another location gets
        // its own bundle.
        boolean bundleExists = false;
        for (NonConnectedEquipmentBundle bundle : nonConnectedEquipmentBundles) {
            if (bundle.getLocationName().equals(locationName) && bundle.getMacAddress().equals(macAddress)) {
                bundle.addNonConnectedEquipment(equipment);
                bundleExists = true;
                break;
            }
        }
        if (!bundleExists) {
            NonConnectedEquipmentBundle bundle = new NonConnectedEquipmentBundle(macAddress, locationName);
            bundle.addNonConnectedEquipment(equipment);
            nonConnectedEquipmentBundles.add(bundle);
            // The adapter is notified when a bundle is created; passing the shared list keeps the
            // adapter on the same object.
            nonConnectedEquipmentAdapter.updateCount(nonConnectedEquipmentBundles);
        }
    }

    /**
     * Calls api to get the latest equipment list at all the registered locations
     */
    private void updateLocations() {
        Log.d(TAG, "updateLocations() called");

        // The blocking progress indicator stays until the fetch completes or fails.
        showBlockingProgress();

        // bindUntilEvent(PAUSE) ends the subscription when the fragment pauses, so locations
        // arriving after that are dropped; observeOn moves the callbacks to the main thread, where
        // the list and activity are touched, and doOnTerminate dismisses the progress on success
        // or error.
        locationsManager.fetchLocations()
                .compose(this.<List<Location>>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> dismissBlockingProgress())
                .subscribe(locations -> {
                    Log.d(TAG, "updateLocations: got some locations");
                    onLocationsUpdated(locations);
                    dismissBlockingProgress();
                }, this::handleError);
    }


    /**
     * Collects the non connected equipment of all locations and closes the screen if there is none.
     */
    private void onLocationsUpdated(List<Location> locations) {
        // A null or empty result does nothing, so the activity is not closed in that case.
        if (locations != null && locations.size() > 0) {
            for (int i = 0; i < locations.size(); i++) {
                Location location = locations.get(i);
                if (location != null) {
                    // Only equipment returned by getNonWifiAdapterEquipments is checked, and only
                    // the ones reporting not connected are grouped.
                    List<Equipment> equipmentList = location.getNonWifiAdapterEquipments();
                    for (Equipment equipment : equipmentList) {
                        if (!equipment.isConnected()) {
                            addNonConnectedEquipment(
                                    location.getLocationName(), equipment.getMacAddress(), equipment);
                        }
                    }
                }
                // The emptiness check runs once, after the last location is processed. For
                // example, with two locations whose equipment is all connected, i = 1 reaches this
                // branch with no bundles and the activity finishes.
                if ((i + 1) == locations.size()) {
                    if (nonConnectedEquipmentBundles != null && nonConnectedEquipmentBundles.isEmpty()) {
                        getActivity().finish();
                    }
                }
            }
        }
    }


    /**
     * Groups the non connected equipment of one location and MAC address.
     */
    private class NonConnectedEquipmentBundle {
        private final String macAddress;
        private final String locationName;
        /**
         * Grows as matching equipment is added; ItemViewHolder joins their names for display.
         */
        private List<Equipment> nonConnectedEquipment;

        public NonConnectedEquipmentBundle(String macAddress, String locationName) {
            this.macAddress = macAddress;
            this.locationName = locationName;
            nonConnectedEquipment = new ArrayList<>();
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getLocationName() {
            return locationName;
        }

        List<Equipment> getNonConnectedEquipment() {
            // Returns the live list, not a copy.
            return nonConnectedEquipment;
        }

        public void addNonConnectedEquipment(Equipment equipment) {
            nonConnectedEquipment.add(equipment);
        }
    }

    /**
     * Shows one bundle as its location name, MAC address and the comma-separated names of its
     * equipment.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView locationNameTextView;
        private TextView macAddressTextView;
        private TextView equipmentNamesTextView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            locationNameTextView = (TextView) itemView.findViewById(R.id.item_troubleshooting_equipment_location_name_textview);
            macAddressTextView = (TextView) itemView.findViewById(R.id.item_troubleshooting_equipment_mac_address_textview);
            equipmentNamesTextView = (TextView) itemView.findViewById(R.id.item_troubleshooting_equipment_equipment_names_textview);
        }

        public void bind(NonConnectedEquipmentBundle bundle) {
            locationNameTextView.setText(bundle.getLocationName());
            macAddressTextView.setText(bundle.getMacAddress());
            List<Equipment> nonConnectedEquipment = bundle.getNonConnectedEquipment();
            String[] equipmentNamesArray = new String[nonConnectedEquipment.size()];
            for (int counter = 0; counter < nonConnectedEquipment.size(); counter++) {
                equipmentNamesArray[counter] = nonConnectedEquipment.get(counter).getName();
            }
            // Names are joined with a comma and a space, so equipment named Fan and Pump shows as
            // Fan, Pump.
            String equipmentNames = TextUtils.join(", ", equipmentNamesArray);
            equipmentNamesTextView.setText(equipmentNames);
        }
    }

    /**
     * Holds the static troubleshooting_header layout, which needs no binding.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Same layout rule as TroubleShootingAdapter: position 0 is the header and position n shows
     * bundle n - 1, so the count is the bundle count plus one.
     */
    private class NonConnectedEquipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<NonConnectedEquipmentBundle> nonConnectedEquipmentBundles;

        public NonConnectedEquipmentAdapter(List<NonConnectedEquipmentBundle> nonConnectedEquipmentBundles) {
            this.nonConnectedEquipmentBundles = nonConnectedEquipmentBundles;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getTypeById maps the view type from getItemViewType back to a RowType, giving HEADER
            // for 0 and ITEM for 1.
            RowType rowType = RowType.getTypeById(viewType);

            switch (rowType) {
                case HEADER:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.troubleshooting_header, parent, false);
                    return new HeaderViewHolder(view);
                case ITEM:
                    View itemView = LayoutInflater.from(getContext())
                            .inflate(R.layout.item_troubleshooting_equipment, parent, false);
                    return new ItemViewHolder(itemView);
                default:
                    Log.e(TAG, "unknown view type: " + rowType);
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header view has nothing to bind
            if (position != 0) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bind(nonConnectedEquipmentBundles.get(position - 1));
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return RowType.HEADER.id;
            } else {
                return RowType.ITEM.id;
            }
        }

        @Override
        public int getItemCount() {
            // The extra row is the header, so an empty list still shows one row.
            return nonConnectedEquipmentBundles.size() + 1;
        }

        /**
         * Replaces the held list and redraws every row; addNonConnectedEquipment calls it with the
         * fragment's own list.
         */
        public void updateCount(List<NonConnectedEquipmentBundle> bundles) {
            this.nonConnectedEquipmentBundles = bundles;
            notifyDataSetChanged();
        }
    }
}

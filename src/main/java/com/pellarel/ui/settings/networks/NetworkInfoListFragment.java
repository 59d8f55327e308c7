/*
 * Lists the account's networks and opens a detail screen for the one tapped. onCreate sets the
 * activity title and injects the account manager. onViewCreated checks connectivity, then shows
 * either a no-internet message or a blocking progress while it subscribes to the manager's network
 * list. onNext hands each list to a NetworksAdapter, whose view holders fill each row. Clicking a
 * row records an analytics event and starts NetworkInfoFragment with that row's MAC address.
 */
package com.pellarel.ui.settings.networks;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Network;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.PanelFragment;
import com.talberex.standardlib.NetworkUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment that shows all networks connected to a user's account
 */
public class NetworkInfoListFragment extends PanelFragment implements Observer<List<Network>> {
    @BindView(R.id.networks_recycler_view) RecyclerView networksRecyclerView;
    /**
     * Shown only after an empty list arrives; onViewCreated hides it before loading.
     */
    @BindView(R.id.fragment_networks_no_location_provisioned) TextView networksNoLocationProvisioned;
    @BindView(R.id.activity_networks_no_internet_textview) protected TextView noInternetText;

    @Inject PellaRelAccountManager accountManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the title before super.onCreate using getActivity(), so the fragment must already
        // be attached.
        getActivity().setTitle(R.string.network_info_screen);
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(NetworkInfoListFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.networks_fragment, container, false);
    }

    @Override
    public void onNext(List<Network> networks) {
        // An empty list shows the no-location message and hides the list. The adapter is still set
        // below and the progress dismissed.
        if (networks.size() == 0) {
            networksNoLocationProvisioned.setVisibility(View.VISIBLE);
            networksRecyclerView.setVisibility(View.GONE);
        }

        NetworksAdapter adapter = new NetworksAdapter(networks);
        // Each emission gets a fresh layout manager and adapter, so a new list fully replaces the
        // previous one.
        networksRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        networksRecyclerView.setAdapter(adapter);
        // Dismisses the progress as soon as the first list arrives, without waiting for the stream
        // to terminate.
        dismissBlockingProgress();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset to hidden on every view creation so it reflects only the latest result.
        networksNoLocationProvisioned.setVisibility(View.GONE);

        // Without a connection nothing is requested and no progress is shown; only the no-internet
        // text is visible.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            noInternetText.setVisibility(View.VISIBLE);
            networksRecyclerView.setVisibility(View.GONE);
        }
        else {
            noInternetText.setVisibility(View.GONE);
            networksRecyclerView.setVisibility(View.VISIBLE);
            showBlockingProgress();

            // doOnTerminate dismisses the progress on completion or error, and errors go to
            // handleError. Results arrive on the main thread because onNext touches views, and the
            // subscription ends at PAUSE.
            accountManager.getNetworks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(dismissBlockingProgressAction())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(this::onNext, this::handleError);
        }
    }

    //-------------------------------------------------------------------------------------
    //region ViewHolder
    //-------------------------------------------------------------------------------------

    private class NetworksAdapter extends RecyclerView.Adapter<NetworksViewHolder> {
        private List<Network> networks;

        private NetworksAdapter(List<Network> networks) {
            this.networks = networks;
        }

        @Override
        public NetworksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder inflates its own row from the parent's context.
            return new NetworksViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(NetworksViewHolder holder, int position) {
            // Indexes the list directly by position; getItemCount keeps position within 0 to
            // size-1.
            holder.bind(networks.get(position));
        }

        @Override
        public int getItemCount() {
            return networks.size();
        }
    }

    protected class NetworksViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.networks_mac_address_text)     protected TextView macAddressTextView;
        @BindView(R.id.networks_network_name_text)    protected TextView nameTextView;
        @BindView(R.id.networks_background)           protected LinearLayout networksBackground;

        private NetworksViewHolder(ViewGroup parent) {
            // Inflates with attachToRoot false because RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.networks_list_item, parent,false));
            // Runs after super has set itemView, so the @BindView fields point into this row.
            ButterKnife.bind(NetworksViewHolder.this, itemView);
        }

        private void bind(Network network) {
            nameTextView.setText(network.getProductDescription());
            // Prefixes the address with "Mac: ", so an address value is shown as "Mac: " followed
            // by it.
            macAddressTextView.setText(String.format("Mac: %s", network.getMacAddress()));

            // The listener captures this row's network, so when a recycled holder is bound again,
            // the listener is replaced and opens the new network.
            networksBackground.setOnClickListener(view -> {
                analyticsSink.trackEvent("Settings", "View Network");
                startActivity(intentFactory.newIntent(getActivity(), NetworkInfoFragment.class, NetworkInfoFragment.args(network.getMacAddress())));
            });
        }
    }

    //endregion
}

/*
 * Shows the user's alerts as a list, each alert paired with the equipment it belongs to. On every
 * resume it requests the alerts, either all of them or only those for the equipment id passed in
 * the arguments. It zips them with the first emitted location list, pairs each alert with matching
 * equipment, sorts the pairs and hands them to AlertsAdapter. The adapter is created in
 * onViewCreated, before onResume starts any loading. A row click comes back through
 * onAlertClicked, which opens the alert's detail screen only when the network is available.
 */
package com.pellarel.ui.alerts;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.ManifoldEquipment;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.ui.alert.AlertActivity;
import com.pellarel.utils.FirebaseHelper;
import com.talberex.standardlib.NetworkUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AlertListFragment extends PanelFragment implements AlertListCallback {

    /**
     * Zero means no equipment filter, so onResume loads every alert; a non-zero value comes only
     * from the "equipmentId" argument.
     */
    private int equipmentId = 0;

    @Inject
    PellaRelAccountManager accountManager;

    @Inject
    LocationsManager locationsManager;

    @Inject
    FirebaseHelper firebaseHelper;

    @BindView(R.id.alert_list_recycler_view)
    RecyclerView alertsRecyclerView;

    @BindView(R.id.alerts_list_no_alerts_textView)
    TextView noAlertsTextView;

    private AlertsAdapter alertsAdapter;

    public static AlertListFragment newInstance() {
        return new AlertListFragment();
    }

    /**
     * Called from AlertViewHolder's click listener through the adapter. When online it records the
     * view in both analytics sinks and then opens AlertActivity with the alert's id and equipment
     * id. When offline it only shows a toast.
     */
    @Override
    public void onAlertClicked(UserAlert alert, Equipment equipment) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            analyticsSink.trackEvent("Alerts", "View Alert");
            firebaseHelper.checkAnalytics("View_Alert", "View Alert");
            startActivity(AlertActivity.newIntent(getActivity(), alert.getId(), alert.getEquipmentId()));
        } else {
            toast(R.string.no_internet_connection);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setTitle(getString(R.string.alerts));
        super.onCreate(savedInstanceState);
        // Injection fills accountManager, locationsManager and firebaseHelper, which the loaders
        // started from onResume use.
        PellaRelApplication.getComponent().inject(this);

        // Without the "equipmentId" key the field stays 0 and the fragment lists all alerts.
        if (getArguments() != null && getArguments().containsKey("equipmentId")) {
            equipmentId = getArguments().getInt("equipmentId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alerts_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts empty, and onAlertsUpdated later replaces its list as a whole. It
        // must exist before any load result arrives, which holds because loading starts in
        // onResume.
        alertsAdapter = new AlertsAdapter(new ArrayList<>(), this);
        alertsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        alertsRecyclerView.setAdapter(alertsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on every resume because bindUntilEvent ends each subscription at PAUSE, so
        // a load cut short by a pause is simply started again.
        if (equipmentId != 0) {
            loadAlertsEquipmentSpecific();
        } else {
            loadAlerts();
        }
    }

    private void loadAlerts() {
        showBlockingProgress();
        // zip waits for both sources, and first() keeps only the first location list, so at most
        // one joined list is produced. The result is delivered on the main thread. The blocking
        // progress is dismissed when the stream completes or fails, and the subscription is
        // dropped when the fragment pauses.
        Observable.zip(accountManager.getAlertList(), locationsManager.fetchLocationsStartingWithCache().first(),
                (list, locationList) -> {
                    List<Pair<UserAlert, Equipment>> alerts = new ArrayList<>();
                    // Each alert is checked against every equipment of every location. An alert
                    // matching several entries gets one pair per match, and an alert matching none
                    // is dropped. For example, an alert for equipment 7 and a location holding
                    // equipment 7 and 8 yields one pair, with equipment 7.
                    for (UserAlert alert : list) {
                        for (Location location : locationList) {
                            // Skipping null locations and null equipment lists keeps one
                            // incomplete location from throwing and sending the whole load to the
                            // error handler.
                            if (location == null || location.getNonWifiAdapterEquipments() == null) continue;
                            for (Equipment equipment : location.getNonWifiAdapterEquipments()) {
                                if (alert.getEquipmentId() == equipment.getId()) {
                                    alerts.add(new Pair<>(alert, equipment));
                                }
                                if (equipment instanceof ManifoldEquipment) {
                                    // The manifolded unit found by the alert's equipment id, not
                                    // the manifold itself, is paired with the alert, so the row
                                    // shows that unit's model name.
                                    Equipment e = (Equipment) ((ManifoldEquipment) equipment).getManifoldedEquipmentById(alert.getEquipmentId());
                                    if (e != null) {
                                        alerts.add(new Pair<>(alert, e));
                                    }
                                }
                            }
                        }
                    }
                    return alerts;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(dismissBlockingProgressAction())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(this::onAlertsUpdated, e -> {
                    dismissBlockingProgress();
                    // A null throwable and a RetrofitError that carries a response both end in a
                    // toast of this message, whatever the status code.
                    String message = getString(R.string.message_connection_cloud);
                    // Throwables other than RetrofitError, and those without a response, go to
                    // handleError.
                    if (e == null) {
                        toast(message);
                    } else if (!(e instanceof RetrofitError) || ((RetrofitError) e).getResponse() == null) {
                        handleError(e);
                    } else {
                        if (((RetrofitError) e).getResponse().getStatus() == 500) {
                            message = getString(R.string.message_connection_cloud);
                        }
                        toast(message);
                    }
                });
    }

    /**
     * The same join as loadAlerts, but the server request is limited to equipmentId, and every
     * error goes straight to handleError with no toast.
     */
    private void loadAlertsEquipmentSpecific(){
        showBlockingProgress();
        Observable.zip(accountManager.getAlertList(this.equipmentId), locationsManager.fetchLocationsStartingWithCache().first(),
                (list, locationList) -> {
                    List<Pair<UserAlert, Equipment>> alerts = new ArrayList<>();
                    for (UserAlert alert : list) {
                        // Keep only alerts that match known equipment, including manifolded units.
                        for (Location l : locationList) {
                            // As in loadAlerts, null locations or null equipment lists are
                            // skipped here.
                            if (l == null || l.getNonWifiAdapterEquipments() == null) continue;
                            for(Equipment equipment : l.getNonWifiAdapterEquipments()){
                                if(alert.getEquipmentId() == equipment.getId()){
                                    alerts.add(new Pair<>(alert, equipment));
                                }
                                if(equipment instanceof ManifoldEquipment){
                                    Equipment e = (Equipment) ((ManifoldEquipment) equipment).getManifoldedEquipmentById(alert.getEquipmentId());
                                    if(e != null){
                                        alerts.add(new Pair<>(alert, e));
                                    }
                                }
                            }
                        }
                    }
                    return alerts;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(dismissBlockingProgressAction())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(this::onAlertsUpdated, this::handleError);
    }

    /**
     * Sorts in place: unread alerts come before read ones, and within the same read state newer
     * timestamps come first because the comparison is negated. For example, unread at 5, read at 9
     * and unread at 7 sort to unread 7, unread 5, read 9.
     */
    private void sortAlerts(List<Pair<UserAlert, Equipment>> alerts) {
        Collections.sort(alerts, (o1, o2) -> o1.first.isMarkedAsRead() == o2.first.isMarkedAsRead()
                ? -1 * o1.first.getTimestamp().compareTo(o2.first.getTimestamp())
                : o1.first.isMarkedAsRead() ? 1 : -1);
    }

    /**
     * Shows the empty-state text only when no pairs were joined, then sorts the list and gives it
     * to the adapter, which redraws every row.
     */
    private void onAlertsUpdated(List<Pair<UserAlert, Equipment>> alerts) {
        if (alerts.isEmpty()) {
            noAlertsTextView.setVisibility(View.VISIBLE);
        } else {
            noAlertsTextView.setVisibility(View.GONE);
        }

        sortAlerts(alerts);
        alertsAdapter.update(alerts);
    }
}

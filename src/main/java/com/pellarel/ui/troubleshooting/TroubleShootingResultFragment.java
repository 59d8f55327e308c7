/*
 * Shows the outcome of a troubleshooting check by fetching every location, flattening each
 * location's non-WiFi-adapter equipment into one list for the RecyclerView, and polling until
 * every checked row reports connected. onViewCreated builds the adapter and starts the first fetch
 * with no delay. Each completed fetch calls successfulFetch, which does one of three things: marks
 * success and closes the activity two seconds later, schedules another fetch five seconds out, or
 * shows the failure layout once retries run out. The retryAttempt and isAllReachable fields are
 * read back by the view holders through TroubleshootingHostCallback, so rows and the options menu
 * follow the current poll state.
 */
package com.pellarel.ui.troubleshooting;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.views.DividerItemDecoration;
import com.pellarel.utils.DialerUtil;
import com.pellarel.utils.FirebaseHelper;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class TroubleShootingResultFragment extends BaseFragment implements TroubleShootingViewHolder.TroubleshootingHostCallback {

    /**
     * Both fields are filled by the application component in onCreate, which runs before
     * onViewCreated uses them.
     */
    @Inject LocationsManager locationsManager;
    @Inject FirebaseHelper firebaseHelper;

    @BindView(R.id.troubleshooting_result_recyclerView) protected RecyclerView equipmentRecyclerView;
    @BindView(R.id.equipment_connected_button) protected Button equipmentButton;
    @BindView(R.id.unhappy_path_layout) protected LinearLayout unhappyPathLayout;
    @BindView(R.id.connected_layout) protected LinearLayout connectedLayout;
    @BindView(R.id.customer_service_button) protected Button customerService;

    private TroubleShootingAdapter troubleShootingAdapter;

    /**
     * Counts re-polls after the first fetch. View holders read it through getRetryAttempts to
     * choose between the spinner and the failure icon, and successfulFetch stops retrying at 3.
     */
    private int retryAttempt = 0;
    /**
     * Stays false until a completed fetch finds every checked item connected. onCreateOptionsMenu
     * uses it to pick the Cancel item or the Up button.
     */
    private boolean isAllReachable;
    protected static final String TAG = TroubleShootingResultFragment.class.getSimpleName();

    public static TroubleShootingResultFragment newInstance() {
        return new TroubleShootingResultFragment();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because every later callback uses the injected fields.
        // setHasOptionsMenu is what makes onCreateOptionsMenu get called for this fragment.
        PellaRelApplication.getComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.troubleshootingresult_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analyticsSink.trackScreen("Troubleshooting");
        firebaseHelper.checkAnalytics("Troubleshooting", "Troubleshooting");
        equipmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty with the connecting header text, and updateList replaces its
        // contents each time a fetch emits.
        troubleShootingAdapter = new TroubleShootingAdapter(this, new ArrayList<>(), getString(R.string.connecting_equipment));
        equipmentRecyclerView.setAdapter(troubleShootingAdapter);
        equipmentRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The first poll runs immediately; every later poll is started from successfulFetch.
        fetchLocations(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rebuilds the menu so onCreateOptionsMenu runs against the current isAllReachable value.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuInflater actionInflater = getActivity().getMenuInflater();
        // While some equipment is unreachable the menu offers Cancel and hides Up navigation. Once
        // everything is reachable, Cancel is left out and Up is shown.
        if (!isAllReachable) {
            actionInflater.inflate(R.menu.cancel, menu);
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(isAllReachable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cancel logs to both analytics sinks and closes the hosting activity, and the item is
        // still passed on to super.
        if (item.getItemId() == R.id.menu_cancel) {
            analyticsSink.trackEvent("Troubleshooting", "Troubleshooting Canceled");
            firebaseHelper.checkAnalytics("Troubleshooting_Canceled", "Troubleshooting_Canceled");
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.customer_service_button)
    public void customerService() {
        analyticsSink.trackEvent("Troubleshooting", "Contact Customer Service");
        // The button's visible label is sent as the Firebase parameter.
        firebaseHelper.checkAnalytics("Contact_Customer_Service", customerService.getText().toString());
        DialerUtil.showDialerWithPhoneNumber(getActivity(), "5555550100");
    }

    @OnClick(R.id.equipment_connected_button)
    public void finishActivity() {
        // The delayed call posted by successfulFetch can fire after the fragment is detached, when
        // getActivity returns null.
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override public boolean isAllReachable() {
        return isAllReachable;
    }

    @Override public int getRetryAttempts() {
        return retryAttempt;
    }

    /**
     * Reads from the manager's cache so rows can show a location name without starting another
     * fetch.
     */
    @Override public Location getCachedLocationById(int locationId) {
        return locationsManager.getCachedLocationById(locationId);
    }

    /**
     * delay is in seconds and holds back the fetch's emissions. Each emitted list of locations is
     * flattened into one equipment list; for example, locations with 2 and 1 qualifying items give
     * a 3-item list. onNext replaces the adapter list, onError goes to handleError, and completion
     * runs successfulFetch.
     */
    private void fetchLocations(long delay) {
        locationsManager.fetchLocations()
                .delay(delay, TimeUnit.SECONDS)
                .map(locations -> {
                    List<Equipment> equipments = new ArrayList<>();
                    for (Location location : locations) {
                        equipments.addAll(location.getNonWifiAdapterEquipments());
                    }
                    return equipments;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(troubleShootingAdapter::updateList, this::handleError, this::successfulFetch);
    }

    /**
     * Runs after each completed fetch. It checks adapter positions 0 through getItemCount()-2, and
     * a null or disconnected item at any of them makes isAllReachable false. For example, 4 items
     * means positions 0, 1 and 2 are checked.
     */
    private void successfulFetch() {
        // The connected layout is shown after every completion and is replaced only on the final
        // failure branch below.
        connectedLayout.setVisibility(View.VISIBLE);
        unhappyPathLayout.setVisibility(View.GONE);
        isAllReachable = true;
        for (int i = 0; i < troubleShootingAdapter.getItemCount() -1; i++) {
            Equipment equipment = troubleShootingAdapter.getEquipmentAtIndex(i);
            if (equipment == null || !equipment.isConnected()) {
                isAllReachable = false;
                break;
            }
        }
        if (isAllReachable) {
            equipmentButton.setEnabled(true);
            equipmentButton.setText(getString(R.string.equipment_connected));
            analyticsSink.trackEvent("Troubleshooting", "Troubleshooting Success");
            firebaseHelper.checkAnalytics("Troubleshooting_Success", "Troubleshooting_Success");
            // Waits two seconds so the connected state stays visible, then closes through
            // finishActivity, which handles the fragment having detached in the meantime.
            new Handler().postDelayed(this::finishActivity, 2000);
        } else if (retryAttempt < 3){
            // not everything is connected yet: poll again after a short delay
            retryAttempt++;
            // Retries happen while retryAttempt is 0, 1 or 2, so there are at most four fetches in
            // total: the first plus three repeats, each starting five seconds after the previous
            // one completes.
            fetchLocations(5);
        } else {
            // Reached when the count is 3 and something is still unreachable. The header switches
            // to the failure text, and because getRetryAttempts now returns 3, any row bound from
            // here on shows the bad-status icon.
            troubleShootingAdapter.updateHeader(getString(R.string.troubleshooting_failure_2));
            connectedLayout.setVisibility(View.GONE);
            unhappyPathLayout.setVisibility(View.VISIBLE);
        }
    }
}

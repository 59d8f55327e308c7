/*
 * Shows one location's equipment as a RecyclerView list, with a header holding the name, city and
 * outdoor temperature, and a footer that offers either vacation scheduling or a home/away toggle.
 * Each resume reloads the location through locationsManager, rebuilds the unread-or-critical alert
 * list, and then onLocationUpdated refills the equipments list in place; the inner adapter holds
 * that same list object. View holders call back through EquipmentViewHolder.Callbacks, and several
 * callbacks open dialogs whose results return through onActivityResult or a DialogResultEvent,
 * keyed by request code, before a manager call and navigation to the equipment screen. Every Rx
 * subscription here is bound to the PAUSE event, so it is unsubscribed when the fragment pauses.
 * An onboarding overlay sequence is posted at most once per instance, after a
 * UiLoadCompletionEvent and a global layout pass.
 */
package com.pellarel.ui.locations;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.DialogResultEvent;
import com.pellarel.PellaRelApplication;
import com.pellarel.EventBusTarget;
import com.pellarel.R;
import com.pellarel.models.entities.EntityEvent;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.ManifoldEquipment;
import com.pellarel.models.entities.equipment.NestActiveEquipment;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.models.entities.equipment.TanklessWaterHeater;
import com.pellarel.models.entities.equipment.VacationEquipment;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.BasicDialogFragment;
import com.pellarel.ui.alert.AlertActivity;
import com.pellarel.ui.dialog.CommonDialogFragment;
import com.pellarel.ui.dialog.DisableDemandResponseDialogFragment;
import com.pellarel.ui.dialog.NestActiveDialogFragment;
import com.pellarel.ui.dialog.OkCancelDialogFragment;
import com.pellarel.ui.equipment.EquipmentActivity;
import com.pellarel.ui.homeawaymode.HomeAwayModeFragment;
import com.pellarel.ui.location.EquipmentViewHolder;
import com.pellarel.ui.location.HvacViewHolder;
import com.pellarel.ui.location.WaterHeaterViewHolder;
import com.pellarel.ui.schedule.UiLoadCompletionEvent;
import com.pellarel.ui.vacation.VacationFragment;
import com.pellarel.ui.zoning.ZonedHVACViewHolder;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.OverlayGuideUtil;
import com.trello.rxlifecycle.FragmentEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

import com.trello.rxlifecycle.RxLifecycle;
import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Implementing the view holders' callbacks routes every card action, such as opening a card,
 * stopping vacation or closing a valve, into the overriding methods below.
 */
public class EquipmentListFragment extends BaseFragment implements EquipmentViewHolder.Callbacks {
    protected static final String TAG = "EquipmentListFragment";
    /**
     * Handled in onActivityResult. The entity id returned by OkCancelDialogFragment is looked up
     * in the cache as a WaterHeater, its enabled state is toggled, and on success the heater is
     * opened.
     */
    public static final int REQUEST_ENABLE = 1267;

    /**
     * Passed to the host activity's startActivityForResult in navigateToEquipment, so the
     * equipment screen's result goes to the activity rather than to this fragment's
     * onActivityResult.
     */
    private static final int REQUEST_EQUIPMENT_CHANGES = 123;
    /**
     * Target request code of the demand-response dialog. A RESULT_OK result carries the equipment
     * id and leads to removeDemandResponseLock.
     */
    private static final int REQUEST_DISABLE_DEMAND_RESPONSE_LOCK = 27;
    /**
     * Handled in the DialogResultEvent handler, not in onActivityResult. The result carries both
     * an equipment id and a location id.
     */
    public static final int REQUEST_DISABLED_AWAY_MODE = 3222;
    /**
     * Target request code of NestActiveDialogFragment. The returned id goes to
     * removeNestAwayStatus.
     */
    private static final int REQUEST_REMOVE_NEST_AWAY = 71538;
    /**
     * Checked in the DialogResultEvent handler for the confirmed stop-vacation dialog.
     */
    public static final int REQUEST_REMOVE_VACATION = 3211;
    /**
     * Result of the home/away setup screen. onActivityResult only logs it.
     */
    private static final int REQUEST_HOME_AWAY_MODE = 434;
    private static final int REQUEST_VACATION = 234;

    private static final int INVALID_TEMPERATURE = -40;
    /**
     * The same bundle key serves this fragment's own arguments and the arguments handed to the
     * vacation and home/away screens.
     */
    private static final String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";

    private static final String TAG_REMOVE_DEMAND_RESPONSE_LOCK = "TAG_REMOVE_DEMAND_RESPONSE_LOCK";
    private static final String TAG_REMOVE_NEST_AWAY = "TAG_REMOVE_NEST_AWAY";

    /**
     * Set to -1 when an EntityEvent reports this location deleted. loadEquipmentList refuses to
     * load while the value is negative.
     */
    private int locationId;

    @BindView(R.id.fragment_equipment_list_recyclerview)
    protected RecyclerView equipmentRecyclerView;
    @BindView(R.id.location_name_textView)
    TextView locationNameTextView;
    @BindView(R.id.location_city_textView)
    TextView locationCityTextView;
    @BindView(R.id.location_temp_textView)
    TextView locationTempTextView;
    @BindView(R.id.vacation_banner)
    LinearLayout vacationLayout;
    @BindView(R.id.vacation_mode_textview)
    TextView vacationTitleTextView;
    @BindView(R.id.vacation_start_textview)
    TextView vacationStartDateTextView;
    @BindView(R.id.vacation_end_textview)
    TextView vacationEndDateTextView;
    @BindView(R.id.vacation_button)
    Button vacationButton;
    @BindView(R.id.footer_vacation_container)
    RelativeLayout footerVacationContainer;
    @BindView(R.id.footer_home_away_container)
    RelativeLayout footerHomeAwayContainer;
    @BindView(R.id.home_away_button)
    Button homeAwayButton;
    @BindView(R.id.edit_vacation_button)
    Button editVacationButton;

    @Inject
    LocationsManager locationsManager;
    @Inject
    PellaRelAccountManager pellaRelAccountManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    FirebaseHelper firebaseHelper;
    /**
     * Up to three overlay views make up the onboarding sequence. removeShowCaseView takes down any
     * of them that are still visible.
     */
    private MaterialShowcaseView showcaseViewEquipmentCard;
    private MaterialShowcaseView showcaseViewVacationButton;
    private MaterialShowcaseView showcaseViewZoneExpand;


    /**
     * Rebuilt by updateUserAlerts before each onLocationUpdated. The adapter reads it to pick one
     * alert per card, and the showcase runnable reads it to decide whether the zone alert banner
     * shows.
     */
    private List<UserAlert> unreadOrCriticalAlerts = new ArrayList<>();
/**
 * Kept so onPause can dismiss the stop-vacation dialog when the fragment leaves the foreground.
 */
private    OkCancelDialogFragment okCancelDialogFragment;

    /**
     * Maps the adapter's int view types to card layouts. The indexes are 0, 1 and 3; any other
     * int, such as the -1 that getItemViewType returns for unknown equipment, has no matching
     * entry.
     */
    private enum EquipmentType {
        WATER_HEATER(0),
        HVAC(1),
        HVAC_ZONE(3);

        private int index;

        EquipmentType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Linear search over the three values. Returns null when no value carries index i, so
         * getFromIndex(-1) and getFromIndex(2) both return null.
         */
        static EquipmentType getFromIndex(int i) {
            for (EquipmentType value : EquipmentType.values()) {
                if (value.getIndex() == i) {
                    return value;
                }
            }
            return null;
        }
    }
    private EquipmentAdapter equipmentAdapter;
    /**
     * Created in onCreate and handed to the adapter by reference. It is only cleared and refilled,
     * never replaced, so the adapter keeps seeing current data after notifyDataSetChanged.
     */
    private List<Equipment> equipments;

    /**
     * The id goes into the arguments bundle rather than a field, so it is still available when
     * Android recreates the fragment from its saved state.
     */
    public static EquipmentListFragment newInstance(int locationId) {
        EquipmentListFragment equipmentListFragment = new EquipmentListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_LOCATION_ID, locationId);
        equipmentListFragment.setArguments(args);
        return equipmentListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: onViewCreated and every later callback read the injected
        // managers.
        PellaRelApplication.getComponent().inject(this);
        // Assumes the fragment was built through newInstance. Without arguments, getArguments
        // returns null and this line throws.
        locationId = getArguments().getInt(ARGS_LOCATION_ID);
        equipments = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_equipment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        equipmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the fragment's list itself, not a copy, which is how later refills
        // reach the screen.
        equipmentAdapter = new EquipmentAdapter(equipments);
        equipmentAdapter.setTemperatureDipalyUnit(pellaRelAccountManager.getDisplayUnit());
        equipmentRecyclerView.setAdapter(equipmentAdapter);

        // Lets the UiLoadCompletionEvent handler know the RecyclerView exists before it attaches
        // the layout listener.
        mViewCreated = true;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed dialogs are ignored, so nothing below runs without an explicit
        // confirmation.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_DISABLE_DEMAND_RESPONSE_LOCK:
                int equipmentId = DisableDemandResponseDialogFragment.getEquipmentId(data);

                removeDemandResponseLock(equipmentId);

                break;


            case REQUEST_REMOVE_NEST_AWAY:
                int id = NestActiveDialogFragment.getEquipmentId(data);
                // Only ids above -1 lead to a call, so a result without a usable equipment id does
                // nothing.
                if (id > -1) {
                    removeNestAwayStatus(id);
                }
                break;

            case REQUEST_HOME_AWAY_MODE:
                Log.d(getLogTag(), "Home Away Mode request completed succesfully");
                break;
            case REQUEST_ENABLE:
                int equipId = OkCancelDialogFragment.getEntityIdFromIntent(data);

                // Assumes REQUEST_ENABLE results only come for water heaters, because the cached
                // equipment is cast without a type check.
                final WaterHeater equipment = (WaterHeater) locationsManager.getCachedEquipment(locationId, equipId);
                locationsManager.toggleEnabled(equipment)
                        .observeOn(mainThread())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(response -> {
                            // On success the cached object is marked enabled locally before
                            // navigation, so the detail screen opens with the new state without
                            // waiting for a reload.
                            equipment.setEnabled(true);
                            navigateToEquipment(equipment);
                        }, this::handleError);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume because all subscriptions end at PAUSE; reloading here brings back
        // data that may have changed while the fragment was paused.
        setupUI();
    }

    @EventBusTarget
    public void onEventMainThread(DialogResultEvent event) {
        // Dialog results also arrive over the event bus, and each branch acts only on RESULT_OK
        // with its own request code.
        if (event.resultCode == Activity.RESULT_OK && event.requestCode == REQUEST_REMOVE_VACATION) {
            int vacationId = OkCancelDialogFragment.getEntityIdFromIntent(event.data);
            if (vacationId > -1) {
                final Equipment equipment = locationsManager.getCachedEquipment(locationId, vacationId);
                // The disable call goes out only when the cached item is a VacationEquipment whose
                // canDisableVacation allows it. Otherwise nothing is sent, yet the analytics below
                // still record the deletion.
                if ((equipment instanceof VacationEquipment)) {
                    if (((VacationEquipment) equipment).canDisableVacation()) {
                        locationsManager.disableVacationForEquipment(vacationId)
                                .observeOn(mainThread())
                                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                                .subscribe(response -> {
                                    navigateToEquipment(equipment);
                                }, this::handleError);
                    }
                }
                analyticsSink.trackEvent("General", "Delete Vacation");

                firebaseHelper.checkAnalytics("Delete_Vacation","Delete_Vacation");

            }
        }
        if (event.resultCode == Activity.RESULT_OK && event.requestCode == REQUEST_DISABLED_AWAY_MODE) {
            int equipmentId = CommonDialogFragment.getEntityIdFromIntent(event.data);
            // Treated as a location id: the cache lookup uses it as one, and the next check
            // compares it with locationId.
            int percenteId = CommonDialogFragment.getSubEntityIdFromIntent(event.data);
            if (equipmentId > -1) {
                final Equipment equipment = locationsManager.getCachedEquipment(percenteId, equipmentId);

                // Among the fragments that receive this bus event, only the one whose location
                // matches acts. A null cache hit is skipped as well.
                if (equipment != null && percenteId == locationId) {
                    // Clears away mode without deleting it from the cache, then opens the
                    // equipment's screen.
                    setHomeModeRedirectToDetailsScreen(equipment);

                    analyticsSink.trackEvent("General", "Deleted Away");
                    firebaseHelper.checkAnalytics("Disable_Away_Mode","Disable_Away_Mode");
                }
            }
        }
    }


    public int getLocationId() {
        return locationId;
    }

    @EventBusTarget
    public void onEventMainThread(EntityEvent<Integer> event) {
        // A DELETED event for this location parks the fragment on -1. Any other event, including
        // events for other ids, reloads the list, but only while the fragment is resumed.
        if (event.type == EntityEvent.EntityEventType.DELETED && locationId == event.id) {
            locationId = -1;
            Log.e(getLogTag(), "Location is deleted with id == " + event.id);
        } else {
            if (isResumed()) {
                loadEquipmentList();
            }
        }
    }

    /**
     * Refreshes the whole screen from one Location: the list, the header text, the home/away
     * button state and listener, the footer choice, and the remembered expand state of zoned
     * HVACs.
     */
    public void onLocationUpdated(Location location) {
        equipments.clear();
        // Refilled in place, so the adapter's reference stays valid and notifyDataSetChanged shows
        // the new items.
        equipments.addAll(location.getNonWifiAdapterEquipments());
        equipmentAdapter.setTemperatureDipalyUnit(pellaRelAccountManager.getDisplayUnit());
        equipmentRecyclerView.getAdapter().notifyDataSetChanged();

        // Requires a LocationsActivity host. A nonzero shortcut id means a shortcut is waiting to
        // open a card: the list scrolls there now, and onBindViewHolder opens the card and clears
        // the id when it binds.
        if (((LocationsActivity)getActivity()).INT_APP_SHORTCUT_EQUIPMENT_ID!=0){
            equipmentRecyclerView.getLayoutManager().scrollToPosition(getWidgetEquipmentPosition(equipments,((LocationsActivity)getActivity()).INT_APP_SHORTCUT_EQUIPMENT_ID));
        }


        locationNameTextView.setText(location.getLocationName());
        locationCityTextView.setText(location.getCityState());
        // The button's selected state mirrors the location's away flag, and the click listener
        // below reads that state to decide which direction to switch.
        if (location.getIfAwayMode()) {
            setAwayModeUI();
        } else {
            setHomeModeUI();
        }
        // A new listener is set on every update so that it captures the latest Location object.
        homeAwayButton.setOnClickListener(view -> {
            // A null or false configuration flag sends the user to the home/away setup screen
            // instead of toggling.
            if (location.getIsAwayModeConfigured() != null && location.getIsAwayModeConfigured()) {
                // Selected means away is currently shown, so a tap switches back to home.
                if (homeAwayButton.isSelected()) {
                    firebaseHelper.checkAnalytics("Enable_Away_Mode","Enable_Away_Mode");
                    setHomeMode();

                } else {


                    // Locations whose equipment is fan-only get an explanatory dialog instead of
                    // an away request.
                    if (!location.isEquipmentHaveFanOnly()) {
                        setAwayMode();
                    } else {
                        BasicDialogFragment.newInstance(getString(R.string.away_fan_mode_title), getString(R.string.away_fan_mode_message)).show(getFragmentManager(), BasicDialogFragment.TAG);
                    }
                }

            } else {
                navigateToHomeAwayMode();
            }
        });

        // A null flag counts as false. Only the vacation footer path refreshes the vacation
        // banner.
        if (sessionManager.getCurrentUser().isVacationLayoutDisplay != null &&
         sessionManager.getCurrentUser().isVacationLayoutDisplay) {
            footerVacationContainer.setVisibility(View.VISIBLE);
            footerHomeAwayContainer.setVisibility(View.GONE);
            setVacationUI(location);

        } else {
            footerVacationContainer.setVisibility(View.GONE);
            footerHomeAwayContainer.setVisibility(View.VISIBLE);
        }

        // Keeps each zoned HVAC's expand state across reloads, keyed by id. The first sighting
        // records true and leaves the fresh object untouched; later reloads copy the stored value
        // onto the new Hvac object.
        try {
            for (int i = 0; i < location.getNonWifiAdapterEquipments().size(); i++) {
                if (location.getNonWifiAdapterEquipments().get(i) instanceof Hvac) {
                    Hvac hvac = (Hvac) location.getNonWifiAdapterEquipments().get(i);

                    if (hvac.getZoneEquipmentList() != null && hvac.getZoneEquipmentList().size() > 0) {
                        if (!expandCollapse.containsKey(hvac.getId())) {
                            expandCollapse.put(hvac.getId(), true);
                        } else {
                            hvac.setExpand(expandCollapse.get(hvac.getId()));
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the index of the first id match, or 0 when none matches. With ids [5, 9, 12], id 9
     * gives 1 and id 40 gives 0, so a missing shortcut target scrolls to the top.
     */
    private int getWidgetEquipmentPosition(List<Equipment> equipmentList,int Id) {
        int position=0;
        for (int i=0;i<equipmentList.size();i++){
            if (equipmentList.get(i).getId()==Id){
                position=i;
                break;
            }
        }
        return position;
    }
    /**
     * Returns the first equipment with the given id, or null, which is how onBindViewHolder checks
     * that a shortcut target is in the list.
     */
    private Equipment getEquipmentModelIndex(List<Equipment> equipmentList, int Id) {
        Equipment equipment = null;
        for (int i = 0; i < equipmentList.size(); i++) {
            if (Id == equipmentList.get(i).getId()) {
                return equipmentList.get(i);

            }
        }
        return equipment;
    }


    private void setHomeMode() {

        // The first nonzero away id in list order is sent. With away ids [0, 77, 77] the request
        // uses 77; if all are 0, the request still goes out with 0.
        int awayId = 0;

        for (int i = 0; i < equipments.size(); i++) {
            if (equipments.get(i).getAwayId() != 0) {
                awayId = equipments.get(i).getAwayId();
                break;
            }
        }

        // doOnTerminate dismisses the blocking progress on both success and error. On success the
        // button flips to the home state.
        showBlockingProgress();
        locationsManager.deleteAwayForLocation(awayId, locationId)
                .observeOn(mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate(dismissBlockingProgressAction())
                .subscribe(response -> {

                            setHomeModeUI();

                        }
                        , (e) -> {
                            dismissBlockingProgress();
                            RetrofitError error = (RetrofitError) e;
                            // A 503 status replaces the message with the cloud-connection text;
                            // any other failure passes a null message to handleError along with
                            // the throwable.
                            handleError(error != null && error.getResponse() != null && error.getResponse().getStatus() == 503 ? getString(R.string.message_connection_cloud) : null, e);
                        });

    }

    /**
     * Used after the away-mode confirmation dialog. It needs no away id, and on success it opens
     * the equipment instead of only restyling the button.
     */
    private void setHomeModeRedirectToDetailsScreen(final Equipment equipment) {

        showBlockingProgress();
        locationsManager.deleteAwayForLocationWithoutCacheDelete(locationId)
                .observeOn(mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate(dismissBlockingProgressAction())
                .subscribe(response -> {

                            navigateToEquipment(equipment);

                        }
                        , (e) -> {
                            dismissBlockingProgress();
                            RetrofitError error = (RetrofitError) e;
                            handleError(error != null && error.getResponse() != null && error.getResponse().getStatus() == 503 ? getString(R.string.message_connection_cloud) : null, e);
                        });


    }

    private void setHomeModeUI() {
        footerHomeAwayContainer.setVisibility(View.VISIBLE);
        // Unselected marks the home state that the click listener checks before deciding whether
        // to set away.
        homeAwayButton.setSelected(false);
        Drawable img = getContext().getResources().getDrawable(R.drawable.icon_home_mode);
        homeAwayButton.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        homeAwayButton.setText(getString(R.string.home_mode));
        homeAwayButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.galrero_stone));

    }

    private void setAwayMode() {
        // Same away-id search as setHomeMode: the first nonzero value wins, and 0 is sent when
        // none is set.
        int awayId = 0;

        for (int i = 0; i < equipments.size(); i++) {
            if (equipments.get(i).getAwayId() != 0) {
                awayId = equipments.get(i).getAwayId();
                break;
            }
        }

        showBlockingProgress();
        locationsManager.setAwayForLocation(awayId, locationId)
                .observeOn(mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate(dismissBlockingProgressAction())
                .subscribe(response -> {

                            setAwayModeUI();
                        }
                        , (e) -> {
                            dismissBlockingProgress();
                            RetrofitError error = (RetrofitError) e;
                            handleError(error != null && error.getResponse() != null && error.getResponse().getStatus() == 503 ? getString(R.string.message_connection_cloud) : null, e);
                        });
    }


    private void setAwayModeUI() {
        footerHomeAwayContainer.setVisibility(View.VISIBLE);
        // Selected marks the away state, so the next tap calls setHomeMode.
        homeAwayButton.setSelected(true);
        Drawable img = getContext().getResources().getDrawable(R.drawable.icon_away_mode);
        homeAwayButton.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        homeAwayButton.setText(getString(R.string.away_mode));
        homeAwayButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

    }


    /**
     * When a vacation is scheduled, it shows the banner and hides the request button; otherwise
     * the reverse. It assumes getVacation returns a vacation whenever hasVacationScheduled is
     * true.
     */
    private void setVacationUI(Location location) {

        if (location.hasVacationScheduled()) {
            Date startDate = location.getVacation().getStartDate();
            // Compared with the device's current time: a future start shows as planned with its
            // start text, and an already-started vacation shows as active with the start text
            // hidden.
            if (startDate.after(new Date())) {
                vacationTitleTextView.setText(R.string.vacation_planned);
                String startDateTitle = getString(R.string.start_with_time, Const.DATE_TIME_FORMAT.format(startDate));
                vacationStartDateTextView.setVisibility(View.VISIBLE);

                vacationStartDateTextView.setText(startDateTitle);
            } else {
                vacationTitleTextView.setText(R.string.vacation_mode_active);
                vacationStartDateTextView.setVisibility(View.GONE);

            }

            Date endDate = location.getVacation().getEndDate();
            // The end date is shown in both the planned and the active case.
            String endDateTitle = getString(R.string.end_with_time, Const.DATE_TIME_FORMAT.format(endDate));
            vacationEndDateTextView.setText(endDateTitle);

            vacationButton.setVisibility(View.GONE);
            vacationLayout.setVisibility(View.VISIBLE);

        } else {
            vacationButton.setVisibility(View.VISIBLE);
            vacationLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.vacation_button)
    public void vacationClick() {
        navigateToVacation();
    }

    @OnClick(R.id.vacation_banner)
    public void vacationBannerClick() {
        navigateToVacation();
    }

    @OnClick(R.id.edit_vacation_button)
    public void editVacationClick() {
        navigateToVacation();
    }

    private void navigateToVacation() {
        // While any equipment has away triggered, the vacation screen is blocked and an
        // explanatory dialog shows instead.
        if (getIfAnyEquipmentAwayMode()) {
            BasicDialogFragment.newInstance(getString(R.string.away_already_set), getString(R.string.msg_location_already_on_away_dashboard)).show(getFragmentManager(), BasicDialogFragment.TAG);
        } else {

            Bundle args = new Bundle();
            args.putInt(ARGS_LOCATION_ID, locationId);

            // Opens VacationFragment through intentFactory with this location's id in the
            // arguments.
            startActivityForResult(intentFactory.newIntent(getActivity(), VacationFragment.class, args), REQUEST_VACATION);
        }
    }

    /**
     * Stops at the first equipment whose away is triggered. Returns false for an empty list.
     */
    private boolean getIfAnyEquipmentAwayMode() {

        boolean anyAwayMode = false;

        for (int i = 0; i < equipments.size(); i++) {
            if (equipments.get(i).isAwayTriggered()) {
                anyAwayMode = true;
                break;
            }
        }
        return anyAwayMode;
    }

    @Override
    public void onAlertDismissed() {
        // Emitted items are ignored. Only on successful completion is the activity's alert badge
        // updated and the list reloaded, so a failed fetch leaves both as they were.
        pellaRelAccountManager.getAlertList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(
                        Actions.empty(),
                        this::handleError,
                        () -> {
                            ((LocationsActivity) getActivity()).updateAlertBadge(pellaRelAccountManager.getUnreadAlertsCount());
                            loadEquipmentList();
                        });
    }

    @Override
    public void stopNestAwayFor(Equipment equipment) {
        // The confirmed result comes back to onActivityResult under REQUEST_REMOVE_NEST_AWAY and
        // reaches removeNestAwayStatus.
        NestActiveDialogFragment dialog = NestActiveDialogFragment.newInstance(equipment.getId());
        dialog.setTargetFragment(this, REQUEST_REMOVE_NEST_AWAY);
        dialog.show(getFragmentManager(), TAG_REMOVE_NEST_AWAY);
    }

    @Override
    public void stopVacationModeFor(Equipment equipment) {
        // Equipment whose vacation can be disabled gets a confirmation dialog targeted at this
        // fragment. Other equipment gets an explanatory dialog with no target or request code, so
        // confirming it triggers nothing here.
        if (equipment.isVacationCanBeDisabled()) {
            okCancelDialogFragment = OkCancelDialogFragment.newInstance(getString(R.string.disable_vacation_question),
                    String.format(getString(R.string.vacation_warning_prompt_format), equipment.getName()), equipment.getId());

            okCancelDialogFragment.setTargetFragment(this, REQUEST_REMOVE_VACATION);
            okCancelDialogFragment.show(getFragmentManager(), OkCancelDialogFragment.TAG);
        } else {

            okCancelDialogFragment = OkCancelDialogFragment.newInstance(getString(R.string.disable_vacation_question_unit),
                    getString(R.string.vacation_warning_prompt_format_unit), equipment.getId());
            okCancelDialogFragment.show(getFragmentManager(), OkCancelDialogFragment.TAG);
        }
    }

    @Override
    public void stopDemandResponseLockFor(Equipment equipment) {
        showBlockingProgress();
        // The lock owner's integration name is fetched first so the dialog can show it. The
        // progress indicator is dismissed on both success and error.
        locationsManager.getIntegrationName(equipment.getLockedById())
                .observeOn(mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(name -> {
                    dismissBlockingProgress();
                    DisableDemandResponseDialogFragment dialog = DisableDemandResponseDialogFragment.newInstance(equipment.getId(), name);
                    dialog.setTargetFragment(this, REQUEST_DISABLE_DEMAND_RESPONSE_LOCK);
                    dialog.show(getFragmentManager(), TAG_REMOVE_DEMAND_RESPONSE_LOCK);
                }, e -> {
                    dismissBlockingProgress();
                    handleError(e);
                });
    }

    @Override
    public void navigateToEquipment(Equipment equipment) {
        // The instanceof check picks both the analytics label and the flag passed to
        // EquipmentActivity; everything that is not an Hvac is reported as a water heater.
        boolean isHvac = (equipment instanceof Hvac);
        analyticsSink.trackEvent("General", "View " + (isHvac ? "HVAC" : "Water Heater"));

        firebaseHelper.checkAnalytics("EQUIPMENT", isHvac ? "HVAC" : "Water Heater");

        // Started from the activity, so the REQUEST_EQUIPMENT_CHANGES result is delivered there
        // rather than here.
        getActivity().startActivityForResult(EquipmentActivity.newInstance(getActivity(), locationId, equipment.getId(), isHvac), REQUEST_EQUIPMENT_CHANGES);
    }

    @Override
    public void showDialog(String title, String message) {
        BasicDialogFragment.newInstance(title, message).show(getFragmentManager(), BasicDialogFragment.TAG);

    }

    @Override
    public void navigateToAlertDetail(UserAlert userAlert) {
        startActivity(AlertActivity.newIntent(getActivity(), userAlert.getId(), userAlert.getEquipmentId()));
    }

    @Override
    public void onValveClosed(Equipment equipment) {


        // Assumes the equipment is an OrionWaterHeater. On success the local valve flag is
        // inverted, so true becomes false, and every card is redrawn, not just this one.
        locationsManager.valveEnabled((OrionWaterHeater) equipment)
                .observeOn(mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(response -> {
                    boolean valveState = ((OrionWaterHeater) equipment).isValveStateEnabled();
                    ((OrionWaterHeater) equipment).setValveStateEnabled(!valveState);
                    equipmentAdapter.notifyDataSetChanged();


                }, this::handleError);


    }

    @Override
    public void disabledAwayMode(Equipment equipment) {


        // Away set but not yet triggered gets an OK-only notice with no target and no location id.
        // Every other case gets the disable-now confirmation, which carries the location id and
        // returns through the DialogResultEvent handler.
        if (!equipment.isAwayTriggered() && equipment.isAwayMode()) {

            commonDialogFragment = CommonDialogFragment.newInstance(getString(R.string.away_warning_prompt_format),
                    getString(R.string.away_warning_prompt_format_unit), getResources().getString(R.string.ok), null,equipment.getId());

            commonDialogFragment.show(getFragmentManager(), OkCancelDialogFragment.TAG);
        } else {
            String message = getString(R.string.disabled_away_mode_question);
            String title = getString(R.string.disabled_away_mode);
            String positiveButton = getString(R.string.cancel);

            commonDialogFragment = CommonDialogFragment.newInstance(message, title, getString(R.string.disable_now),positiveButton, equipment.getId(), locationId);
            commonDialogFragment.setTargetFragment(this, REQUEST_DISABLED_AWAY_MODE);
            commonDialogFragment.show(getFragmentManager(), OkCancelDialogFragment.TAG);
        }

    }

    /**
     * Kept so onPause can dismiss whichever away-mode dialog was last shown.
     */
    private CommonDialogFragment commonDialogFragment;

    /**
     * Maps HVAC id to its expanded state. As a fragment field it survives the Location reloads
     * that replace the Hvac objects.
     */
    public HashMap<Integer, Boolean> expandCollapse = new HashMap<>();

    /**
     * Converts an hour offset to a raw GMT offset: 5 becomes 5 * 60 * 60 * 1000 = 18,000,000 ms.
     * The shared Const.TIME_FORMAT is cloned so setting a zone here does not change it.
     */
    private String getTimeForLocation(int timeOffset) {
        TimeZone tz = TimeZone.getTimeZone("GMT");
        tz.setRawOffset(timeOffset * 60 * 60 * 1000);
        SimpleDateFormat sdf = (SimpleDateFormat) Const.TIME_FORMAT.clone();
        sdf.setTimeZone(tz);
        return sdf.format(Calendar.getInstance().getTime());
    }

    private void loadEquipmentList() {
        // A negative id means the location was deleted, so nothing is fetched.
        if (locationId >= 0) {
            locationsManager.fetchLocationStartingWithCache(locationId)
                    .observeOn(mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe((location) -> {
                        // Alerts are rebuilt before onLocationUpdated because its
                        // notifyDataSetChanged leads to rebinds that read unreadOrCriticalAlerts.
                        updateUserAlerts();
                        onLocationUpdated(location);
                    }, (exception) -> {
                        handleError(exception);
                    });
        } else {
            Log.d(getLogTag(), "Location is already removed");
        }
    }

    private void updateUserAlerts() {
        unreadOrCriticalAlerts.clear();
        for (UserAlert userAlert : pellaRelAccountManager.getAlerts()) {
            // An alert is kept if it is unread or critical, so a read critical alert stays while a
            // read warning drops out.
            if (!userAlert.isMarkedAsRead() || userAlert.getLevel() == UserAlert.Level.CRITICAL) {
                unreadOrCriticalAlerts.add(userAlert);
            }
        }
    }

    private void navigateToHomeAwayMode() {
        Bundle args = new Bundle();
        args.putInt(ARGS_LOCATION_ID, locationId);
        startActivityForResult(intentFactory.newIntent(getActivity(), HomeAwayModeFragment.class, args), REQUEST_HOME_AWAY_MODE);
    }


    private void setupUI() {
        loadEquipmentList();
        // Reads the equipments list as it stands at this moment; the reload above delivers its
        // result later through the main-thread scheduler.
        updateLocationTemperatureView();
    }

    private void updateLocationTemperatureView() {
        TemperatureUnit displayUnit = pellaRelAccountManager.getDisplayUnit();
        for (Equipment equip : equipments) {
            if (equip instanceof Hvac) {
                Hvac hvac = (Hvac) equip;
                // A missing reading or -40 is treated as "no reading", and the first HVAC with any
                // other value wins. In every branch the view ends GONE.
                if (hvac.getOutdoorTemperatureForUnit(displayUnit) != null
                        && hvac.getOutdoorTemperatureForUnit(displayUnit) != INVALID_TEMPERATURE) {
                    locationTempTextView.setVisibility(View.GONE);
                    locationTempTextView.setText(String.format(getString(R.string.current_outside_temperature), hvac.getOutdoorTemperatureForUnit(displayUnit)));
                    return;
                }
            }
        }
        locationTempTextView.setVisibility(View.GONE);
    }

    /**
     * Searches only the currently loaded list. The method returns after the first id match whether
     * or not that item is a NestActiveEquipment, and only such items trigger the call.
     */
    private void removeNestAwayStatus(int equipmentId) {
        for (Equipment equipment : equipments) {
            if (equipment.getId() == equipmentId) {
                if (equipment instanceof NestActiveEquipment) {
                    locationsManager.setNestActive(equipmentId, false)
                            .observeOn(mainThread())
                            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                            .subscribe(response -> {
                                // Equipment that is also a VacationEquipment has its vacation
                                // disabled locally after the call succeeds, before its screen
                                // opens.
                                if (equipment instanceof VacationEquipment) {
                                    ((VacationEquipment) equipment).disableVacation();
                                }
                                navigateToEquipment(equipment);
                            }, this::handleError);
                }
                return;
            }
        }
    }

    private void removeDemandResponseLock(int equipmentId) {

        // Works from the cached copy. Nothing is sent unless that copy exists and reports itself
        // locked.
        Equipment equipment = locationsManager.getCachedEquipment(locationId, equipmentId);
        if (equipment != null && equipment.isLocked()) {
            if (equipment instanceof Hvac) {
                Hvac hvac = (Hvac) equipment;
                // An Hvac resends its heating set point and a WaterHeater its set point, and each
                // opens the equipment on success. Other locked types send nothing.
                locationsManager.updateHeatingSetPoint(hvac)
                        .observeOn(mainThread())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(response -> {
                            navigateToEquipment(equipment);
                        }, this::handleError);
            } else if (equipment instanceof WaterHeater) {
                WaterHeater waterHeater = (WaterHeater) equipment;
                locationsManager.updateSetPoint(waterHeater)
                        .observeOn(mainThread())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(response -> {
                            navigateToEquipment(equipment);
                        }, this::handleError);
            }
        }

        // Recorded on every call, even when no request was sent.
        analyticsSink.trackEvent("General", "Remove DR Lock");

        firebaseHelper.checkAnalytics("Disable_DR","Disable_DR");

    }

    /**
     * Holds the fragment's own equipment list and the display unit that is passed to every bind.
     */
    private class EquipmentAdapter extends RecyclerView.Adapter<EquipmentViewHolder> {

        private List<Equipment> equipments;
        private TemperatureUnit tempUnit;

        public EquipmentAdapter(List<Equipment> equipments) {
            this.equipments = equipments;
        }

        @Override
        public EquipmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            FrameLayout infoContainer;

            // A null here means the view type was not one of the three known indexes.
            EquipmentType equipmentType = EquipmentType.getFromIndex(type);
            if (equipmentType == null) {
                return null;
            }

            // Every card shares the list_item_equipment shell. The type-specific info layout is
            // inflated straight into its info container, and only the zoned holder also receives
            // the fragment.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_equipment, viewGroup, false);
            infoContainer = (FrameLayout) view.findViewById(R.id.list_item_equipment_info_container);
            switch (equipmentType) {
                case WATER_HEATER:
                    LayoutInflater.from(getContext()).inflate(R.layout.view_info_waterheater, infoContainer, true);
                    return new WaterHeaterViewHolder(view);
                case HVAC:
                    LayoutInflater.from(getContext()).inflate(R.layout.view_info_hvac, infoContainer, true);
                    return new HvacViewHolder(view);

                case HVAC_ZONE:
                    LayoutInflater.from(getContext()).inflate(R.layout.hvac_zone_info_view, infoContainer, true);
                    return new ZonedHVACViewHolder(view, EquipmentListFragment.this);

            }
            return null;
        }

        @Override
        public void onBindViewHolder(EquipmentViewHolder equipmentViewHolder, int position) {
            Equipment mEquipment = equipments.get(position);
            // True only for ManifoldEquipment that reports manifolded units; only then are alerts
            // for those units also matched to this card.
            boolean isManifolded = mEquipment instanceof ManifoldEquipment && ((ManifoldEquipment) mEquipment).hasManifoldedEquipment();
            UserAlert mAlert = null;
            // The last alert that belongs to this equipment or to one of its manifolded units wins
            Iterator iterator;
            for (iterator = unreadOrCriticalAlerts.iterator(); iterator.hasNext(); ) {
                UserAlert userAlert = (UserAlert) iterator.next();
                if (userAlert.getEquipmentId() == mEquipment.getId()) {
                    mAlert = userAlert;
                } else if (isManifolded) {
                    // Assumes manifolded equipment is a TanklessWaterHeater. Example: with alerts
                    // for ids 4 and then 8, a card with id 4 and manifolded unit 8 ends with the
                    // alert for 8, because each match overwrites the last.
                    List<ManifoldEquipment> manifoldedEquipments = ((TanklessWaterHeater) mEquipment).getManifoldedEquipment();
                    Iterator<ManifoldEquipment> iterator1 = manifoldedEquipments.iterator();
                    while (iterator1.hasNext()) {
                        ManifoldEquipment manifoldEquipment = iterator1.next();
                        if (userAlert.getEquipmentId() == ((Equipment) manifoldEquipment).getId()) {
                            mAlert = userAlert;
                        }
                    }
                }
            }
            equipmentViewHolder.bind(equipments.get(position), EquipmentListFragment.this, tempUnit, mAlert, locationId);

            // A pending app shortcut opens its card as soon as that card binds. Both shortcut ids
            // are reset before the click, so later rebinds do not open it again.
            if (getActivity()!=null && ((LocationsActivity)getActivity()).INT_APP_SHORTCUT_EQUIPMENT_ID!=0 && equipmentViewHolder!=null) {
                Equipment equipment = getEquipmentModelIndex(equipments, ((LocationsActivity)getActivity()).INT_APP_SHORTCUT_EQUIPMENT_ID);
                if (equipment != null) {
                    if (equipments.get(position).getId() == ((LocationsActivity)getActivity()).INT_APP_SHORTCUT_EQUIPMENT_ID) {
                        ((LocationsActivity)getActivity()).INT_APP_SHORTCUT_EQUIPMENT_ID=0;
                        ((LocationsActivity)getActivity()).INT_APP_SHORTCUT_LOCATION_ID=0;
                        equipmentViewHolder.onViewClicked();
                    }

                }
            }

        }

        @Override
        public int getItemCount() {
            return equipments.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Zoned HVAC is checked first because a zoned unit is also an Hvac. Equipment that is
            // neither Hvac nor WaterHeater gets -1, which onCreateViewHolder cannot map to a
            // layout.
            Equipment equipment = equipments.get(position);
            boolean isHvac = equipment instanceof Hvac;
            if (isHvac && ((Hvac) equipment).isZoneAvailable()) {
                return EquipmentType.HVAC_ZONE.getIndex();
            } else if (isHvac) {
                return EquipmentType.HVAC.getIndex();
            } else if (equipment instanceof WaterHeater) {
                return EquipmentType.WATER_HEATER.getIndex();
            } else {
                Log.w(TAG, "Unknown equipment type");
                return -1;
            }
        }

        public void setTemperatureDipalyUnit(TemperatureUnit displayUnit) {
            this.tempUnit = displayUnit;
        }
    }

    /**
     * Stays true until the overlay is first posted; presentShowcaseSequence then sets it false, so
     * the sequence is posted at most once per fragment instance.
     */
    private boolean isShowCaseAlreadyShow = true;
    private Handler showCaseViewHandler = new Handler();

    Runnable showCaseViewWithDelay = new Runnable() {
        @Override
        public void run() {
            // Reset first so that removeShowCaseView cannot act on a zone view left over from an
            // earlier run.
            showcaseViewZoneExpand=null;

            // Does nothing unless the view exists and the list has at least one child, since every
            // target below is taken from the first child or the footer.
            if (getView() != null && equipmentRecyclerView != null && equipmentRecyclerView.getChildCount() > 0) {

                MaterialShowcaseSequence sequence = OverlayGuideUtil.getShowCaseSequence(getActivity(),
                        "equipment list");


                // The instanceof test also rejects a missing view, so the card target is added
                // only when the first child holds that layout.
                if (equipmentRecyclerView.getChildAt(0).findViewById(R.id.list_item_equipment_layout) instanceof LinearLayout) {
                    LinearLayout list_item_equipment_layout = ((LinearLayout) equipmentRecyclerView.getChildAt(0).findViewById(R.id.list_item_equipment_layout));

                    if (list_item_equipment_layout != null) {
                        showcaseViewEquipmentCard = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(),
                                list_item_equipment_layout,
                                getString(R.string.showcase_list_item));

                        sequence.addSequenceItem(showcaseViewEquipmentCard);

                    }


                }

                // The zone-expand step applies only when the first equipment is an HVAC with at
                // least one zone.
                if (equipments.get(0) instanceof Hvac) {

                    if (((Hvac) equipments.get(0)).getZoneEquipmentList() != null && !((Hvac) equipments.get(0)).getZoneEquipmentList().isEmpty() && ((Hvac) equipments.get(0)).getZoneEquipmentList().size() > 0) {
                        try {
                            View view =equipmentRecyclerView.getChildAt(0);
                            if(view!=null) {
                                if (view.findViewById(R.id.zone_list_item_equipment_banner_container) instanceof FrameLayout) {
                                    FrameLayout zoneBannerLayout = ((FrameLayout) view.findViewById(R.id.zone_list_item_equipment_banner_container));

                                    // The banner container's first child must be a LinearLayout
                                    // with more than one child before the overlay target is looked
                                    // up.
                                    if (zoneBannerLayout.getChildCount() > 0 && zoneBannerLayout.getChildAt(0) instanceof LinearLayout) {


                                        LinearLayout zoneBannerFlLayout = ((LinearLayout) zoneBannerLayout.getChildAt(0));

                                        if (zoneBannerFlLayout != null && zoneBannerFlLayout.getChildCount() > 1) {

                                            if (zoneBannerFlLayout.getChildAt(0).findViewById(R.id.zone_main_layout) instanceof LinearLayout) {

                                                LinearLayout list_item_overlay_layout = ((LinearLayout) view.findViewById(R.id.zone_list_item_equipment_banner_overlay));
                                                if (list_item_overlay_layout != null) {

                                                    // The alert overlay shows when the first zone is
                                                    // disconnected, or when it is connected and an
                                                    // unread or critical alert targets it; otherwise it
                                                    // is hidden.
                                                    if (((Hvac) equipments.get(0)).getZoneEquipmentList().get(0).isConnected()) {
                                                        boolean isAlertFound=false;
                                                        for (UserAlert alert : unreadOrCriticalAlerts) {
                                                            if (((Hvac) equipments.get(0)).getZoneEquipmentList() != null && ((Hvac) equipments.get(0)).getZoneEquipmentList().size() > 0) {
                                                                if (alert.getEquipmentId() == ((Hvac) equipments.get(0)).getZoneEquipmentList().get(0).getId()) {
                                                                    isAlertFound=true;
                                                                    ((LinearLayout) view.findViewById(R.id.zone_list_item_equipment_AlertBanner_overlay)).setVisibility(View.VISIBLE);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        if(!isAlertFound){
                                                            ((LinearLayout) view.findViewById(R.id.zone_list_item_equipment_AlertBanner_overlay)).setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        ((LinearLayout) view.findViewById(R.id.zone_list_item_equipment_AlertBanner_overlay)).setVisibility(View.VISIBLE);
                                                    }
                                                    showcaseViewZoneExpand = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(),
                                                            list_item_overlay_layout,
                                                            getString(R.string.showcase_expand_zone));

                                                    sequence.addSequenceItem(showcaseViewZoneExpand);
                                                }

                                            }

                                        }

                                    }


                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The last step points at whichever footer onLocationUpdated made visible for the
                // same user flag.
                if (sessionManager.getCurrentUser().isVacationLayoutDisplay != null && sessionManager.getCurrentUser().isVacationLayoutDisplay) {

                    showcaseViewVacationButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(),
                            footerVacationContainer,
                            getString(R.string.showcase_vacation_button));


                } else {

                    showcaseViewVacationButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(),
                            footerHomeAwayContainer,
                            getString(R.string.set_home_away_from_here));
                }

                sequence.addSequenceItem(showcaseViewVacationButton);

                sequence.start();


            }
        }
    };


    private void presentShowcaseSequence() {
        if (equipmentRecyclerView != null && equipmentRecyclerView.getChildCount() > 0 && equipmentRecyclerView.getChildAt(0) != null) {

            // Runs only when this fragment's location is the activity's current one, or when the
            // current id is 0. The overlay flag is set on every qualifying call, but the runnable
            // is posted only the first time.
            if (((LocationsActivity) getActivity()).getCurrentLocationId() == locationId || ((LocationsActivity) getActivity()).getCurrentLocationId() == 0) {
                removeShowCaseView();
                ((LocationsActivity) getActivity()).setOverlayVisible(true);
                Log.d(TAG, "Set overlay true");
                if (isShowCaseAlreadyShow) {
                    isShowCaseAlreadyShow = false;
                    if (showCaseViewHandler != null) {
                        // Posting with a 100 ms delay lets the current layout pass finish before
                        // the runnable reads child views.
                        showCaseViewHandler.postDelayed(showCaseViewWithDelay, 100);

                    } else {
                        showCaseViewHandler = new Handler();
                        showCaseViewHandler.postDelayed(showCaseViewWithDelay, 100);
                    }

                }


            }

        }
    }


    /**
     * Latches true the first time the fragment is visible to the user and never resets.
     */
    private boolean mUserSeen = false;
    private boolean mViewCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!mUserSeen && isVisibleToUser) {
            mUserSeen = true;
        }
    }

    @EventBusTarget
    public void onEventMainThread(UiLoadCompletionEvent uiLoadCompletionEvent) {
        if (!uiLoadCompletionEvent.isUIVisible()) {
            equipmentRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(observer);
            equipmentAdapter.notifyDataSetChanged();

        } else if (mUserSeen && mViewCreated) {
            equipmentRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(observer);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Overlays are taken down, any pending post is cancelled and open dialogs are dismissed,
        // so nothing from this page stays on screen after it pauses.
        removeShowCaseView();
        if (showCaseViewHandler != null && showCaseViewWithDelay != null) {
            showCaseViewHandler.removeCallbacks(showCaseViewWithDelay);
        }

        if(okCancelDialogFragment!=null){
            okCancelDialogFragment.dismiss();
        }
        if(commonDialogFragment!=null){
            commonDialogFragment.dismiss();
        }

    }

    /**
     * Each overlay is removed only while it is visible, and the pending runnable is cancelled
     * alongside it.
     */
    private void removeShowCaseView() {
        if (showcaseViewEquipmentCard != null && showcaseViewEquipmentCard.getVisibility() == View.VISIBLE) {
            showcaseViewEquipmentCard.removeFromWindow();
            showCaseViewHandler.removeCallbacks(showCaseViewWithDelay);
        }
        if (showcaseViewZoneExpand != null && showcaseViewZoneExpand.getVisibility() == View.VISIBLE) {
            showcaseViewZoneExpand.removeFromWindow();
            showCaseViewHandler.removeCallbacks(showCaseViewWithDelay);
        }
        if (showcaseViewVacationButton != null && showcaseViewVacationButton.getVisibility() == View.VISIBLE) {
            showcaseViewVacationButton.removeFromWindow();
            showCaseViewHandler.removeCallbacks(showCaseViewWithDelay);
        }
    }

    ViewTreeObserver.OnGlobalLayoutListener observer = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // Layouts with no children are ignored. The first layout with children presents the
            // sequence and then removes this listener, so it fires once per attach.
            if (equipmentRecyclerView != null && equipmentRecyclerView.getChildCount() > 0) {
                presentShowcaseSequence();

                equipmentRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(observer);
            }
        }
    };

}

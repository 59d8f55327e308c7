/*
 * Lets the user rename a list of zones and sends the new names to the server. newInstance stores
 * the list in the arguments, and onCreateView reads it back into zoneDetails. In onViewCreated a
 * RecyclerView is set up whose rows are EditTexts, and each row writes typed text straight into
 * its ZoneDetail, so the shared zoneDetails list is the only store of edits. The continue button
 * rejects blank names, builds a ZoneConfigureRequest and submits it through LocationsManager. On
 * success the edited list goes back to the calling activity as its result and the activity
 * finishes. After the first layout, a one-shot guide points at the first row.
 */
package com.pellarel.ui.zoning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.PellaRelWebService;
import com.pellarel.models.entities.ZoneConfiguration;
import com.pellarel.models.entities.ZoneConfigureRequest;
import com.pellarel.models.entities.equipment.ZoneDetail;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.OverlayGuideUtil;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talberex.standardlib.ToastUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class ConfigureZoneFragment extends BaseFragment {

    @Inject
    PellaRelWebService pellaRelWebService;
    @Inject
    LocationsManager locationsManager;
    @Inject
    FirebaseHelper firebaseHelper;
    @BindView(R.id.config_zone_recycler)
    protected RecyclerView configureZoneRecyclerView;
    ConfigureZoneAdapter zoneAdapter;
    /**
     * Bundle key for the zone list, used both for writing in newInstance and for reading in
     * onCreateView.
     */
    public static String ARGS_CONFIGURE_ZONE = "ARGS_LEAKAGE_DETECTION";
    ArrayList<ZoneDetail> zoneDetails = new ArrayList<>();

    /**
     * The class's simple name is the id handed to OverlayGuideUtil when the guide sequence is
     * built.
     */
    String SHOWCASE_ID = ConfigureZoneFragment.class.getSimpleName();
    /**
     * Kept so removeShowCaseView can take the guide off the window before a new sequence or on
     * pause.
     */
    private MaterialShowcaseView showcaseViewRenameZone;

    public static ConfigureZoneFragment newInstance(List<ZoneDetail> zoneDetailList) {
        ConfigureZoneFragment fragment = new ConfigureZoneFragment();
        Bundle bundle = new Bundle();
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putSerializable(ARGS_CONFIGURE_ZONE, (ArrayList<ZoneDetail>) zoneDetailList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected in onCreate, before onCreateView or any click can reach
        // locationsManager or firebaseHelper.
        PellaRelApplication.getComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read back as the serializable list of ZoneDetail that newInstance and
        // HvacZoneFragment write under this key.
        zoneDetails = (ArrayList<ZoneDetail>) getArguments().getSerializable(ARGS_CONFIGURE_ZONE);
        return inflater.inflate(R.layout.fragment_configure_zone, container, false);
    }

    @OnClick(R.id.btn_click)
    public void onContinueClick(View view) {
        // With a null or empty list the click does nothing: no message is shown and no request is
        // sent.
        if (zoneDetails != null && !zoneDetails.isEmpty() && zoneDetails.size() > 0) {
            List<ZoneConfiguration> zoneConfigurations = new ArrayList<>();
            ZoneConfigureRequest zoneConfigureRequest = new ZoneConfigureRequest();
            for (int count = 0; count < zoneDetails.size(); count++) {

                // Validation stops at the first blank or whitespace-only name: a toast is shown
                // and nothing is sent. For example, the names "Kitchen" and "  " toast on the
                // second row, and no request goes out.
                if (zoneDetails.get(count).getName().toString().trim().isEmpty()) {
                    ToastUtil.show(getActivity(), getResources().getString(R.string.zone_configure_validation));
                    return;
                }

                // Only id and name are copied into each ZoneConfiguration, in the same order as
                // zoneDetails.
                ZoneConfiguration zoneConfiguration = new ZoneConfiguration();
                zoneConfiguration.setId(zoneDetails.get(count).getId());
                zoneConfiguration.setName(zoneDetails.get(count).getName());
                zoneConfigurations.add(zoneConfiguration);

            }
            zoneConfigureRequest.setArrayZoneConfiguration(zoneConfigurations);
            firebaseHelper.checkAnalytics("SAVE_button_clicked", "Zone_Name_Changed");
            submitZoneConfigureAPI(zoneConfigureRequest);
        }
    }

    private void submitZoneConfigureAPI(ZoneConfigureRequest zoneConfigureRequest) {

        // The blocking progress shows before the call, and doOnTerminate dismisses it whether the
        // call completes or fails.
        showBlockingProgress();
        // Results are observed on the main thread because the success handler touches the
        // activity. The lifecycle binding ends the stream at PAUSE, so a response arriving after
        // the fragment pauses never reaches the success handler.
        locationsManager.zoneConfigure(zoneConfigureRequest).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate(dismissBlockingProgressAction()).subscribe(response -> {

            // The result carries the same zoneDetails list the rows edited, so the caller gets the
            // new names under EXTRA_ZONE_EDIT_LIST.
            Intent intent = new Intent();
            intent.putExtra("EXTRA_ZONE_EDIT_LIST", zoneDetails);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();

        }, this::handleError);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getResources().getString(R.string.zone_configure_title));
        configureZoneRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        zoneAdapter = new ConfigureZoneAdapter();
        configureZoneRecyclerView.setAdapter(zoneAdapter);
        // The listener waits for a global layout because rows must exist before the guide can
        // anchor on the first one.
        configureZoneRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(observer);
    }

    /**
     * Rows map one-to-one onto the fragment's zoneDetails, which the adapter reads directly
     * instead of holding its own copy.
     */
    private class ConfigureZoneAdapter extends RecyclerView.Adapter<ConfigureZoneAdapter.ViewHolder> {

        /**
         * Holds every row's text subscription so a recycled holder's previous subscription can be
         * removed on rebind.
         */
        private CompositeSubscription subscriptions = new CompositeSubscription();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.configure_zone_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final ZoneDetail currentDetail = zoneDetails.get(position);
            // A recycled holder still carries its previous row's subscription. Removing it from
            // the CompositeSubscription also unsubscribes it, so typing in this row no longer
            // writes into the old ZoneDetail.
            if (holder.textSubscription != null) {
                subscriptions.remove(holder.textSubscription);
            }
            // The stored name is set before subscribing. textChangeEvents also emits the current
            // text when subscribed, which writes the same name back once, and each later edit
            // updates the ZoneDetail.
            holder.editText.setText(zoneDetails.get(position).getName());
            // currentDetail is captured at bind time, so each subscription writes only into the
            // entry it was bound for.
            holder.textSubscription = RxTextView.textChangeEvents(holder.editText).subscribe(textViewTextChangeEvent -> currentDetail.setName(textViewTextChangeEvent.text().toString()));
            subscriptions.add(holder.textSubscription);
        }

        @Override
        public int getItemCount() {
            return zoneDetails.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private EditText editText;
            private Subscription textSubscription;

            public ViewHolder(View itemView) {
                super(itemView);
                editText = (EditText) itemView.findViewById(R.id.edt_configured_name);
            }
        }
    }

    ViewTreeObserver.OnGlobalLayoutListener observer = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Show the guide once the list has laid out its rows, then stop listening.
            presentShowcaseSequence();
            // Without removal, later layout passes, such as those caused by typing in a row, would
            // start the guide again.
            configureZoneRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(observer);

        }
    };

    private void presentShowcaseSequence() {
        // If the view is gone or the list has no rows, no guide is shown. Because the listener is
        // removed right after this call, it is not retried.
        if (configureZoneRecyclerView == null || configureZoneRecyclerView.getChildCount() <= 0) {
            return;
        }

        // Any guide still visible is taken down first so two overlays do not stack.
        removeShowCaseView();
        MaterialShowcaseSequence sequence = OverlayGuideUtil.getShowCaseSequence(getActivity(), SHOWCASE_ID);
        // The guide anchors on the first child row of the list.
        showcaseViewRenameZone = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), configureZoneRecyclerView.getChildAt(0), getString(R.string.showcase_configure_rename));
        sequence.addSequenceItem(showcaseViewRenameZone);
        sequence.start();
    }

    private void removeShowCaseView() {
        if (showcaseViewRenameZone != null && showcaseViewRenameZone.getVisibility() == View.VISIBLE) {
            showcaseViewRenameZone.removeFromWindow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same pause that ends a pending save request also takes down a visible guide.
        removeShowCaseView();
    }

}

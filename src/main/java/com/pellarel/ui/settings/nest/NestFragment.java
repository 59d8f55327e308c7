/*
 * Runs the Nest settings screen around one state, nestPairingLocations, which only
 * updateUiAppearance assigns, together with pellaRelLocations, before redrawing the screen in
 * paired or unpaired mode. With network, onViewCreated either fetches the current pairing or,
 * after recreation with a pending OAuth code, repeats the pairing call. Each call is a
 * LocationsManager observable observed on the main thread, shown behind a progress overlay and
 * bound to end at pause. The action button disconnects, fetches, reports that nothing can be
 * paired, or opens the OAuth web screen whose result feeds blockPairingLocations. A tapped row
 * opens NestPairingFragment for its location.
 */
package com.pellarel.ui.settings.nest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Pair;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.ModelError;
import com.pellarel.models.entities.NestLocationPairedEvent;
import com.pellarel.models.entities.NestPairingLocation;
import com.pellarel.models.entities.PairedLocation;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.dialog.NestCannotPairDialogFragment;
import com.pellarel.ui.dialog.NestDisconnectDialogFragment;
import com.pellarel.ui.dialog.NestPairingDialogFragment;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.OverlayGuideUtil;
import com.talberex.standardlib.NetworkUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;

/**
 * Shows whether a Nest account is connected, lists Nest locations with their paired PellaRel
 * locations, and drives connect, disconnect and pairing flows.
 */
public final class NestFragment extends BaseFragment implements NestFragmentCallback {

    /**
     * Passed to OverlayGuideUtil as the id of the showcase sequence shown over the first location
     * row.
     */
    public final static String SHOWCASE_ID = "NestShowcase";

    public final static String TAG = NestFragment.class.getSimpleName();

    private static final String TAG_NEST_DISCONNECT = "DISCONNECT NEST DIALOG";
    private static final String TAG_NEST_PAIR = "COMPLETE PAIRING NEST DIALOG";

    /**
     * Bundle key for an OAuth code that updateUiAppearance has not yet cleared, so pairing is
     * retried with it when the view is recreated.
     */
    private static final String NEST_OAUTH_CODE = "NEST_OAUTH_CODE";

    /**
     * onActivityResult switches on these codes; REQUEST_CANNOT_PAIR has no case there, so its
     * result goes only to the superclass.
     */
    private static final int REQUEST_OAUTH = 1;
    private static final int REQUEST_DISCONNECT_NEST = 2;
    private static final int REQUEST_CANNOT_PAIR = 3;

    @Inject LocationsManager locationsManager;
    @Inject EventBus eventBus;
    @Inject FirebaseHelper firebaseHelper;

    @BindView(R.id.nest_layout) ScrollView nestLayout;
    @BindView(R.id.nest_connection_message) TextView connectionMessageTextView;

    @BindView(R.id.nest_status) TextView nestStatusTextView;

    @BindView(R.id.button_nest_action) Button nestActionButton;

    @BindView(R.id.nest_list_container) LinearLayout locationsListContainer;
    @BindView(R.id.no_nest_location_label) TextView noNestLabel;
    @BindView(R.id.nest_location_headers) LinearLayout nestLocationHeaders;
    @BindView(R.id.rush_hour_textView) TextView rushHourTextView;
    @BindView(R.id.away_textView) TextView awayTextView;
    @BindView(R.id.nest_pairing_locations) LinearLayout locationsContainer;
    @BindView(R.id.fragment_nest_no_internet_textview) protected TextView noInternetText;

    /**
     * Null until a result arrives and null again when a result has no Nest list; its order is the
     * order of the rows in locationsContainer, which showOtherFragment relies on.
     */
    private ArrayList<NestPairingLocation> nestPairingLocations;
    /**
     * Always a new list built from the latest result's second value.
     */
    private ArrayList<Location> pellaRelLocations;
    /**
     * OAuth code of a pairing still in progress; set by blockPairingLocations and cleared at the
     * end of updateUiAppearance.
     */
    private String oauthCode;
    /**
     * Set by onActivityResult and never reset, so after the first activity result every later
     * error through onError shows the Nest location message.
     */
    private boolean isResult;

    public static NestFragment newInstance() {
        return new NestFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        isResult = true;
        switch (requestCode) {
            case REQUEST_OAUTH:
                if (resultCode == Activity.RESULT_OK) {
                    // The OAuth screen returns the code under EXTRA_OAUTH_CODE; a cancelled result
                    // leaves the screen as it was.
                    blockPairingLocations(data.getStringExtra("EXTRA_OAUTH_CODE"));
                }
                break;
            case REQUEST_DISCONNECT_NEST:
                if (resultCode == Activity.RESULT_OK) {
                    showBlockingProgress();
                    // On success the screen is redrawn with a null Nest list, which switches it to
                    // unpaired mode while keeping the known PellaRel locations; failures go to
                    // handleRegistrationError.
                    locationsManager.unpairNestAccount()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate(dismissBlockingProgressAction())
                            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                            .subscribe(response -> updateUiAppearance(new Pair<>(null, pellaRelLocations)),
                                    this::handleRegistrationError);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated starts calls on locationsManager.
        PellaRelApplication.getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nest, container, false);
    }

    // region UI Updates

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(R.string.works_with_nest);

        // Without network the whole Nest layout is hidden and no request is made, so fields such
        // as pellaRelLocations stay null.
        if(!NetworkUtils.isNetworkAvailable(getActivity())){
            noInternetText.setVisibility(View.VISIBLE);
            nestLayout.setVisibility(View.GONE);
        }else {
            noInternetText.setVisibility(View.GONE);
            nestLayout.setVisibility(View.VISIBLE);

            // A saved code means the fragment was recreated while pairing, so the pairing call is
            // repeated instead of a plain fetch.
            if (savedInstanceState != null && savedInstanceState.containsKey(NEST_OAUTH_CODE)) {
                blockPairingLocations(savedInstanceState.getString(NEST_OAUTH_CODE));
            } else {
                blockFetchingLocations();
            }
            // LinkMovementMethod makes links inside these two texts clickable.
            rushHourTextView.setMovementMethod(LinkMovementMethod.getInstance());
            awayTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending code is saved, since updateUiAppearance clears it once a result has been
        // shown.
        if (oauthCode != null) {
            outState.putString(NEST_OAUTH_CODE, oauthCode);
        }
    }

    /**
     * After any activity result the error shows a Nest-specific message through handleError;
     * before that BaseFragment's own handling applies.
     */
    @Override
    public void onError(Throwable error) {
        if (isResult) {
            handleError(getString(R.string.unavailable_nest_location), error);
        } else {
            super.onError(error);
        }
    }

    /**
     * The greenrobot EventBus calls this on the main thread for each NestLocationPairedEvent while
     * this fragment is registered. Only the first element of the response is compared; at the
     * first Nest location with the same id, its id is written back, all rows are rebuilt, and the
     * loop stops.
     */
    public void onEventMainThread(NestLocationPairedEvent event) {
        for (NestPairingLocation nestLocation : this.nestPairingLocations) {
            if (String.valueOf(event.getResponse().get(0).nestId).equals(nestLocation.nestId)) {
                nestLocation.nestId = event.getResponse().get(0).nestId;
                locationsContainer.removeAllViews();
                populateLocations();
                break;
            }
        }

    }
    @OnClick(R.id.button_nest_action)
    public void onNestActionClick() {
        // Logs the click with the button's current label, which differs between connect and
        // disconnect.
        firebaseHelper.checkAnalytics("Nest_Clicked", nestActionButton.getText().toString());

        // A non-null list means an account is paired, so the button offers disconnect; otherwise
        // it starts pairing, unless there are no PellaRel locations.
        if (nestPairingLocations != null) {
            NestDisconnectDialogFragment fragment = NestDisconnectDialogFragment.newInstance();
            // The user's confirmation comes back through onActivityResult as
            // REQUEST_DISCONNECT_NEST.
            fragment.setTargetFragment(this, REQUEST_DISCONNECT_NEST);
            fragment.show(getFragmentManager(), TAG_NEST_DISCONNECT);
        } else {
            // pellaRelLocations is filled only after a successful fetch, so while it is still null
            // the locations are fetched first.
            if (pellaRelLocations == null) {
                blockFetchingLocations();
            } else if (pellaRelLocations.isEmpty()) {
                NestCannotPairDialogFragment fragment = NestCannotPairDialogFragment.newInstance();
                fragment.setTargetFragment(this, REQUEST_CANNOT_PAIR);
                fragment.show(getFragmentManager(), NestCannotPairDialogFragment.TAG);
            } else {
                // The OAuth code comes back through onActivityResult under REQUEST_OAUTH.
                startActivityForResult(new Intent(getActivity(), NestOAuthWebViewActivity.class), REQUEST_OAUTH);
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a restart where the view is not recreated and
        // onViewCreated does not run again.
        getActivity().setTitle(R.string.works_with_nest);
    }

    // endregion

    // region Nest API Calls

    private void blockFetchingLocations() {
        // Hidden until updateUiAppearance makes it visible again.
        nestLayout.setVisibility(View.GONE);
        showBlockingProgress();

        // Results are observed on the main thread, the progress overlay is removed when the call
        // completes or fails, and the subscription ends at PAUSE so updateUiAppearance is not
        // called on a paused fragment.
        locationsManager.fetchPairingLocations()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(dismissBlockingProgressAction())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(this::updateUiAppearance,
                                   this::onError);
    }

    private void blockPairingLocations(String oauthCode) {
        // Stored before the call so onSaveInstanceState can save it if the fragment is recreated
        // before the result arrives.
        this.oauthCode = oauthCode;
        showBlockingProgress();

        // The pair holds the Nest locations first and the PellaRel locations second, the same
        // shape updateUiAppearance takes.
        locationsManager.pairNestAccount(this.oauthCode)
                        .flatMap(pair -> {
                            // With exactly one Nest location and one PellaRel location the two are
                            // combined automatically, so no mapping dialog is needed.
                            if (pair.first != null && pair.first.size() == 1 && pair.second.size() == 1) {
                                return locationsManager.combinepairedEconNetWithLocation(pair);
                            }
                            return Observable.just(pair);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(dismissBlockingProgressAction())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(this::updateUiAppearance,
                                   this::onError);
    }

    /**
     * UI associated with a Nest mode of operation - paired or unpaired.
     */
    private void updateUiAppearance(Pair<ArrayList<NestPairingLocation>, List<Location>> locationPairing) {

        // A null first value puts the screen in unpaired mode in the else branch below.
        nestPairingLocations = locationPairing.first;
        this.pellaRelLocations = new ArrayList<>(locationPairing.second);

        if (nestPairingLocations != null) {
            if (nestPairingLocations.isEmpty()) {
                noNestLabel.setVisibility(View.VISIBLE);
                nestLocationHeaders.setVisibility(View.GONE);
            } else {
                noNestLabel.setVisibility(View.GONE);
                nestLocationHeaders.setVisibility(View.VISIBLE);
            }

            // Old rows are removed so populateLocations adds one row per Nest location in list
            // order.
            if (locationsContainer != null && locationsContainer.getChildCount() > 0) {
                locationsContainer.removeAllViews();
            }

            populateLocations();

            locationsListContainer.setVisibility(View.VISIBLE);
            nestActionButton.setText(R.string.disconnect_nest);
            nestActionButton.setBackgroundResource(R.drawable.nest_red_rounded_rect);

            nestStatusTextView.setText(R.string.nest_active);
            nestStatusTextView.setTextColor(this.getColor(R.color.galrero_green));

            // A code equal to the literal text EXTRA_OAUTH_CODE skips both the mapping dialog and
            // the showcase.
            if (oauthCode != null && oauthCode.equalsIgnoreCase("EXTRA_OAUTH_CODE")) {
                //Do nothing
            } else {
                // One Nest location and one PellaRel location are combined in
                // blockPairingLocations, so nothing is asked: 1 and 1 skip this, while 2 Nest
                // locations and 1 PellaRel location go on to the paired check.
                if (locationPairing.first.size() == 1 && locationPairing.second.size() == 1) {
                    // Do nothing
                } else {
                    // Check if Pellarel location already paired or not
                    boolean isUnPaired = true;
                    for (NestPairingLocation location : this.nestPairingLocations) {
                        if (location.getPairedLocation() != null) {
                            isUnPaired = false;
                            break;
                        }
                    }
                    // When no Nest location has a paired PellaRel location, the user is asked to map
                    // them; otherwise a showcase points at the existing mapping.
                    if (isUnPaired) {
                        // Ask user to Map Pellarel with Nest
                        NestPairingDialogFragment fragment = NestPairingDialogFragment.newInstance(this);
                        fragment.setTargetFragment(this, 0);
                        fragment.show(getFragmentManager(), TAG_NEST_PAIR);
                    } else {
                        // Present showcase to indicate update mapping already available
                        presentShowcaseSequence();
                    }
                }
            }

        } else {
            // Hide location container
            locationsListContainer.setVisibility(View.GONE);

            nestActionButton.setText(R.string.connect_with_nest);
            nestActionButton.setBackgroundResource(R.drawable.nest_blue_rounded_rect);

            nestStatusTextView.setText(R.string.nest_inactive);
            nestStatusTextView.setTextColor(this.getColor(R.color.galrero_gray));
        }

        // Runs in both modes: shows the layout hidden by blockFetchingLocations, clears the
        // pending OAuth code so it is no longer saved, and removes the overlay.
        nestLayout.setVisibility(View.VISIBLE);
        this.oauthCode = null;
        dismissBlockingProgress();
    }

    /**
     * Rows are added in list order, so a row's child index equals its index in
     * nestPairingLocations; each row gets the Nest location, its PellaRel location or null, and
     * this fragment as callback.
     */
    private void populateLocations() {
        locationsContainer.removeAllViews();

        for (NestPairingLocation nestPairingLocation : this.nestPairingLocations) {
            PairedNestLocationView view = new PairedNestLocationView(getContext());
            view.bind(nestPairingLocation, getLocationFor(nestPairingLocation), this);
            locationsContainer.addView(view);
        }
    }

    /**
     * Finds the PellaRel location whose id equals the id of the Nest location's paired location.
     */
    private Location getLocationFor(NestPairingLocation nestPairingLocation) {
        PairedLocation pairedLocation = nestPairingLocation.getPairedLocation();
        Location pellarelLocation = null;
        if (pairedLocation != null) {
            // There is no break, so when ids repeat the last matching PellaRel location wins; the
            // result is null when nothing is paired or nothing matches.
            for (Location pellaRelLocation : this.pellaRelLocations) {
                if (pellaRelLocation.getId() == nestPairingLocation.getPairedLocation().getId()) {
                    pellarelLocation = pellaRelLocation;
                }
            }
        }
        return pellarelLocation;
    }

    // endregion

    @Override
    public void showOtherFragment(View view) {
        // Stays -1 when the view is not among the current rows, for example a row removed by a
        // rebuild.
        int indexOfChild = -1;

        for (int i = 0; i < locationsContainer.getChildCount(); i++) {
            View child = locationsContainer.getChildAt(i);
            if (child == view) {
                indexOfChild = i;
                break;
            }
        }

        if (indexOfChild != -1) {
            // The row index picks the Nest location because populateLocations added rows in list
            // order; all PellaRel locations are passed for the choice.
            NestPairingFragment newFragment = NestPairingFragment.newInstance(this.pellaRelLocations,
                    this.nestPairingLocations.get(indexOfChild));

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_container, newFragment);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // On the back stack, so back returns to this list.
            transaction.addToBackStack(null);
            // commitAllowingStateLoss runs the transaction even after state was saved, at the cost
            // of losing it if the activity is later restored.
            transaction.commitAllowingStateLoss();

        } else {
            Log.e(TAG, "child view not found");
        }

    }

    // region NestFragmentCallback

    @Override
    public void dismissNestPairingDialog() {
        // Called when the pairing dialog closes, so the showcase follows the dialog.
        presentShowcaseSequence();
    }
    // endregion

    // region Helpers

    private void presentShowcaseSequence () {
        // Runs only when at least one row exists, since the showcase points at the first row.
        if (locationsContainer != null && locationsContainer.getChildCount() > 0 && locationsContainer.getChildAt(0) != null ) {
            MaterialShowcaseSequence showcaseSequence = OverlayGuideUtil.getShowCaseSequence(getActivity(), SHOWCASE_ID);
            showcaseSequence.addSequenceItem(OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(),
                    locationsContainer.getChildAt(0),
                    getString(R.string.showcase_nest)));
            showcaseSequence.start();
        }
    }

    /**
     * Used for the disconnect call: a Retrofit error whose body reads as a ModelError is shown as
     * a toast with its message, other Retrofit errors go to BaseFragment.handleError, and errors
     * of other types only remove the progress overlay.
     */
    protected void handleRegistrationError(Throwable ex) {
        this.dismissBlockingProgress();
        if (ex instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) ex;
            ModelError error = (ModelError) retrofitError.getBodyAs(ModelError.class);

            if (error != null) {
                this.toast(error.getError());
            } else {
                super.handleError(ex);
            }

        }
    }

    // endregion
}

/*
 * Lists the modes an Hvac or WaterHeater can run in and lets the user pick one. onCreate reads the
 * Equipment from the arguments and either restores the selected mode name or takes it from the
 * equipment. onViewCreated fills a RecyclerView with the equipment's possible modes through
 * ModeAdapter. Tapping a row swaps its radio button for a progress view and calls onModeSelected,
 * which asks LocationsManager to set the mode; on success or failure it rebinds every row so the
 * spinner goes away. currentlySelectedMode is the state the rows share: it is compared by name to
 * decide which radio button is checked.
 */
package com.pellarel.ui.equipment.changemode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Mode;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ChangeModeFragment extends BaseFragment {

    private static final String STATE_CURRENTLY_SELECTED_MODE = "STATE_CURRENTLY_SELECTED_MODE";

    private static final String ARGS_EQUIPMENT = "ARGS_EQUIPMENT";

    @Inject LocationsManager locationsManager;
    @Inject FirebaseHelper firebaseHelper;

    @BindView(R.id.change_mode_recycler_view) RecyclerView recyclerView;

    /**
     * Stays null for equipment that is neither Hvac nor WaterHeater, and then no row is checked.
     */
    private String currentlySelectedMode;

    private Equipment equipment;

    private List<Mode> possibleModes;

    /**
     * The equipment is stored as a serializable argument so it survives fragment recreation; a
     * null equipment is rejected here rather than failing later in onCreate.
     */
    public static ChangeModeFragment newInstance(@NonNull Equipment equipment) {
        if (equipment == null) {
            throw new IllegalArgumentException("Equipment can't be null");
        }

        ChangeModeFragment fragment = new ChangeModeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_EQUIPMENT, equipment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        PellaRelApplication.getComponent().inject(this);

        // Starts empty so the adapter still has a non-null list when onViewCreated finds neither
        // Hvac nor WaterHeater.
        possibleModes = new ArrayList<>();
        equipment = (Equipment) getArguments().getSerializable(ARGS_EQUIPMENT);

        // On first creation the selection comes from the equipment itself. After recreation the
        // saved name wins, so a mode changed on this screen is kept even though the argument still
        // holds the equipment as it was first passed in.
        if (savedInstanceState == null) {
            // Set currently selected mode name
            if (equipment instanceof Hvac) {
                currentlySelectedMode = ((Hvac) equipment).getHvacMode().getPrettyName();
            } else if (equipment instanceof WaterHeater) {
                currentlySelectedMode = ((WaterHeater) equipment).getModeName();
            }
        } else {
            currentlySelectedMode = savedInstanceState.getString(STATE_CURRENTLY_SELECTED_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(R.string.change_mode);
        return inflater.inflate(R.layout.fragment_change_mode, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (equipment instanceof Hvac) {
            possibleModes = ((Hvac) equipment).getPossibleModes();
        } else if (equipment instanceof WaterHeater) {
            possibleModes = ((WaterHeater) equipment).getPossibleModes();
        }

        recyclerView.setAdapter(new ModeAdapter(possibleModes));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value is written with putSerializable but read back with getString; the value is a
        // String, so the round trip works.
        outState.putSerializable(STATE_CURRENTLY_SELECTED_MODE, currentlySelectedMode);
    }

    private void onModeSelected(Mode mode) {
        // If already selected - only rebind to hide the spinner
        if (mode.getName().equals(currentlySelectedMode)) {
            recyclerView.getAdapter().notifyDataSetChanged();
            return;
        }

        // Results are observed on the main thread because both callbacks touch views. The
        // subscription ends at PAUSE, so neither callback runs after the fragment pauses.
        locationsManager.setMode(equipment, mode.getName())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(response -> {
                    // Only a successful response moves the selection; the rebind then checks the
                    // new row and hides its spinner.
                    currentlySelectedMode = mode.getName();
                    recyclerView.getAdapter().notifyDataSetChanged();
                }, e -> {
                    // On failure the old selection stays, and the rebind restores every radio
                    // button before the error is reported.
                    recyclerView.getAdapter().notifyDataSetChanged();
                    handleError(e);
                });
    }

    @NonNull
    private String getTrackingString() {
        // This tag is used both as the analytics category and inside the action label. For
        // example, an Hvac gives category "HV" and label "Change HV Mode"; any other equipment
        // gives an empty category.
        if (equipment instanceof Hvac) {
            return "HV";
        } else if (equipment instanceof WaterHeater) {
            return "WH";
        } else
            return "";
    }

    /**
     * Keeps the list it was given; onViewCreated builds a new adapter each time the view is
     * created.
     */
    private class ModeAdapter extends RecyclerView.Adapter<ModeViewHolder> {

        private List<Mode> possibleModes;

        private ModeAdapter(List<Mode> possibleModes) {
            this.possibleModes = possibleModes;
        }

        @Override
        public ModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ModeViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(ModeViewHolder holder, int position) {
            Mode mode = possibleModes.get(position);
            holder.bind(mode);
        }

        @Override
        public int getItemCount() {
            return possibleModes.size();
        }
    }

    protected class ModeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mode_title) protected TextView titleText;
        @BindView(R.id.mode_radio_button) protected RadioButton radioButton;
        @BindView(R.id.mode_image) protected ImageView modeImage;
        @BindView(R.id.mode_progress) protected View modeProgress;
        @BindView(R.id.mode_info) protected TextView modeInfoText;

        private ModeViewHolder(ViewGroup parent) {
            // Inflates item_mode without attaching it, because RecyclerView attaches row views
            // itself; ButterKnife then fills the @BindView fields through the generated
            // ViewBinding class.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mode, parent, false));
            ButterKnife.bind(this, itemView);
        }

        private void bind(Mode mode) {
            // The match is by name, so a selection restored from saved state checks the same row
            // after recreation.
            boolean isSelected = mode.getName().equals(currentlySelectedMode);
            radioButton.setChecked(isSelected);
            titleText.setText(mode.getName());
            modeInfoText.setText(mode.getDescription());

            int modeIcon = mode.getIconResId();
            modeImage.setImageResource(modeIcon);

            // Rows are recycled, so each bind resets the spinner state that an earlier click may
            // have left on this view.
            radioButton.setVisibility(View.VISIBLE);
            modeProgress.setVisibility(View.GONE);

            // The listener captures this row's mode and replaces the one set by an earlier bind of
            // the recycled view.
            itemView.setOnClickListener(v -> {

                // Both analytics calls fire before any request, even when the tapped row is
                // already selected.
                analyticsSink.trackEvent(getTrackingString(), "Change " + getTrackingString() + " Mode");
                firebaseHelper.checkAnalytics("HVAC_mode_changed", mode.getName());

                // The spinner stays until onModeSelected rebinds the list, whatever the result.
                radioButton.setVisibility(View.GONE);
                modeProgress.setVisibility(View.VISIBLE);

                onModeSelected(mode);
            });
        }
    }
}

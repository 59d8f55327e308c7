/*
 * Shows and saves one HVAC setting for one equipment id. onViewCreated checks connectivity, loads
 * the equipment's option categories and keeps the setting whose name matches the argument. On
 * completion, updateUI titles the screen and inflates a switch, a list of radio rows or a seek bar
 * into the container, according to the setting's interaction type. Each control writes the new
 * value into the shared hvacSetting, refreshes its label and sends a save request whose results
 * come back to this fragment as the Observer. onNext ignores the response, and onError defers to
 * BaseFragment.
 */
package com.pellarel.ui.equipment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.request.SaveOptionRequest;
import com.pellarel.models.entities.HVACListSetting;
import com.pellarel.models.entities.HVACSetting;
import com.pellarel.models.entities.HVACValueSetting;
import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;
import com.talberex.standardlib.NetworkUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class EditHvacOptionFragment extends BaseFragment implements Observer<Response> {
    private static final String ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID";
    private static final String ARGS_SETTING_NAME = "ARGS_SETTING_NAME";
    @Inject
    HvacOptionsManager hvacOptionsManager;
    @Inject
    FirebaseHelper firebaseHelper;
    @BindView(R.id.edit_setting_description)
    TextView descriptionText;
    @BindView(R.id.edit_setting_container)
    ViewGroup editSettingContainer;
    @BindView(R.id.fragment_edit_setting_no_internet_textview)
    TextView noInternetMessage;
    /**
     * Read from the arguments only on the online path of onViewCreated, and used by every save
     * request the controls send.
     */
    private int equipmentId;
    /**
     * Set by the loading subscription and read by updateUI and every control listener. If several
     * categories match, it holds the last one emitted before completion.
     */
    private HVACSetting hvacSetting;
    /**
     * Stays null when the fragment opened without a network, which is why onDestroyView checks it.
     */
    private Subscription optionsSubscription;

    /**
     * The id and name go into the arguments Bundle, so they survive the system recreating the
     * fragment.
     */
    public static EditHvacOptionFragment newInstance(int equipmentId, String settingName) {
        EditHvacOptionFragment fragment = new EditHvacOptionFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_EQUIPMENT_ID, equipmentId);
        args.putString(ARGS_SETTING_NAME, settingName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_setting, container, false);
    }

    @Override
    public void onError(Throwable e) { super.onError(e); }

    @Override
    public void onNext(Response response) { }

    private void updateUI() {
        // The load can finish after the fragment is detached, and with no activity there is
        // nothing to draw into.
        if (getActivity() == null) {
            return;
        }
        // The completion callback runs on whatever thread getOptions emits on, so view changes are
        // posted to the UI thread.
        getActivity().runOnUiThread(() -> {
            setTitle(hvacSetting.getTitle());
            descriptionText.setText(hvacSetting.getDescription());
            // Only these three interaction types get a control. Any other value throws inside the
            // posted runnable.
            switch (hvacSetting.getTypeInteraction()) {
                case SWITCH:
                    addSwitch();
                    break;
                case LIST:
                    addListOptions();
                    break;
                case RANGE:
                    addSeekBar();
                    break;
                default:
                    throw new RuntimeException("Setting type not found");
            }

        });
    }

    private void addSwitch() {
        // Inflating with attachToRoot true returns the container itself, so the lookups below
        // search the whole container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.edit_setting_switch, editSettingContainer, true);
        TextView valueText = (TextView) view.findViewById(R.id.edit_setting_value);
        valueText.setText(hvacSetting.getDisplayValue());
        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.edit_setting_switch);
        // The stored value is parsed as a boolean string: anything but "true", ignoring case,
        // leaves the switch off.
        switchCompat.setChecked(Boolean.valueOf(hvacSetting.getCurrentValueAsString()));
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            analyticsSink.trackEvent("HVAC", "Change HVAC Option");
            firebaseHelper.checkAnalytics("Change_HVAC_Option", "HVAC");
            // The local setting and label change at once, and the save result reaches only onNext
            // or onError.
            hvacSetting.setCurrentValue(isChecked);
            valueText.setText(hvacSetting.getDisplayValue());
            hvacOptionsManager.saveOption(equipmentId, new SaveOptionRequest<>(hvacSetting.getName(), isChecked)).subscribe(this);
        });
    }

    private void addListOptions() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.edit_setting_list, editSettingContainer, true);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.setting_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // ListSettingAdapter casts the setting, so a LIST setting must be an HVACListSetting.
        recyclerView.setAdapter(new ListSettingAdapter(hvacSetting));
    }

    private void addSeekBar() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.edit_setting_seekbar, editSettingContainer, true);

        TextView currentValueText = (TextView) view.findViewById(R.id.edit_setting_value);
        currentValueText.setText(hvacSetting.getDisplayValue());

        SeekBar seekBar = (SeekBar) view.findViewById(R.id.edit_setting_seekbar);

        // A RANGE setting is cast to HVACValueSetting, and any other class throws
        // ClassCastException here.
        HVACValueSetting hvacValueSetting = (HVACValueSetting) hvacSetting;

        // Progress runs from 0 to the total number of increments, so each thumb step is one
        // increment.
        seekBar.setMax(hvacValueSetting.getTotalIncrements());
        seekBar.setProgress(hvacValueSetting.getProgressForSeekBar());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Progress counts increments above the lower limit
                hvacSetting.setCurrentValue(hvacValueSetting.getLowerLimit() + (value * hvacValueSetting.getIncrement()));
                // With a lower limit of 60 and an increment of 2, progress 5 stores 60 + 5 × 2 =
                // 70, and the label shows that value's display form.
                currentValueText.setText(hvacSetting.getDisplayValue());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving waits until the thumb is released, so one drag sends one request rather
                // than one per step.
                analyticsSink.trackEvent("HVAC", "Change HVAC Option");
                firebaseHelper.checkAnalytics("Change_HVAC_Option", "Change_HVAC_Option");
                // The sent value comes from the same object that onProgressChanged just updated.
                hvacOptionsManager.saveOption(equipmentId, new SaveOptionRequest<>(hvacSetting.getName(), hvacValueSetting.getValue())).subscribe(EditHvacOptionFragment.this);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a connection, only the message shows. Nothing loads, the container stays empty
        // and equipmentId is left unset.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            noInternetMessage.setVisibility(View.VISIBLE);
        } else {
            noInternetMessage.setVisibility(View.GONE);
            equipmentId = getArguments().getInt(ARGS_EQUIPMENT_ID);
            String settingName = getArguments().getString(ARGS_SETTING_NAME);
            // Each category is flattened out, asked for the setting by name, and null results are
            // dropped. Errors go to handleError, and updateUI runs only on completion.
            optionsSubscription = hvacOptionsManager.getOptions(equipmentId).flatMap(Observable::from).map(category -> category.getSettingByName(settingName)).filter(setting -> setting != null).subscribe(hvacSetting -> {
                EditHvacOptionFragment.this.hvacSetting = hvacSetting;
            }, this::handleError, this::updateUI);
        }
    }

    @Override
    public void onDestroyView() {
        if (optionsSubscription != null) {
            // Stops the load so its callbacks cannot touch views that are being destroyed.
            optionsSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Lists each available value of a list setting as a row with a radio button. Rows read the
     * current value from the shared setting object, so a rebind after a change moves the check.
     */
    public class ListSettingAdapter extends RecyclerView.Adapter<ListSettingAdapter.ListSettingViewHolder> {
        private final HVACListSetting hvacSetting;
        private List<String> availableValues;


        /**
         * Keeps the available values list as given and indexes it by adapter position.
         */
        public ListSettingAdapter(HVACSetting hvacSetting) {
            HVACListSetting listSetting = ((HVACListSetting) hvacSetting);
            this.availableValues = listSetting.getAvailableValues();
            this.hvacSetting = listSetting;
        }

        @Override
        public ListSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout, so viewType is ignored.
            return new ListSettingViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(ListSettingViewHolder holder, int position) {
            final String availableValue = availableValues.get(position);
            holder.bind(hvacSetting, availableValue);
        }

        @Override
        public int getItemCount() {
            return availableValues.size();
        }

        public class ListSettingViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.setting_list_item_name)
            TextView nameText;
            @BindView(R.id.setting_list_item_radio)
            RadioButton radioButton;

            public ListSettingViewHolder(ViewGroup viewGroup) {
                super(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.edit_setting_list_item, viewGroup, false));
                ButterKnife.bind(this, itemView);
            }

            public void bind(HVACListSetting setting, String value) {
                nameText.setText(value);

                // Every row whose value string equals the setting's current value string is
                // checked and marked selected.
                final boolean isSelected = value.equals(setting.getCurrentValueAsString());
                radioButton.setChecked(isSelected);

                itemView.setSelected(isSelected);

                // The listener is replaced on each bind, so a recycled row always saves the value
                // it currently shows.
                itemView.setOnClickListener(view -> {
                    analyticsSink.trackEvent("HVAC", "Change HVAC Option");
                    firebaseHelper.checkAnalytics("Change_HVAC_Option", "Change_HVAC_Option");
                    hvacOptionsManager.saveOption(equipmentId, new SaveOptionRequest<>(setting.getName(), value)).subscribe(EditHvacOptionFragment.this);
                    // After the save request is sent, the local value changes and all rows rebind
                    // so the check moves to the tapped value.
                    setting.setCurrentValue(value);
                    notifyDataSetChanged();
                });
            }
        }
    }
}

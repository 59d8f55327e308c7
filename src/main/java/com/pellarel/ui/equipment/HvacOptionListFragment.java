/*
 * Shows the HVAC settings of one piece of equipment as a single scrolling list grouped by
 * category. Once the view exists it checks the network: offline it shows a message and creates no
 * adapter; online it sets up the RecyclerView and asks HvacOptionsManager for the categories.
 * Results arrive on the main thread until the fragment pauses. Each result rebuilds the outer
 * adapter's per-category child adapters. The outer adapter maps each flat position to a category
 * and an offset within it, and ends with one footer row. Tapping a setting opens its edit screen,
 * and a SettingCategory entity event reloads the list.
 */
package com.pellarel.ui.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.EntityEvent;
import com.pellarel.models.entities.HVACSetting;
import com.pellarel.models.entities.SettingCategory;
import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.views.DividerItemDecoration;
import com.pellarel.utils.FirebaseHelper;
import com.talberex.standardlib.NetworkUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class HvacOptionListFragment extends BaseFragment implements rx.Observer<List<SettingCategory>> {

    private static final String ARGS_EQUIPMENT = "ARGS_EQUIPMENT";
    private static final String ARGS_IS_ZONING = "ARGS_IS_ZONING";

    @Inject HvacOptionsManager hvacOptionsManager;
    @Inject FirebaseHelper firebaseHelper;

    @BindView(R.id.ac_settings_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.fragment_hvac_options_no_internet_textview) TextView noInternetMessage;

    private HvacOptionGroupsAdapter adapter;
    /**
     * Static, so every instance shares it: the most recently started fragment's id is the one the
     * click handlers in HvacSettingViewHolder open, since a static nested class can only read a
     * static field.
     */
    private static int equipmentId;
    private boolean isZoning;

    public static HvacOptionListFragment newInstance(int equipmentId, boolean isZoning) {
        HvacOptionListFragment fragment = new HvacOptionListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_EQUIPMENT, equipmentId);
        bundle.putBoolean(ARGS_IS_ZONING, isZoning);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        equipmentId = getArguments().getInt(ARGS_EQUIPMENT);
        isZoning = getArguments().getBoolean(ARGS_IS_ZONING);

        // Injection runs here in onCreate, which comes before onViewCreated, so hvacOptionsManager
        // is set before loadOptions first uses it.
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When offline, adapter stays null and loadOptions is never called, so later
        // SettingCategory events are ignored too and the list stays hidden until the view is
        // created again.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            noInternetMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else {
            noInternetMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            adapter = new HvacOptionGroupsAdapter();
            recyclerView.setAdapter(adapter);

            loadOptions();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hvac_options, container, false);
    }

    public void onEventMainThread(EntityEvent event) {
        // The null check drops events that arrive while the offline branch is showing, since
        // onNext would otherwise call update on a missing adapter.
        if (adapter != null && event.getEntityType().equals(SettingCategory.class)) {
            loadOptions();
        }
    }

    @Override public void onNext(List<SettingCategory> settingCategories) {
        // update only swaps the child adapters and sends no change notice, so the whole list is
        // redrawn here to match the new groups.
        adapter.update(settingCategories);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The id is read again on every start, so when this fragment returns to the foreground the
        // shared static id points back at its own equipment before any row is tapped.
        equipmentId = getArguments().getInt(ARGS_EQUIPMENT);
        if (isZoning) {
            getActivity().setTitle(R.string.zone_settings);
        } else {
            getActivity().setTitle(R.string.hvac_settings);
        }
    }

    private void loadOptions() {
        // The id passed to the manager is taken from this fragment's arguments, not from the
        // shared static field. The results are delivered on the main thread because onNext changes
        // the adapter. Binding until PAUSE ends the subscription at pause, and nothing here starts
        // a new one on resume, so later results arrive only through a new load from onViewCreated
        // or an entity event.
        hvacOptionsManager.getOptions(getArguments().getInt(ARGS_EQUIPMENT)).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE)).subscribe(this::onNext, this::handleError);
    }

    /**
     * <b>HvacOptionGroupsAdapter</b>
     * <p>A simple adapter to hold the logic for handling all of the complexities of the settings groups</p>
     **/
    public static class HvacOptionGroupsAdapter extends RecyclerView.Adapter {
        /**
         * The groups, one per category and in the order the manager returned them. Their row
         * counts are summed to give the flat list.
         */
        private List<SettingsGroupAdapter> childAdapters = new ArrayList<>();

        /**
         * This must keep the same value as SettingsGroupAdapter.TYPE_FOOTER (-1), because
         * onCreateViewHolder hands the view type to that switch to pick the footer layout.
         */
        private static final int VIEW_FOOTER = -1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return SettingsGroupAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (isLastPosition(position)) {
                // The footer row is left unbound. getAdapterForPosition could not resolve this
                // position and would throw.
                return;
            }

            Pair<SettingsGroupAdapter, Integer> pair = getAdapterForPosition(position);
            pair.first.onBindViewHolder(holder, pair.second);
        }

        @Override
        public int getItemViewType(int position) {
            if (isLastPosition(position)) {
                return VIEW_FOOTER;
            }

            Pair<SettingsGroupAdapter, Integer> pair = getAdapterForPosition(position);
            return pair.first.getItemViewType(pair.second);
        }

        @Override
        public int getItemCount() {
            // Each group counts its header plus its settings. For example, categories with 3 and 2
            // settings give (3+1)+(2+1)+1 = 8 rows, with the footer at position 7. With no
            // categories the count is 1, so only the footer shows.
            int count = 0;

            for (SettingsGroupAdapter adapter : childAdapters) {
                count += adapter.getItemCount();
            }

            //Add on another for the footer
            count += 1;

            return count;
        }

        /**
         * The last position is computed by summing every group each time it is called.
         */
        private boolean isLastPosition(int position) {
            return position == getItemCount() - 1;
        }

        public void update(List<SettingCategory> settingCategories) {
            // The old groups are thrown away and rebuilt from scratch, so a shorter or empty
            // result drops their rows entirely.
            childAdapters.clear();
            for (SettingCategory settingCategory : settingCategories) {
                childAdapters.add(new SettingsGroupAdapter(settingCategory));
            }
        }

        /**
         * Subtracts each group's size until the position falls inside one group. With groups of 4
         * and 3 rows, position 5 is past the first group (5 > 3), so it becomes 1 in the second
         * group, which is that group's first setting. A position at or past the total, such as the
         * footer, falls through and throws, which is why callers check isLastPosition first.
         */
        private Pair<SettingsGroupAdapter, Integer> getAdapterForPosition(int position) {
            for (SettingsGroupAdapter adapter : childAdapters) {
                if (position <= adapter.getItemCount() - 1) {
                    return new Pair<>(adapter, position);
                }
                position -= adapter.getItemCount();
            }

            throw new RuntimeException("position requested that adapters cannot resolve");
        }


        /**
         * <b>SettingsGroupAdapter</b>
         * <p>Simple adapter that handles all of the boiler plate for a single group</p>
         */

        public static class SettingsGroupAdapter {
            private SettingCategory settingCategory;

            public SettingsGroupAdapter(SettingCategory settingCategory) {
                this.settingCategory = settingCategory;
            }

            /**
             * This is static, so the view holder type depends only on the view type. Any type that
             * is not the footer or the header, including TYPE_SETTING, gets a setting row.
             */
            public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                switch(viewType) {
                    case TYPE_FOOTER:
                        return new HvacSettingFooterViewHolder(parent);
                    case TYPE_HEADER:
                        return new HvacSettingHeaderViewHolder(parent);
                    case TYPE_SETTING:
                    default:
                        return new HvacSettingViewHolder(parent);
                }
            }

            public int getItemCount() {
                // The extra row is the category header at local position 0.
                return settingCategory.getHvacSettings().size()  + 1;
            }

            private static final int TYPE_SETTING = 0;
            private static final int TYPE_FOOTER = -1;
            private static final int TYPE_HEADER = 1;


            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Local position 0 is the header and shows the category name. The holder cast
                // holds because getItemViewType reports TYPE_HEADER for the same position.
                if (position == 0) {
                    ((HvacSettingHeaderViewHolder) holder).set(settingCategory.getCategory());
                    return;
                }

                // Subtracting 1 skips the header, so local position 1 reads the first setting at
                // index 0.
                HVACSetting setting = (HVACSetting) settingCategory.getHvacSettings().get(position - 1);

                ((HvacSettingViewHolder) holder).set(setting);
            }

            public int getItemViewType(int position) {
                // A group never reports the footer type; only the outer adapter adds the footer,
                // once for the whole list.
                if (position == 0) {
                    return TYPE_HEADER;
                }

                return TYPE_SETTING;
            }

            /**
             * <b>HvacSettingViewHolder</b>
             * <p>Very easy viewholder that binds both the TextViews found inside.</p>
             */

            public static class HvacSettingViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.ac_setting_name) TextView nameText;
                @BindView(R.id.ac_setting_value) TextView valueText;


                public HvacSettingViewHolder(ViewGroup parent) {
                    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ac_setting, parent, false));
                    ButterKnife.bind(this, itemView);
                }

                public <T extends HVACSetting> void set(T setting) {
                    nameText.setText(setting.getTitle());
                    // Every ".0" in the display value is removed, so "72.0" is shown as "72".
                    valueText.setText(setting.getDisplayValue().replace(".0", ""));

                    // The listener is replaced on each bind, so a recycled row opens the setting
                    // it was last bound to. The static equipmentId is read when the row is
                    // clicked, not when it is bound.
                    itemView.setOnClickListener(view -> {
                        Intent intent = EditHvacOptionActivity.newIntent(itemView.getContext(), equipmentId, setting.getName());
                        itemView.getContext().startActivity(intent);
                    });
                }
            }

            public static class HvacSettingHeaderViewHolder extends RecyclerView.ViewHolder {
                public HvacSettingHeaderViewHolder(ViewGroup parent) {
                    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hvac_setting_header, parent, false));
                }

                public void set(String title) {
                    // The cast requires the root view of the header layout to be a TextView.
                    TextView text = ((TextView) itemView);

                    text.setText(title);
                }
            }

            public static class HvacSettingFooterViewHolder extends RecyclerView.ViewHolder {

                public HvacSettingFooterViewHolder(ViewGroup parent) {
                    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hvac_settings_footer, parent, false));
                }

                public void set(String title) {
                    // Like the header, the footer layout's root view must be a TextView. The outer
                    // adapter never calls this method.
                    TextView text = ((TextView) itemView);

                    text.setText(title);
                }
            }
        }
    }
}

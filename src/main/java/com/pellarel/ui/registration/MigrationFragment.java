/*
 * Lists each piece of equipment with its migration status and keeps fetching until none is
 * pending. onCreate builds the adapter and starts a status fetch that lasts until the PAUSE event,
 * and onViewCreated adds a header with a visible progress bar and attaches the adapter to the
 * list. Each fetch feeds its list to MigrationAdapter.updateList, and on completion
 * successfulFetch does one of three things: it starts another fetch whose items and completion
 * arrive 5 seconds late, it swaps in the trouble header, or it posts the migration status. The
 * polling and paused flags let onResume restart fetching that a pause cut off. ViewHolder draws
 * one row and shows one of three indicators based on the row's status.
 */
package com.pellarel.ui.registration;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.MigrationStatus;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.PellaRelActivity;
import com.pellarel.utils.FirebaseHelper;
import com.talberex.standardlib.FloatLabelLayout;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

public class MigrationFragment extends BaseFragment {
    @BindView(R.id.equipment_list) ListView equipmentList;
    /**
     * Created in onCreate so the first fetch can feed it; onViewCreated attaches it to
     * equipmentList.
     */
    private MigrationAdapter migrationAdapter;
    /**
     * The list's current header, which starts as the migration header and may be replaced by the
     * trouble header in successfulFetch; removeHeaderView needs this exact reference to remove it.
     */
    private View header;
    /**
     * Stays true until a completed fetch finds no PENDING item, and onResume restarts fetching
     * only while it is true.
     */
    private boolean polling = true;
    /**
     * Set in onPause and cleared at the end of onResume, so the restart in onResume runs only
     * after a real pause and not on the first resume after onCreate.
     */
    private boolean paused;

    @Inject PellaRelAccountManager pellaRelAccountManager;
    @Inject FirebaseHelper firebaseHelper;

    public static MigrationFragment newInstance() {
        return new MigrationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because pellaRelAccountManager is used a few lines below.
        PellaRelApplication.getComponent().inject(this);
        // The host is cast to PellaRelActivity, and its action bar is hidden for this screen only
        // when one exists.
        ActionBar ab = ((PellaRelActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }

        migrationAdapter = new MigrationAdapter(getActivity());

        // The subscription ends at PAUSE, so a fragment that is paused before the fetch finishes
        // fetches again when it resumes.
        pellaRelAccountManager
                .fetchMigrationStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(migrationAdapter::updateList, this::handleError, this::successfulFetch);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analyticsSink.trackScreen("Migration");

        // Inflated with equipmentList as the parent but not attached, so list layout params apply
        // and addHeaderView does the attaching.
        header =
                LayoutInflater.from(getActivity()).inflate(R.layout.migration_header, equipmentList, false);
        // The progress bar stays visible until a completed fetch leaves the adapter with at least
        // one item.
        header.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);

        // Added before setAdapter, which is the order older ListView versions require for header
        // views.
        equipmentList.addHeaderView(header);
        equipmentList.setAdapter(migrationAdapter);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.migration_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the fragment pauses mid-fetch while polling is still true, then on resume it
        // fetches at once with no 5-second delay; once polling has turned false, resuming fetches
        // nothing.
        if (paused && polling) {
            pellaRelAccountManager
                    .fetchMigrationStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(migrationAdapter::updateList, this::handleError, this::successfulFetch);
        }
        paused = false;
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    /**
     * Hides the progress bar once equipment is listed. When nothing is pending or unreachable the
     * migration is reported; when nothing is pending but some equipment is unreachable the trouble
     * header replaces the header; otherwise the status is fetched again after 5 seconds.
     */
    private void successfulFetch() {
        // An empty list leaves the progress bar showing and also leaves both flags below true, so
        // it goes straight to postMigration.
        if (migrationAdapter.getCount() > 0) {
            View progressBar = header.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        // After the loop, allComplete is true when no item is PENDING and allUnreachable is true
        // when no item is UNREACHABLE; each flag only ever flips from true to false.
        boolean allComplete = true;
        boolean allUnreachable = true;
        for (int i = 0; i < migrationAdapter.getCount(); i++) {
            MigrationStatus.CurrentStatus currentStatus = migrationAdapter.getItem(i).getCurrentStatus();
            // Example: statuses COMPLETE, UNREACHABLE, PENDING give allUnreachable false at the
            // second item and allComplete false at the third, so another fetch is started.
            if (allComplete && currentStatus == MigrationStatus.CurrentStatus.PENDING) {
                allComplete = false;
            } else if (allUnreachable && currentStatus == MigrationStatus.CurrentStatus.UNREACHABLE) {
                allUnreachable = false;
            }
        }

        // Once nothing is pending, polling stops for good and a later onResume will not restart
        // it.
        polling = !allComplete;

        if (allComplete && allUnreachable) {
            // Example: statuses COMPLETE, COMPLETE leave both flags true, so result code -1 is set
            // on the activity and the post's outcome is delivered 2 seconds late.
            postMigration(-1, 2);
        } else if (allComplete) {
            // The original header is removed and the inflated trouble header is added in its place.
            equipmentList.removeHeaderView(header);
            header =
                    LayoutInflater.from(getActivity()).inflate(R.layout.trouble_header, equipmentList, false);
            equipmentList.addHeaderView(header);
        } else {
            // Each successful fetch that still has pending items schedules the next one, 5 seconds
            // later, so polling repeats until a fetch finds nothing pending or the fragment
            // pauses; onResume starts it again.
            pellaRelAccountManager.fetchMigrationStatus()
                    .delay(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(migrationAdapter::updateList, this::handleError, this::successfulFetch);
        }
    }

    /**
     * Sets resultCode on the host activity at once, then subscribes to postMigrationStatus with
     * its items and completion delayed by delay seconds; success is ignored, errors go to
     * handleError, and nothing is delivered after the fragment pauses.
     */
    private void postMigration(int resultCode, int delay) {
        getActivity().setResult(resultCode);

        pellaRelAccountManager.postMigrationStatus()
                .delay(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(Actions.empty(), this::handleError);
    }

    private void finish() {
        getActivity().finish();
    }

    /**
     * Backs the ListView with the latest fetched list; updateList replaces the whole list instead
     * of merging, so each fetch replaces what is shown.
     */
    protected static class MigrationAdapter extends BaseAdapter {
        private final Context context;
        /**
         * Starts empty, then holds whatever list reference updateList was last given.
         */
        private List<MigrationStatus> migrations;

        public MigrationAdapter(Context context) {
            this.context = context;
            migrations = new ArrayList<>();
        }

        @Override public int getCount() {
            return migrations.size();
        }

        @Override public MigrationStatus getItem(int position) {
            return migrations.get(position);
        }

        /**
         * The row position serves as the ID, so IDs change whenever the list is replaced.
         */
        @Override public long getItemId(int position) {
            return position;
        }

        /**
         * Always reports non-empty, whatever getCount returns.
         */
        @Override public boolean isEmpty() {
            return false;
        }

        /**
         * Reuses convertView when one is given; its ViewHolder was stored as the tag when the row
         * was first inflated, so the findViewById lookups run once per row view.
         */
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View cellView = convertView;
            if (convertView == null) {
                cellView =
                        LayoutInflater.from(context).inflate(R.layout.item_migration_equipment, parent, false);
                holder = new ViewHolder(cellView);
                cellView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.bind(getItem(position));

            return cellView;
        }

        /**
         * notifyDataSetChanged redraws the list, so this runs on the main thread, which the
         * observeOn calls in the fragment provide.
         */
        public void updateList(List<MigrationStatus> migrations) {
            this.migrations = migrations;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's child views so that rebinding a recycled row skips the lookups.
     */
    protected static class ViewHolder {
        ProgressBar progress;
        ImageView statusGood;
        ImageView statusBad;
        FloatLabelLayout floatLabel;
        EditText nameText;

        protected ViewHolder(View view) {
            progress = (ProgressBar) view.findViewById(R.id.migration_item_progress);
            statusGood = (ImageView) view.findViewById(R.id.migration_item_status_good);
            statusBad = (ImageView) view.findViewById(R.id.migration_item_status_bad);
            floatLabel = (FloatLabelLayout) view.findViewById(R.id.migration_item_float_label);
            nameText = (EditText) view.findViewById(R.id.migration_item_name_text);
        }

        public void bind(MigrationStatus status) {
            showStatus(status.getCurrentStatus());

            // The location name and equipment subcategory, joined by a separator, become the hint
            // on both the float label and the text field.
            String label = status.getLocationName() + " \u2022 " + status.getEquipmentSubcategory();
            floatLabel.setHint(label);
            nameText.setHint(label);

            nameText.setText(status.getEquipmentName());
        }

        /**
         * Exactly one indicator is visible for each status: the spinner for PENDING, the good icon
         * for COMPLETE and the bad icon for UNREACHABLE; any other value throws.
         */
        private void showStatus(MigrationStatus.CurrentStatus currentStatus) {
            switch (currentStatus) {
                case COMPLETE:
                    progress.setVisibility(View.GONE);
                    statusBad.setVisibility(View.GONE);
                    statusGood.setVisibility(View.VISIBLE);
                    break;
                case PENDING:
                    progress.setVisibility(View.VISIBLE);
                    statusBad.setVisibility(View.GONE);
                    statusGood.setVisibility(View.GONE);
                    break;
                case UNREACHABLE:
                    progress.setVisibility(View.GONE);
                    statusBad.setVisibility(View.VISIBLE);
                    statusGood.setVisibility(View.GONE);
                    break;
                default:
                    throw new RuntimeException("Unexpected migration status " + currentStatus.asString());
            }
        }
    }
}

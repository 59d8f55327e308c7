/*
 * Walks the user through joining the module's Wi-Fi with a two-page pager and dot indicators, then
 * fetches the networks the module has scanned and hands them to the navigation callback. On the
 * second page the navigation button's label switches between opening Wi-Fi settings and
 * continuing. The label is updated when that page is selected and by a network-state receiver that
 * is registered in onResume and unregistered in onPause. The label text also acts as state: the
 * click handler and both error dialogs compare it to string resources. navigationState lets
 * onResume retry automatically after the user comes back from settings.
 */
package com.pellarel.ui.registration.provisioning;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.NavigationState;
import com.pellarel.ui.dialog.ExitProvisioningDialogFragment;
import com.pellarel.ui.dialog.NotConnectedToPellarelDialogFragment;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.PageSelectedListener;
import com.pellarel.wifi.PellaRelNetworks;
import com.pellarel.wifi.ModifiedForProvisioningDevelopment;
import com.pellarel.wifi.ProvisioningUtil;
import com.pellarel.wifi.WifiManagerProxy;
import com.pellarel.wifi.exception.NotConnectedToPellarelModuleException;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Actions;
import rx.functions.Func1;

/**
 * Displays instructions to the user about connecting to the PellaRel module's Wi-Fi,
 * shown as a 2 step pager. Once connected, fetches the networks scanned by the module
 * and moves on to the network list.
 */
public class ProvisioningInstructionsFragment extends AbstractProvisioningFragment {

    public static final String TAG = ProvisioningInstructionsFragment.class.getSimpleName();
    /**
     * Bundle key for the pager's current page, written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    public static final String CONNECT_WIFI_CURRENT_PAGE = "CONNECT_WIFI_CURRENT_PAGE";
    /**
     * Page count returned by the adapter; index 1 is hard-coded as the last page in the click
     * handler, the page listener and the receiver, so changing this count means changing those
     * checks too.
     */
    private static final int NUMBER_OF_STEPS = 2;
    private static final int REQUEST_CONNECT_PELLAREL = 143;

    @Inject ProvisioningUtil provisioningUtil;
    @Inject FirebaseHelper firebaseHelper;
    @Inject WifiManagerProxy wifiManagerProxy;

    @BindView(R.id.wifi_connection_steps) ViewPager stepsPager;
    @BindView(R.id.viewpager_indicator) LinearLayout viewPagerIndicator;
    @BindView(R.id.navigation_button) Button navigationButton;
    @BindView(R.id.connected_textView) TextView connectedTextView;

    private ImageView[] pageIndicator;
    private int dotsCount;
    private BroadcastReceiver broadcastReceiver;
    private Context context;
    /**
     * Starts as null, so the first onResume does not auto-continue; every onPause turns it into
     * RETURNED_FROM_SETTINGS unless it is already RETURNED_FROM_NETWORK_LIST.
     */
    private NavigationState navigationState;
    /**
     * Error dialog reused across repeated failures; onPause dismisses it and clears it so the next
     * failure builds a new one.
     */
    private AlertDialog alertDialog;

    public static ProvisioningInstructionsFragment newInstance() {
        return new ProvisioningInstructionsFragment();
    }

    @Override public String getFragmentTag() {
        return TAG;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        // Injection must happen before onViewCreated, which reads firebaseHelper, and before any
        // path reaches wifiManagerProxy or the callbacks.
        PellaRelApplication.getComponent().inject(this);
        // Created once per retained instance and reused on every resume/pause registration cycle.
        broadcastReceiver = new WifiReceiver();
        setRetainInstance(true);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.connect_wifi_fragment, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analyticsSink.trackScreen("Connect your router");
        firebaseHelper.checkAnalytics("Connect_equipments_having_external_wifi", "Provisioning");

        //find the layout holding the page indicators
        viewPagerIndicator = (LinearLayout) view.findViewById(R.id.viewpager_indicator);
        //setup pager
        setUiPageViewController();
        // Restored only after the adapter is set in setUiPageViewController; moving to page 1
        // fires the page listener, which sets the button label for that page.
        if (savedInstanceState != null) {
            int currentPage = savedInstanceState.getInt(CONNECT_WIFI_CURRENT_PAGE);
            stepsPager.setCurrentItem(currentPage);
        }
    }

    @Override public void onResume() {
        super.onResume();

        registerWifiConnectivityStateChange();

        // Progress is dismissed only when a view exists, since a blocking progress left over from
        // before the pause would otherwise stay on screen.
        if (getView() != null) {
            dismissBlockingProgress();
        }

        // After any earlier pause that did not reach the network list, the connection is retried;
        // if binding the process to Wi-Fi fails, the user is warned that mobile data is on and can
        // open settings or continue anyway.
        if (navigationState == NavigationState.RETURNED_FROM_SETTINGS) {
            if (!Const.bindProcessToWIFI(getActivity())) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.title_mobile_data_internet_is_on)
                        .setMessage(R.string.msg_mobile_data_internet_is_on)
                        .setCancelable(true)
                        .setNegativeButton(R.string.msg_go_to_settings,
                                (dialog, which) -> Const.goToSettings(getActivity()))
                        .setPositiveButton(R.string.continue_text,
                                (dialog, which) -> attemptToContinue())
                        .show();
            } else if (wifiManagerProxy.isConnectedToPellaRelSsid()) {
                // Without the warning, continuing starts automatically only when the device is
                // already on the module's SSID.
                attemptToContinue();
            }
        }
    }

    /**
     * Only NETWORK_STATE_CHANGED_ACTION is registered; each registration here is paired with the
     * unregister call in onPause.
     */
    private void registerWifiConnectivityStateChange() {
        final IntentFilter theFilter = new IntentFilter();
        theFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        getActivity().registerReceiver(broadcastReceiver, theFilter);
    }

    @Override public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(broadcastReceiver);
        // The network-list state is kept so that returning from the list does not start another
        // automatic fetch in onResume.
        if (navigationState != NavigationState.RETURNED_FROM_NETWORK_LIST) {
            navigationState = NavigationState.RETURNED_FROM_SETTINGS;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // stepsPager can be null once the views are unbound, in which case page 0 is saved.
        outState.putInt(CONNECT_WIFI_CURRENT_PAGE, stepsPager != null ? stepsPager.getCurrentItem() : 0);
        super.onSaveInstanceState(outState);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Up/home opens an exit confirmation instead of leaving the screen directly.
        if (id == android.R.id.home) {
            ExitProvisioningDialogFragment.newInstance()
                    .show(getFragmentManager(), ExitProvisioningDialogFragment.TAG);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.navigation_button) public void onNextOrContinueClicked() {
        // On the last page the button's label picks the action: the open-settings label launches
        // the system Wi-Fi settings, and any other label (Continue) tries to proceed. Binding the
        // process to Wi-Fi comes first, as it does in onResume.
        if (stepsPager.getCurrentItem() == 1) {
            if (navigationButton.getText()
                    .toString()
                    .trim()
                    .equalsIgnoreCase(getActivity().getResources()
                            .getString(R.string.provisioning_open_setting_text))) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } else {
                if (!Const.bindProcessToWIFI(getActivity())) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.title_mobile_data_internet_is_on)
                            .setMessage(R.string.msg_mobile_data_internet_is_on)
                            .setCancelable(true)
                            .setNegativeButton(R.string.msg_go_to_settings,
                                    (dialog, which) -> Const.goToSettings(getActivity()))
                            .setPositiveButton(R.string.continue_text,
                                    (dialog, which) -> attemptToContinue())
                            .show();
                } else {
                    attemptToContinue();
                }
            }
        } else {
            logExcessiveDebuggingInformation("Connect Wifi Next Clicked");
            // On earlier pages the button moves forward one page; the page listener then updates
            // the label.
            stepsPager.setCurrentItem(stepsPager.getCurrentItem() + 1);
        }
    }

    @ModifiedForProvisioningDevelopment
    private void attemptToContinue() {
        // Configuration is loaded first; networks are fetched only when the configuration stream
        // completes. doOnTerminate clears the progress on both completion and error. The empty
        // subscribe handlers keep errors from going unhandled, because they are already shown by
        // doOnError.
        showBlockingProgress();

        provisioningCallback.getConfiguration()
                .doOnCompleted(() -> getNetworks())
                .doOnTerminate(() -> dismissBlockingProgress())
                .doOnError(e -> showErrorDialogueOnConfigurationFailed())
                .subscribe(ignored -> { }, e -> { });
    }

    private void showErrorDialogueOnConfigurationFailed() {
        // The dialog appears only while a view exists and the button reads Continue, meaning the
        // user is on the last page and was seen as connected.
        if (getView() == null
                || navigationButton == null
                || !navigationButton.getText()
                .toString()
                .trim()
                .equalsIgnoreCase(getActivity().getResources().getString(R.string.continue_text))) {
            return;
        }

        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).setPositiveButton(R.string.ok,
                    (dialog, which) -> Actions.empty())
                    .setTitle(R.string.pellarel_not_connected)
                    .setMessage(R.string.msg_module_not_connected)
                    .show();
        } else {
            alertDialog.show();
        }
    }

    private void getNetworks() {
        // The connection check runs once, when the chain is built, because Observable.just
        // evaluates its argument eagerly, not at subscription.
        Observable.just(provisioningCallback.isConnectedToPellaRelWifiAccessPoint())
                .compose(observeOnMainAndPauseAware())
                .flatMap(new Func1<Boolean, Observable<PellaRelNetworks>>() {
                    @Override
                    public Observable<PellaRelNetworks> call(Boolean
                            connectedToPellaRelWifiAccessPoint) {
                              Log.d(TAG,"flatmap isconnnected to pellarel wifi: "+connectedToPellaRelWifiAccessPoint);
                            // When the device is not connected, the chain emits
                            // NotConnectedToPellarelModuleException so that failure reaches the
                            // same error handler as a failed fetch.
                            return connectedToPellaRelWifiAccessPoint ?
                                    provisioningCallback.getNetworks().compose(observeOnMainAndPauseAware()) :
                                    Observable.error(new NotConnectedToPellarelModuleException());
                        }
        })
        .subscribe(networks -> {
                    logExcessiveDebuggingInformation("+ Got scanned networks from module");
                    dismissBlockingProgress();
                    navigateToNetworkList(networks);
                }, e -> {
                    // Failures while dismissing progress or showing the dialog are caught and
                    // printed instead of escaping the error callback.
                    try {
                        logExcessiveDebuggingInformation("- Couldn't get scanned networks from module", e);
                        dismissBlockingProgress();
                        showErrorDialogueOnConfigurationFailed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
    }

    /**
     * Uses the same label guard as the configuration error dialog, then shows a dialog fragment
     * that targets this fragment with REQUEST_CONNECT_PELLAREL.
     */
    private void showCannotContinueDialog() {
        if (getView() == null || navigationButton == null || !navigationButton.getText()
                .toString()
                .trim()
                .equalsIgnoreCase(getActivity().getResources().getString(R.string.continue_text))) {
            return;
        }

        final NotConnectedToPellarelDialogFragment notConnectedDialogFragment =
                NotConnectedToPellarelDialogFragment.newInstance();
        notConnectedDialogFragment.setTargetFragment(ProvisioningInstructionsFragment.this,
                REQUEST_CONNECT_PELLAREL);
        notConnectedDialogFragment.show(getFragmentManager(), NotConnectedToPellarelDialogFragment.TAG);
    }

    /**
     * The adapter is set first because the dot count comes from it: with NUMBER_OF_STEPS = 2, two
     * dots are added with margins of 4 on each side. Only the first dot starts selected, since the
     * pager opens on page 0.
     */
    private void setUiPageViewController() {
        stepsPager.setAdapter(
                new WifiConnectionStepsAdapter(getChildFragmentManager()));
        stepsPager.addOnPageChangeListener(pageSelectedListener);
        dotsCount = stepsPager.getAdapter().getCount();
        pageIndicator = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            pageIndicator[i] = new ImageView(context);
            pageIndicator[i].setImageDrawable(getDrawable(R.drawable.provisioning_instructions_page_indicator_dot));
            pageIndicator[i].setSelected(false);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            viewPagerIndicator.addView(pageIndicator[i], params);
        }
        pageIndicator[0].setSelected(true);
    }

    private PageSelectedListener pageSelectedListener = new PageSelectedListener() {
        @Override public void onPageSelected(int position) {
            for (int i = 0; i < dotsCount; i++) {
                // Exactly one dot is selected: the one whose index equals the selected page.
                pageIndicator[i].setSelected(i == position);
            }

            // On page 1 the label and the connected text follow the live connection check; on any
            // other page the button reads Next and the text is hidden.
            if (position == 1) {
                //When we navigate to this page check WIFI connection status and change button message accordingly
                boolean connectedToPellaRelWifiAccessPoint = provisioningCallback.isConnectedToPellaRelWifiAccessPoint();
                if (connectedToPellaRelWifiAccessPoint) {
                    connectedTextView.setVisibility(View.VISIBLE);
                    navigationButton.setText(R.string.continue_text);
                } else {
                    connectedTextView.setVisibility(View.INVISIBLE);
                    navigationButton.setText(R.string.provisioning_open_setting_text);
                }
            } else {
                navigationButton.setText(R.string.next);
                connectedTextView.setVisibility(View.INVISIBLE);
            }
        }
    };

    private void navigateToNetworkList(PellaRelNetworks networks) {
        // Set before navigating so that later pause/resume cycles do not trigger an automatic
        // retry.
        navigationState = NavigationState.RETURNED_FROM_NETWORK_LIST;
        provisioningNavigationCallback.showNetworksList(networks);
    }

    private static class WifiConnectionStepsAdapter extends FragmentPagerAdapter {
        WifiConnectionStepsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(int position) {
            // Each page is a WifiStepFragment built from its index, 0 or 1.
            return WifiStepFragment.newInstance(position);
        }

        @Override public int getCount() {
            return NUMBER_OF_STEPS;
        }
    }

    /**
     * Non-static so it can reach the pager, the button and provisioningCallback. It updates only
     * the button label, not connectedTextView.
     */
    public class WifiReceiver extends BroadcastReceiver {
        String TAG = this.getClass().getSimpleName();

        // Called when the Wi-Fi network state changes
        @Override
        public void onReceive(Context c, Intent intent) {
            // Ignored unless the last page is showing, since only that page's label depends on the
            // connection.
            if (stepsPager.getCurrentItem() == 1 && intent.getAction()
                    .equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                Boolean connected = provisioningCallback.isConnectedToPellaRelWifiAccessPoint();
                if (connected) {
                    navigationButton.setText(R.string.continue_text);
                } else {
                    navigationButton.setText(R.string.provisioning_open_setting_text);
                }
            }
        }
    }
}

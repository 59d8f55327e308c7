/*
 * Shows the signed-in user's email and temperature display unit, lets the user switch between
 * Fahrenheit and Celsius, and opens the email, password and notification settings screens.
 * Dependencies are injected in onCreate, before any view work; onViewCreated paints the current
 * state, and onResume refetches the user so the shown email stays current. A unit change disables
 * both buttons, saves the unit through the account manager, then repaints from the session user
 * and rebroadcasts the home screen widget's values, while the error path re-enables the buttons.
 * Both network subscriptions are bound to end at the fragment's PAUSE event.
 */
package com.pellarel.ui.settings.account;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.WidgetValueHolder;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.WidgetUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public final class ManageAccountInfoFragment extends PanelFragment {

    @BindView(R.id.fahrenheit_button)
    TextView fahrenheitButton;
    @BindView(R.id.celsius_button)
    TextView celsiusButton;
    @BindView(R.id.account_info_change_email)
    TextView accountInfoChangeEmail;
    @BindView(R.id.account_email)
    TextView account_email;
    @BindView(R.id.account_info_change_password)
    TextView accountInfoChangePassword;
    @BindView(R.id.account_info_notification_preferences)
    TextView accountInfoNotificationPreferences;
    @Inject
    PellaRelAccountManager pellaRelAccountManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    FirebaseHelper firebaseHelper;
    @Inject
    LocationsManager locationsManager;



     /* Lifecycle */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated and onResume, because both read the
        // injected managers; the members injector fills the PanelFragment fields first, then the
        // four declared here.
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.manage_account_info_fragment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.manage_account_info);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before the listeners below are set, so on this first pass onUserInfoUpdated
        // attaches its own listeners, which the next two lines then replace with equivalent ones.
        onUserInfoUpdated();
        fahrenheitButton.setOnClickListener(button -> updateUnit(TemperatureUnit.FAHRENHEIT));
        celsiusButton.setOnClickListener(button -> updateUnit(TemperatureUnit.CELSIUS));
    }

    /**
     * Both buttons stay disabled while the request runs, so a second tap cannot send a competing
     * update; success re-enables them through onUserInfoUpdated and failure through
     * handleRequestError.
     */
    private void updateUnit(final TemperatureUnit unit) {
        fahrenheitButton.setEnabled(false);
        celsiusButton.setEnabled(false);
        analyticsSink.trackEvent("Settings", "Set " + unit.getStringValue());
        firebaseHelper.checkAnalytics("Temperature_Unit", unit.getStringValue());
        showBlockingProgress();
        // Results come back on the main thread because the success handler touches views; the
        // subscription ends at PAUSE, and doOnTerminate dismisses the progress indicator on both
        // success and error.
        pellaRelAccountManager.updateTemperatureDisplayMode(unit)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate(dismissBlockingProgressAction())
                .subscribe(ignored -> {
                            // The repaint reads the unit from the session's current user, not from
                            // the unit argument, so the highlight shows whatever the session holds
                            // after the update.
                            onUserInfoUpdated();
                            updateWidget();
                        },
                        this::handleRequestError
                );
    }

    /**
     * Refreshes the email, re-enables both unit buttons and highlights the session user's unit:
     * the chosen button gets the blue background and active drawable, the other white and the
     * inactive drawable.
     */
    private void onUserInfoUpdated() {
        account_email.setText(sessionManager.getCurrentUser().getEmail());

        if (!fahrenheitButton.isEnabled()) {
            fahrenheitButton.setEnabled(true);
        }
        if (!celsiusButton.isEnabled()) {
            celsiusButton.setEnabled(true);
        }
        // Listeners are attached only where none exist, so repeated calls after the first leave
        // the current listeners in place.
        if (!fahrenheitButton.hasOnClickListeners()) {
            fahrenheitButton.setOnClickListener(button -> updateUnit(TemperatureUnit.FAHRENHEIT));
        }
        if (!celsiusButton.hasOnClickListeners()) {
            celsiusButton.setOnClickListener(button -> updateUnit(TemperatureUnit.CELSIUS));
        }
        TemperatureUnit unit = sessionManager.getCurrentUser().getTemperatureDisplayUnit();

        // A unit matching neither case leaves both buttons' styling as it was.
        switch (unit) {
            case FAHRENHEIT:
                fahrenheitButton.setBackgroundColor(getColor(R.color.galrero_blue_40));
                celsiusButton.setBackgroundColor(getColor(R.color.white));
                fahrenheitButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_fahrenheit_celcius_select_active, 0);
                celsiusButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_fahrenheit_celcius_select_inactive, 0);
                break;
            case CELSIUS:
                fahrenheitButton.setBackgroundColor(getColor(R.color.white));
                celsiusButton.setBackgroundColor(getColor(R.color.galrero_blue_40));
                fahrenheitButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_fahrenheit_celcius_select_inactive, 0);
                celsiusButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_fahrenheit_celcius_select_active, 0);
                break;
        }
    }

    @OnClick(R.id.account_info_change_email)
    public void onChangeEmailClick() {
        analyticsSink.trackEvent("Settings", "Change Email");
        firebaseHelper.checkAnalytics("Change_Email",accountInfoChangeEmail.getText().toString());
        // The request code is matched in onActivityResult to show a success message and refresh
        // the email.
        startActivityForResult(intentFactory.newIntent(getActivity(), AccountEmailFragment.class), AccountEmailFragment.REQUEST_EMAIL);
    }

    @OnClick(R.id.account_info_change_password)
    public void onChangePasswordClick() {
        analyticsSink.trackEvent("Settings", "Change Password");
        firebaseHelper.checkAnalytics("Change_Password", accountInfoChangePassword.getText().toString());
        startActivityForResult(intentFactory.newIntent(getActivity(), AccountPasswordFragment.class), AccountPasswordFragment.REQUEST_PASSWORD);
    }

    @OnClick(R.id.account_info_notification_preferences)
    public void onNotificationPreferencesClick() {
        analyticsSink.trackEvent("Settings", "Manage Notification Preferences");
        firebaseHelper.checkAnalytics("Manage_Notification_Preferences", accountInfoNotificationPreferences.getText().toString());
        NotificationsPreferencesFragment fragment = NotificationsPreferencesFragment.newInstance();
        startActivity(intentFactory.newIntent(getActivity(), fragment));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results get special handling; for example RESULT_OK with
        // REQUEST_PASSWORD shows the password message and returns before any call to super.
        if (resultCode == Activity.RESULT_OK) {
            final View contentView = getActivity().findViewById(android.R.id.content);

            if (requestCode == AccountPasswordFragment.REQUEST_PASSWORD) {
                Snackbar.make(contentView, R.string.password_change_success, Snackbar.LENGTH_SHORT).show();
                return;
            } else if (requestCode == AccountEmailFragment.REQUEST_EMAIL) {
                Snackbar.make(contentView, R.string.email_change_success, Snackbar.LENGTH_SHORT).show();
                // The email is re-read from the session user right away, and onResume refetches
                // the user again afterwards.
                account_email.setText(sessionManager.getCurrentUser().getEmail());
                return;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Pushes the widget's equipment values, in the new display unit, to the home screen widget
    private void updateWidget() {

        // Fahrenheit is the fallback only when the account manager field is null; otherwise the
        // manager's current display unit is used.
        TemperatureUnit unit = TemperatureUnit.FAHRENHEIT;
        if (pellaRelAccountManager != null)
            unit = pellaRelAccountManager.getDisplayUnit();

        SharedPreferences sharedPreferences = Const.getSharedPreference(getActivity());
        // The widget's chosen equipment and location are kept as ids in shared preferences, read
        // as Const.INVALID_VALUE when a key is absent.
        int widgetEquipmentId = sharedPreferences.getInt("PreferenceEquipmentId", Const.INVALID_VALUE);
        int widgetLocationId = sharedPreferences.getInt("PreferenceLocationId", Const.INVALID_VALUE);
        Equipment widgetEquipment = locationsManager.getCachedEquipment(widgetLocationId, widgetEquipmentId);
        Location widgetLocation = locationsManager.getCachedLocationById(widgetLocationId);

        // The broadcast goes out only when cached equipment is found for those ids.
        if (widgetEquipment != null) {
            WidgetValueHolder holder = WidgetUtils.getWidgetValue(widgetEquipment, unit, widgetLocation);
            Bundle bundle = new Bundle();
            bundle.putSerializable("EQUIPMENT", holder);

            // The standard widget update action carries the serialized WidgetValueHolder inside a
            // nested Bundle under the EQUIPMENT key, plus an Update_widget marker extra, for the
            // widget's receiver to read.
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra("Update_widget", "Update_widget");
            intent.putExtra("EQUIPMENT", bundle);
            getActivity().sendBroadcast(intent);
        }
    }

    /**
     * Restores the buttons that updateUnit disabled, then hands the error to the shared
     * handleError.
     */
    protected void handleRequestError(Throwable e) {
        if (!fahrenheitButton.isEnabled()) {
            fahrenheitButton.setEnabled(true);
        }
        if (!celsiusButton.isEnabled()) {
            celsiusButton.setEnabled(true);
        }
        handleError(e);
    }


    @Override
    public void onResume() {
        super.onResume();
        // If a unit request is cut short at PAUSE, neither its success nor its error handler runs,
        // so the buttons could still be disabled when the fragment resumes.
        if (!fahrenheitButton.isEnabled()) {
            fahrenheitButton.setEnabled(true);
        }
        if (!celsiusButton.isEnabled()) {
            celsiusButton.setEnabled(true);
        }
        // Refetching on every resume picks up changes made on the email screen or elsewhere.
        fetchUserDetails();
    }

    private void fetchUserDetails() {
        showBlockingProgress();
        // The fetched user replaces the session's current user, which onUserInfoUpdated later
        // reads for the email and unit.
        pellaRelAccountManager.fetchUser()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(user -> {
                    dismissBlockingProgress();
                    sessionManager.setCurrentUser(user);
                    account_email.setText(sessionManager.getCurrentUser().getEmail());
                }, this::handleError);
    }

}

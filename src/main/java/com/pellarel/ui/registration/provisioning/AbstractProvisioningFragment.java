/*
 * Shared base for the provisioning screens. onAttach requires the host to implement both callback
 * interfaces, onCreate injects the Wi-Fi proxy, and helper methods post navigation events, show
 * connection error dialogs and log debugging data. logExcessiveDebuggingInformation always writes
 * to logcat; only when Fabric is initialized does it also send a Crashlytics log and an Answers
 * event carrying the current SSID and Wi-Fi state. Subclasses supply the log tag through
 * getFragmentTag and may add event attributes through addCustomDebuggingAttributes.
 */
package com.pellarel.ui.registration.provisioning;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.pellarel.PellaRelApplication;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.BasicDialogFragment;
import com.pellarel.wifi.ProvisioningCallback;
import com.pellarel.wifi.WifiManagerProxy;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

abstract class AbstractProvisioningFragment extends BaseFragment {

    /**
     * The limit on the exception message sent in the Answers event; the value itself is also sent
     * as the Length attribute.
     */
    public int MAX_STRING_LENGTH = 500;
    @Inject protected WifiManagerProxy wifiManagerProxy;
    public ProvisioningCallback provisioningCallback;
    public ProvisioningNavigationCallback provisioningNavigationCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts run on every attach, so a host that lacks either interface fails here with
        // IllegalStateException and not later at a callback.
        provisioningNavigationCallback = castOrThrow(context, ProvisioningNavigationCallback.class);
        provisioningCallback = castOrThrow(context, ProvisioningCallback.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
    }

    /**
     * Turns a ClassCastException into an IllegalStateException that names the host's class and the
     * missing interface, for example "MainActivity must implement ProvisioningCallback".
     */
    private <T> T castOrThrow(Context context, Class<T> callbackClass) {
        try {
            return callbackClass.cast(context);
        } catch (ClassCastException e) {
            throw new IllegalStateException(context.getClass().getSimpleName() + " must implement " + callbackClass.getSimpleName());
        }
    }

    /**
     * Posts a NavigationEvent on the event bus, with a DialogMessage built from the host activity
     * and the two string resource IDs.
     */
    void navigateTo(NavigationEvent.Target target, @StringRes int title, @StringRes int message) {
        eventBus.post(new NavigationEvent(target, new DialogMessage(getActivity(), title, message)));
    }

    public abstract String getFragmentTag();

    /**
     * This method allows you to add any custom attributes / customize how the event is created before
     * it's sent to the server
     * @param event the event to add to, before it's sent
     */
    protected void addCustomDebuggingAttributes(CustomEvent event) {}

    /**
     * Dismisses any blocking progress before showing the dialog; the target fragment and
     * requestCode let the dialog reach this fragment through getTargetFragment.
     */
    protected void presentConnectionErrorDialog(@StringRes int title, @StringRes int message, int requestCode) {
        dismissBlockingProgress();

        String titleMessage = getString(title);
        String bodyMessage = getString(message);

        BasicDialogFragment dialogFragment = BasicDialogFragment.newInstance(titleMessage, bodyMessage);
        dialogFragment.setTargetFragment(this, requestCode);
        dialogFragment.show(getFragmentManager(), SetupLocationFragment.TAG);
    }

    protected final void logExcessiveDebuggingInformation(String message) {
        logExcessiveDebuggingInformation(message, null);
    }

    protected final void logExcessiveDebuggingInformation(String message, Throwable t) {

        // Logcat gets every message, even when Fabric is not initialized and the method returns
        // early.
        Log.d(getFragmentTag(), message, t);

        if (!Fabric.isInitialized()) {
            return;
        }

        Crashlytics.log(1, "Provisioning", message);
        if(t != null) {
            Crashlytics.logException(t);
        }

        String wifiManagerStateString;

        // Maps the proxy's Wi-Fi state to the name of the matching WifiManager constant; any value
        // outside the five constants becomes UNKNOWN.
        switch (wifiManagerProxy.getWifiState()) {
            case WifiManager.WIFI_STATE_DISABLING:
                wifiManagerStateString = "WIFI_STATE_DISABLING";
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                wifiManagerStateString = "WIFI_STATE_DISABLED";
                break;
            case WifiManager.WIFI_STATE_ENABLING:
                wifiManagerStateString = "WIFI_STATE_ENABLING";
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                wifiManagerStateString = "WIFI_STATE_ENABLED";
                break;
            case WifiManager.WIFI_STATE_UNKNOWN:
                wifiManagerStateString = "WIFI_STATE_UNKNOWN";
                break;
            default:
                wifiManagerStateString = "UNKNOWN";

        }

        CustomEvent event = new CustomEvent(message);
        event.putCustomAttribute("currentSSID", wifiManagerProxy.getCurrentSsid());
        event.putCustomAttribute("wifiState", wifiManagerStateString);
        event.putCustomAttribute("Length", MAX_STRING_LENGTH);

        // Example: a 600-character message is cut to its first 500 characters, a message of
        // exactly 500 passes through unchanged, and a null message is replaced by the exception's
        // class name.
        if (t != null) {
            String exceptionMessage = t.getMessage();
            if (exceptionMessage == null) {
                exceptionMessage = t.getClass().getName();
            } else if(exceptionMessage.length() >= MAX_STRING_LENGTH) {
                exceptionMessage = exceptionMessage.substring(0, MAX_STRING_LENGTH);
            }
            event.putCustomAttribute("exceptionMessage", exceptionMessage);
        }

        // Runs after the built-in attributes are set and just before the event is sent.
        addCustomDebuggingAttributes(event);

        Answers.getInstance().logCustom(event);
    }
}

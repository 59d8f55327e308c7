/*
 * Shows one secured Wi-Fi network as a list row: the SSID is the floating hint of a password
 * field, the icon shows the signal strength, and any edit stores the typed text as the selected
 * network's password in the shared NetworksUiCallback. The constructor attaches long-lived
 * listeners. bind() sets the network and restores the saved password when this network is the
 * selected one. resetView() and onRecycle() clear the row.
 */
package com.pellarel.ui.registration.provisioning;

import android.support.annotation.DrawableRes;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import butterknife.BindView;

import com.pellarel.R;
import com.pellarel.utils.KeyboardEditText;
import com.pellarel.wifi.PellaRelNetwork;

/**
 * View holder for secured networks.
 */
final class WifiNetworkViewHolder extends NetworkViewHolder implements TextWatcher {
    @BindView(R.id.connect_router_signal_strength_imageView)
    protected ImageView networkStrengthImageView;
    @BindView(R.id.connect_router_network_textInputLayout)
    protected TextInputLayout networkTextInputLayout;
    @BindView(R.id.connect_router_network_name_editText)
    protected KeyboardEditText networkEditText;
    @BindView(R.id.connect_router_password_visible_imageView)
    protected ImageView passwordVisibleImageView;
    /**
     * The focus listener that the field holds at bind() time; the listener set in
     * attachCommonCallbacks() calls it after it handles a gain of focus.
     */
    private View.OnFocusChangeListener originalFocusChangeListener;

    public WifiNetworkViewHolder(ViewGroup parent, NetworksUiCallback networksUiCallback) {
        super(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_connect_router_wifi, parent, false),
                networksUiCallback);
        // These listeners read pellaRelNetwork only when they fire, so the one set attached here
        // serves every network the holder is later bound to.
        attachCommonCallbacks();
    }

    @Override
    public String descriptor() {
        return pellaRelNetwork.getSsid();
    }

    @Override
    public void onRecycle() {
        networkTextInputLayout.setHintAnimationEnabled(false);
        networkTextInputLayout.setHint(null);

        // The watcher is removed before the text is cleared, because afterTextChanged would
        // otherwise mark this network as selected with an empty password; bind() adds it back
        // through resetView().
        networkEditText.removeTextChangedListener(this);
        networkEditText.setText(null);
        networkEditText.setHint(null);
        networkEditText.setEnabled(true);

        passwordVisibleImageView.setVisibility(View.GONE);

        networkStrengthImageView.setImageResource(R.drawable.img_signal_max);

        networkTextInputLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(PellaRelNetwork pellaRelNetwork) {
        this.pellaRelNetwork = pellaRelNetwork;
        resetView();
        networkTextInputLayout.setHint(pellaRelNetwork.getSsid());
        networkTextInputLayout.setHintAnimationEnabled(true);
        // The eye icon is visible only while the soft keyboard is up; events are ignored while the
        // callback reports that its view is not created.
        networkEditText.setOnKeyboardListener((editText, isInForeground) -> {
            if (!networksUiCallback.isViewCreated()) {
                return;
            }
            if (isInForeground) {
                passwordVisibleImageView.setVisibility(View.VISIBLE);
            } else {
                passwordVisibleImageView.setVisibility(View.GONE);
            }
        });
        originalFocusChangeListener = networkEditText.getOnFocusChangeListener();
        // For the selected network the saved password is restored with the watcher detached, so
        // the restore does not pass through afterTextChanged again, and with hint animation off,
        // so the label moves without animating.
        if (pellaRelNetwork.equals(networksUiCallback.getSelectedNetwork())) {
            networkEditText.removeTextChangedListener(this);
            networkTextInputLayout.setHintAnimationEnabled(false);
            networkEditText.setText(networksUiCallback.getNetworkPassword());
            networkTextInputLayout.setHintAnimationEnabled(true);
            networkEditText.addTextChangedListener(this);
        }
    }

    @Override
    public void resetView() {
        networkEditText.removeTextChangedListener(this);
        // Same order as onRecycle(): the watcher and the hint animation are off while the text is
        // cleared, and both are turned back on at the end.
        networkTextInputLayout.setHintAnimationEnabled(false);
        networkEditText.setText(null);
        networkTextInputLayout.setHint(pellaRelNetwork.getSsid());

        passwordVisibleImageView.setVisibility(View.GONE);

        // The icon follows the network's strength; for example, MID gives img_signal_mid.
        networkStrengthImageView.setImageResource(getDrawableFromSignalStrength(pellaRelNetwork.getSignalStrength()));

        networkTextInputLayout.setHintAnimationEnabled(true);
        networkEditText.addTextChangedListener(this);
    }

    private void attachCommonCallbacks() {
        passwordVisibleImageView.setOnClickListener(view -> {
            if (networkEditText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                revealPassword();
            } else {
                obfuscatePassword();
            }
        });

        networkEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The keyboard's Done action works like the continue button; returning true consumes
            // it, and any other action falls through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                networksUiCallback.onContinueClicked();
                return true;
            }
            return false;
        });
        networkEditText.addTextChangedListener(this);
        networkEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Blocks re-entry: a nested gain of focus that arrives while one is being handled
            // returns without repeating the selection.
            private boolean handlingGotFocus = false;

            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && !handlingGotFocus) {
                    handlingGotFocus = true;
                    // Switching to a different network discards the old password, while focusing
                    // the network that is already selected keeps it.
                    if (!pellaRelNetwork.equals(networksUiCallback.getSelectedNetwork())) {
                        networksUiCallback.setSelectedNetwork(pellaRelNetwork);
                        networksUiCallback.setNetworkPassword(null);
                    }
                    networksUiCallback.clearAllBut(WifiNetworkViewHolder.this);
                    networkEditText.setOnFocusChangeListener(null);
                    originalFocusChangeListener.onFocusChange(view, true);
                    networkEditText.setOnFocusChangeListener(this);
                    handlingGotFocus = false;
                }
            }
        });
    }

    private void obfuscatePassword() {
        networkEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordVisibleImageView.setImageResource(R.drawable.icon_eyeball_active);
        networkEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        networkEditText.setSelection(networkEditText.getText().length());
    }

    private void revealPassword() {
        networkEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        passwordVisibleImageView.setImageResource(R.drawable.icon_eyeball_inactive);
        networkEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        networkEditText.setSelection(networkEditText.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit, including one that empties the field, makes this network the selection and
        // stores the whole current text as its password.
        networksUiCallback.setSelectedNetwork(pellaRelNetwork);
        networksUiCallback.setNetworkPassword(editable.toString());
    }

    @DrawableRes
    private static int getDrawableFromSignalStrength(PellaRelNetwork.SignalStrength signalStrength) {
        switch (signalStrength) {
            case NONE:
                return R.drawable.img_signal_none;
            case MIN:
                return R.drawable.img_signal_min;
            case MID:
                return R.drawable.img_signal_mid;
            case MAX:
                return R.drawable.img_signal_max;
            default:
                // Any strength other than the four listed throws.
                throw new IllegalArgumentException("Unknown value: " + signalStrength);
        }
    }
}

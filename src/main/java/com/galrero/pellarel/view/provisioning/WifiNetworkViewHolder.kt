/*
 * Binds one Wi-Fi network into a list row that shows its SSID, a signal icon and security icons.
 * Tapping the row expands it so the user can type a password and, for enterprise networks, a user
 * name. Typed values flow through text watchers into the NetworksUiCallback, which holds the
 * selected network, password and user name shared by all rows. bind stores the network, calls
 * resetView, and then refills the fields from the callback when this row is the selected network;
 * onRecycle clears the row and relies on an earlier bind.
 */
package com.galrero.pellarel.view.provisioning

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import butterknife.BindView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.view.provisioning.PellaRelNetwork.SignalStrength

/**
 * The row layout is inflated with attachToRoot false, so the list container decides when the view
 * is attached.
 */
class WifiNetworkViewHolder(parent: ViewGroup, callback: NetworkViewHolder.NetworksUiCallback) : NetworkViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_networ_list, parent, false),
    callback
                                                                                            ), TextWatcher {
    @BindView(R.id.network_name_editText)
    lateinit var networkEditText: TextInputEditText

    @BindView(R.id.networkListPassword)
    lateinit var networkTextInputLayout: TextInputLayout

    @BindView(R.id.networkListUserName)
    lateinit var networkListUserNameInputLayout: TextInputLayout

    @BindView(R.id.network_username_editText)
    lateinit var networkusernNmeEditText: TextInputEditText

    @BindView(R.id.ly_wifi_row)
    lateinit var wifiRow: LinearLayout

    @BindView(R.id.network_list_signal_strength_imageView)
    lateinit var networkStrengthImageView: ImageView

    @BindView(R.id.network_list_wifi_name)
    lateinit var network_list_wifi_name: TextView


    @BindView(R.id.network_list_secured_imageView)
    lateinit var networkSecuredImageView: ImageView

    @BindView(R.id.network_list_enterprised_secured_imageView)
    lateinit var enterprisedSecuredImageView: ImageView

    /**
     * Holds whatever focus listener the password field has when bind runs, and stays null until
     * then; the focus handler forwards events to it.
     */
    private var originalFocusChangeListener: View.OnFocusChangeListener? = null

    /**
     * The lateinit views must already be bound here, or accessing them throws; textWatcherUserName
     * is initialised after this block, so nothing called from init may use it.
     */
    init {
        attachCommonCallbacks()
    }

    /**
     * Detaches both watchers before clearing the text, so the clearing does not overwrite the
     * password or user name held by the callback; bind's resetView attaches them again.
     */
    override fun onRecycle() {
        networkTextInputLayout.isHintAnimationEnabled = false
        networkTextInputLayout.hint = null
        networkEditText.removeTextChangedListener(this)
        networkEditText.setText(null as CharSequence?)
        networkEditText.isEnabled = true
        networkStrengthImageView.setImageResource(R.mipmap.ic_signal_max)
        networkTextInputLayout.visibility = View.VISIBLE
        // This needs pellaRelNetwork to be set, so it must only run on a holder that has been bound
        // at least once.
        if (pellaRelNetwork!!.isEnterPrisedSecured()) {
            networkListUserNameInputLayout.visibility = View.VISIBLE
        } else {
            networkListUserNameInputLayout.visibility = View.GONE
        }
        networkusernNmeEditText.removeTextChangedListener(textWatcherUserName)
        networkusernNmeEditText.setText(null as CharSequence?)
        networkusernNmeEditText.isEnabled = true
    }

    /**
     * Throws if the holder was never bound or the network has no SSID.
     */
    override fun descriptor(): String {
        return pellaRelNetwork!!.getSsid()!!
    }

    override fun bind(pellaRelNetwork: PellaRelNetwork) {
        this.pellaRelNetwork = pellaRelNetwork
        resetView()
        network_list_wifi_name.text = pellaRelNetwork?.getSsid()
        networkTextInputLayout.isHintAnimationEnabled = true
        networkStrengthImageView.setImageResource(getDrawableFromSignalStrength(pellaRelNetwork.getSignalStrength()))

        // An unsecured network uses INVISIBLE rather than GONE, so the icon's space stays
        // reserved.
        if (pellaRelNetwork.isSecured()) {
            networkSecuredImageView.visibility = View.VISIBLE
        } else {
            networkSecuredImageView.visibility = View.INVISIBLE
        }

        // The enterprise icon wins over the plain lock: a network that is both secured and
        // enterprise shows only the enterprise icon.
        if (pellaRelNetwork.isEnterPrisedSecured()) {
            enterprisedSecuredImageView.visibility = View.VISIBLE
            networkSecuredImageView.visibility = View.GONE
        } else {
            enterprisedSecuredImageView.visibility = View.GONE
        }


        // The listener is replaced on every bind so it captures the current network; each tap
        // toggles the password field, and the user name field only reappears for enterprise
        // networks.
        wifiRow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (networkTextInputLayout.visibility == View.VISIBLE) {
                    networkTextInputLayout.visibility = View.GONE
                    networkListUserNameInputLayout.visibility = View.GONE
                } else {
                    networkTextInputLayout.visibility = View.VISIBLE
                    if (pellaRelNetwork.isEnterPrisedSecured()) {
                        networkListUserNameInputLayout.visibility = View.VISIBLE
                    } else {
                        networkListUserNameInputLayout.visibility = View.GONE
                    }
                }
            }
        })
        // Read after attachCommonCallbacks has installed its own focus listener, so this captures
        // the listener present at bind time.
        originalFocusChangeListener = networkEditText.onFocusChangeListener
        try {
            // When this row is the selected network, the values already typed are restored from
            // the callback. Any exception, such as a null callback, is only printed, and the
            // fields stay empty from resetView.
            if (pellaRelNetwork!!.equals(networksUiCallback!!.getSelectedNetwork())) {
                networkEditText.removeTextChangedListener(this)
                networkusernNmeEditText.removeTextChangedListener(textWatcherUserName)

                // Hint animation is turned off while text is set, so the floating hint jumps into
                // place instead of animating.
                networkTextInputLayout.isHintAnimationEnabled = false
                networkListUserNameInputLayout.isHintAnimationEnabled = false
                networkEditText.setText(networksUiCallback!!.getNetworkPassword())
                networkusernNmeEditText.setText(networksUiCallback!!.getNetworkUserName())
                networkTextInputLayout.isHintAnimationEnabled = true
                networkListUserNameInputLayout.isHintAnimationEnabled = true
                networkEditText.addTextChangedListener(this)
                networkusernNmeEditText.addTextChangedListener(textWatcherUserName)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires pellaRelNetwork to be set. The same pattern applies here: detach the watchers,
     * clear the text, then reattach them. Otherwise the clearing would be reported to the callback
     * as user input.
     */
    override fun resetView() {
        networkEditText.removeTextChangedListener(this)
        networkusernNmeEditText.removeTextChangedListener(textWatcherUserName)
        networkTextInputLayout.isHintAnimationEnabled = false
        networkListUserNameInputLayout.isHintAnimationEnabled = false
        networkEditText.setText(null as CharSequence?)
        networkusernNmeEditText.setText(null as CharSequence?)
        networkTextInputLayout.hint = pellaRelNetwork!!.getSsid()
        networkStrengthImageView.setImageResource(getDrawableFromSignalStrength(pellaRelNetwork!!.getSignalStrength()))
        networkTextInputLayout.isHintAnimationEnabled = true
        networkListUserNameInputLayout.isHintAnimationEnabled = true
        networkEditText.addTextChangedListener(this)
        networkusernNmeEditText.addTextChangedListener(textWatcherUserName)
        // Both input fields start hidden, so every freshly bound row is collapsed until tapped.
        networkTextInputLayout.visibility = View.GONE
        networkListUserNameInputLayout.visibility = View.GONE

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Each password edit marks this row's network as selected, so the callback's password always
     * belongs to the network last typed into.
     */
    override fun afterTextChanged(s: Editable) {
        networksUiCallback!!.setSelectedNetwork(pellaRelNetwork!!)
        networksUiCallback!!.setNetworkPassword(s.toString())
    }

    private fun attachCommonCallbacks() {
        networkEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the keyboard's Done action triggers continue and is consumed; returning
                // false for other actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    networksUiCallback!!.onContinueClicked()
                    return true
                }
                return false
            }
        })

        // Attached once here; resetView and bind remove and re-add the same instance, so it is
        // never registered twice.
        networkEditText.addTextChangedListener(this)

        networkEditText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            // Guards against re-entry while the event is forwarded, since forwarding can reach
            // this same object again.
            private var handlingGotFocus = false

            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus && !handlingGotFocus) {
                    handlingGotFocus = true
                    // Switching focus to another network drops the stored password: if network A
                    // is selected and B's field gains focus, sameNetwork is false, B becomes
                    // selected and the password becomes null.
                    val sameNetwork = pellaRelNetwork!!.equals(networksUiCallback!!.getSelectedNetwork())
                    networksUiCallback!!.setSelectedNetwork(pellaRelNetwork!!)
                    if (!sameNetwork) {
                        networksUiCallback!!.setNetworkPassword(null)
                    }
                    networksUiCallback!!.clearAllBut(this@WifiNetworkViewHolder)
                    // Detach while forwarding the event to the previously stored listener
                    networkEditText.onFocusChangeListener = null
                    originalFocusChangeListener!!.onFocusChange(v, hasFocus)
                    networkEditText.onFocusChangeListener = this
                    handlingGotFocus = false
                }
            }
        })
    }

    @DrawableRes
    private fun getDrawableFromSignalStrength(signalStrength: PellaRelNetwork.SignalStrength?): Int {
        // A null strength falls to else and throws IllegalArgumentException with the message
        // "Unknown value: null".
        return when (signalStrength) {
            SignalStrength.NONE -> R.mipmap.ic_signal_none
            SignalStrength.MIN -> R.mipmap.ic_signal_min
            SignalStrength.MID -> R.mipmap.ic_signal_mid
            SignalStrength.MAX -> R.mipmap.ic_signal_max
            else -> throw IllegalArgumentException("Unknown value: $signalStrength")
        }
    }


    /**
     * Unlike the password watcher, this one writes to the callback in onTextChanged, on each
     * change, and also marks this row's network as selected first.
     */
    private val textWatcherUserName: TextWatcher = object : TextWatcher {
        public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            networksUiCallback!!.setSelectedNetwork(pellaRelNetwork!!)
            networksUiCallback!!.setNetworkUserName(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        public override fun afterTextChanged(s: Editable?) {}
    }
}

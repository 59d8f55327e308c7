/*
 * Binds the views of one Wi-Fi network row to the fields of a WifiNetworkViewHolder with
 * ButterKnife. The constructor finds nine views by id inside the given root view and assigns each
 * one to its holder field. unbind later clears those nine fields and drops the holder, and it may
 * run only once per binding.
 */
package com.galrero.pellarel.view.provisioning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;

public final class WifiNetworkViewHolder_ViewBinding implements Unbinder {
  private WifiNetworkViewHolder target;

  public WifiNetworkViewHolder_ViewBinding(WifiNetworkViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated type; the quoted text names the field in that error.
    target.networkStrengthImageView = Utils.findRequiredViewAsType(source, R.id.network_list_signal_strength_imageView, "field 'networkStrengthImageView'", ImageView.class);
    target.networkSecuredImageView = Utils.findRequiredViewAsType(source, R.id.network_list_secured_imageView, "field 'networkSecuredImageView'", ImageView.class);
    target.networkTextInputLayout = Utils.findRequiredViewAsType(source, R.id.networkListPassword, "field 'networkTextInputLayout'", TextInputLayout.class);
    target.networkEditText= Utils.findRequiredViewAsType(source, R.id.network_name_editText, "field 'networkEditText'", TextInputEditText.class);
    target.network_list_wifi_name = Utils.findRequiredViewAsType(source, R.id.network_list_wifi_name, "field 'network_list_wifi_name'", TextView.class);
      target.wifiRow= Utils.findRequiredViewAsType(source, R.id.ly_wifi_row, "field 'wifiRow'", LinearLayout.class);
      target.networkListUserNameInputLayout = Utils.findRequiredViewAsType(source, R.id.networkListUserName, "field 'networkListUserNameInputLayout'", TextInputLayout.class);
      target.networkusernNmeEditText= Utils.findRequiredViewAsType(source, R.id.network_username_editText, "field 'networkusernNmeEditText'", TextInputEditText.class);
      target.enterprisedSecuredImageView = Utils.findRequiredViewAsType(source, R.id.network_list_enterprised_secured_imageView, "field 'enterprisedSecuredImageView'", ImageView.class);

  }

  @Override
  public void unbind() {
    WifiNetworkViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be collected even while the holder object itself is
    // still referenced.
    target.networkStrengthImageView = null;
    target.networkSecuredImageView = null;
    target.networkTextInputLayout = null;
    target.networkEditText=null;
    target.network_list_wifi_name=null;
     target.wifiRow=null;
      target.networkListUserNameInputLayout=null;
      target.networkusernNmeEditText=null;
      target.enterprisedSecuredImageView  =null;
  }
}

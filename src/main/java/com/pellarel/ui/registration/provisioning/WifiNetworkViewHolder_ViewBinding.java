/*
 * Binds a WifiNetworkViewHolder's signal icon, text input layout, password field and eye icon from
 * its item layout, and unbind() nulls them again. The holder's constructor calls
 * attachCommonCallbacks(), which uses the eye icon and the password field, so these fields must be
 * bound before that call.
 */
package com.pellarel.ui.registration.provisioning;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;
import com.pellarel.utils.KeyboardEditText;

public final class WifiNetworkViewHolder_ViewBinding implements Unbinder {
  private WifiNetworkViewHolder target;

  @UiThread
  public WifiNetworkViewHolder_ViewBinding(WifiNetworkViewHolder target, View source) {
    this.target = target;

    target.networkStrengthImageView = Utils.findRequiredViewAsType(source, R.id.connect_router_signal_strength_imageView, "field 'networkStrengthImageView'", ImageView.class);
    target.networkTextInputLayout = Utils.findRequiredViewAsType(source, R.id.connect_router_network_textInputLayout, "field 'networkTextInputLayout'", TextInputLayout.class);
    target.networkEditText = Utils.findRequiredViewAsType(source, R.id.connect_router_network_name_editText, "field 'networkEditText'", KeyboardEditText.class);
    target.passwordVisibleImageView = Utils.findRequiredViewAsType(source, R.id.connect_router_password_visible_imageView, "field 'passwordVisibleImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    WifiNetworkViewHolder target = this.target;
    // unbind() works once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkStrengthImageView = null;
    target.networkTextInputLayout = null;
    target.networkEditText = null;
    target.passwordVisibleImageView = null;
  }
}

/*
 * Binds an UnsecuredNetworkViewHolder's signal icon, SSID text and checkmark views from its item
 * layout, and unbind() clears them again. Construction fails if any of the three ids is missing
 * from the source view. unbind() works only once, because it nulls the target and throws when it
 * finds the target already null.
 */
package com.pellarel.ui.registration.provisioning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class UnsecuredNetworkViewHolder_ViewBinding<T extends UnsecuredNetworkViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UnsecuredNetworkViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.wifiNetworkStrengthImageView = Utils.findRequiredViewAsType(source, R.id.connect_router_signal_strength_imageView, "field 'wifiNetworkStrengthImageView'", ImageView.class);
    target.unsecuredNetworkTextView = Utils.findRequiredViewAsType(source, R.id.connect_router_unsecured_network_textView, "field 'unsecuredNetworkTextView'", TextView.class);
    target.checkmarkImageView = Utils.findRequiredViewAsType(source, R.id.connect_router_unsecured_selected_imageView, "field 'checkmarkImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a repeated unbind() hits the check above instead of
    // clearing the fields a second time.
    this.target = null;

    target.wifiNetworkStrengthImageView = null;
    target.unsecuredNetworkTextView = null;
    target.checkmarkImageView = null;
  }
}

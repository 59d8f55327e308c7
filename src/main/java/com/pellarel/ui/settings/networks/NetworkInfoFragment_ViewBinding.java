/*
 * Attaches the views of an inflated NetworkInfoFragment layout to the fragment's @BindView fields
 * and detaches them again. The constructor looks up each id in the source view and casts the view
 * to the field's type. unbind nulls the same fields so the fragment keeps no references to views
 * after its view is gone. Both steps are meant for the UI thread.
 */
package com.pellarel.ui.settings.networks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class NetworkInfoFragment_ViewBinding<T extends NetworkInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NetworkInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain every one of these ids with matching widget classes.
    target.macAddressText = Utils.findRequiredViewAsType(source, R.id.banner_label, "field 'macAddressText'", TextView.class);
    target.softwareVersionText = Utils.findRequiredViewAsType(source, R.id.software_version_text, "field 'softwareVersionText'", TextView.class);
    target.connectionStatusText = Utils.findRequiredViewAsType(source, R.id.connection_status_text, "field 'connectionStatusText'", TextView.class);
    target.wifiSSIDText = Utils.findRequiredViewAsType(source, R.id.wifi_ssid_text, "field 'wifiSSIDText'", TextView.class);
    target.ipAddressText = Utils.findRequiredViewAsType(source, R.id.ip_address_text, "field 'ipAddressText'", TextView.class);
    target.signalStrengthImageView = Utils.findRequiredViewAsType(source, R.id.connect_router_signal_strength_imageView, "field 'signalStrengthImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.macAddressText = null;
    target.softwareVersionText = null;
    target.connectionStatusText = null;
    target.wifiSSIDText = null;
    target.ipAddressText = null;
    target.signalStrengthImageView = null;

    // Dropping target marks this binding as used up.
    this.target = null;
  }
}

/*
 * Binds a list row's background layout and its name and MAC text views onto a NetworksViewHolder
 * by id, and clears them again on unbind. The row layout must contain all three ids with matching
 * types, or the constructor throws.
 */
package com.pellarel.ui.settings.networks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class NetworkInfoListFragment$NetworksViewHolder_ViewBinding<T extends NetworkInfoListFragment.NetworksViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NetworkInfoListFragment$NetworksViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.networksBackground = Utils.findRequiredViewAsType(source, R.id.networks_background, "field 'networksBackground'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.networks_network_name_text, "field 'nameTextView'", TextView.class);
    target.macAddressTextView = Utils.findRequiredViewAsType(source, R.id.networks_mac_address_text, "field 'macAddressTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.networksBackground = null;
    target.nameTextView = null;
    target.macAddressTextView = null;

    this.target = null;
  }
}

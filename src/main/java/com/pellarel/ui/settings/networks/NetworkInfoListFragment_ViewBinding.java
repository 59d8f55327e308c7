/*
 * Attaches the list fragment's recycler view, empty-list message and no-internet message to its
 * fields by id, and nulls them on unbind. The layout must contain all three ids with matching
 * types, or the constructor throws.
 */
package com.pellarel.ui.settings.networks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class NetworkInfoListFragment_ViewBinding<T extends NetworkInfoListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NetworkInfoListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.networksRecyclerView = Utils.findRequiredViewAsType(source, R.id.networks_recycler_view, "field 'networksRecyclerView'", RecyclerView.class);
    target.networksNoLocationProvisioned = Utils.findRequiredViewAsType(source, R.id.fragment_networks_no_location_provisioned, "field 'networksNoLocationProvisioned'", TextView.class);
    target.noInternetText = Utils.findRequiredViewAsType(source, R.id.activity_networks_no_internet_textview, "field 'noInternetText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.networksRecyclerView = null;
    target.networksNoLocationProvisioned = null;
    target.noInternetText = null;

    this.target = null;
  }
}

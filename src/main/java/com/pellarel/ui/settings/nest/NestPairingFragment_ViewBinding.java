/*
 * ButterKnife binding for the pairing fragment's three views. The constructor looks each one up by
 * id in the given root view, and unbind clears them.
 */
package com.pellarel.ui.settings.nest;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public final class NestPairingFragment_ViewBinding implements Unbinder {
  private NestPairingFragment target;

  @UiThread
  public NestPairingFragment_ViewBinding(NestPairingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and its
    // message names the field.
    target.promptTextView = Utils.findRequiredViewAsType(source, R.id.nest_pellarel_pairing_prompt, "field 'promptTextView'", TextView.class);
    target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.nest_pellarel_locations_recycler_view, "field 'locationsRecyclerView'", RecyclerView.class);
    target.progressFrame = Utils.findRequiredViewAsType(source, R.id.progressFrame, "field 'progressFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NestPairingFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that belong to the old view
    // hierarchy.
    target.promptTextView = null;
    target.locationsRecyclerView = null;
    target.progressFrame = null;
  }
}

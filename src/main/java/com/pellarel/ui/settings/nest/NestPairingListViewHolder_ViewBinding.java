/*
 * ButterKnife binding for a pairing row. It finds the row background and the check view by id, and
 * unbind clears them.
 */
package com.pellarel.ui.settings.nest;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public final class NestPairingListViewHolder_ViewBinding implements Unbinder {
  private NestPairingListViewHolder target;

  @UiThread
  public NestPairingListViewHolder_ViewBinding(NestPairingListViewHolder target, View source) {
    this.target = target;

    // Both views are required; a missing id or a different view type fails here with the field
    // name in the message.
    target.nestBackground = Utils.findRequiredViewAsType(source, R.id.nest_item_background, "field 'nestBackground'", LinearLayout.class);
    target.checkedTextView = Utils.findRequiredViewAsType(source, R.id.nest_item_checkBox, "field 'checkedTextView'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    NestPairingListViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to its row views.
    target.nestBackground = null;
    target.checkedTextView = null;
  }
}

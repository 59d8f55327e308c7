/*
 * Binds the header's TextView into HeaderViewHolder and clears it again on unbind.
 */
package com.pellarel.ui.troubleshooting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

/**
 * Binds the troubleshooting header's text view into the holder's field.
 */
public class HeaderViewHolder_ViewBinding<T extends HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Looks up R.id.migration_header_info under source. If the view is missing or is not a
    // TextView, findRequiredViewAsType throws and names the field in its message.
    target.headerInfoTextView = Utils.findRequiredViewAsType(source, R.id.migration_header_info, "field 'headerInfoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerInfoTextView = null;

    // Dropping the target reference is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}

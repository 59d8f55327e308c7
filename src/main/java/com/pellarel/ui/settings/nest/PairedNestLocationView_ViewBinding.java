/*
 * ButterKnife binding for PairedNestLocationView that finds its two name views by id and clears
 * them on unbind.
 */
package com.pellarel.ui.settings.nest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

/**
 * The type parameter lets a binding for a subclass of the view extend this class and reuse the
 * lookups.
 */
public class PairedNestLocationView_ViewBinding<T extends PairedNestLocationView> implements Unbinder {
  protected T target;

  @UiThread
  public PairedNestLocationView_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required and fail, naming the field, if the id is missing or the view has
    // another type.
    target.nestNameTextView = Utils.findRequiredViewAsType(source, R.id.nest_location_name, "field 'nestNameTextView'", TextView.class);
    target.pellarelNameTextView = Utils.findRequiredViewAsType(source, R.id.pellarel_location_name, "field 'pellarelNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestNameTextView = null;
    target.pellarelNameTextView = null;
  }
}

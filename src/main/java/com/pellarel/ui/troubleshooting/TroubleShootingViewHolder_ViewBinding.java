/*
 * Binds the view fields of a TroubleShootingViewHolder to child views of a source view and later
 * clears them. The constructor finds each view by id and casts it to the field's type. unbind
 * nulls the same fields and drops the held target, so each binding can be unbound once.
 */
package com.pellarel.ui.troubleshooting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;
import com.talberex.standardlib.FloatLabelLayout;

public class TroubleShootingViewHolder_ViewBinding<T extends TroubleShootingViewHolder> implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public TroubleShootingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so a layout change shows up here at bind time.
    target.migrationBackground = Utils.findRequiredViewAsType(source, R.id.migration_background, "field 'migrationBackground'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.migration_item_progress, "field 'progress'", ProgressBar.class);
    target.statusGoodImageView = Utils.findRequiredViewAsType(source, R.id.migration_item_status_good, "field 'statusGoodImageView'", ImageView.class);
    target.statusBadImageView = Utils.findRequiredViewAsType(source, R.id.migration_item_status_bad, "field 'statusBadImageView'", ImageView.class);
    target.floatLabel = Utils.findRequiredViewAsType(source, R.id.migration_item_float_label, "field 'floatLabel'", FloatLabelLayout.class);
    target.equipmentNameTextView = Utils.findRequiredViewAsType(source, R.id.migration_item_name_text, "field 'equipmentNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.migrationBackground = null;
    target.progress = null;
    target.statusGoodImageView = null;
    target.statusBadImageView = null;
    target.floatLabel = null;
    target.equipmentNameTextView = null;

    this.target = null;
  }
}

/*
 * Looks up the five row views of AlertViewHolder by id under the inflated row and assigns them to
 * its fields. unbind sets those fields and target back to null. Every lookup uses
 * findRequiredViewAsType, so a missing view or one of the wrong class makes construction fail
 * instead of leaving a null field.
 */
package com.pellarel.ui.alerts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class AlertViewHolder_ViewBinding<T extends AlertViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AlertViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is passed so that the failure for a missing or wrongly typed
    // view names the field it was meant for.
    target.alertItemBackground = Utils.findRequiredViewAsType(source, R.id.alert_item_background, "field 'alertItemBackground'", RelativeLayout.class);
    target.alertIconImageView = Utils.findRequiredViewAsType(source, R.id.alert_item_alert_icon, "field 'alertIconImageView'", ImageView.class);
    target.userMessageTextView = Utils.findRequiredViewAsType(source, R.id.alert_item_user_message_textView, "field 'userMessageTextView'", TextView.class);
    target.modelNameTextView = Utils.findRequiredViewAsType(source, R.id.alert_item_subcategory_textView, "field 'modelNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.alert_item_date_textView, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; once target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alertItemBackground = null;
    target.alertIconImageView = null;
    target.userMessageTextView = null;
    target.modelNameTextView = null;
    target.dateTextView = null;

    this.target = null;
  }
}

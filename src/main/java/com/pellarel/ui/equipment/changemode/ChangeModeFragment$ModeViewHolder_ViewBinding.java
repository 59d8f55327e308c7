/*
 * Binds the five views of one mode row to the fields of a ChangeModeFragment.ModeViewHolder, then
 * clears them again. The constructor looks up each view by id inside the row's source view and
 * assigns it to the holder, failing at once if a view is missing or has the wrong type. unbind
 * nulls the same fields and drops the target, so each binding can be cleared only once.
 */
package com.pellarel.ui.equipment.changemode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class ChangeModeFragment$ModeViewHolder_ViewBinding<T extends ChangeModeFragment.ModeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeModeFragment$ModeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.mode_title, "field 'titleText'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.mode_radio_button, "field 'radioButton'", RadioButton.class);
    target.modeImage = Utils.findRequiredViewAsType(source, R.id.mode_image, "field 'modeImage'", ImageView.class);
    // modeProgress is declared as a plain View, so no type check is made for it.
    target.modeProgress = Utils.findRequiredView(source, R.id.mode_progress, "field 'modeProgress'");
    target.modeInfoText = Utils.findRequiredViewAsType(source, R.id.mode_info, "field 'modeInfoText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.radioButton = null;
    target.modeImage = null;
    target.modeProgress = null;
    target.modeInfoText = null;

    this.target = null;
  }
}

/*
 * Binds DeviceGenerationSelectionFragment's views: the constructor looks up both radio buttons and
 * wires the continue button to continueClicked, and unbind undoes all of this. A binding can be
 * unbound only once.
 */
package com.pellarel.ui.registration.provisioning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class DeviceGenerationSelectionFragment_ViewBinding<T extends DeviceGenerationSelectionFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the continue button.
   */
  private View view2131230869;

  @UiThread
  public DeviceGenerationSelectionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or of another type, and the field's
    // name appears in the error message.
    target.rd_gen2 = Utils.findRequiredViewAsType(source, R.id.gen_2_radio_button, "field 'rd_gen2'", RadioButton.class);
    target.rd_gen3 = Utils.findRequiredViewAsType(source, R.id.gen_3_radio_button, "field 'rd_gen3'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'continueClicked'");
    view2131230869 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // calls continueClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rd_gen2 = null;
    target.rd_gen3 = null;

    view2131230869.setOnClickListener(null);
    view2131230869 = null;

    this.target = null;
  }
}

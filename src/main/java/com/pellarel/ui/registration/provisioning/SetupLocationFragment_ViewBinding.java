/*
 * Wires a SetupLocationFragment to its inflated layout: the constructor finds four location text
 * fields, the location layout, the progress bar and the continue button in the source view and
 * stores them in the fragment's fields, and unbind() clears them again. The fragment's fields are
 * usable only between construction and unbind(), and unbind() may run only once per binding.
 */
package com.pellarel.ui.registration.provisioning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class SetupLocationFragment_ViewBinding<T extends SetupLocationFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the continue button so unbind() can detach its click listener after the fragment's
   * continueButton field has been cleared.
   */
  private View view7f0b00cd;

  @UiThread
  public SetupLocationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.locationNameEditText = Utils.findRequiredViewAsType(source, R.id.location_name_editText, "field 'locationNameEditText'", EditText.class);
    target.locationZipCodeEditText = Utils.findRequiredViewAsType(source, R.id.location_zip_code_editText, "field 'locationZipCodeEditText'", EditText.class);
    target.locationCityEditText = Utils.findRequiredViewAsType(source, R.id.location_city_editText, "field 'locationCityEditText'", EditText.class);
    target.locationStateEditText = Utils.findRequiredViewAsType(source, R.id.location_state_editText, "field 'locationStateEditText'", EditText.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Found as a plain View first so the same reference can be cast into continueButton and also
    // given the click listener below.
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'continueClicked'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
    view7f0b00cd = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so rapid taps lead to one continueClicked() call.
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
    // A null target means unbind() already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationNameEditText = null;
    target.locationZipCodeEditText = null;
    target.locationCityEditText = null;
    target.locationStateEditText = null;
    target.locationLayout = null;
    target.progressBar = null;
    target.continueButton = null;

    view7f0b00cd.setOnClickListener(null);
    view7f0b00cd = null;
  }
}

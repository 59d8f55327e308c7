/*
 * Connects NestFragment to its inflated layout. The constructor looks up each view by id, checks
 * its type with findRequiredViewAsType, which throws when the id is missing or the view has
 * another type, and stores it in the fragment's field. It also puts a click listener on the action
 * button that calls onNestActionClick. unbind nulls every field and removes that listener, and may
 * run only once per binding.
 */
package com.pellarel.ui.settings.nest;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public final class NestFragment_ViewBinding implements Unbinder {
  private NestFragment target;

  /**
   * The action button view, kept so unbind can remove its click listener.
   */
  private View view2131230816;

  @UiThread
  public NestFragment_ViewBinding(final NestFragment target, View source) {
    this.target = target;

    View view;
    target.nestLayout = Utils.findRequiredViewAsType(source, R.id.nest_layout, "field 'nestLayout'", ScrollView.class);
    target.connectionMessageTextView = Utils.findRequiredViewAsType(source, R.id.nest_connection_message, "field 'connectionMessageTextView'", TextView.class);
    target.nestStatusTextView = Utils.findRequiredViewAsType(source, R.id.nest_status, "field 'nestStatusTextView'", TextView.class);
    // Found once as a plain View because both the field and the click method need it; the message
    // names both if the view is missing.
    view = Utils.findRequiredView(source, R.id.button_nest_action, "field 'nestActionButton' and method 'onNestActionClick'");
    target.nestActionButton = Utils.castView(view, R.id.button_nest_action, "field 'nestActionButton'", Button.class);
    view2131230816 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs again after a
    // click, so a quick double tap runs onNestActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNestActionClick();
      }
    });
    target.locationsListContainer = Utils.findRequiredViewAsType(source, R.id.nest_list_container, "field 'locationsListContainer'", LinearLayout.class);
    target.noNestLabel = Utils.findRequiredViewAsType(source, R.id.no_nest_location_label, "field 'noNestLabel'", TextView.class);
    target.nestLocationHeaders = Utils.findRequiredViewAsType(source, R.id.nest_location_headers, "field 'nestLocationHeaders'", LinearLayout.class);
    target.rushHourTextView = Utils.findRequiredViewAsType(source, R.id.rush_hour_textView, "field 'rushHourTextView'", TextView.class);
    target.awayTextView = Utils.findRequiredViewAsType(source, R.id.away_textView, "field 'awayTextView'", TextView.class);
    target.locationsContainer = Utils.findRequiredViewAsType(source, R.id.nest_pairing_locations, "field 'locationsContainer'", LinearLayout.class);
    target.noInternetText = Utils.findRequiredViewAsType(source, R.id.fragment_nest_no_internet_textview, "field 'noInternetText'", TextView.class);
  }

  @Override
  public void unbind() {
    NestFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestLayout = null;
    target.connectionMessageTextView = null;
    target.nestStatusTextView = null;
    target.nestActionButton = null;
    target.locationsListContainer = null;
    target.noNestLabel = null;
    target.nestLocationHeaders = null;
    target.rushHourTextView = null;
    target.awayTextView = null;
    target.locationsContainer = null;
    target.noInternetText = null;

    // Removing the listener drops its reference to target, so the button no longer keeps the
    // fragment reachable.
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
  }
}

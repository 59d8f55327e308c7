/*
 * Butter Knife view binding for ScheduleDayFragment. The constructor looks up each required view
 * in source, casts it to the field's type and assigns it to the fragment. It also attaches a
 * debouncing click listener to the copy button that calls onCopyClicked. unbind nulls those
 * fields, removes the listener and drops the target. unbind may run only once, because a second
 * call finds target null and throws IllegalStateException.
 */
package com.pellarel.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class ScheduleDayFragment_ViewBinding<T extends ScheduleDayFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the copy button view so unbind can remove its click listener.
   */
  private View view2131231257;

  @UiThread
  public ScheduleDayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not of the given class. The quoted text names the field in that error.
    target.segmentsContainer = Utils.findRequiredViewAsType(source, R.id.segments_container, "field 'segmentsContainer'", ViewGroup.class);
    target.segmentsCardView = Utils.findRequiredViewAsType(source, R.id.segments_card, "field 'segmentsCardView'", CardView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.schedule_day_label, "field 'dayText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.schedule_day_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.schedule_day_copy, "field 'copyDayButton' and method 'onCopyClicked'");
    target.copyDayButton = Utils.castView(view, R.id.schedule_day_copy, "field 'copyDayButton'", Button.class);
    view2131231257 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so rapid taps call onCopyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.segmentsContainer = null;
    target.segmentsCardView = null;
    target.dayText = null;
    target.progressBar = null;
    target.copyDayButton = null;

    // Clearing the listener stops the button from holding a reference to the fragment through the
    // anonymous listener.
    view2131231257.setOnClickListener(null);
    view2131231257 = null;

    this.target = null;
  }
}

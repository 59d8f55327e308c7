/*
 * Binds the bar chart and the unit label of a UsageChartFragment by view id, failing at once when
 * either view is missing or has the wrong type. unbind clears both fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.pellarel.ui.equipment.usagereports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;
import com.github.mikephil.charting.charts.BarChart;

public class UsageChartFragment_ViewBinding<T extends UsageChartFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UsageChartFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.usageChart = Utils.findRequiredViewAsType(source, R.id.fragment_usage_chart_usage_chart, "field 'usageChart'", BarChart.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.fragment_usage_chart_unit_textView, "field 'unitTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.usageChart = null;
    target.unitTextView = null;

    this.target = null;
  }
}

/*
 * Gives code typed access to the check icon, root layout and name text of the item_consumption
 * layout. The constructor stores the three views it is handed. The static inflate and bind
 * overloads all resolve the layout through ViewDataBinding, using either a caller's component or
 * DataBindingUtil's default one. Overloads without a parent inflate with null and false, so the
 * view is left detached.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public abstract class ItemConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemConsumptionCheck;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemConsumptionLayout;

  @NonNull
  public final android.widget.TextView itemConsumptionName;

  protected ItemConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemConsumptionCheck,
      androidx.constraintlayout.widget.ConstraintLayout itemConsumptionLayout,
      android.widget.TextView itemConsumptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConsumptionCheck = itemConsumptionCheck;
    this.itemConsumptionLayout = itemConsumptionLayout;
    this.itemConsumptionName = itemConsumptionName;
  }

  @NonNull
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsumptionBinding>inflateInternal(inflater, R.layout.item_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsumptionBinding>inflateInternal(inflater, R.layout.item_consumption, null, false, component);
  }

  public static ItemConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the views out of an already inflated item_consumption view instead of inflating a new
    // one.
    return (ItemConsumptionBinding)bind(component, view, R.layout.item_consumption);
  }
}

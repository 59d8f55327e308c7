/*
 * Builds the bottom control bar binding from an inflated view tree. The public constructor has
 * mapBindings collect nine views into an array, and the private constructor casts each slot into a
 * base-class field. The layout declares no variables and no observed fields, so the binding cycle
 * only sets and clears mDirtyFlags. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitBottomButton;
import com.galrero.pellarel.views.custom.UIKitDividerHorizontal;

public class UikitBottomControlBarBindingImpl extends UikitBottomControlBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array, and slot 0 is left for the
    // root; for example item_schedule goes to slot 3, which the private constructor passes as
    // itemSchedule.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_bar_divider, 1);
    sViewsWithIds.put(R.id.itemsGroup, 2);
    sViewsWithIds.put(R.id.item_schedule, 3);
    sViewsWithIds.put(R.id.item_report, 4);
    sViewsWithIds.put(R.id.item_health, 5);
    sViewsWithIds.put(R.id.item_network_settings, 6);
    sViewsWithIds.put(R.id.item_product_settings, 7);
    sViewsWithIds.put(R.id.item_state, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UikitBottomControlBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 sizes the array as the root plus the eight ids registered above; a new id
    // registered without raising it would point past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UikitBottomControlBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells ViewDataBinding that no observable fields are tracked. The casts follow the base
    // constructor's order, not slot order: slot 5 becomes itemHealth and slot 3 becomes
    // itemSchedule.
    super(bindingComponent, root, 0
        , (UIKitDividerHorizontal) bindings[1]
        , (UIKitBottomButton) bindings[5]
        , (UIKitBottomButton) bindings[6]
        , (UIKitBottomButton) bindings[7]
        , (UIKitBottomButton) bindings[4]
        , (UIKitBottomButton) bindings[3]
        , (UIKitBottomButton) bindings[8]
        , (LinearLayout) bindings[2]
        );
    // The root is kept in a private field because no public field exposes it; its tag is cleared
    // before setRootTag records this binding on the root view.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The constructor ends by marking the binding dirty, so the first scheduled pass runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit replaces the all-ones starting value; any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check takes the same lock as the writers of mDirtyFlags, so it reads the latest value.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, since this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass, because there are no expressions to evaluate
      // against the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

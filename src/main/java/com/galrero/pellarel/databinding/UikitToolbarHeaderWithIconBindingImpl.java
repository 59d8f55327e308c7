/*
 * Binds the header toolbar with icons: mapBindings fills an eight-slot array with the root at
 * index 0 and seven id-mapped children at 1 to 7. The private constructor passes these to the base
 * class in its parameter order. It then clears the root's tag, records the binding on the root and
 * invalidates it. Afterwards the rebind cycle only toggles mDirtyFlags, since executeBindings
 * binds nothing from data.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

import com.galrero.pellarel.views.custom.UIKitNotificationIndicator;

public class UikitToolbarHeaderWithIconBindingImpl extends UikitToolbarHeaderWithIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeHeaderBack, 1);
    sViewsWithIds.put(R.id.includeHeaderTitle, 2);
    sViewsWithIds.put(R.id.includePencilIcon, 3);
    sViewsWithIds.put(R.id.includeHeaderBell, 4);
    sViewsWithIds.put(R.id.whSustainability, 5);
    sViewsWithIds.put(R.id.titleStartGuideline, 6);
    // The argument order to super differs from these indices; for example, titleEndGuideline (7)
    // is passed before titleStartGuideline (6). Adding an id therefore needs both this table and
    // the constructor call updated.
    sViewsWithIds.put(R.id.titleEndGuideline, 7);
  }

  public UikitToolbarHeaderWithIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UikitToolbarHeaderWithIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root ConstraintLayout at index 0 goes up with the other views instead of into a local
    // root field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (UIKitNotificationIndicator) bindings[4]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (Guideline) bindings[7]
        , (Guideline) bindings[6]
        , (ImageView) bindings[5]
        );
    // Clears the plain tag that mapBindings read, before setRootTag stores this binding on the
    // root.
    this.includeHeaderTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the location_fragment binding by walking the inflated tree once and collecting the
 * twenty-five views listed in sViewsWithIds into a slot array. It then passes them, each cast to
 * its type, to the base constructor. The layout binds no expressions, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears one dirty bit. Access to that flag
 * is synchronized on the binding.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

public class LocationFragmentBindingImpl extends LocationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 25 in alphabetical id order; slot 0 belongs to the root, so mapBindings
    // needs 26 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addLocationButton, 1);
    sViewsWithIds.put(R.id.addNewLocation, 2);
    sViewsWithIds.put(R.id.alertView, 3);
    sViewsWithIds.put(R.id.aqi, 4);
    sViewsWithIds.put(R.id.aqiCategory, 5);
    sViewsWithIds.put(R.id.aqiContainer, 6);
    sViewsWithIds.put(R.id.cancelBannerRegistration, 7);
    sViewsWithIds.put(R.id.ceList, 8);
    sViewsWithIds.put(R.id.closeNotification, 9);
    sViewsWithIds.put(R.id.location, 10);
    sViewsWithIds.put(R.id.locationFragmentCity, 11);
    sViewsWithIds.put(R.id.locationFragmentCityTemp, 12);
    sViewsWithIds.put(R.id.locationGuideline, 13);
    sViewsWithIds.put(R.id.locationHolder, 14);
    sViewsWithIds.put(R.id.locationSelectionTxt, 15);
    sViewsWithIds.put(R.id.lyEmptyLocation, 16);
    sViewsWithIds.put(R.id.noProductsText, 17);
    // The product_frame id feeds the productFrame field through slot 18.
    sViewsWithIds.put(R.id.product_frame, 18);
    sViewsWithIds.put(R.id.promptDetailsCancelRegistrationView, 19);
    sViewsWithIds.put(R.id.startGuideline, 20);
    sViewsWithIds.put(R.id.tempUnit, 21);
    sViewsWithIds.put(R.id.temperature, 22);
    sViewsWithIds.put(R.id.tvNotification, 23);
    sViewsWithIds.put(R.id.weatherAQICard, 24);
    sViewsWithIds.put(R.id.weatherIcon, 25);
  }

  public LocationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private LocationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class in the layout, or construction fails with
    // ClassCastException. Here slot numbers match the base constructor's parameter order one to
    // one.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (CardView) bindings[6]
        , (View) bindings[7]
        , (RecyclerView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (Guideline) bindings[13]
        , (ConstraintLayout) bindings[14]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[17]
        , (FrameLayout) bindings[18]
        , (View) bindings[19]
        , (Guideline) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (ConstraintLayout) bindings[24]
        , (ImageView) bindings[25]
        );
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so that it can be found again from that view; the root's
    // plain tag was cleared just before.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a pass is still due; the field starts with all bits set and the
      // constructor narrows it to bit 1.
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
    // No observed fields are registered, so a field change never triggers a rebind.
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

/*
 * Connects the contractor layout's views to the abstract binding. The static table gives fifteen
 * ids fixed slots, mapBindings fills a sixteen-slot array from the inflated root, and the private
 * constructor casts each slot to its field type. The root ConstraintLayout in slot 0 is itself a
 * public field, so its tag is cleared through that field rather than a private one. No variables
 * or observables are bound, so the dirty flag only tracks the rebind that invalidateAll schedules
 * and executeBindings clears.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;

public class FragmentNewEditContractorBindingImpl extends FragmentNewEditContractorBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;

		// Slot numbers follow this table; for example, R.id.addNameContractorTextInputEditText is
		// slot 10, which the constructor casts to CustomTextInputEditText for the name field.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.type, 1 );
		sViewsWithIds.put( R.id.typeOfExpertise, 2 );
		sViewsWithIds.put( R.id.checkboxWHLayout, 3 );
		sViewsWithIds.put( R.id.checkboxWH, 4 );
		sViewsWithIds.put( R.id.checkboxDescriptionWH, 5 );
		sViewsWithIds.put( R.id.checkboxHVACLayout, 6 );
		sViewsWithIds.put( R.id.checkboxHVAC, 7 );
		sViewsWithIds.put( R.id.checkboxDescriptionHVAC, 8 );
		sViewsWithIds.put( R.id.addNameContractorTextInputLayout, 9 );
		sViewsWithIds.put( R.id.addNameContractorTextInputEditText, 10 );
		sViewsWithIds.put( R.id.addMailContractorTextInputLayout, 11 );
		sViewsWithIds.put( R.id.addMailContractorTextInputEditText, 12 );
		sViewsWithIds.put( R.id.addPhoneContractorTextInputLayout, 13 );
		sViewsWithIds.put( R.id.addPhoneContractorTextInputEditText, 14 );
		sViewsWithIds.put( R.id.saveContractorButton, 15 );
	}

	public FragmentNewEditContractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 16 is the root slot plus the fifteen ids; a smaller count would leave no room for slot
		// 15, the save button.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 16, sIncludes, sViewsWithIds ) );
	}
	private FragmentNewEditContractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are read out of order to match the parent's parameter order, and 0 means there are
		// no observed fields.
		super( bindingComponent, root, 0
				, (CustomTextInputEditText) bindings[12]
				, (com.google.android.material.textfield.TextInputLayout) bindings[11]
				, (CustomTextInputEditText) bindings[10]
				, (com.google.android.material.textfield.TextInputLayout) bindings[9]
				, (CustomTextInputEditText) bindings[14]
				, (com.google.android.material.textfield.TextInputLayout) bindings[13]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[5]
				, (android.widget.CheckBox) bindings[7]
				, (android.widget.LinearLayout) bindings[6]
				, (android.widget.CheckBox) bindings[4]
				, (android.widget.LinearLayout) bindings[3]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[15]
				, (android.widget.TextView) bindings[1]
				, (android.widget.LinearLayout) bindings[2]
		);
		this.fragmentNewEditContractor.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized( this ) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if ( mDirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any id and reports it as set, without storing anything.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, no change notice ever marks this binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized( this ) {
			mDirtyFlags = 0;
		}
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
}

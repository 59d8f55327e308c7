/*
 * Wires the notification settings layout to its binding. The id table puts the ComposeView in slot
 * 1, mapBindings fills a two-slot array from the root, and the constructor passes slot 1 up while
 * keeping the root ConstraintLayout from slot 0 privately. Nothing is bound, so invalidateAll sets
 * the dirty flag and executeBindings clears it with no view updates in between.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentNotifcationsSettingsBindingImpl extends FragmentNotifcationsSettingsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.notificationSettings, 1 );
	}
	@NonNull
	private final ConstraintLayout mboundView0;

	public FragmentNotifcationsSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots are needed: the root and the ComposeView.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds ) );
	}
	private FragmentNotifcationsSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super( bindingComponent, root, 0
				, (androidx.compose.ui.platform.ComposeView) bindings[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag( null );
		// Stores this binding on the root view so later binding lookups on that view return it.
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized( this ) {
			mDirtyFlags = 0;
		}
	}
	/**
	 * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to every view of the contractor create/edit layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * factory ends in inflateInternal or the base bind with R.layout.fragment_new_edit_contractor, and
 * the concrete subclass hands the views in through the protected constructor. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take a component object from the caller. The fields are final and set once in the
 * constructor, so an instance keeps the same view objects for its whole life.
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
import com.galrero.pellarel.views.custom.CustomTextInputEditText;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentNewEditContractorBinding extends ViewDataBinding {
	@NonNull
	public final CustomTextInputEditText addMailContractorTextInputEditText;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout addMailContractorTextInputLayout;
	@NonNull
	public final CustomTextInputEditText addNameContractorTextInputEditText;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout addNameContractorTextInputLayout;
	@NonNull
	public final CustomTextInputEditText addPhoneContractorTextInputEditText;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout addPhoneContractorTextInputLayout;
	@NonNull
	public final android.widget.TextView checkboxDescriptionHVAC;
	@NonNull
	public final android.widget.TextView checkboxDescriptionWH;
	@NonNull
	public final android.widget.CheckBox checkboxHVAC;
	@NonNull
	public final android.widget.LinearLayout checkboxHVACLayout;
	@NonNull
	public final android.widget.CheckBox checkboxWH;
	@NonNull
	public final android.widget.LinearLayout checkboxWHLayout;
	/**
	 * Root ConstraintLayout of the layout; the implementation passes slot 0 here and clears its
	 * tag through this field.
	 */
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout fragmentNewEditContractor;
	@NonNull
	public final UIKitRectangleButton saveContractorButton;
	@NonNull
	public final android.widget.TextView type;
	@NonNull
	public final android.widget.LinearLayout typeOfExpertise;

	/**
	 * _localFieldCount is the number of observed fields the base class tracks, and the
	 * implementation passes 0. The parameters are ordered alphabetically by field name rather than
	 * by slot, and the subclass call must follow that order. Two arguments of the same type, such
	 * as the two CheckBoxes, would still compile if swapped but would bind the wrong views.
	 */
	protected FragmentNewEditContractorBinding(Object _bindingComponent, View _root, int _localFieldCount
			, CustomTextInputEditText addMailContractorTextInputEditText
			, com.google.android.material.textfield.TextInputLayout addMailContractorTextInputLayout
			, CustomTextInputEditText addNameContractorTextInputEditText
			, com.google.android.material.textfield.TextInputLayout addNameContractorTextInputLayout
			, CustomTextInputEditText addPhoneContractorTextInputEditText
			, com.google.android.material.textfield.TextInputLayout addPhoneContractorTextInputLayout
			, android.widget.TextView checkboxDescriptionHVAC
			, android.widget.TextView checkboxDescriptionWH
			, android.widget.CheckBox checkboxHVAC
			, android.widget.LinearLayout checkboxHVACLayout
			, android.widget.CheckBox checkboxWH
			, android.widget.LinearLayout checkboxWHLayout
			, androidx.constraintlayout.widget.ConstraintLayout fragmentNewEditContractor
			, UIKitRectangleButton saveContractorButton
			, android.widget.TextView type
			, android.widget.LinearLayout typeOfExpertise
	) {
		super( _bindingComponent, _root, _localFieldCount );
		this.addMailContractorTextInputEditText = addMailContractorTextInputEditText;
		this.addMailContractorTextInputLayout = addMailContractorTextInputLayout;
		this.addNameContractorTextInputEditText = addNameContractorTextInputEditText;
		this.addNameContractorTextInputLayout = addNameContractorTextInputLayout;
		this.addPhoneContractorTextInputEditText = addPhoneContractorTextInputEditText;
		this.addPhoneContractorTextInputLayout = addPhoneContractorTextInputLayout;
		this.checkboxDescriptionHVAC = checkboxDescriptionHVAC;
		this.checkboxDescriptionWH = checkboxDescriptionWH;
		this.checkboxHVAC = checkboxHVAC;
		this.checkboxHVACLayout = checkboxHVACLayout;
		this.checkboxWH = checkboxWH;
		this.checkboxWHLayout = checkboxWHLayout;
		this.fragmentNewEditContractor = fragmentNewEditContractor;
		this.saveContractorButton = saveContractorButton;
		this.type = type;
		this.typeOfExpertise = typeOfExpertise;
	}

	@NonNull
	public static FragmentNewEditContractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNewEditContractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal( inflater, R.layout.fragment_new_edit_contractor, root, attachToRoot, component );
	}

	@NonNull
	public static FragmentNewEditContractorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNewEditContractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal( inflater, R.layout.fragment_new_edit_contractor, null, false, component );
	}

	@NonNull
	public static FragmentNewEditContractorBinding bind(@NonNull View view) {
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNewEditContractorBinding bind(@NonNull View view, @Nullable Object component) {
		// The base bind looks up the binding by layout id, and the cast relies on that id matching
		// this class.
		return (FragmentNewEditContractorBinding) bind( component, view, R.layout.fragment_new_edit_contractor );
	}
}

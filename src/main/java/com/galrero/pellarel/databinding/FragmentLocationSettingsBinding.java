/*
 * Declares the typed view handles for the location-settings layout and the static ways to obtain
 * one. The views are a name field in its input layout, a list and a save button. Each inflate or
 * bind overload without a component forwards to its deprecated twin, passing DataBindingUtil's
 * default component. The twin then calls ViewDataBinding with R.layout.fragment_location_settings.
 * The concrete subclass fills every field from the mapped views.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public abstract class FragmentLocationSettingsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout editInputLayout;
    @NonNull
    public final com.galrero.pellarel.views.custom.CustomTextInputEditText nameEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.galrero.pellarel.views.custom.UIKitRectangleButton saveButton;

    /**
     * The subclass passes 0 for _localFieldCount because this layout watches no observable fields.
     * The views arrive already cast to their declared types.
     */
    protected FragmentLocationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout editInputLayout
        , com.galrero.pellarel.views.custom.CustomTextInputEditText nameEditText
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.galrero.pellarel.views.custom.UIKitRectangleButton saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editInputLayout = editInputLayout;
        this.nameEditText = nameEditText;
        this.recycleView = recycleView;
        this.saveButton = saveButton;
    }


    @NonNull
    public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the fragment's container with attachToRoot false. The root then gets the parent's
        // layout params without being added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLocationSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes are dropped, so the caller must add
        // binding.getRoot() to a container itself.
        return (FragmentLocationSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_settings, null, false, component);
    }

    public static FragmentLocationSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID picks the binding class for fragment_location_settings and wraps the
        // already inflated view instead of inflating a new tree.
        return (FragmentLocationSettingsBinding) bind(component, view, R.layout.fragment_location_settings);
    }
}

/*
 * Connects a registration form layout to a RegisterViewModel in both directions. Values and error
 * codes held by the view model's register object are pushed into text fields and input layouts,
 * and edits typed into those fields are written back through inverse listeners. Setting the view
 * model, or a change reported by one of nine observed objects, ORs a bit into the shared
 * mDirtyFlags mask and requests a rebind. executeBindings later takes and clears that mask under a
 * lock, re-reads only the values whose bit group is set, re-registers their observers and applies
 * the values to the views. The listeners that carry edits back are installed on the first pass
 * after construction or invalidateAll, and each edit writes through whichever view model is
 * current at that moment.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrero.pellarel.R;
import com.galrero.pellarel.data.models.Models;
import com.galrero.pellarel.views.custom.PhoneNumberEditText;
import com.galrero.pellarel.views.login.RegisterViewModel;

/**
 * The view fields and mViewModel come from FragmentCreateAccountBinding. This class adds the
 * static slot table, the dirty mask, the inverse listeners and the logic that decides which values
 * to re-read on each pass.
 */
public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings fills slots only from
     * tagged views and from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to fixed slots 19 to 34 of the
     * bindings array. Slots 0 to 18 hold the views that do carry expressions, which mapBindings
     * finds by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id create_account_layout is placed in slot 19, and the private
        // constructor casts bindings[19] to ConstraintLayout. Changing a slot number here without
        // changing the matching cast would hand the wrong view to the superclass.
        sViewsWithIds.put(R.id.create_account_layout, 19);
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.constraintLayout, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.inputLyEmailAddress, 23);
        sViewsWithIds.put(R.id.inputLyPhoneNumber, 24);
        sViewsWithIds.put(R.id.inputLyCountry, 25);
        sViewsWithIds.put(R.id.infoIcon, 26);
        sViewsWithIds.put(R.id.infoText, 27);
        sViewsWithIds.put(R.id.chEmailNotification, 28);
        sViewsWithIds.put(R.id.chPromotionNotification, 29);
        sViewsWithIds.put(R.id.chTextNotification, 30);
        sViewsWithIds.put(R.id.separator, 31);
        sViewsWithIds.put(R.id.terms, 32);
        sViewsWithIds.put(R.id.btnCreateAccount, 33);
        sViewsWithIds.put(R.id.tvHaveAccount, 34);
    }
    // listeners
    private InverseBindingListener tvFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the first name field's text changes after the watcher is installed in
        // executeBindings. It reads the current text and copies it into the register's first name.
        // It never touches mDirtyFlags.
        @Override
        public void onChange() {
            // Inverse of viewModel.register.first_name
            //         is viewModel.register.setFirst_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            // If no view model is set yet, or the view model has no register, the typed text is
            // dropped and the method returns. The view still shows what the user typed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getRegister is called on every edit, so the text lands in whatever register the
                // view model holds at that moment, not necessarily the register that was last
                // bound to the views.
                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    // This write does not by itself schedule a rebind here. Only a whole-object
                    // notice from the register (fieldId 0 in slot 2) would set bit 0x4 and cause
                    // every text to be re-read.
                    viewModelRegister.setFirst_name(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the first name listener, but for the last name field. It reads tvLastName
     * and writes through setLast_name. A missing view model or register makes it a no-op.
     */
    private InverseBindingListener tvLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.last_name
            //         is viewModel.register.setLast_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    viewModelRegister.setLast_name(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the address field's text into the register through setAddress, with the same two null
     * checks.
     */
    private InverseBindingListener tvRegisterAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.address
            //         is viewModel.register.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRegisterAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    // The value stored is the string returned by
                    // TextViewBindingAdapter.getTextString, taken from the view at the time of the
                    // change.
                    viewModelRegister.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the city field's text into the register through setCity. It reads mViewModel afresh
     * on each call, so replacing the view model needs no re-installation of this listener.
     */
    private InverseBindingListener tvRegisterCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.city
            //         is viewModel.register.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRegisterCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    viewModelRegister.setCity(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the confirm password field into the register through setConfirmPassword. No
     * comparison with the password field happens here; the register or view model must do any
     * matching.
     */
    private InverseBindingListener tvRegisterConfirmPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.confirmPassword
            //         is viewModel.register.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRegisterConfirmPass);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    viewModelRegister.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the email field into the register through setEmail. Unlike most other fields, no
     * error observable for email is read in executeBindings, so email has no error display bound
     * in this class.
     */
    private InverseBindingListener tvRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.email
            //         is viewModel.register.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRegisterEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    viewModelRegister.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password field into the register through setPassword, with the same null checks
     * on the view model and its register.
     */
    private InverseBindingListener tvRegisterPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.password
            //         is viewModel.register.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRegisterPass);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    viewModelRegister.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The phone field uses the PhoneNumberEditText helper rather than TextViewBindingAdapter. The
     * stored value is whatever DataBindingUtil.getPhone returns for the view, which is not
     * necessarily the raw text shown.
     */
    private InverseBindingListener tvRegisterPhonephoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.phone_number
            //         is viewModel.register.setPhone_number((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = PhoneNumberEditText.DataBindingUtil.getPhone(tvRegisterPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    viewModelRegister.setPhone_number(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the postal code field into the register through setPostalCode. The value is stored as
     * typed; nothing here parses or validates it.
     */
    private InverseBindingListener tvRegisterPostalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.postalCode
            //         is viewModel.register.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRegisterPostalCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    viewModelRegister.setPostalCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the state field into the register through setState, the last of the ten inverse
     * listeners installed in executeBindings.
     */
    private InverseBindingListener tvRegisterStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.register.state
            //         is viewModel.register.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRegisterState);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.register != null
            boolean viewModelRegisterJavaLangObjectNull = false;
            // viewModel.register
            Models.Register viewModelRegister = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegister = viewModel.getRegister();

                viewModelRegisterJavaLangObjectNull = (viewModelRegister) != (null);
                if (viewModelRegisterJavaLangObjectNull) {




                    viewModelRegister.setState(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The bit layout is listed in the flag mapping at the end of the class. Bits 0 to 8 stand for
     * the observed objects, bit 9 for the viewModel variable and bit 10 for a full initial pass.
     * The field starts as -1L, with all bits set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x400. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 35-slot array. Tagged views go to the slot
     * named in their tag, and views listed in sViewsWithIds go to their mapped slot. Any slot it
     * does not find stays null.
     */
    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of observer slots, which matches localFieldId 0
     * to 8 in onFieldChange and the indices used with updateRegistration. The casts below must
     * match the slot each view occupies; bindings[0] is the root ScrollView.
     */
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.galrero.pellarel.views.custom.UIKitToolbarLogo) bindings[20]
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[33]
            , (com.galrero.pellarel.views.custom.UIKitCheckBox) bindings[28]
            , (com.galrero.pellarel.views.custom.UIKitCheckBox) bindings[29]
            , (com.galrero.pellarel.views.custom.UIKitCheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[4]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[8]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[10]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[18]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[5]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[16]
            , (com.galrero.pellarel.views.custom.PhoneNumberEditText) bindings[6]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[14]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find the expression-bearing views in slots 0 to
        // 18. The id-based views in slots 19 to 34 are not touched here.
        this.createAccountScrollView.setTag(null);
        this.inputLyAddress.setTag(null);
        this.inputLyCity.setTag(null);
        this.inputLyConfirmPassword.setTag(null);
        this.inputLyFirstName.setTag(null);
        this.inputLyLastName.setTag(null);
        this.inputLyPassword.setTag(null);
        this.inputLyPostalCode.setTag(null);
        this.inputLyState.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvRegisterAddress.setTag(null);
        this.tvRegisterCity.setTag(null);
        this.tvRegisterConfirmPass.setTag(null);
        this.tvRegisterEmail.setTag(null);
        this.tvRegisterPass.setTag(null);
        this.tvRegisterPhone.setTag(null);
        this.tvRegisterPostalCode.setTag(null);
        this.tvRegisterState.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last, after every view field is assigned, because the first pass in
        // executeBindings writes to all of those views.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400 rather than ORing it in. That is enough because every mask
     * tested in executeBindings includes 0x400. A full pass therefore re-reads every value,
     * re-registers every observer and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. This layout has no child bindings, so only
     * this class's own mask is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the viewModel, belongs to this layout. Any other id returns false so the
     * caller can tell that the variable was not accepted. The cast throws ClassCastException if id
     * 3 arrives with an object that is not a RegisterViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.galrero.pellarel.views.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrero.pellarel.views.login.RegisterViewModel ViewModel) {
        // The field is assigned before the lock is taken. Bit 0x200 is part of every value mask,
        // so the next pass re-reads the register, all error values and all texts. A null view
        // model is accepted: that pass finds no register, detaches the observers and writes null
        // texts and error values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Announces id 3, the same id checked in setVariable, to anything observing this binding,
        // then schedules the pass through requestRebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. Example: a
     * notice from the cityError field in slot 3 sets 0x8. An unknown slot returns false and leaves
     * the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterStateError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterPasswordError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRegister((com.galrero.pellarel.data.models.Models.Register) object, fieldId);
            case 3 :
                return onChangeViewModelRegisterCityError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterPostalCodeError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRegisterConfirmPasswordError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelRegisterLastNameError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelRegisterAddressError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRegisterFirstNameError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state error bit. A notice for any other property id returns false,
     * so the object is ignored and no rebind follows. Returning true lets the base class request a
     * rebind.
     */
    private boolean onChangeViewModelRegisterStateError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRegisterStateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the password error observable in slot 1, which sets bit 0x2.
     */
    private boolean onChangeViewModelRegisterPasswordError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRegisterPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The register itself sits in slot 2. A change notice about a single register property with a
     * non-zero id is ignored, so the texts are refreshed only on a whole-object notice, a new view
     * model or a full pass.
     */
    private boolean onChangeViewModelRegister(com.galrero.pellarel.data.models.Models.Register ViewModelRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, city error, sets bit 0x8. With only that bit set, the next pass refreshes the city
     * error and leaves every other view untouched.
     */
    private boolean onChangeViewModelRegisterCityError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRegisterCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, postal code error, sets bit 0x10.
     */
    private boolean onChangeViewModelRegisterPostalCodeError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRegisterPostalCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, confirm password error, sets bit 0x20.
     */
    private boolean onChangeViewModelRegisterConfirmPasswordError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRegisterConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, last name error, sets bit 0x40.
     */
    private boolean onChangeViewModelRegisterLastNameError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRegisterLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, address error, sets bit 0x80.
     */
    private boolean onChangeViewModelRegisterAddressError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRegisterAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, first name error, sets bit 0x100, the highest observer bit. Bits 0x200 and 0x400 are
     * set only by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelRegisterFirstNameError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRegisterFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask inside one lock means a change that arrives while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Every local starts as null, and a value is applied only under the same mask that read
        // it. A group skipped in this pass therefore never writes a stale or null value to its
        // view.
        java.lang.String viewModelRegisterState = null;
        java.lang.Integer viewModelRegisterStateErrorGet = null;
        java.lang.String viewModelRegisterLast_name = null;
        com.galrero.pellarel.data.models.Models.Register viewModelRegister = null;
        java.lang.Integer viewModelRegisterPasswordErrorGet = null;
        java.lang.Integer viewModelRegisterCityErrorGet = null;
        java.lang.String viewModelRegisterConfirmPassword = null;
        java.lang.Integer viewModelRegisterPostalCodeErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRegisterStateError = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRegisterPasswordError = null;
        java.lang.String viewModelRegisterFirst_name = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRegisterCityError = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRegisterPostalCodeError = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRegisterConfirmPasswordError = null;
        java.lang.Integer viewModelRegisterConfirmPasswordErrorGet = null;
        java.lang.Integer viewModelRegisterLastNameErrorGet = null;
        java.lang.String viewModelRegisterAddress = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRegisterLastNameError = null;
        java.lang.Integer viewModelRegisterAddressErrorGet = null;
        java.lang.String viewModelRegisterPassword = null;
        java.lang.String viewModelRegisterCity = null;
        java.lang.String viewModelRegisterPhone_number = null;
        java.lang.String viewModelRegisterEmail = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRegisterAddressError = null;
        java.lang.String viewModelRegisterPostalCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRegisterFirstNameError = null;
        java.lang.Integer viewModelRegisterFirstNameErrorGet = null;
        com.galrero.pellarel.views.login.RegisterViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits, so any pending change re-reads the register before the
        // narrower groups below run.
        if ((dirtyFlags & 0x7ffL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.register
                        viewModelRegister = viewModel.getRegister();
                    }
                    // Re-attaches the observer in slot 2 to the current register, replacing
                    // whatever that slot watched before. A null register detaches the slot.
                    updateRegistration(2, viewModelRegister);

            // 0x605 is 0x400 (full pass), 0x200 (view model), 0x4 (register) and 0x1 (state
            // error). Example: a mask of 0x8, a city error change, gives 0x605 & 0x8 = 0, so this
            // group is skipped.
            if ((dirtyFlags & 0x605L) != 0) {

                    if (viewModelRegister != null) {
                        // read viewModel.register.stateError
                        viewModelRegisterStateError = viewModelRegister.getStateError();
                    }
                    // If the register now returns a different ObservableField, the old one stops
                    // triggering rebinds and the new one takes slot 0.
                    updateRegistration(0, viewModelRegisterStateError);


                    // A null observable leaves the Integer null, and that null is passed to the
                    // error adapter below.
                    if (viewModelRegisterStateError != null) {
                        // read viewModel.register.stateError.get()
                        viewModelRegisterStateErrorGet = viewModelRegisterStateError.get();
                    }
            }
            // 0x606 is the shared 0x604 base plus 0x2, the password error slot.
            if ((dirtyFlags & 0x606L) != 0) {

                    if (viewModelRegister != null) {
                        // read viewModel.register.passwordError
                        viewModelRegisterPasswordError = viewModelRegister.getPasswordError();
                    }
                    updateRegistration(1, viewModelRegisterPasswordError);


                    if (viewModelRegisterPasswordError != null) {
                        // read viewModel.register.passwordError.get()
                        viewModelRegisterPasswordErrorGet = viewModelRegisterPasswordError.get();
                    }
            }
            // 0x604 has no per-field bit. The ten texts are re-read only on a full pass, a view
            // model change or a whole-register notice. An error change alone never rewrites any
            // text.
            if ((dirtyFlags & 0x604L) != 0) {

                // These getters are plain reads; none of the text values is registered for
                // observation, so they update only through the conditions in this group's mask.
                if (viewModelRegister != null) {
                    // read viewModel.register.state
                    viewModelRegisterState = viewModelRegister.getState();
                    // read viewModel.register.last_name
                    viewModelRegisterLast_name = viewModelRegister.getLast_name();
                    // read viewModel.register.confirmPassword
                    viewModelRegisterConfirmPassword = viewModelRegister.getConfirmPassword();
                    // read viewModel.register.first_name
                    viewModelRegisterFirst_name = viewModelRegister.getFirst_name();
                    // read viewModel.register.address
                    viewModelRegisterAddress = viewModelRegister.getAddress();
                    // read viewModel.register.password
                    viewModelRegisterPassword = viewModelRegister.getPassword();
                    // read viewModel.register.city
                    viewModelRegisterCity = viewModelRegister.getCity();
                    // read viewModel.register.phone_number
                    viewModelRegisterPhone_number = viewModelRegister.getPhone_number();
                    // read viewModel.register.email
                    viewModelRegisterEmail = viewModelRegister.getEmail();
                    // read viewModel.register.postalCode
                    viewModelRegisterPostalCode = viewModelRegister.getPostalCode();
                }
            }
            // 0x60c adds 0x8. Example: with the mask at 0x8, 0x7ff & 0x8 is non-zero, so the
            // register is read, and 0x60c & 0x8 is non-zero, so cityError is read and
            // re-registered. 0x604 & 0x8 = 0, so no text is rewritten.
            if ((dirtyFlags & 0x60cL) != 0) {

                    if (viewModelRegister != null) {
                        // read viewModel.register.cityError
                        viewModelRegisterCityError = viewModelRegister.getCityError();
                    }
                    updateRegistration(3, viewModelRegisterCityError);


                    if (viewModelRegisterCityError != null) {
                        // read viewModel.register.cityError.get()
                        viewModelRegisterCityErrorGet = viewModelRegisterCityError.get();
                    }
            }
            // 0x614 adds 0x10, the postal code error bit.
            if ((dirtyFlags & 0x614L) != 0) {

                    if (viewModelRegister != null) {
                        // read viewModel.register.postalCodeError
                        viewModelRegisterPostalCodeError = viewModelRegister.getPostalCodeError();
                    }
                    updateRegistration(4, viewModelRegisterPostalCodeError);


                    if (viewModelRegisterPostalCodeError != null) {
                        // read viewModel.register.postalCodeError.get()
                        viewModelRegisterPostalCodeErrorGet = viewModelRegisterPostalCodeError.get();
                    }
            }
            // 0x624 adds 0x20, the confirm password error bit.
            if ((dirtyFlags & 0x624L) != 0) {

                    if (viewModelRegister != null) {
                        // read viewModel.register.confirmPasswordError
                        viewModelRegisterConfirmPasswordError = viewModelRegister.getConfirmPasswordError();
                    }
                    updateRegistration(5, viewModelRegisterConfirmPasswordError);


                    if (viewModelRegisterConfirmPasswordError != null) {
                        // read viewModel.register.confirmPasswordError.get()
                        viewModelRegisterConfirmPasswordErrorGet = viewModelRegisterConfirmPasswordError.get();
                    }
            }
            // 0x644 adds 0x40, the last name error bit.
            if ((dirtyFlags & 0x644L) != 0) {

                    if (viewModelRegister != null) {
                        // read viewModel.register.lastNameError
                        viewModelRegisterLastNameError = viewModelRegister.getLastNameError();
                    }
                    updateRegistration(6, viewModelRegisterLastNameError);


                    if (viewModelRegisterLastNameError != null) {
                        // read viewModel.register.lastNameError.get()
                        viewModelRegisterLastNameErrorGet = viewModelRegisterLastNameError.get();
                    }
            }
            // 0x684 adds 0x80, the address error bit.
            if ((dirtyFlags & 0x684L) != 0) {

                    if (viewModelRegister != null) {
                        // read viewModel.register.addressError
                        viewModelRegisterAddressError = viewModelRegister.getAddressError();
                    }
                    updateRegistration(7, viewModelRegisterAddressError);


                    if (viewModelRegisterAddressError != null) {
                        // read viewModel.register.addressError.get()
                        viewModelRegisterAddressErrorGet = viewModelRegisterAddressError.get();
                    }
            }
            // 0x704 adds 0x100, the first name error bit.
            if ((dirtyFlags & 0x704L) != 0) {

                    if (viewModelRegister != null) {
                        // read viewModel.register.firstNameError
                        viewModelRegisterFirstNameError = viewModelRegister.getFirstNameError();
                    }
                    updateRegistration(8, viewModelRegisterFirstNameError);


                    if (viewModelRegisterFirstNameError != null) {
                        // read viewModel.register.firstNameError.get()
                        viewModelRegisterFirstNameErrorGet = viewModelRegisterFirstNameError.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x684L) != 0) {

            // Each view update below uses the same mask as its read above. The address error goes
            // through setEmailErrorRegister, and so do the errors for city, first name, last name,
            // postal code and state.
            com.galrero.pellarel.views.login.RegisterViewModelKt.setEmailErrorRegister(this.inputLyAddress, viewModelRegisterAddressErrorGet);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            com.galrero.pellarel.views.login.RegisterViewModelKt.setEmailErrorRegister(this.inputLyCity, viewModelRegisterCityErrorGet);
        }
        if ((dirtyFlags & 0x624L) != 0) {

            // The confirm password layout uses its own adapter, setComfirmPasswordErrorRegister,
            // under mask 0x624.
            com.galrero.pellarel.views.login.RegisterViewModelKt.setComfirmPasswordErrorRegister(this.inputLyConfirmPassword, viewModelRegisterConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x704L) != 0) {

            com.galrero.pellarel.views.login.RegisterViewModelKt.setEmailErrorRegister(this.inputLyFirstName, viewModelRegisterFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            com.galrero.pellarel.views.login.RegisterViewModelKt.setEmailErrorRegister(this.inputLyLastName, viewModelRegisterLastNameErrorGet);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            // The password layout uses setPasswordErrorRegister, under mask 0x606.
            com.galrero.pellarel.views.login.RegisterViewModelKt.setPasswordErrorRegister(this.inputLyPassword, viewModelRegisterPasswordErrorGet);
        }
        if ((dirtyFlags & 0x614L) != 0) {

            com.galrero.pellarel.views.login.RegisterViewModelKt.setEmailErrorRegister(this.inputLyPostalCode, viewModelRegisterPostalCodeErrorGet);
        }
        if ((dirtyFlags & 0x605L) != 0) {

            // The state error uses mask 0x605, the last of the eight error groups.
            com.galrero.pellarel.views.login.RegisterViewModelKt.setEmailErrorRegister(this.inputLyState, viewModelRegisterStateErrorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Writing text fires the watchers installed below, which copy the same value back into
            // the register. TextViewBindingAdapter.setText returns early when the text is
            // unchanged, so re-binding a value the user just typed leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, viewModelRegisterFirst_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, viewModelRegisterLast_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterAddress, viewModelRegisterAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterCity, viewModelRegisterCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterConfirmPass, viewModelRegisterConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterEmail, viewModelRegisterEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterPass, viewModelRegisterPassword);
            // The phone value goes through the PhoneNumberEditText helper, matching the getPhone
            // call in its inverse listener.
            com.galrero.pellarel.views.custom.PhoneNumberEditText.DataBindingUtil.setPhone(this.tvRegisterPhone, viewModelRegisterPhone_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterPostalCode, viewModelRegisterPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterState, viewModelRegisterState);
        }
        // Only bit 0x400 installs the watchers, so they are attached on the first pass and again
        // after each invalidateAll. A new view model does not reinstall them, and none is needed
        // because each listener reads mViewModel at the time of the edit.
        if ((dirtyFlags & 0x400L) != 0) {

            // The before, on and after callbacks are null, so only the inverse listener is
            // attached. setTextWatcher replaces any watcher it attached to the same view earlier,
            // so repeated full passes do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRegisterAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRegisterAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRegisterCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRegisterCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRegisterConfirmPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRegisterConfirmPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRegisterEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRegisterEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRegisterPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRegisterPassandroidTextAttrChanged);
            // The phone field gets its listener through the PhoneNumberEditText helper rather than
            // a TextWatcher. The listener, tvRegisterPhonephoneAttrChanged, writes back through
            // setPhone_number.
            com.galrero.pellarel.views.custom.PhoneNumberEditText.DataBindingUtil.setListener(this.tvRegisterPhone, tvRegisterPhonephoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRegisterPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRegisterPostalCodeandroidTextAttrChanged);
            // Last of the ten attachments. Together they cover every text and phone view whose
            // value is set in the 0x604 group above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRegisterState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRegisterStateandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.register.stateError
        flag 1 (0x2L): viewModel.register.passwordError
        flag 2 (0x4L): viewModel.register
        flag 3 (0x8L): viewModel.register.cityError
        flag 4 (0x10L): viewModel.register.postalCodeError
        flag 5 (0x20L): viewModel.register.confirmPasswordError
        flag 6 (0x40L): viewModel.register.lastNameError
        flag 7 (0x80L): viewModel.register.addressError
        flag 8 (0x100L): viewModel.register.firstNameError
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

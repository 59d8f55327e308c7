/*
 * Binds the login screen's views to a LoginViewModel and a LoginFragment, and records what changed
 * in one dirty-flag word so that executeBindings refreshes only the views affected. Setters and
 * observable callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings then snapshots and clears that word, re-reads user.login and its two error
 * fields, re-registers observers on them, and pushes text and error state into the views. Text
 * typed into the email and password fields flows back into the LoginRequest through two inverse
 * listeners, and four click callbacks forward taps to whichever fragment is set at tap time. The
 * included bottom logo binding is invalidated, checked and executed together with this one.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrero.pellarel.R;
import com.galrero.pellarel.data.models.Models;
import com.galrero.pellarel.views.login.LoginViewModel;

/**
 * Also acts as the click target: each OnClickListener made in the constructor carries a source id,
 * and that id comes back to _internalCallbackOnClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.galrero.pellarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Two-way binding for the email field, installed as a text watcher on the first full rebind;
     * on each change it copies the field's text into user.login.email. If the user or its login is
     * null the text is dropped, so typing before setUser updates only the view.
     */
    private InverseBindingListener loginEmailTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editableEmail = TextViewBindingAdapter.getTextString(loginEmailText);
            LoginViewModel user = mUser;
            // user != null
            if (user != null) {
                Models.LoginRequest loginRequest = user.getLogin();
                // user.login != null
                if (loginRequest != null) {
                    // user setValues
                    loginRequest.setEmail(editableEmail);
                }
            }
        }
    };
    /**
     * Mirrors the email listener but writes user.login.password; both read mUser at change time,
     * so they follow whichever view model was set last.
     */
    private InverseBindingListener loginPasswordTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editablePassword = TextViewBindingAdapter.getTextString(loginPasswordText);
            LoginViewModel user = mUser;
            // user != null
            if (user != null) {
                Models.LoginRequest loginRequest = user.getLogin();
                // login != null
                if (loginRequest != null) {
                    // setValues
                    loginRequest.setPassword(editablePassword);
                }
            }
        }
    };
    /**
     * Click listeners for terms and conditions (4), create account (2), privacy policy (3) and
     * forgot password (1); the number is the source id passed to _internalCallbackOnClick. They
     * are built once and attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Slot 11 of the 18-slot bindings array holds the included bottom logo binding, which sits
        // inside the root view at slot 0.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"include_bottom_logo"}, new int[]{11}, new int[]{R.layout.include_bottom_logo});
        // Maps view ids that carry no binding tag to their slots; slots 0 to 9 are found by
        // mapBindings through tags on the views, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orBlock, 10);
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.textSigninText, 13);
        sViewsWithIds.put(R.id.login_button, 14);
        sViewsWithIds.put(R.id.signinWithFingerprint, 15);
        sViewsWithIds.put(R.id.login_finger_print, 16);
        sViewsWithIds.put(R.id.signin_fingerprint_text, 17);
    }

    /**
     * Walks the inflated view tree once to fill an array of 18 entries (indices 0 to 17) and hands
     * that array to the private constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 password error, 1 bottom logo, 2 email error,
        // 3 user.login, which match the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (com.galrero.pellarel.views.custom.UIKitToolbarLogo) bindings[12]
                , (com.galrero.pellarel.databinding.IncludeBottomLogoBinding) bindings[11]
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[3]
                , (android.widget.ImageView) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[5]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[13]
        );
        // Attaches the included bottom logo binding to this one as its container.
        setContainedBinding(this.bottomLogo);
        // Clears the binding tags that mapBindings used to find views 0 to 9.
        this.forgotPasswordButton.setTag(null);
        this.linearLayout.setTag(null);
        this.loginCreateAccount.setTag(null);
        this.loginEmailText.setTag(null);
        this.loginPasswdTextInput.setTag(null);
        this.loginPasswordText.setTag(null);
        this.privacyPolicy.setTag(null);
        this.rootLayout.setTag(null);
        this.termsAndConditions.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.galrero.pellarel.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.galrero.pellarel.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galrero.pellarel.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galrero.pellarel.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run a full pass, and that pass is when the listeners
        // and text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings, so
            // this one bit already triggers every view update and the one-time listener setup.
            mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        bottomLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings ends by running
        // it.
        if (bottomLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the fragment and id 2 the view model; any other id returns false so the
        // caller knows the value was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setLoginfragment((com.galrero.pellarel.views.login.LoginFragment) variable);
        } else if (2 == variableId) {
            setUser((com.galrero.pellarel.views.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginfragment(@Nullable com.galrero.pellarel.views.login.LoginFragment Loginfragment) {
        this.mLoginfragment = Loginfragment;
        synchronized (this) {
            // Bit 0x10 marks the fragment as changed, but no mask in executeBindings tests it; the
            // click callbacks read mLoginfragment when a tap happens, so no view needs refreshing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.galrero.pellarel.views.login.LoginViewModel User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 0x20 is in every data mask, so a new view model re-reads the login, both texts
            // and both errors. For example, flags 0x20 gives a non-zero result with 0x68, 0x69 and
            // 0x6c.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle.
        bottomLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and a true result tells the caller
        // a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeUserLoginPasswordError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeBottomLogo((com.galrero.pellarel.databinding.IncludeBottomLogoBinding) object, fieldId);
            case 2:
                return onChangeUserLoginEmailError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeUserLogin((com.galrero.pellarel.data.models.Models.LoginRequest) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserLoginPasswordError(androidx.databinding.ObservableField<java.lang.Integer> UserLoginPasswordError, int fieldId) {
        // fieldId 0 stands for a change to the whole observable, which is what an ObservableField
        // reports on set; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomLogo(com.galrero.pellarel.databinding.IncludeBottomLogoBinding BottomLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserLoginEmailError(androidx.databinding.ObservableField<java.lang.Integer> UserLoginEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change notification from the LoginRequest sets bit 0x8, which makes the next
     * pass re-read its email, password and both error fields.
     */
    private boolean onChangeUserLogin(com.galrero.pellarel.data.models.Models.LoginRequest UserLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLoginPassword = null;
        androidx.databinding.ObservableField<java.lang.Integer> userLoginPasswordError = null;
        java.lang.Integer userLoginPasswordErrorGet = null;
        com.galrero.pellarel.views.login.LoginFragment loginfragment = mLoginfragment;
        com.galrero.pellarel.views.login.LoginViewModel user = mUser;
        androidx.databinding.ObservableField<java.lang.Integer> userLoginEmailError = null;
        java.lang.Integer userLoginEmailErrorGet = null;
        java.lang.String userLoginEmail = null;
        com.galrero.pellarel.data.models.Models.LoginRequest userLogin = null;

        // 0x6d gathers every bit that needs user.login: invalidate 0x40, user 0x20, login 0x8,
        // email error 0x4 and password error 0x1.
        if ((dirtyFlags & 0x6dL) != 0) {


                // read user.login
                userLogin = (user != null) ? user.getLogin() : null;
                // Moves slot 3's observer to the current login object, or drops it when the login
                // is null, so a replaced LoginRequest no longer triggers rebinds here.
                updateRegistration(3, userLogin);

            // Texts are re-read only for invalidate, user or login changes (0x68), not when only
            // an error changed.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read user.login.password
                    userLoginPassword = (userLogin != null) ? userLogin.getPassword() : null;
                    // read user.login.email
                    userLoginEmail = (userLogin != null) ? userLogin.getEmail() : null;
            }
            // 0x69 adds the password error bit; for example flags 0x1 from
            // onChangeUserLoginPasswordError pass here and at 0x6d but fail 0x68 and 0x6c, so only
            // the password error view is refreshed.
            if ((dirtyFlags & 0x69L) != 0) {

                    // read user.login.passwordError
                    userLoginPasswordError = (userLogin != null) ? userLogin.getPasswordError() : null;
                    // Observing the ObservableField itself lets a set() on it alone trigger a
                    // rebind.
                    updateRegistration(0, userLoginPasswordError);

                    // read user.login.passwordError.get()
                    userLoginPasswordErrorGet = (userLoginPasswordError != null) ? userLoginPasswordError.get() : null;
            }
            // The email counterpart of the block above, keyed on bit 0x4.
            if ((dirtyFlags & 0x6cL) != 0) {

                    // read user.login.emailError
                    userLoginEmailError = (userLogin != null) ? userLogin.getEmailError() : null;
                    updateRegistration(2, userLoginEmailError);

                    // read user.login.emailError.get()
                    userLoginEmailErrorGet = (userLoginEmailError != null) ? userLoginEmailError.get() : null;
            }
        }
        // Click listeners and text watchers are attached only on a full rebind (0x40); they read
        // mLoginfragment and mUser when they fire, so swapping either variable never requires
        // reattaching them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.forgotPasswordButton.setOnClickListener(mCallback1);
            this.loginCreateAccount.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEmailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, loginEmailTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, loginPasswordTextandroidTextAttrChanged);
            this.privacyPolicy.setOnClickListener(mCallback3);
            this.termsAndConditions.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The binding adapter skips the update when the text is unchanged, so text the inverse
            // listeners just wrote back does not loop back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEmailText, userLoginEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordText, userLoginPassword);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Receives null when there is no login or no error value set.
            com.galrero.pellarel.views.login.LoginViewModelKt.setPasswordError(this.loginPasswdTextInput, userLoginPasswordErrorGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            com.galrero.pellarel.views.login.LoginViewModelKt.setEmailError(this.textInputLayout, userLoginEmailErrorGet);
        }
        // Runs the included binding's pending work as part of this same pass.
        executeBindingsOn(bottomLogo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 forgot password, 2
        // register, 3 privacy policy, 4 terms and conditions. With no fragment set, a tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginfragment
                com.galrero.pellarel.views.login.LoginFragment loginfragment = mLoginfragment;
                // loginfragment != null
                boolean loginfragmentJavaLangObjectNull = false;



                loginfragmentJavaLangObjectNull = (loginfragment) != (null);
                if (loginfragmentJavaLangObjectNull) {


                    loginfragment.forgotPasswordClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginfragment
                com.galrero.pellarel.views.login.LoginFragment loginfragment = mLoginfragment;
                // loginfragment != null
                boolean loginfragmentJavaLangObjectNull = false;



                loginfragmentJavaLangObjectNull = (loginfragment) != (null);
                if (loginfragmentJavaLangObjectNull) {


                    loginfragment.registerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginfragment
                com.galrero.pellarel.views.login.LoginFragment loginfragment = mLoginfragment;
                // loginfragment != null
                boolean loginfragmentJavaLangObjectNull = false;



                loginfragmentJavaLangObjectNull = (loginfragment) != (null);
                if (loginfragmentJavaLangObjectNull) {


                    loginfragment.privacyPolicyClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // loginfragment
                com.galrero.pellarel.views.login.LoginFragment loginfragment = mLoginfragment;
                // loginfragment != null
                boolean loginfragmentJavaLangObjectNull = false;



                loginfragmentJavaLangObjectNull = (loginfragment) != (null);
                if (loginfragmentJavaLangObjectNull) {


                    loginfragment.termsAndConditionsClick();
                }
                break;
            }
        }
    }
}

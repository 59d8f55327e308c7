/*
 * Declares the typed handles for the login screen and the static ways to obtain one. The handles
 * include the credential fields, the action buttons, a fingerprint sign-in block and an included
 * bottom-logo binding. Two bindable variables hold a LoginViewModel as user and a LoginFragment as
 * loginfragment. The abstract setters leave storing and rebinding to the concrete subclass, and
 * the getters return the stored fields. Instances come from the inflate and bind overloads for
 * R.layout.fragment_login, with the default-component ones forwarding to the deprecated ones.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.login.LoginFragment;
import com.galrero.pellarel.views.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.galrero.pellarel.views.custom.UIKitToolbarLogo appBar;
    /**
     * An included layout is exposed as its own binding object rather than as a view. Its views are
     * reached through bottomLogo, and its root through bottomLogo.getRoot().
     */
    @NonNull
    public final IncludeBottomLogoBinding bottomLogo;
    @NonNull
    public final android.widget.Button forgotPasswordButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;
    @NonNull
    public final com.galrero.pellarel.views.custom.UIKitRectangleButton loginButton;
    @NonNull
    public final android.widget.TextView loginCreateAccount;
    @NonNull
    public final com.galrero.pellarel.views.custom.CustomTextInputEditText loginEmailText;
    @NonNull
    public final android.widget.ImageView loginFingerPrint;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout loginPasswdTextInput;
    @NonNull
    public final com.galrero.pellarel.views.custom.CustomTextInputEditText loginPasswordText;
    /**
     * This field is typed as a plain View, so only generic View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View orBlock;
    @NonNull
    public final android.widget.TextView privacyPolicy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView signinFingerprintText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout signinWithFingerprint;
    @NonNull
    public final android.widget.TextView termsAndConditions;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final android.widget.TextView textSigninText;
    @Bindable
    protected LoginViewModel mUser;
    /**
     * Stays null until setLoginfragment is called by whoever owns the binding.
     */
    @Bindable
    protected LoginFragment mLoginfragment;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
     * views arrive from the subclass already cast.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galrero.pellarel.views.custom.UIKitToolbarLogo appBar
        , IncludeBottomLogoBinding bottomLogo
        , android.widget.Button forgotPasswordButton
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout
        , com.galrero.pellarel.views.custom.UIKitRectangleButton loginButton
        , android.widget.TextView loginCreateAccount
        , com.galrero.pellarel.views.custom.CustomTextInputEditText loginEmailText
        , android.widget.ImageView loginFingerPrint
        , com.google.android.material.textfield.TextInputLayout loginPasswdTextInput
        , com.galrero.pellarel.views.custom.CustomTextInputEditText loginPasswordText
        , android.view.View orBlock
        , android.widget.TextView privacyPolicy
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView signinFingerprintText
        , androidx.constraintlayout.widget.ConstraintLayout signinWithFingerprint
        , android.widget.TextView termsAndConditions
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , android.widget.TextView textSigninText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomLogo = bottomLogo;
        this.forgotPasswordButton = forgotPasswordButton;
        this.linearLayout = linearLayout;
        this.loginButton = loginButton;
        this.loginCreateAccount = loginCreateAccount;
        this.loginEmailText = loginEmailText;
        this.loginFingerPrint = loginFingerPrint;
        this.loginPasswdTextInput = loginPasswdTextInput;
        this.loginPasswordText = loginPasswordText;
        this.orBlock = orBlock;
        this.privacyPolicy = privacyPolicy;
        this.rootLayout = rootLayout;
        this.signinFingerprintText = signinFingerprintText;
        this.signinWithFingerprint = signinWithFingerprint;
        this.termsAndConditions = termsAndConditions;
        this.textInputLayout = textInputLayout;
        this.textSigninText = textSigninText;
    }

    /**
     * This setter is abstract, so the concrete class decides how the new value is stored and
     * rebound. getUser reads mUser, so it shows whatever that setter stored, and the annotation
     * permits null.
     */
    public abstract void setUser(@Nullable LoginViewModel user);
    @Nullable
    public LoginViewModel getUser() {
        return mUser;
    }

    /**
     * Follows the same pattern as setUser, with getLoginfragment returning mLoginfragment. The
     * annotation permits a null argument.
     */
    public abstract void setLoginfragment(@Nullable LoginFragment loginfragment);
    @Nullable
    public LoginFragment getLoginfragment() {
        return mLoginfragment;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root at once. A fragment's onCreateView must
        // avoid this, because the fragment manager adds the view itself.
        return (FragmentLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent, so the root's layout params are dropped and the
        // caller must attach the view.
        return (FragmentLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated fragment_login root instead of inflating a new tree.
        return (FragmentLoginBinding) bind(component, view, R.layout.fragment_login);
    }
}

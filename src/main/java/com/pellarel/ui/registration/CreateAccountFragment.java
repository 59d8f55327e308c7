/*
 * Registration screen: it collects the email and password twice, checks them locally, registers
 * the account and loads the new user, then closes its activity with RESULT_OK. continueClicked
 * runs from the Continue button or from the Done key on the confirm-password field. It clears
 * stale mismatch errors, runs validateForm, and calls registerUser with units chosen from the
 * device locale. registrationSuccess stores the tokens and email, then fetches the current user;
 * registration failures go to handleRegistrationError. Both network calls are cut off when the
 * fragment pauses.
 */
package com.pellarel.ui.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.request.RegisterUserRequest;
import com.pellarel.models.PellaRelAuthToken;
import com.pellarel.models.entities.ModelError;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Locale;
import java.util.regex.Matcher;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.android.schedulers.AndroidSchedulers;

public class CreateAccountFragment extends BaseFragment {

    private static final String TAG = "CreateAccountFragment";

    @Inject PellaRelAccountManager pellaRelAccountManager;
    @Inject SessionManager sessionManager;
    @Inject FirebaseHelper firebaseHelper;

    @BindView(R.id.email_editText) EditText emailEditText;
    @BindView(R.id.confirm_email_editText) EditText confirmEmailEditText;
    @BindView(R.id.password_editText) EditText passwordEditText;
    @BindView(R.id.confirm_password_editText) EditText confirmPasswordEditText;
    @BindView(R.id.password_TextInputLayout) TextInputLayout passwordTextInputLayout;
    @BindView(R.id.confirm_password_TextInputLayout) TextInputLayout confirmPasswordTextInputLayout;
    @BindView(R.id.continue_button) Button continueButton;
    /**
     * Captured when the form is submitted, so registrationSuccess saves the same address that was
     * registered.
     */
    private String email;
    private InputMethodManager imm;

    public static CreateAccountFragment newInstance() {
        return new CreateAccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_account_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analyticsSink.trackScreen("Create an account");
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        confirmPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
        // imm is kept for onDestroy, which toggles the keyboard again; the forced toggle here
        // brings the keyboard up on entry.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        imm.showSoftInput(emailEditText, InputMethodManager.SHOW_IMPLICIT);

        // Pressing Done on the last field submits the same way as the Continue button; other
        // editor actions return false and keep their default handling.
        confirmPasswordEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                continueClicked();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    @OnClick(R.id.continue_button)
    public void continueClicked() {
        firebaseHelper.checkAnalytics("Continue_button_clicked", continueButton.getText().toString());
        // retest isEqual after one value is changed.
        if(emailEditText.getText().toString().equals(confirmEmailEditText.getText().toString())) {
            if(confirmEmailEditText.getError() != null) {
                confirmEmailEditText.setError(null);
            }
        }

        // Same stale-error clearing for the password pair; validateForm then reports any problems
        // that remain.
        if(passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
            if(confirmPasswordEditText.getError() != null) {
                confirmPasswordEditText.setError(null);
            }
        }

        if(!validateForm()) {
            return;
        }

        showBlockingProgress();

        // Units come from the locale's country: "US" gives Fahrenheit, and any other code, such as
        // "GB" or "CA", gives Celsius.
        String defaultUnits = Locale.getDefault().getCountry().equals("US") ? "Fahrenheit" : "Celsius";
        email = emailEditText.getText().toString();

        // The password is trimmed when sent; the email is sent as typed.
        pellaRelAccountManager.registerUser(new RegisterUserRequest(email, passwordEditText.getText().toString().trim(), defaultUnits))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(this::registrationSuccess, this::handleRegistrationError);
    }

    private void registrationSuccess(PellaRelAuthToken pellaRelAuthToken) {
        // Tokens and email are stored before the user fetch, so they stay saved even if that fetch
        // fails and goes to handleError.
        sessionManager.saveTokens(pellaRelAuthToken);
        sessionManager.saveEmail(email);
        pellaRelAccountManager.fetchUser()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(currentUser -> {
                    sessionManager.setCurrentUser(currentUser);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }, this::handleError);
    }

    /**
     * The checks short-circuit in this order: email format, email match, password rules, password
     * match. Only the first failure sets an error and takes focus.
     */
    private boolean validateForm() {
        return isEmailValid(emailEditText) && isEqual(emailEditText, confirmEmailEditText, getString(R.string.email_match_error))
                && isPasswordValid(passwordEditText) && isEqual(passwordEditText, confirmPasswordEditText, getString(R.string.password_match_error), confirmPasswordTextInputLayout);

    }

    /**
     * A blank address is reported before a bad format; blank is tested after trimming, but the
     * pattern runs on the untrimmed text, so leading or trailing spaces fail as a bad format.
     * Errors go on the emailEditText field, which is the view validateForm passes in.
     */
    private boolean isEmailValid(EditText emailEditText) {
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString());

        if(this.emailEditText.getText().toString().trim().isEmpty()) {
            this.emailEditText.setError(getString(R.string.message_email_blank));
            this.emailEditText.requestFocus();
            return false;
        } else if (!matcher.matches()) {
            this.emailEditText.setError(getString(R.string.email_must_be_valid));
            this.emailEditText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Password variant: shows the mismatch on the TextInputLayout rather than the EditText, and
     * clears any error left on the first field.
     */
    private boolean isEqual(EditText editText, EditText editText1, String errorMessage, TextInputLayout textInputLayout) {
        if(editText.getText().toString().equals(editText1.getText().toString()))
        {
            textInputLayout.setError(null);
            return true;
        }
        textInputLayout.setError(errorMessage);
        editText1.requestFocus();
        editText.setError(null);
        return false;
    }

    /**
     * Email variant: shows the mismatch on the confirming EditText and moves focus to it.
     */
    private boolean isEqual(EditText editText, EditText editText1, String errorMessage) {
        if(editText.getText().toString().equals(editText1.getText().toString()))
        {
            editText1.setError(null);
            return true;
        }
        editText1.setError(errorMessage);
        editText1.requestFocus();
        editText.setError(null);
        return false;
    }

    /**
     * Needs at least 8 characters and no space. For example, "abc 1234" is 8 long, so it passes
     * the length check and then fails on the space; "abc1234" fails on length first.
     */
    private boolean isPasswordValid(EditText editText) {

        if(editText.getText().toString().length() < 8)
        {
            passwordTextInputLayout.setError(getActivity().getResources().getString(R.string.password_length_error));
            editText.setError(null);
            editText.requestFocus();
            return false;
        }
        if(editText.getText().toString().contains(" "))
        {
            passwordTextInputLayout.setError(getActivity().getResources().getString(R.string.message_cannot_use_space));
            editText.setError(null);
            editText.requestFocus();
            return false;
        }

        passwordTextInputLayout.setError(null);
        return true;
    }

    protected void handleRegistrationError(Throwable throwable) {

        dismissBlockingProgress();

        // If the server error body parses as a ModelError, its message is shown as a toast;
        // otherwise the shared handleError runs. Any other throwable only removes the progress
        // indicator.
        if(throwable instanceof RetrofitError) {
            ModelError modelError = (ModelError) ((RetrofitError)throwable).getBodyAs(ModelError.class);
            if(modelError != null) {
                toast(modelError.getError());
            } else {
                // Default behaviour
                handleError(throwable);
            }
        }
    }
}

/*
 * Lets the user change the account email. The form holds a new email, a confirmation and a
 * password, which are validated locally and then sent through the account manager; on success the
 * host activity finishes with RESULT_OK. Both the save button and the keyboard Done action on the
 * password field call updateEmail, which runs validateForm first and shows a blocking progress
 * indicator while the request runs. Server failures reach handleError, which turns 409 and 400
 * statuses into field errors and passes every other failure to the base class.
 */
package com.pellarel.ui.settings.account;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.regex.Matcher;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;

public final class AccountEmailFragment extends PanelFragment {

    public static final int REQUEST_EMAIL = 27568;

    /**
     * AccountEmailFragment_ViewBinding fills these views from the inflated layout and sets them
     * back to null on unbind, so they are usable only while the view exists.
     */
    @BindView(R.id.account_email_text)
    TextInputLayout emailFloatLayout;
    @BindView(R.id.confirm_email_text)
    TextInputLayout confirmEmailFloatLayout;
    @BindView(R.id.account_email_password_text)
    TextInputLayout passwordFloatLayout;
    @BindView(R.id.account_email_password_value)
    EditText passwordEditText;

    /**
     * These are null until the inject call in onCreate runs AccountEmailFragment_MembersInjector,
     * which sets both fields.
     */
    @Inject
    PellaRelAccountManager accountManager;
    @Inject
    SessionManager sessionManager;

    public static AccountEmailFragment newInstance() {
        return new AccountEmailFragment();
    }

    /**
     * Injection happens right after super.onCreate, so both managers are set before onCreateView
     * or any click can reach updateEmail.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        setTitle(getString(R.string.change_email));
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
    }

    @Override protected View.OnClickListener getSaveClickListener() {
        return v -> updateEmail();
    }

    /**
     * A failed check returns before the progress indicator appears, and validateForm has already
     * shown the error on the failing field. The email is trimmed, but the password is sent exactly
     * as typed.
     */
    private void updateEmail() {
        if (!validateForm()) {
            return;
        }
        String email = emailFloatLayout.getEditText().getText().toString().trim();
        String password = passwordEditText.getText().toString();
        showBlockingProgress();
        // The saved email is stored only when the server call completes. Results arrive on the
        // main thread, and the subscription is dropped when the view is destroyed, so a reply after
        // that is never delivered.
        accountManager.updateEmail(email, password)
            .doOnCompleted(() -> accountManager.saveEmail(email))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
            .subscribe(this::onUpdateEmailCompleted, this::handleError);
    }

    @Override@Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_email, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Done on the password keyboard submits the form the same way the save button does.
        // Returning true consumes that action, and any other action falls through to the default
        // handling.
        passwordEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateEmail();
                return true;
            }
            return false;
        });
    }

    @Override public void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.change_email);
    }

    private boolean validateForm() {

        // The address patterns are checked against the raw, untrimmed text, while the match and
        // session checks below use trimmed text.
        Matcher email_match = Patterns.EMAIL_ADDRESS.matcher(emailFloatLayout.getEditText().getText().toString());
        Matcher confirmEmail_match = Patterns.EMAIL_ADDRESS.matcher(confirmEmailFloatLayout.getEditText().getText().toString());

        if (emailFloatLayout.getEditText().getText().toString().isEmpty()) {
            emailFloatLayout.getEditText().setError(getString(R.string.message_email_blank));
            emailFloatLayout.getEditText().requestFocus();
            return false;
        } else if (!email_match.matches()) {
            emailFloatLayout.getEditText().setError(getString(R.string.change_email_must_be_valid));
            emailFloatLayout.getEditText().requestFocus();
            return false;
        } else if (confirmEmailFloatLayout.getEditText().getText().toString().isEmpty()) {
            confirmEmailFloatLayout.getEditText().setError(getString(R.string.message_confirm_email_blank));
            confirmEmailFloatLayout.getEditText().requestFocus();
            return false;
        } else if (!confirmEmail_match.matches()) {
            confirmEmailFloatLayout.getEditText().setError(getString(R.string.change_email_must_be_valid));
            confirmEmailFloatLayout.getEditText().requestFocus();
            return false;
        } else {
            String email = emailFloatLayout.getEditText().getText().toString().trim();

            if (email.equalsIgnoreCase(confirmEmailFloatLayout.getEditText().getText().toString().trim())) {

                if (passwordFloatLayout.getEditText().getText().toString().isEmpty()) {
                    passwordFloatLayout.getEditText().setError(getString(R.string.password_cannot_be_blank));
                    passwordFloatLayout.getEditText().requestFocus();
                    return false;
                }

                // This uses equals, so the comparison with the signed-in email from SessionManager
                // is exact and case-sensitive.
                if (email.equals(sessionManager.getEmail())) {
                    emailFloatLayout.getEditText().setError(getString(R.string.message_email_already_register));
                    emailFloatLayout.getEditText().requestFocus();
                    return false;
                }
            } else {
                confirmEmailFloatLayout.getEditText().setError(getString(R.string.message_email_not_match));
                confirmEmailFloatLayout.getEditText().requestFocus();
                return false;
            }
         }
        return true;
    }

    /**
     * Special handling applies only to a RetrofitError that is not a network failure and carries a
     * response. Status 409 puts an error on the new email field without moving focus; status 400
     * puts an error on the password field and focuses it.
     */
    @Override public void handleError(Throwable throwable) {
        View rootView = getActivity().findViewById(android.R.id.content);

        if (throwable instanceof RetrofitError && ((RetrofitError)throwable).getKind() != RetrofitError.Kind.NETWORK
                && ((RetrofitError)throwable).getResponse() != null) {
            RetrofitError error = (RetrofitError)throwable;

            //Check status code
            int status_code = error.getResponse().getStatus();

            if (status_code == 409) {

                emailFloatLayout.getEditText().setError(getString(R.string.email_already_in_use));

            } else if (status_code == 400) {

                passwordEditText.setError(getString(R.string.invalid_password));
                passwordEditText.requestFocus();

            } else {
                super.handleError(throwable);
            }
        } else {
            super.handleError(throwable);
        }

        // This runs after every branch, so the progress shown in updateEmail is removed whichever
        // way the error was handled.
        dismissBlockingProgress();
    }

    /**
     * The Response is not read. This method removes the progress indicator and finishes the host
     * activity with RESULT_OK.
     */
    private void onUpdateEmailCompleted(Response response) {

        dismissBlockingProgress();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }


}

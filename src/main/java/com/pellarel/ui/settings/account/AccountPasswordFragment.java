/*
 * Lets the user change the account password. The existing, new and confirmation passwords are
 * checked locally and then sent through the account manager; on success the host activity finishes
 * with RESULT_OK. Both the save button and the Done action of the confirmation field call
 * updatePassword, which shows a blocking progress indicator once validation passes. A
 * RetrofitError reaches handleRequestError, which shows the error text from the response body in a
 * Snackbar, or falls back to the base handler when the body yields no ModelError.
 */
package com.pellarel.ui.settings.account;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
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
import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.entities.ModelError;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.PanelFragment;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;

public final class AccountPasswordFragment extends PanelFragment {

    public static final int REQUEST_PASSWORD = 17834;

    @BindView(R.id.account_password_existing_textInput)
    TextInputLayout existingPasswordTextInput;
    @BindView(R.id.account_password_new_password_textInput)
    TextInputLayout newPasswordTextInput;
    @BindView(R.id.account_password_confirm_password_textInput)
    TextInputLayout confirmPasswordTextInput;
    @BindView(R.id.confirm_password_editText)
    EditText confirmPasswordEditText;

    /**
     * Both fields are set by AccountPasswordFragment_MembersInjector during the inject call in
     * onCreate.
     */
    @Inject
    PellaRelAccountManager pellaRelAccountManager;
    @Inject
    SwitchingEndpoint switchingEndpoint;

    public static AccountPasswordFragment newInstance() {
        return new AccountPasswordFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        setTitle(getString(R.string.change_password));
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    protected android.view.View.OnClickListener getSaveClickListener() {
        return v -> updatePassword();
    }

    private void updatePassword() {

        if (!validateForm()) {
            return;
        }

        String oldPassword = existingPasswordTextInput.getEditText().getText().toString();
        // The new password is read from the confirmation EditText. validateForm has already
        // required the new and confirmation inputs to hold equal text.
        String newPassword = confirmPasswordEditText.getText().toString();

        showBlockingProgress();
        // Results come back on the main thread, and the subscription ends when the view is
        // destroyed; failures go to handleRequestError.
        pellaRelAccountManager.changePassword(oldPassword, newPassword)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
            .subscribe(this::onUpdatePasswordSucceeded, this::handleRequestError);
    }

    @Override@Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_password, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Done on the confirmation keyboard submits the form like the save button, and returning
        // true consumes the action.
        confirmPasswordEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updatePassword();
                return true;
            }
            return false;
        });
    }

    /**
     * The && operators stop at the first failing check, so only one field shows an error at a
     * time. Equality is checked only after all three fields pass.
     */
    private boolean validateForm() {

        return isPasswordValid(existingPasswordTextInput.getEditText())
            && isPasswordValid(newPasswordTextInput.getEditText())
            && isPasswordValid(confirmPasswordTextInput.getEditText())
            && isEqual(newPasswordTextInput.getEditText(), confirmPasswordTextInput.getEditText(), getString(R.string.change_password_match_error));
    }

    private void onUpdatePasswordSucceeded(Response response) {

        dismissBlockingProgress();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * The comparison is exact and case-sensitive, and any mismatch error is shown on the
     * right-hand field.
     */
    private boolean isEqual(EditText left, EditText right, String message) {
        if (!left.getText().toString().equals(right.getText().toString())) {
            right.setError(message);
            right.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Each call checks the given field for being empty or containing a space. It also checks the
     * new password (at least 8 characters, no space) and the confirmation (not blank after trim,
     * no space). For example, with existing "oldpass" and new "short1", the call for the existing
     * field passes its own checks but fails on the new password's length of 6.
     */
    private boolean isPasswordValid(EditText editText) {

        EditText editText_NewPassword = newPasswordTextInput.getEditText();

        EditText editText_ConfirmPassword = confirmPasswordTextInput.getEditText();

        if (editText.getText().toString().isEmpty()) {
            editText.setError(getString(R.string.message_empty_password));
            editText.requestFocus();
            return false;
        }

        if (editText.getText().toString().contains(" ")) {
            editText.setError(getString(R.string.message_cannot_use_space));
            editText.requestFocus();
            return false;
        }

        if (editText_NewPassword.getText().toString().length() < 8) {
            editText_NewPassword.setError(getString(R.string.change_password_length_error));
            editText_NewPassword.requestFocus();
            return false;
        }

        if (editText_NewPassword.getText().toString().contains(" ")) {
            editText_NewPassword.setError(getString(R.string.message_cannot_use_space));
            editText_NewPassword.requestFocus();
            return false;
        }

        // A blank value and a value containing a space both show the same empty-confirmation
        // message.
        if (editText_ConfirmPassword.getText().toString().trim().length() == 0 || editText_ConfirmPassword.getText().toString().contains(" ")) {
            editText_ConfirmPassword.setError(getString(R.string.message_confirm_password_empty));
            editText_ConfirmPassword.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * The progress indicator is dismissed before the body is read as a ModelError. If that yields
     * a ModelError, its text is shown in a short Snackbar over the activity content; if it yields
     * null, handleError takes over.
     */
    protected void handleRequestError(Throwable throwable) {
        if (throwable instanceof RetrofitError) {
            dismissBlockingProgress();
            ModelError modelError = (ModelError) ((RetrofitError)throwable).getBodyAs(ModelError.class);
            if (modelError != null) {
                Snackbar.make(getActivity().findViewById(android.R.id.content), modelError.getError(), Snackbar.LENGTH_SHORT).show();
            } else {
                handleError(throwable);
            }
        }
    }
}

/*
 * Backs the reset form through data binding: the button is enabled while the email field has text
 * and no request is pending. onResetPasswordClicked validates the trimmed email and shows the
 * first error found. If the email passes, it sets loading and sends RequestPasswordResetMutation
 * through the client from the application model. Each response path ends in onResetSucceeded, when
 * e() is false and the data reports true, or in showEmailError. Both clear loading and also notify
 * ids 55 and 123.
 */
package com.brightcove.commonfilms.auth;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.BaseObservable;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.KeyboardUtils;
import com.brightcove.commonfilms.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import lightbox.graphql.RequestPasswordResetMutation;

import t1.b_2;

import u1.g_2;
import u1.q_2;

// Data binding ids: 16 buttonEnabled, 56 emailError, 83 loading
public final class PasswordResetViewModel extends BaseObservable {

    private boolean loading;
    private boolean resetSucceeded;

    /**
     * Recomputed only in updateButtonState, which onEmailTextChanged and validateResetButtonStatus
     * call.
     */
    private boolean buttonEnabled;
    private boolean emailFilled;

    /**
     * Last trimmed text read from the field by a click or by validateResetButtonStatus, or a value
     * restored through setEmail.
     */
    private String email;
    private String emailError;

    @SuppressWarnings("UnusedParameters")
    public void onEmailTextChanged(CharSequence s, int start, int before, int count) {
        emailFilled = !TextUtils.isEmpty(s);
        updateButtonState();
    }

    public void onResetPasswordClicked(final EditText emailView,
                                       final TextInputLayout emailLayout) {
        emailLayout.setError(null);

        emailError = "";
        notifyPropertyChanged(56);

        KeyboardUtils.INSTANCE.hideKeyboard(emailView);
        // Stored before validation, so even a rejected address is what the activity saves.
        email = emailView.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            emailError = emailView.getContext().getString(R.string.err_enter_email);
            emailLayout.setError(emailError);
            notifyPropertyChanged(56);
        } else if (!StringUtils.isValidEmail(email)) {
            emailError = emailLayout.getContext().getString(R.string.err_enter_valid_email);
            emailLayout.setError(emailError);
            notifyPropertyChanged(56);
        } else {
            loading = true;
            notifyPropertyChanged(83);

            b_2 apolloClient =
                    CommonFilmsApplication.Companion.getModel().getApolloClient();
            t1.a_2 call = apolloClient.b(RequestPasswordResetMutation.builder().
                    email(email != null ? email : "").
                    build());
            call.c(new t1.a_2.b_2() {
                @Override
                public void onResponse(q_2 response) {
                    // When e() is false the data decides the outcome; otherwise the message comes
                    // from the first entry in c().
                    if (!response.e()) {
                        RequestPasswordResetMutation.Data data = (RequestPasswordResetMutation.Data) response.b();
                        // Null data, or a result that is null or false, is treated as rejection
                        // and shows the invalid-email text.
                        if (data != null ? Boolean.TRUE.equals(data.requestPasswordReset()) : false) {
                            onResetSucceeded();
                        } else {
                            PasswordResetViewModel viewModel = PasswordResetViewModel.this;
                            String string = emailLayout.getContext().getString(R.string.err_enter_valid_email);
                            viewModel.showEmailError(string);
                        }
                    } else {
                        PasswordResetViewModel viewModel = PasswordResetViewModel.this;
                        String errorMessage = "";
                        List<g_2> it = (List<g_2>) response.c();
                        if (it != null) {
                            // Only the first error is used; a null list, entry or message leaves
                            // the error text empty.
                            g_2 error = it.get(0);
                            if (error != null) {
                                String message = error.b();
                                if (message != null) {
                                    errorMessage = message;
                                }
                            }
                        }
                        viewModel.showEmailError(errorMessage);
                    }
                }

                @Override
                public void onFailure(e2.b_2 e) {
                    PasswordResetViewModel viewModel = PasswordResetViewModel.this;
                    String string = emailLayout.getContext().getString(R.string.err_enter_valid_email);
                    viewModel.showEmailError(string);
                }
            });
        }
    }

    private void showEmailError(String error) {
        // Cleared so an error after an earlier success no longer reports success.
        resetSucceeded = false;
        loading = false;
        emailError = error;
        notifyPropertyChanged(56);
        notifyPropertyChanged(55);
        notifyPropertyChanged(83);
        notifyPropertyChanged(123);
    }

    private void onResetSucceeded() {
        resetSucceeded = true;
        loading = false;
        notifyPropertyChanged(55);
        notifyPropertyChanged(83);
        notifyPropertyChanged(123);
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean getResetSucceeded() {
        return resetSucceeded;
    }

    /**
     * Neither setter notifies. The activity calls them before binding, so the first binding pass
     * reads the values.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setResetSucceeded(boolean resetSucceeded) {
        this.resetSucceeded = resetSucceeded;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private void updateButtonState() {
        // With text present and no request pending this is true; text present during a request
        // gives false.
        buttonEnabled = emailFilled && !loading;
        notifyPropertyChanged(16);
    }

    public void validateResetButtonStatus(EditText emailView) {
        email = emailView.getText().toString().trim();
        if (!(email == null || email.length() == 0) && StringUtils.isValidEmail(email)) {
            emailFilled = true;
            updateButtonState();
        }
    }

    public String getBackgroundImage() {
        final AdminConsoleConfigVars config = AdminConsoleConfigVars.Companion.getInstance();
        return config != null ? config.getLoginBackground() : null;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailError() {
        return emailError;
    }

}

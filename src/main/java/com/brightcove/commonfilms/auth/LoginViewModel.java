/*
 * Backs the login form through data binding. Text-change callbacks track whether both fields are
 * non-empty, and the submit button is enabled only when both are filled and no login is in flight.
 * onSubmitClicked clears earlier errors, validates the trimmed email and then the password, and
 * shows only the first error found. It then sets loading and calls GraphQLStore.login. On success
 * the listener is told and the kids theme is turned off. On failure a snackbar is shown, the
 * password is cleared and stopLoading resets loading. setGraphQLStore must be called before
 * submitting; without it the attempt is only logged and loading stays set until stopLoading or
 * setLoading clears it.
 */
package com.brightcove.commonfilms.auth;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.BaseObservable;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.network.GraphQLStore;
import com.brightcove.commonfilms.utils.KeyboardUtils;
import com.brightcove.commonfilms.utils.StringUtils;
import com.brightcove.commonfilms.utils.ThemeUtils;
import com.brightcove.commonfilms.views.LightboxSnackBar;
import com.google.android.material.textfield.TextInputLayout;

import yi.a_2;

import zd.c_2;

// Data binding ids: 16 buttonEnabled, 83 loading, 95 passwordError, 151 usernameError
public final class LoginViewModel extends BaseObservable {
    private final OnLoginListener loginListener;

    private final String signupPlanUrl;

    /**
     * Kept so stopLoading can cancel a login still in flight; null until the first request is
     * sent.
     */
    private t1.a_2 loginCall;

    /* Set from outside LoginViewModel */
    private GraphQLStore graphQLStore;

    private boolean loading;

    private boolean buttonEnabled;

    private boolean emailFilled;
    private boolean passwordFilled;

    private String passwordError;
    private String usernameError;

    public LoginViewModel(OnLoginListener onLoginListener) {
        this.loginListener = onLoginListener;
        this.signupPlanUrl = "https://www.streaming.example/signup/plan";
    }

    private void updateButtonState() {
        // With both fields non-empty and nothing loading this is true. Once a submit sets loading
        // it turns false, which blocks a second submit.
        buttonEnabled = emailFilled && passwordFilled && !loading;
        notifyPropertyChanged(16);
    }

    @SuppressWarnings("UnusedParameters")
    public void onEmailTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptiness is checked here, so whitespace alone enables the button but fails the
        // trimmed check at submit.
        emailFilled = !TextUtils.isEmpty(s);
        updateButtonState();
    }

    @SuppressWarnings("UnusedParameters")
    public void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        passwordFilled = !TextUtils.isEmpty(s);
        updateButtonState();
    }

    public void onForgotPasswordClicked(final EditText email) {
        c_2.b().j(GoogleAnalyticsEvent.Companion.forgotPassword());
        Intent intent = new Intent(email.getContext(), PasswordResetActivity.class);
        // The raw field text, not trimmed, becomes the reset screen's KEY_EMAIL extra.
        intent.putExtra(PasswordResetActivity.KEY_EMAIL, email.getText().toString());
        email.getContext().startActivity(intent);
    }

    public void onSubmitClicked(final EditText usernameView,
                                final EditText passwordView,
                                final TextInputLayout usernameLayout,
                                final TextInputLayout passwordLayout) {
        // Earlier errors are cleared first so a field corrected since the last attempt no longer
        // shows its old message.
        usernameLayout.setError(null);
        passwordLayout.setError(null);

        usernameError = "";
        passwordError = "";
        notifyPropertyChanged(151);
        notifyPropertyChanged(95);
        KeyboardUtils.INSTANCE.hideKeyboard(usernameView);

        // The email is trimmed but the password is kept as typed, spaces included.
        String username = usernameView.getText().toString().trim();
        final String password = passwordView.getText().toString();
        a_2.a.d("Username is: " + username);

        // Checks run in order and stop at the first failure, so a bad email hides a missing
        // password.
        if (TextUtils.isEmpty(username)) {
            usernameError = usernameView.getContext().getString(R.string.err_enter_email);
            usernameLayout.setError(usernameError);
            notifyPropertyChanged(151);
        } else if (!StringUtils.isValidEmail(username)) {
            usernameError = usernameLayout.getContext().getString(R.string.err_enter_valid_email);
            usernameLayout.setError(usernameError);
            notifyPropertyChanged(151);
        } else if (TextUtils.isEmpty(password)) {
            passwordError = usernameView.getContext().getString(R.string.err_enter_password);
            passwordLayout.setError(passwordError);
            notifyPropertyChanged(95);
        } else {
            loading = true;
            notifyPropertyChanged(83);
            updateButtonState();

            if (graphQLStore != null) {
                loginCall = graphQLStore.login(username, password,
                        new GraphQLStore.LoginListener() {
                            @Override
                            public void onSuccess() {
                                loginListener.onLoggedIn();
                                ThemeUtils.setKidsTheme(false);
                            }

                            @Override
                            public void onFailure(final String msg) {
                                // View.post moves the failure handling onto the UI thread, where
                                // the views can be changed.
                                passwordView.post(() -> showLoginFailure(LoginViewModel.this,
                                        passwordView, msg));
                            }
                        });
            } else {
                a_2.a.e("GraphQLStore is null. Please call setGraphQLStore before attempting to log in");
            }
        }
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setGraphQLStore(GraphQLStore graphQLStore) {
        this.graphQLStore = graphQLStore;
    }

    /**
     * Unlike stopLoading this does not recompute buttonEnabled.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(83);
    }

    public void stopLoading() {
        // Cancels only a call that exists and is not already cancelled; loading is cleared either
        // way.
        if (loginCall != null && !loginCall.isCanceled()) {
            loginCall.cancel();
        }
        loading = false;
        notifyPropertyChanged(83);
        updateButtonState();
    }

    public String getBackgroundImage() {
        final AdminConsoleConfigVars config = AdminConsoleConfigVars.Companion.getInstance();
        return config != null ? config.getLoginBackground() : null;
    }

    public String getUsernameError() {
        return usernameError;
    }

    public String getPasswordError() {
        return passwordError;
    }

    public interface OnLoginListener {
        void onLoggedIn();
    }

    /**
     * A null message falls back to a generic retry text, and the password field is emptied for the
     * next attempt.
     */
    private static void showLoginFailure(LoginViewModel thiz, EditText passwordView, String msg) {
        thiz.stopLoading();
        passwordView.setText("");
        LightboxSnackBar.INSTANCE.make(passwordView, "Login Failed:",
                msg == null ? "Please try again" : msg,
                0)
                .R();
    }
}

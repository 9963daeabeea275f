/*
 * Shows the reset form with data binding and gives it a fresh PasswordResetViewModel on every
 * creation. onCreate first restores view model values when recreated, binds the view model, and
 * only then lets it check the email field to enable the reset button. onSaveInstanceState writes
 * the values that onCreate reads back.
 */
package com.brightcove.commonfilms.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.PasswordResetBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Password reset screen. The email comes from the KEY_EMAIL extra. The email and success values
 * survive recreation through the saved instance state; loading starts cleared after recreation.
 */
public final class PasswordResetActivity extends AppCompatActivity {

    /**
     * Used both as the launch intent extra and as the saved-state key for the view model's email.
     */
    public static final String KEY_EMAIL = "email";

    public static final Companion Companion = new Companion();

    private PasswordResetViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.password_reset);

        PasswordResetBinding passwordBinding = (PasswordResetBinding) binding;
        passwordBinding.emailLayout.setErrorBubble(passwordBinding.emailErrorCircle);

        Intent intent = getIntent();
        String email = intent.getStringExtra(KEY_EMAIL);
        // The field is filled from the intent on every creation, recreation included.
        passwordBinding.email.setText(email);

        viewModel = new PasswordResetViewModel();
        // Non-null only when the activity is being recreated.
        if (savedInstanceState != null) {
            viewModel.setEmail(savedInstanceState.getString(KEY_EMAIL));
            PasswordResetViewModel passwordResetViewModel = this.viewModel;
            if (passwordResetViewModel != null) {
                passwordResetViewModel.setResetSucceeded(savedInstanceState.getBoolean("success"));
            }
            PasswordResetViewModel resetViewModel = this.viewModel;
            if (resetViewModel != null) {
                // A request started before recreation reports to the old view model, so loading
                // is not carried over.
                resetViewModel.setLoading(false);
            }
        }
        // Bound after restoring so the first binding pass reads the restored values.
        passwordBinding.setViewModel(this.viewModel);

        PasswordResetViewModel resetViewModel = this.viewModel;
        if (resetViewModel != null) {
            TextInputEditText email1 = passwordBinding.email;
            // Reads the email field again and replaces the view model's email with its trimmed
            // text, including a value restored from saved state.
            resetViewModel.validateResetButtonStatus(email1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PasswordResetViewModel visitModel = viewModel;
        outState.putString(KEY_EMAIL, visitModel != null ? visitModel.getEmail() : null);
        PasswordResetViewModel loadingModel = viewModel;
        outState.putBoolean("isloading", loadingModel != null && loadingModel.isLoading());
        PasswordResetViewModel successModel = viewModel;
        // Read back by onCreate as the success flag after recreation.
        outState.putBoolean("success", successModel != null && successModel.getResetSucceeded());
    }

    @SuppressWarnings("UnusedParameters")
    public final void onBackClick(View view) {
        finish();
    }

    public static final class Companion {

        private Companion() {
        }

    }

}

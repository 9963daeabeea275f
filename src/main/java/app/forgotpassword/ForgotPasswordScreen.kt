/*
 * Compose screen for requesting a password reset link, driven by four StateFlows from
 * ForgotPasswordViewModel. Typing goes to updateEmail and the send button calls
 * requestPasswordReset. The view model's emailSent flag switches the screen from the entry form to
 * a confirmation text with a back-to-sign-in button. While a request runs, the send button is
 * disabled and shows a spinner. Errors from the view model's error list are shown one at a time in
 * AppErrorDialog, composed after the layout.
 */
package app.forgotpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppErrorDialog
import app.extensions.fillMaxWidth
import app.theme.ColorTokens
import app.theme.NeonTheme
import components.CommonButtonDefaults
import nz.co.velvevex.R
import otherui.CommonButton
import otherui.GradientCircularProgressIndicatorForButton
import otherui.LoginTextField

/**
 * Forgot password, from sign-in and from the settings PIN flow: the email gets a reset link.
 * onBackClick leaves the screen; navigateToLoginScreen is the way back to sign-in once sent.
 */
@Composable
fun ForgotPasswordScreen(
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToLoginScreen: () -> Unit,
) {
    // Each value is collected with the lifecycle, so collection pauses while the screen is below
    // the started state and resumes with the latest value.
    val email by viewModel.email.collectAsStateWithLifecycle()
    val sendEnabled by viewModel.sendEnabled.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val emailSent by viewModel.emailSent.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background)
            .systemBarsPadding()
    ) {
        // The back button is aligned inside the Box rather than the Column, so it stays in the top
        // corner whatever the Column's height.
        IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.TopStart)) {
            Icon(painter = painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.back), tint = ColorTokens.icon())
        }
        // Padding comes before the width modifier, so the 320.dp width applies to the space left
        // inside the 46.dp side padding.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 46.dp)
                .fillMaxWidth(320.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.forgot_password),
                color = NeonTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = NeonTheme.typography.headline5Medium
            )
            // emailSent only turns true after a request returns without throwing. From then on
            // this branch replaces the text field and send button.
            if (emailSent) {
                Text(
                    text = stringResource(R.string.forgot_password_sent),
                    color = NeonTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = NeonTheme.typography.body1Regular
                )
                // On the confirmation view the only action leads to sign-in, not back through
                // onBackClick.
                CommonButton(
                    onClick = navigateToLoginScreen,
                    modifier = Modifier.fillMaxWidth(),
                    colors = CommonButtonDefaults.primaryColors()
                ) {
                    Text(text = stringResource(R.string.back_to_sign_in), style = NeonTheme.typography.label2)
                }
            } else {
                Text(
                    text = stringResource(R.string.forgot_password_message),
                    color = NeonTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = NeonTheme.typography.body1Regular
                )
                // The field shows the view model's email value and sends every edit to
                // updateEmail, so the text lives in the view model rather than in local state.
                LoginTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = email,
                    onValueChange = viewModel::updateEmail,
                    label = stringResource(R.string.email_hint),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                    interactionSource = remember { MutableInteractionSource() }
                )
                // The button needs both a valid email and no running request. For example, a valid
                // address while isLoading is true stays disabled, which stops a second tap from
                // launching a second request.
                CommonButton(
                    onClick = viewModel::requestPasswordReset,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = sendEnabled && !isLoading,
                    colors = CommonButtonDefaults.primaryColors()
                ) {
                    // The spinner takes the label's place inside the button, so the button keeps
                    // its size and position while loading.
                    if (isLoading) {
                        GradientCircularProgressIndicatorForButton()
                    } else {
                        Text(text = stringResource(R.string.send_reset_link), style = NeonTheme.typography.label2)
                    }
                }
            }
        }
    }

    // Errors are collected here, after the Box, so the dialog is composed on top of the whole
    // layout.
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    // Only the first error's throwable is shown. An empty list, or an entry whose throwable is
    // null, shows no dialog.
    val error = errors.firstOrNull()?.throwable
    if (error != null) {
        // Dismissing a generic error calls clearErrors, which empties the whole list rather than
        // removing only the error shown.
        AppErrorDialog(
            appError = error,
            genericErrorDismissAction = { viewModel.clearErrors() },
            navigateToLoginScreen = navigateToLoginScreen
        )
    }
}

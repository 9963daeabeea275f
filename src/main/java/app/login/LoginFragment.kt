/*
 * Draws a login screen whose state all comes from LoginViewModel flows, collected with lifecycle
 * awareness, and whose user input and actions go straight back to view model methods. When
 * loginSuccess turns true, an effect calls the profile-selector callback. The forgot-password link
 * calls the other navigation callback. A bundled placeholder image is drawn first, a remote
 * background image fades in over it, and the form is centred on top. After the layout, the first
 * pending error from the view model is shown in a dialog, and each of the dialog's actions removes
 * that error so the next one, if any, appears.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.error.AppErrorDialog
import app.extensions.isTablet
import app.extensions.fillMaxWidth as limitWidth
import app.theme.ColorTokens.background as BackgroundColor
import app.theme.ColorTokens.lightRed as ErrorColor
import app.theme.NeonTheme
import app.extensions.defaultSpacing
import theme.space8 as smallSpacing
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import otherui.CommonButton
import components.CommonButtonDefaults
import otherui.GradientCircularProgressIndicatorForButton
import otherui.LoginTextField

/**
 * The view model defaults to the instance hiltViewModel() returns for the current
 * ViewModelStoreOwner. A caller may pass its own instead.
 */
@Composable
internal fun LoginFragment(
    viewModel: LoginViewModel = hiltViewModel(),
    navigateToForgotPasswordScreen: () -> Unit,
    navigateToProfileSelectorScreen: () -> Unit
) {
    val isLoginSuccess by viewModel.loginSuccess.collectAsStateWithLifecycle()

    // The effect is keyed on the boolean, so it restarts only when the value changes. Navigation
    // therefore runs on each false-to-true change. It also runs whenever this composable enters
    // composition while the value is already true.
    LaunchedEffect(isLoginSuccess) {
        if (isLoginSuccess) {
            navigateToProfileSelectorScreen()
        }
    }

    // The context is needed by the ImageRequest builder below. The focus manager clears focus on
    // background taps and moves focus from the email field to the next field.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // imePadding shrinks the content area while the keyboard is open, so the scrolling column
    // below can keep the fields above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
            .imePadding()
            // Tapping outside the fields hides the keyboard
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so the tap detector is installed once and not
                // restarted on recomposition.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // This image is drawn first, so it stays visible while the remote image loads or if that
        // load fails. The second AsyncImage is drawn over it in the same Box.
        AsyncImage(
            model = R.drawable.login_background_placeholder,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )

        val backgroundUrl by viewModel.backgroundImageUrl.collectAsStateWithLifecycle()
        // remember is keyed on the URL, so a new request is built only when the URL changes rather
        // than on every recomposition. crossfade takes milliseconds, so 3000 fades the loaded
        // image in over three seconds.
        val backgroundRequest = remember(backgroundUrl) {
            ImageRequest.Builder(context).data(backgroundUrl).crossfade(3000).build()
        }
        AsyncImage(
            model = backgroundRequest,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )

        // Each emission from one of these flows recomposes only the parts that read that value.
        val headerText by viewModel.loginGreetingText.collectAsStateWithLifecycle()
        val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
        val emailState by viewModel.email.collectAsStateWithLifecycle()
        val passwordState by viewModel.password.collectAsStateWithLifecycle()
        val passwordVisible by viewModel.passwordVisible.collectAsStateWithLifecycle()
        val emailInvalid by viewModel.emailInvalid.collectAsStateWithLifecycle()
        val passwordError by viewModel.loginErrorText.collectAsStateWithLifecycle()
        val loginButtonEnabled by viewModel.loginButtonEnabled.collectAsStateWithLifecycle()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            contentAlignment = Alignment.Center
        ) {
            // The column scrolls when its content is taller than the space left by the system bars
            // and the keyboard. Its bottom padding is 116dp on tablets and 70dp otherwise.
            Column(
                modifier = Modifier
                    .padding(horizontal = 46.dp)
                    .limitWidth(320.dp)
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = if (isTablet()) 116.dp else 70.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.weight(1f))

                // The logo is 189dp wide on tablets and 124dp otherwise. Its bottom padding is
                // defaultSpacing plus 24dp.
                val logoWidth = if (isTablet()) 189.dp else 124.dp
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = defaultSpacing + 24.dp)
                        .width(logoWidth)
                        .wrapContentHeight()
                )

                // A blank greeting, whether empty or only whitespace, leaves the Text out
                // entirely, so it takes no space.
                if (headerText.isNotBlank()) {
                    Text(
                        text = headerText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = NeonTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = NeonTheme.typography.headline5Medium
                    )
                }

                Spacer(Modifier.height(24.dp))

                // The EmailAddress content type lets autofill offer saved addresses.
                // ImeAction.Next, together with onNext, moves focus to the next focusable element,
                // which is the password field.
                LoginTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .semantics { contentType = ContentType.EmailAddress },
                    value = emailState,
                    onValueChange = viewModel::updateEmail,
                    label = stringResource(R.string.email_hint),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Next) }
                    ),
                    interactionSource = remember { MutableInteractionSource() },
                    isError = emailInvalid
                )

                // When the email is valid, a smallSpacing spacer takes the error's place. The
                // error text has smallSpacing padding above and below it, so showing the error
                // pushes the rest of the form down by the text height plus one more smallSpacing.
                if (emailInvalid) {
                    Text(
                        text = stringResource(R.string.invalid_email),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(vertical = smallSpacing),
                        color = ErrorColor,
                        textAlign = TextAlign.Center,
                        style = NeonTheme.typography.caption1
                    )
                } else {
                    Spacer(Modifier.height(smallSpacing))
                }

                // The password field sets no imeAction, so the keyboard shows its default action.
                // Each change goes through updatePassword, and the field shows whatever the view
                // model emits back.
                LoginTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .semantics { contentType = ContentType.Password },
                    value = passwordState,
                    onValueChange = viewModel::updatePassword,
                    label = stringResource(R.string.password_hint),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    interactionSource = remember { MutableInteractionSource() },
                    visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton(onClick = { viewModel.setPasswordVisibility(!passwordVisible) }) {
                            // The icon reflects the current visibility state. Its tint turns red
                            // whenever the login error text is non-empty, which matches the
                            // field's isError state.
                            Icon(
                                painter = painterResource(
                                    if (passwordVisible) R.drawable.ic_password_visible else R.drawable.ic_password_hidden
                                ),
                                contentDescription = null,
                                tint = if (passwordError.isNotEmpty()) Color.Red else Color.White
                            )
                        }
                    },
                    isError = passwordError.isNotEmpty(),
                    onFocusChanged = { focusState ->
                        if (focusState.isFocused) {
                            // Email validation runs when the password field gains focus, whether
                            // through the Next action or a tap. An invalid address is therefore
                            // flagged once the user moves on, not on every keystroke.
                            viewModel.validateEmail()
                        }
                    }
                )

                // Both the field's error state and this message come from loginErrorText being
                // non-empty. Unlike the email error, no spacer is left behind when the text is
                // empty.
                if (passwordError.isNotEmpty()) {
                    Text(
                        text = passwordError,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = smallSpacing),
                        color = ErrorColor,
                        textAlign = TextAlign.Center,
                        style = NeonTheme.typography.caption1
                    )
                }

                Spacer(Modifier.height(24.dp))

                // The button is enabled only when the view model's flag allows it and no request
                // is loading, so login cannot be started twice at once.
                CommonButton(
                    onClick = viewModel::login,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enabled = loginButtonEnabled && !isLoading,
                    colors = CommonButtonDefaults.colors()
                ) {
                    // The spinner replaces the label while loading, and the button can't be
                    // pressed again until the request ends.
                    if (isLoading) {
                        GradientCircularProgressIndicatorForButton()
                    } else {
                        Text(
                            text = stringResource(R.string.login),
                            style = NeonTheme.typography.label2
                        )
                    }
                }

                // clickable makes the whole text a tap target that calls the forgot-password
                // callback directly; no view model is involved.
                Text(
                    text = stringResource(R.string.forgot_password),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .clickable(onClick = navigateToForgotPasswordScreen),
                    color = NeonTheme.colors.textSecondary,
                    textDecoration = TextDecoration.Underline,
                    style = NeonTheme.typography.label3
                )
            }
        }
    }

    // Only the first pending error is shown
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    // Only the first entry's throwable is shown. When it is removed, the list emits again and the
    // next entry, if any, takes its place.
    val error = errors.firstOrNull()?.throwable
    // Every dialog action removes the entries whose throwable equals the shown one, so repeated
    // entries of the same error go together. The navigateToLoginScreen action here only removes
    // the error, since this screen is already the login screen.
    if (error != null) {
        AppErrorDialog(
            appError = error,
            genericErrorDismissAction = { viewModel.removeErrors { it.throwable == error } },
            navigateToLoginScreen = { viewModel.removeErrors { it.throwable == error } },
            onRetry = { viewModel.removeErrors { it.throwable == error } }
        )
    }
}

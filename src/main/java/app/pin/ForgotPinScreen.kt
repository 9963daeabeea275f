/*
 * Shows a password prompt that has to pass the view model's check before the app moves on to PIN
 * reset entry. State flows one way: the composable reads password, error, loading, success and the
 * error list from ForgotPinViewModel, and sends user actions back through setPassword,
 * validatePassword, resetSuccess and removeErrors. When the success flag turns true, an effect
 * navigates forward and then clears the flag. The inline error string styles the field and shows a
 * message under it. The separate error list drives a modal AppErrorDialog that is drawn outside
 * the main layout.
 */
package app.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hilt.components.AppResources
import app.error.AppErrorDialog
import app.theme.ColorTokens
import app.theme.Dimens
import app.theme.NeonTheme
import app.theme.heading1
import theme.AppTheme
import otherui.CommonButton
import components.CommonButtonDefaults
import otherui.CommonIconButton
import otherui.CommonButtonText
import otherui.NeonTopAppBar
import otherui.GradientCircularProgressIndicatorForButton
import otherui.BorderedTextField
import otherui.neonTopAppBarColors
import app.extensions.fillMaxWidth

/**
 * The view model comes from Hilt by default, so callers normally pass only the navigation
 * callbacks. onDismissError can be null and is passed straight through as the dialog's onRetry.
 */
@Composable
fun ForgotPinScreen(
    viewModel: ForgotPinViewModel = hiltViewModel(),
    onCloseClick: () -> Unit,
    navigateToForgotPasswordScreen: () -> Unit,
    navigateToResetPinEntryScreen: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    onDismissError: (() -> Unit)?,
) {
    // Collecting with the lifecycle stops these flows while the screen is below STARTED, so no
    // recomposition happens in the background.
    val password by viewModel.passwordFlow.collectAsStateWithLifecycle()
    val error by viewModel.errorFlow.collectAsStateWithLifecycle()
    val loading by viewModel.isLoading.collectAsStateWithLifecycle()
    // Visibility is local UI state that starts hidden. It uses remember rather than
    // rememberSaveable, so it resets to hidden after a configuration change.
    var passwordVisible by remember {
        mutableStateOf(false)
    }
    val success by viewModel.successFlow.collectAsStateWithLifecycle()
    // The effect is keyed on success, so it runs again each time the flag changes or the screen
    // re-enters composition. Clearing the flag after navigating stops a later return to this
    // screen from navigating forward again.
    LaunchedEffect(success) {
        if (success) {
            navigateToResetPinEntryScreen()
            viewModel.resetSuccess()
        }
    }
    // Read once here so the tap handler below can clear focus. Clearing focus also hides the soft
    // keyboard.
    val focusManager = LocalFocusManager.current
    Box(
            Modifier.fillMaxSize()
                    .background(ColorTokens.background)
                    // Tapping outside the text field dismisses the keyboard
                    .pointerInput(Unit) {
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    }
    ) {
        // The bar is pinned to the top of the Box while the form column is centred independently.
        // A transparent container lets the screen background show through.
        NeonTopAppBar(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.TopCenter),
                navigationIcon = {
                    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                        CommonIconButton(
                                modifier = Modifier.size(dimensionResource(AppResources.DimenRes.icon_button_size)),
                                onClick = onCloseClick,
                                painter = painterResource(AppResources.DrawableRes.ic_back),
                                contentDescription = "Back",
                                iconModifier = Modifier.size(16.dp),
                        )
                    }
                },
                colors = TopAppBarDefaults.neonTopAppBarColors(containerColor = Color.Transparent),
        )
        // imePadding pushes the centred form up when the keyboard opens, so the field and button
        // stay visible.
        Column(
                Modifier.padding(horizontal = 46.dp)
                        .fillMaxWidth(314.dp)
                        .wrapContentHeight()
                        .align(Alignment.Center)
                        .imePadding(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                    text = stringResource(AppResources.StringRes.forgot_pin_title),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    color = NeonTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = heading1
            )
            Text(
                    text = stringResource(AppResources.StringRes.forgot_pin_subtitle),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 23.dp),
                    color = NeonTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.heading2,
            )

            // The same interaction source is handed to the text field, which lets this composable
            // observe the field's focus and style its border from outside.
            val interactionSource = remember { MutableInteractionSource() }
            val shape = CircleShape
            val isFocused by interactionSource.collectIsFocusedAsState()
            // The border is chosen by priority: any error gives a primary-coloured border,
            // otherwise a focused field gets an accent border, otherwise there is no border. For
            // example, a focused field with the error "Wrong password" gets the primary border,
            // not the accent one.
            val borderModifier =
                    if (error.isNotEmpty()) {
                        Modifier.border(1.dp, ColorTokens.primary, shape)
                    } else if (isFocused && error.isEmpty()) {
                        Modifier.border(1.dp, ColorTokens.accent, shape)
                    } else {
                        Modifier
                    }
            // The label colour follows a similar priority, but an empty password wins over an
            // error. After the text is cleared, the label shows the hint colour even while an
            // error is still set.
            BorderedTextField(
                    interactionSource = interactionSource,
                    label = {
                        Text(
                                stringResource(AppResources.StringRes.password_label),
                                color =
                                        if (password.isEmpty()) ColorTokens.textHint
                                        else if (error.isNotEmpty()) ColorTokens.primary
                                        else ColorTokens.inputText
                        )
                    },
                    shape = shape,
                    value = password,
                    onValueChange = viewModel::setPassword,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    colors =
                            TextFieldDefaults.colors(
                                    focusedTextColor = ColorTokens.inputText,
                                    unfocusedTextColor = ColorTokens.inputText,
                                    focusedContainerColor = ColorTokens.inputFocusedContainer,
                                    unfocusedContainerColor = ColorTokens.inputUnfocusedContainer,
                                    focusedIndicatorColor = ColorTokens.inputIndicator,
                                    unfocusedIndicatorColor = ColorTokens.inputIndicator,
                                    disabledIndicatorColor = ColorTokens.inputIndicator,
                            ),
                    visualTransformation =
                            if (passwordVisible) VisualTransformation.None
                            else PasswordVisualTransformation(),
                    trailingIcon = {
                        val icon =
                                if (passwordVisible) {
                                    // The icon reflects the current visibility. Tapping it flips
                                    // passwordVisible, which switches both this icon and the
                                    // visualTransformation between masked and plain text.
                                    painterResource(AppResources.DrawableRes.ic_password_visible)
                                } else {
                                    painterResource(AppResources.DrawableRes.ic_password_hidden)
                                }
                        IconButton(onClick = { passwordVisible = !passwordVisible }) {
                            // The icon has no content description. Its tint turns primary whenever
                            // an error is present so it matches the border.
                            Icon(
                                    icon,
                                    contentDescription = null,
                                    tint = if (error.isNotEmpty()) ColorTokens.primary else Color.White
                            )
                        }
                    },
                    modifier = borderModifier,
            )

            // The message row appears only for a non-empty error. The same string also drives the
            // border, label and icon tint, so clearing it in the view model resets all four
            // together.
            if (error.isNotEmpty()) {
                Text(
                        text = error,
                        modifier =
                                Modifier.fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(top = Dimens.errorTextTopPadding),
                        color = ColorTokens.primary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body
                )
            }
            // The whole full-width row is clickable, not just the underlined text.
            Text(
                    text = stringResource(AppResources.StringRes.forgot_password),
                    modifier =
                            Modifier.padding(vertical = 23.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .clickable(onClick = navigateToForgotPasswordScreen),
                    color = ColorTokens.accent,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
            )
            // The button is enabled only once something has been typed. Each tap calls
            // validatePassword, and the outcome comes back through the error, loading and success
            // flows.
            CommonButton(
                    onClick = viewModel::validatePassword,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    enabled = password.isNotEmpty(),
                    colors = CommonButtonDefaults.colors,
            ) {
                // While loading, the button content becomes a progress indicator instead of the
                // Next label. Because the button keeps its size, the layout does not jump.
                if (loading) {
                    GradientCircularProgressIndicatorForButton()
                } else {
                    CommonButtonText(stringResource(AppResources.StringRes.next))
                }
            }
        }
    }
    // Only the most recent entry in errorState is shown. The dialog stays up while that entry has
    // a throwable, and dismissing it removes that throwable from the view model.
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    // The throwable is null both when the list is empty and when the last entry carries no
    // throwable, and in both cases no dialog is drawn.
    val throwable = errors.lastOrNull()?.throwable
    if (throwable != null) {
        // The dismiss predicate compares each entry against the throwable captured in this
        // composition. Every entry holding an equal throwable is removed, and if an older entry
        // with its own throwable remains, it becomes the last one and the dialog shows again for
        // it.
        AppErrorDialog(
            appError = throwable,
            genericErrorDismissAction = { viewModel.removeErrors { it.throwable == throwable } },
            navigateToLoginScreen = navigateToLoginScreen,
            onRetry = onDismissError
        )
    }
}

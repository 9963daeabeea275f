/*
 * Shows a logout confirmation with a title, a message, a cancel button and a confirm button.
 * Confirm asks the view model to log out. The screen then watches the view model's Boolean state
 * flow and calls onLogout once it turns true. Cancel only calls the caller's callback. The layout
 * depends on isTablet, and both branches build the same content, so any text, style or spacing
 * change must be made in both.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.extensions.isTablet
import app.extensions.fillMaxWidth
import app.hilt.components.AppResources
import theme.AppTheme
import app.theme.AppTypography
import otherui.ButtonStyles
import otherui.CommonButton

/**
 * The view model defaults to one from hiltViewModel. Pressing confirm never calls onLogout
 * directly; onLogout runs only from the effect below, once the flow reports true.
 */
@Composable
fun LogoutScreen(
    logoutViewModel: LogoutViewModel = hiltViewModel(),
    onCancelClick : () -> Unit,
    onLogout : () -> Unit
) {
    // The flow is collected only while the lifecycle is at least started, and reading value ties
    // recomposition to each new emission.
    val logoutFlowState = logoutViewModel.logoutStateFlow.collectAsStateWithLifecycle()
    // The effect is keyed on the current value, so it restarts only when the value changes. A
    // change from false to true calls onLogout once, and later recompositions that stay true do
    // not call it again. If the value is already true on first composition, onLogout runs at once.
    LaunchedEffect(logoutFlowState.value) {
        if(logoutFlowState.value) {
            onLogout.invoke()
        }
    }
    // Both layout branches share this one lambda for their confirm button, so confirming behaves
    // the same on phone and tablet.
    val logout : () -> Unit = {
        logoutViewModel.logout()
    }
    // The outer column lets the tablet Box below use align(Alignment.CenterHorizontally), which
    // only works inside a ColumnScope.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This value is resolved once and used by both branches: as padding around the
        // width-limited box on tablets, and as padding on the full-size box on phones.
        val horizontalPadding = dimensionResource(AppResources.DimenRes.screenHorizontalPadding)
        if(isTablet()) {

            // On tablets the content is centred and limited in width
            Box(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth(646.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
            // This box fills the limited area and centres the column in it. PaddingValues(0.dp)
            // adds no extra space.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingValues(0.dp)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The title is kept to one line, and if it is too long
                    // TextOverflow.MiddleEllipsis cuts it in the middle rather than at the end.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = stringResource(AppResources.StringRes.logoutTitle),
                        color = AppTheme.colors.textPrimary,
                        style = AppTypography.tagMuted,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.MiddleEllipsis,
                        maxLines = 1
                    )
                    // The message has no maxLines, so it wraps freely. Its 24dp vertical padding
                    // is the only gap between the title and the cancel button.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(vertical = 24.dp),
                        text = stringResource(AppResources.StringRes.logoutMessage),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.bodyText,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.MiddleEllipsis
                    )
                    // Cancel goes straight to the caller and does not touch the view model or the
                    // logout state.
                    CommonButton(
                        onClick = onCancelClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        style = ButtonStyles.secondary(),
                        content = {
                            Text(
                                text = stringResource(AppResources.StringRes.logoutCancel),
                                color = AppTheme.colors.textPrimary,
                                style = AppTypography.barHeaderTextMuted
                            )
                        },
                    )
                    // This 16dp spacer is the only gap between cancel and confirm.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Confirm starts the logout through the view model. Any navigation waits until
                    // the state flow turns true and the effect calls onLogout.
                    CommonButton(
                        onClick = logout,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        style = ButtonStyles.primary(),
                        content = {
                            Text(
                                text = stringResource(AppResources.StringRes.logoutConfirm),
                                color = Color.White,
                                style = AppTypography.barHeaderTextMuted
                            )
                        },
                    )
                }
            }
                }
        } else {
            // On phones the box takes the whole screen, minus horizontal padding, and centres the
            // column both ways. There is no width cap here, unlike the tablet branch.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingValues(horizontal = horizontalPadding)),
                contentAlignment = Alignment.Center
            ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // This repeats the tablet title: one line with a middle ellipsis.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = stringResource(AppResources.StringRes.logoutTitle),
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.tagMuted,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.MiddleEllipsis,
                    maxLines = 1
                )
                // This repeats the tablet message, wrapping with 24dp of vertical padding.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = 24.dp),
                    text = stringResource(AppResources.StringRes.logoutMessage),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodyText,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.MiddleEllipsis
                )

                // This repeats the tablet cancel button, which only calls onCancelClick.
                CommonButton(
                    onClick = onCancelClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = ButtonStyles.secondary(),
                    content = {
                        Text(
                            text = stringResource(AppResources.StringRes.logoutCancel),
                            color = AppTheme.colors.textPrimary,
                            style = AppTypography.barHeaderTextMuted
                        )
                    },
                )
                // This keeps the same 16dp button gap as the tablet layout.
                Spacer(modifier = Modifier.height(16.dp))

                // This repeats the tablet confirm button and uses the shared logout lambda, so
                // completion is still reported only through the state flow.
                CommonButton(
                    onClick = logout,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = ButtonStyles.primary(),
                    content = {
                        Text(
                            text = stringResource(AppResources.StringRes.logoutConfirm),
                            color = Color.White,
                            style = AppTypography.barHeaderTextMuted
                        )
                    },
                )
            }
            }
        }
    }
}

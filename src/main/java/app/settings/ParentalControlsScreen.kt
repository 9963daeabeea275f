/*
 * Renders a parental-controls settings screen with two PIN-requirement toggles and a set-or-change
 * PIN entry. All values come from a Hilt-provided view model whose flows are collected as
 * lifecycle-aware state. When a PIN exists, a toggle change is written straight to the model;
 * otherwise it is queued in the model and the caller is asked to open PIN setup through
 * onChangePinClick. The caller reports the outcome through pinVerified, and a keyed effect then
 * tells the model to apply its pending action and calls consumePinResult. The same content is laid
 * out twice, once width-capped and centred for tablets and once full-width otherwise, so any edit
 * must be made in both branches.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.extensions.isTablet
import app.extensions.fillMaxWidth
import app.hilt.components.AppResources
import app.theme.NeonTheme
import theme.AppTheme
import theme.mediumSpace32
import nz.co.velvevex.settings.ParentalControlsViewModel

/**
 * The screen keeps no state of its own apart from scroll state, so the caller owns the pinVerified
 * flag and is handed consumePinResult once a verified result has been acted on.
 */
@Composable
fun ParentalControlsScreen(
    model: ParentalControlsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onChangePinClick: (Int) -> Unit,
    pinVerified: Boolean,
    consumePinResult: () -> Unit
) {
    // hasPin is compared with == true everywhere, so any value other than true is treated as no
    // PIN: the toggles take the queue path and the PIN entry shows the set label and passes 1.
    val hasPin by model.hasPin.collectAsStateWithLifecycle()

    // Keyed on pinVerified, so the block reruns only when the flag changes value, not on every
    // recomposition; a flag that stays true would not trigger a second apply. The pending action
    // is applied before consumePinResult is called.
    LaunchedEffect(pinVerified) {
        if (pinVerified) {
            model.applyPendingAction()
            consumePinResult()
        }
    }

    // Plain Int turned into 16.dp at each use: below the heading and above the second toggle and
    // the PIN entry.
    val verticalSpacing = 16

    Column(modifier = Modifier.fillMaxSize()) {
        SettingsTopBar(
            onBackClick = onBackClick,
            title = stringResource(AppResources.StringRes.parentalControlsTitle),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )

        // Resolved once for both branches; the tablet Box applies it itself, while the phone
        // Column applies it on the scrolling column.
        val horizontalPadding = dimensionResource(AppResources.DimenRes.screenHorizontalPadding)

        if (isTablet()) {
            // On tablets the content is limited in width and centred horizontally
            Box(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth(646.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally)
            ) {
                // Padding is zero here because the enclosing Box already applied the horizontal
                // padding; scrolling happens inside the capped width.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(PaddingValues(0.dp))
                        .verticalScroll(rememberScrollState())
                ) {
                    // Limited to one line with an ellipsis, so a long heading is cut off rather
                    // than wrapped.
                    Text(
                        text = stringResource(AppResources.StringRes.parentalControlsHeading),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = mediumSpace32, bottom = verticalSpacing.dp),
                        color = NeonTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.heading
                    )

                    val requirePinForSwitchProfile by model.requirePinForSwitchProfile.collectAsStateWithLifecycle()
                    // This toggle has no top padding; the gap above it comes from the heading's
                    // 16.dp bottom padding.
                    SettingsToggle(
                        icon = null,
                        title = stringResource(AppResources.StringRes.requirePinSwitchProfileTitle),
                        subtitle = stringResource(AppResources.StringRes.requirePinSwitchProfileSubtitle),
                        checked = requirePinForSwitchProfile == true,
                        onCheckedChange = { enabled ->
                            if (hasPin == true) {
                                // With a PIN, the new value goes straight to the model, and this
                                // screen asks for no verification first.
                                model.updateRequirePinForSwitchProfile(enabled)
                            } else {
                                // Without a PIN the value is queued rather than stored, and setup
                                // is requested with 1. The effect above calls applyPendingAction
                                // only after pinVerified turns true. Until then, checked still
                                // follows the model's flow, not the tap.
                                model.queueRequirePinForSwitchProfile(enabled)
                                onChangePinClick(1)
                            }
                        },
                        enabled = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )

                    // Each layout branch sets up its own collector, but only the branch chosen by
                    // isTablet is composed.
                    val requirePinForManageProfile by model.requirePinForManageProfile.collectAsStateWithLifecycle()
                    SettingsToggle(
                        icon = null,
                        title = stringResource(AppResources.StringRes.requirePinManageProfileTitle),
                        subtitle = stringResource(AppResources.StringRes.requirePinManageProfileSubtitle),
                        checked = requirePinForManageProfile == true,
                        onCheckedChange = { enabled ->
                            if (hasPin == true) {
                                // Same direct-write path as the first toggle, applied to the
                                // manage-profile setting.
                                model.updateRequirePinForManageProfile(enabled)
                            } else {
                                // Queued like the switch-profile toggle, so both toggles feed the
                                // same pending-action and verification flow through the model.
                                model.queueRequirePinForManageProfile(enabled)
                                onChangePinClick(1)
                            }
                        },
                        enabled = true,
                        modifier = Modifier
                            .padding(top = verticalSpacing.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )

                    // The callback argument is 2 when a PIN exists and 1 otherwise. The title
                    // below uses the same hasPin read, so the label and the value passed always
                    // agree. For example, hasPin false shows the set label and sends 1.
                    SettingsItem(
                        onClick = { onChangePinClick(if (hasPin == true) 2 else 1) },
                        icon = painterResource(AppResources.DrawableRes.pinIcon),
                        title = stringResource(
                            if (hasPin == true) AppResources.StringRes.changePin else AppResources.StringRes.setPin
                        ),
                        modifier = Modifier
                            .padding(
                                top = verticalSpacing.dp,
                                bottom = dimensionResource(AppResources.DimenRes.screenBottomPadding)
                            )
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )
                }
            }
        } else {
            // Non-tablet layout: the content spans the full width, minus horizontal padding
            // applied directly on the scrolling column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingValues(horizontal = horizontalPadding))
                    .verticalScroll(rememberScrollState())
            ) {
                // Must match the tablet heading above; the two branches share no composable for
                // this content.
                Text(
                    text = stringResource(AppResources.StringRes.parentalControlsHeading),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = mediumSpace32, bottom = verticalSpacing.dp),
                    color = NeonTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.heading
                )

                val requirePinForSwitchProfile by model.requirePinForSwitchProfile.collectAsStateWithLifecycle()
                // Mirrors the tablet toggle: a direct update when a PIN exists, otherwise a queued
                // value plus onChangePinClick(1).
                SettingsToggle(
                    icon = null,
                    title = stringResource(AppResources.StringRes.requirePinSwitchProfileTitle),
                    subtitle = stringResource(AppResources.StringRes.requirePinSwitchProfileSubtitle),
                    checked = requirePinForSwitchProfile == true,
                    onCheckedChange = { enabled ->
                        if (hasPin == true) {
                            model.updateRequirePinForSwitchProfile(enabled)
                        } else {
                            model.queueRequirePinForSwitchProfile(enabled)
                            onChangePinClick(1)
                        }
                    },
                    enabled = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                )

                val requirePinForManageProfile by model.requirePinForManageProfile.collectAsStateWithLifecycle()
                // Mirrors the tablet manage-profile toggle, including the 16.dp top padding that
                // separates it from the first toggle.
                SettingsToggle(
                    icon = null,
                    title = stringResource(AppResources.StringRes.requirePinManageProfileTitle),
                    subtitle = stringResource(AppResources.StringRes.requirePinManageProfileSubtitle),
                    checked = requirePinForManageProfile == true,
                    onCheckedChange = { enabled ->
                        if (hasPin == true) {
                            model.updateRequirePinForManageProfile(enabled)
                        } else {
                            model.queueRequirePinForManageProfile(enabled)
                            onChangePinClick(1)
                        }
                    },
                    enabled = true,
                    modifier = Modifier
                        .padding(top = verticalSpacing.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                )

                // The bottom padding from screenBottomPadding leaves space after the last entry at
                // the end of the scroll.
                SettingsItem(
                    onClick = { onChangePinClick(if (hasPin == true) 2 else 1) },
                    icon = painterResource(AppResources.DrawableRes.pinIcon),
                    title = stringResource(
                        if (hasPin == true) AppResources.StringRes.changePin else AppResources.StringRes.setPin
                    ),
                    modifier = Modifier
                        .padding(
                            top = verticalSpacing.dp,
                            bottom = dimensionResource(AppResources.DimenRes.screenBottomPadding)
                        )
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }
        }
    }
}

/*
 * Draws a full-screen PIN prompt: a top bar with a close button, a centred scrollable column, and
 * a progress indicator placed on the same centre point. The column holds the title, the message,
 * optional error text, the PIN field and an optional help link. The caller owns the PIN and the
 * error state and passes them in as lambdas. The field reports each edit through onPinChanged,
 * while the screen decides focus and which of the column or the indicator is laid out, both from
 * the current isError() value.
 */
package app.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.R
import otherui.CommonIconButton
import otherui.GradientCircularProgressIndicator
import otherui.NeonTopAppBar
import otherui.PinTextField
import otherui.neonTopAppBarColors
import app.theme.ColorTokens
import app.theme.NeonTheme
import theme.AppTheme
import app.theme.heading5
import app.theme.paragraph
import app.extensions.isTablet
import app.extensions.fillMaxWidth

/**
 * pin, isError and errorMessage are lambdas read during composition, so each recomposition shows
 * whatever they return at that moment. pinLength defaults to 4; it is handed to the field and also
 * decides when focus is released.
 */
@Composable
fun BasePinEntryScreen(
    onCloseClick: () -> Unit,
    title: String,
    message: String,
    pinLength: Int = 4,
    pin: () -> String,
    onPinChanged: (String) -> Unit,
    isError: () -> Boolean = { false },
    errorMessage: () -> String? = { null },
    onHelp: (() -> Unit)? = null,
) {
    // Remembered so the same requester survives recomposition and stays attached to the PIN field
    // below.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Read once per composition; the value drives both the focus effect and which layout parts are
    // visible.
    val error = isError()
    val decodedPin = pin()

    // Keep focus on the PIN field until it is complete.
    LaunchedEffect(error) {
        // The effect restarts only when error changes, so it sees the PIN as it was in that
        // composition. Example: with pinLength 4, pin "12" and no error, focus is requested; with
        // error true or pin "1234", focus is cleared instead.
        if (!error && decodedPin.length < pinLength) {
            focusRequester.requestFocus()
        } else {
            focusManager.clearFocus()
        }
    }

    // Taps on the bare background clear focus without any visual indication. imePadding shrinks
    // the layout by the keyboard height, so the centred content moves above the keyboard.
    ConstraintLayout(
        constraintSet = ConstraintSet {
            // These refs are matched to the children through the layoutId values given to them
            // below.
            val toolbar = createRefFor(R.id.toolbar)
            val content = createRefFor(R.id.content)
            val progress = createRefFor(R.id.progress)
            constrain(toolbar) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            // The content and the progress indicator are never shown together.
            constrain(content) {
                centerTo(parent)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                // Gone removes the column from layout entirely, so while isError() returns true
                // only the toolbar and the progress indicator are placed.
                visibility = if (!error) Visibility.Visible else Visibility.Gone
            }
            constrain(progress) {
                centerTo(parent)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                visibility = if (error) Visibility.Visible else Visibility.Gone
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background)
            .clickable(interactionSource = null, indication = null) { focusManager.clearFocus() }
            .imePadding()
    ) {
        NeonTopAppBar(
            modifier = Modifier.layoutId(R.id.toolbar),
            navigationIcon = {
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    // The minimum interactive size is left unspecified around this button, so
                    // Material 3 does not enlarge its touch area beyond close_button_size.
                    CommonIconButton(
                        modifier = Modifier.size(dimensionResource(R.dimen.close_button_size)),
                        onClick = onCloseClick,
                        painter = painterResource(R.drawable.ic_close),
                        iconModifier = Modifier.size(16.dp)
                    )
                }
            },
            colors = TopAppBarDefaults.neonTopAppBarColors(containerColor = Color.Transparent)
        )

        // Vertical scrolling keeps every part reachable when the keyboard padding or a short
        // screen leaves less height than the column needs.
        Column(
            modifier = Modifier
                .layoutId(R.id.content)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth(420.dp)
                    .wrapContentHeight()
                    .padding(start = 46.dp, end = 46.dp),
                color = NeonTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = heading5
            )
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth(420.dp)
                    .wrapContentHeight()
                    .padding(start = 46.dp, top = 24.dp, end = 46.dp),
                color = NeonTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.paragraph
            )

            // A null or empty message adds no Text at all, so the extra 24 dp gap does not appear
            // either.
            errorMessage()?.takeIf { it.isNotEmpty() }?.let { decodedErrorMsg ->
                Text(
                    text = decodedErrorMsg,
                    modifier = Modifier
                        .fillMaxWidth(420.dp)
                        .wrapContentHeight()
                        .padding(start = 46.dp, top = 24.dp, end = 46.dp),
                    color = ColorTokens.errorColor(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.tagMuted
                )
            }

            // The focus requester is attached here. The launched effect runs after this
            // composition, so the field is already attached when requestFocus is called. The field
            // is 92 dp tall on tablets and 64 dp otherwise.
            PinTextField(
                value = decodedPin,
                onValueChange = onPinChanged,
                pinLength = pinLength,
                modifier = Modifier
                    .padding(top = 30.dp)
                    .wrapContentWidth()
                    .height(if (isTablet()) 92.dp else 64.dp)
                    .focusRequester(focusRequester)
            )

            // Because clickable comes before padding, the padded margin around the text also
            // responds to taps. The link exists only when onHelp is given.
            if (onHelp != null) Text(
                text = stringResource(R.string.need_help),
                modifier = Modifier
                    .fillMaxWidth(420.dp)
                    .wrapContentHeight()
                    .clickable(onClick = onHelp)
                    .padding(start = 46.dp, top = 30.dp, end = 46.dp),
                color = NeonTheme.colors.textPrimary,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = paragraph
            )
        }

        // Placed by the progress constraints, centred on the same point as the column it replaces.
        GradientCircularProgressIndicator(
            modifier = Modifier.layoutId(R.id.progress)
        )
    }
}

/*
 * Draws the legal screen: a top bar with a back action, then a scrolling list with a terms row and
 * a privacy row. Each row hands its URL to the caller's openUrl callback. The layout splits on
 * isTablet(): tablets get a width-capped box centered in the outer column, and other devices get
 * the list directly with horizontal padding. Both branches build the same two rows.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.hilt.components.AppResources
import theme.spacingMedium
import theme.spacingSmall
import app.extensions.isTablet
import app.extensions.fillMaxWidth

/**
 * The only state the screen keeps is the scroll position. Going back and opening links are left to
 * the two callbacks, so the caller decides what they do.
 */
@Composable
fun LegalScreen(onBackClick: () -> Unit, openUrl: (String) -> Unit) {
  Column(modifier = Modifier.fillMaxSize()) {
    SettingsTopBar(
      onBackClick,
      stringResource(AppResources.StringRes.legal_title),
      Modifier.fillMaxWidth().wrapContentHeight(),
    )
    // Resolved once and shared by both branches: it pads the box on tablets and pads the list
    // elsewhere.
    val horizontalPadding = dimensionResource(AppResources.DimenRes.screen_horizontal_padding)
    if (isTablet()) {
      // On tablets the content is centered and limited in width
      Box(
        modifier = Modifier
          .padding(horizontal = horizontalPadding)
          .fillMaxWidth(646.dp)
          .fillMaxHeight()
          .align(Alignment.CenterHorizontally),
      ) {
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(PaddingValues(0.dp))
            .verticalScroll(rememberScrollState()),
        ) {
          // stringResource is composable and cannot run inside the click lambda, so the URL is
          // read during composition and the lambda only captures the string.
          val termsUrl = stringResource(AppResources.StringRes.terms_url)
          SettingsItem(
            { openUrl(termsUrl) },
            painterResource(AppResources.DrawableRes.ic_terms),
            stringResource(AppResources.StringRes.terms_title),
            painterResource(AppResources.DrawableRes.ic_open_link),
            modifier = Modifier
              .fillMaxWidth()
              .wrapContentHeight()
              .padding(top = spacingMedium, bottom = spacingSmall),
          )
          val privacyUrl = stringResource(AppResources.StringRes.privacy_url)
          SettingsItem(
            { openUrl(privacyUrl) },
            painterResource(AppResources.DrawableRes.ic_privacy),
            stringResource(AppResources.StringRes.privacy_title),
            painterResource(AppResources.DrawableRes.ic_open_link),
            modifier = Modifier
              .fillMaxWidth()
              .wrapContentHeight()
              .padding(bottom = dimensionResource(AppResources.DimenRes.screen_bottom_padding)),
          )
        }
      }
    } else {
      // Off tablets there is no width cap; the horizontal padding goes straight on the scrolling
      // column.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .padding(PaddingValues(horizontal = horizontalPadding))
          .verticalScroll(rememberScrollState()),
      ) {
        // Same links as the tablet branch, so changes must be made in both.
        val termsUrl = stringResource(AppResources.StringRes.terms_url)
        SettingsItem(
          { openUrl(termsUrl) },
          painterResource(AppResources.DrawableRes.ic_terms),
          stringResource(AppResources.StringRes.terms_title),
          painterResource(AppResources.DrawableRes.ic_open_link),
          modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = spacingMedium, bottom = spacingSmall),
        )
        // The privacy row matches the tablet branch, including the bottom padding on the final
        // row.
        val privacyUrl = stringResource(AppResources.StringRes.privacy_url)
        SettingsItem(
          { openUrl(privacyUrl) },
          painterResource(AppResources.DrawableRes.ic_privacy),
          stringResource(AppResources.StringRes.privacy_title),
          painterResource(AppResources.DrawableRes.ic_open_link),
          modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = dimensionResource(AppResources.DimenRes.screen_bottom_padding)),
        )
      }
    }
  }
}

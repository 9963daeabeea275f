/*
 * Renders download settings from SettingsScreenViewModel: two state flows feed two toggles whose
 * changes go straight back to the view model's setters, and a button hands navigation to My
 * Downloads to the caller. Errors the view model collects are shown one at a time in
 * AppErrorDialog, which sits outside the layout Column and draws over it.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.error.AppErrorDialog
import app.hilt.components.AppResources
import components.CommonButtonDefaults
import otherui.CommonButton

/**
 * Download settings: HD quality, downloading over mobile data, and the way to My Downloads.
 */
@Composable
fun DownloadSettingsScreen(
    viewModel: SettingsScreenViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToMyDownloadsScreen: () -> Unit,
    navigateToLoginScreen: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so each
    // toggle keeps the last value seen until the screen is visible again.
    val isDownloadQualityHd by viewModel.isDownloadQualityHd.collectAsStateWithLifecycle()
    val downloadOverCellular by viewModel.downloadOverCellular.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        SettingsTopBar(
            onBackClick,
            stringResource(R.string.download_settings),
            Modifier.fillMaxWidth().wrapContentHeight()
        )
        // verticalScroll lets the toggles and button scroll when they are taller than the space
        // left under the top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(AppResources.DimenRes.screenHorizontalPadding))
                .verticalScroll(rememberScrollState())
        ) {
            // The switch does not flip on its own: checked follows the view model's flow, so the
            // toggle only changes once setDownloadQualityHd leads to a new emitted value.
            SettingsToggle(
                icon = null,
                title = stringResource(R.string.download_quality_hd_title),
                subtitle = stringResource(R.string.download_quality_hd_subtitle),
                checked = isDownloadQualityHd,
                onCheckedChange = viewModel::setDownloadQualityHd,
                enabled = true,
                modifier = Modifier.padding(top = 32.dp).fillMaxWidth()
            )
            SettingsToggle(
                icon = null,
                title = stringResource(R.string.download_over_cellular_title),
                subtitle = stringResource(R.string.download_over_cellular_subtitle),
                checked = downloadOverCellular,
                onCheckedChange = viewModel::setDownloadOverCellular,
                enabled = true,
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth()
            )
            CommonButton(
                onClick = navigateToMyDownloadsScreen,
                modifier = Modifier.padding(top = 32.dp).fillMaxWidth(),
                colors = CommonButtonDefaults.buttonColors(),
                content = DownloadSettingsSingletons.buttonLabel
            )
        }
    }
    // Only the first error in the list is shown; an empty list gives null from firstOrNull and no
    // dialog is composed. A later error waits until the list changes.
    val error = viewModel.errors.collectAsStateWithLifecycle().value.firstOrNull()
    if (error != null) {
        // Dismissing calls clearErrors; the login callback is passed through for errors the dialog
        // routes to login.
        AppErrorDialog(
            appError = error.throwable,
            genericErrorDismissAction = viewModel::clearErrors,
            navigateToLoginScreen = navigateToLoginScreen
        )
    }
}

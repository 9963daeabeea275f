/*
 * Shows the dialog that matches a download failure, and a separate notice for content that is
 * already downloaded. ContentDownloadErrorDialog branches on the subtype of the exception and
 * fills a shared ErrorDialog with string resources and callbacks. DownloadedContentDialog builds
 * its message from the item's season, episode and title. In every button handler here,
 * dismissDialog runs before the follow-up action (continue, retry or navigate), so the dialog is
 * closed before the next step starts. These composables hold no state: the caller owns the
 * callbacks and decides when to show either dialog.
 */
package downloads.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.extensions.CommonUtils
import app.extensions.annotatedStringResource
import app.theme.ColorTokens
import androidx.compose.ui.res.stringResource
import download.DownloadException
import nz.co.velvevex.datamapper.ContentItem
import otherui.ErrorDialog
import resources.R

/**
 * Picks one dialog per exception subtype. continueDownload is used only by the two Resumable
 * branches, while retryDownload, retryOtherDownloadLabel and retryOtherDownload are used only by
 * Revoked and Other. retryOtherDownload defaults to a no-op lambda, so if a caller passes a label
 * without a callback, that button only dismisses the dialog.
 */
@Composable
fun ContentDownloadErrorDialog(
    error: DownloadException,
    continueDownload: (ContentItem, Int) -> Unit,
    retryDownload: (String) -> Unit,
    dismissDialog: () -> Unit,
    retryOtherDownloadLabel: String? = null,
    retryOtherDownload: (String) -> Unit = {},
) {
    // NoConnection, Timeout and StorageFull share one dialog. It is the only branch that shows the
    // exception's own message instead of a string resource, so its text depends on whatever the
    // thrower stored in message.
    when (error) {
        is DownloadException.DownloadFailure.NoConnection,
        is DownloadException.DownloadFailure.Timeout,
        is DownloadException.DownloadFailure.StorageFull,
        -> {
            ErrorDialog(
                title = stringResource(R.string.download_error_title),
                message = error.message,
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.Resumable.ResumablePrimary -> {
            // The item and index passed to continueDownload come from the exception itself. Cancel
            // and an outside tap only dismiss, and neither one resumes anything.
            ErrorDialog(
                title = stringResource(R.string.download_error_title),
                message = stringResource(R.string.download_resume_message),
                primaryText = stringResource(R.string.continue_download),
                onPrimaryClick = {
                    dismissDialog()
                    continueDownload(error.contentItem(), error.index())
                },
                secondaryText = stringResource(R.string.cancel),
                onSecondaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.Resumable.ResumableOther -> {
            // This matches the ResumablePrimary branch in every field except the message resource,
            // so a change to one branch's buttons usually needs the same change here.
            ErrorDialog(
                title = stringResource(R.string.download_error_title),
                message = stringResource(R.string.download_resume_other_message),
                primaryText = stringResource(R.string.continue_download),
                onPrimaryClick = {
                    dismissDialog()
                    continueDownload(error.contentItem(), error.index())
                },
                secondaryText = stringResource(R.string.cancel),
                onSecondaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.BasicSubscription -> {
            // The basic plan has no downloads except rentals: the same notice as My Downloads.
            ErrorDialog(
                title = stringResource(R.string.noSubsTitle),
                message = listOf(R.string.noSubsDescriptionStart, R.string.noSubsDescriptionHighlight, R.string.noSubsDescriptionEnd)
                    .map { stringResource(it) }.joinToString(" "),
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Expired -> {
            // An expired download offers no retry, only an OK that dismisses the dialog.
            ErrorDialog(
                title = stringResource(R.string.download_error_title),
                message = stringResource(R.string.download_expired_message),
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Cancelled -> {
            // This is the only branch that passes an image. annotatedStringResource puts the
            // highlight string, styled with ColorTokens.highlight, into
            // download_cancelled_message, so the highlighted phrase is colored apart from the
            // surrounding text.
            ErrorDialog(
                title = stringResource(R.string.download_cancelled_title),
                image = R.drawable.ic_download_cancelled,
                message =
                    annotatedStringResource(
                        R.string.download_cancelled_message,
                        AnnotatedString(
                            stringResource(R.string.download_cancelled_highlight),
                            SpanStyle(ColorTokens.highlight),
                        ),
                    ),
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Unavailable,
        is DownloadException.DownloadFailure.NotDownloadable,
        -> {
            // Unavailable and NotDownloadable share both the unavailable title and the unavailable
            // message, so the user cannot tell the two apart.
            ErrorDialog(
                title = stringResource(R.string.download_unavailable_title),
                message = stringResource(R.string.download_unavailable_message),
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Denied -> {
            // Denied keeps the generic error title and shows its own message, with a single OK
            // button.
            ErrorDialog(
                title = stringResource(R.string.download_error_title),
                message = stringResource(R.string.download_denied_message),
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Corrupted -> {
            // Corrupted offers no retry here, only an OK that dismisses the dialog.
            ErrorDialog(
                title = stringResource(R.string.download_error_title),
                message = stringResource(R.string.download_corrupted_message),
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Rejected -> {
            // Rejected uses the unavailable title but its own message, unlike Unavailable, which
            // shares its message with NotDownloadable.
            ErrorDialog(
                title = stringResource(R.string.download_unavailable_title),
                message = stringResource(R.string.download_rejected_message),
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Blocked -> {
            // Blocked follows the same pattern as Rejected: the unavailable title, its own message
            // and only an OK button.
            ErrorDialog(
                title = stringResource(R.string.download_unavailable_title),
                message = stringResource(R.string.download_blocked_message),
                primaryText = stringResource(R.string.ok),
                onPrimaryClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Revoked -> {
            // Retry passes the exception's contentId to retryDownload. The secondary button takes
            // its label from retryOtherDownloadLabel, which is null by default, and hands the same
            // contentId to retryOtherDownload.
            ErrorDialog(
                title = stringResource(R.string.download_error_title),
                message = stringResource(R.string.download_revoked_message),
                primaryText = stringResource(R.string.retry),
                onPrimaryClick = {
                    dismissDialog()
                    retryDownload(error.contentId())
                },
                secondaryText = retryOtherDownloadLabel,
                onSecondaryClick = {
                    dismissDialog()
                    retryOtherDownload(error.contentId())
                },
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Other -> {
            // This matches the Revoked branch except for the message resource. Both retry
            // callbacks receive contentId from the exception.
            ErrorDialog(
                title = stringResource(R.string.download_error_title),
                message = stringResource(R.string.download_other_error_message),
                primaryText = stringResource(R.string.retry),
                onPrimaryClick = {
                    dismissDialog()
                    retryDownload(error.contentId())
                },
                secondaryText = retryOtherDownloadLabel,
                onSecondaryClick = {
                    dismissDialog()
                    retryOtherDownload(error.contentId())
                },
                onDismiss = dismissDialog,
            )
        }
    }
}

/**
 * Tells the user the item is already downloaded and offers a jump to My Downloads. It takes no
 * error, only the item and two callbacks.
 */
@Composable
fun DownloadedContentDialog(
    contentItem: ContentItem,
    dismissDialog: () -> Unit,
    navigateToMyDownloads: () -> Unit,
) {
    // CommonUtils.formatTitle combines season number, episode number and title into a single
    // argument for downloaded_content_message. The primary button dismisses and then navigates,
    // while an outside tap only dismisses. No secondary button is set.
    ErrorDialog(
        title = stringResource(R.string.downloaded_content_title),
        message =
            stringResource(
                R.string.downloaded_content_message,
                CommonUtils.formatTitle(
                    contentItem.seasonNumber,
                    contentItem.episodeNumber,
                    contentItem.title,
                ),
            ),
        primaryText = stringResource(R.string.my_downloads),
        onPrimaryClick = {
            dismissDialog()
            navigateToMyDownloads()
        },
        onDismiss = dismissDialog,
    )
}

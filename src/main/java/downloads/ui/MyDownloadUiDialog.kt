package downloads.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.extensions.CommonUtils
import app.extensions.annotatedStringResource
import app.theme.NeonTheme
import context.ErrorStrings
import download.DownloadException
import nz.co.velvevex.datamapper.ContentItem
import otherui.ErrorDialog
import resources.R

/**
 * This maps each DownloadException subtype to one ErrorDialog. Every button and outside dismissal
 * calls dismissDialog, and the extra callbacks run only after it.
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
    // These three failures share one dialog, and it shows error.message as its text instead of a
    // string resource. The wording therefore comes from whoever built the exception.
    when (error) {
        is DownloadException.DownloadFailure.NoConnection,
        is DownloadException.DownloadFailure.Timeout,
        is DownloadException.DownloadFailure.StorageFull,
        -> {
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_error_title),
                description = error.message,
                positiveAction = ErrorStrings.string(R.string.ok),
                onPositiveClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.Resumable.ResumablePrimary -> {
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_error_title),
                description = ErrorStrings.string(R.string.download_resume_message),
                positiveAction = ErrorStrings.string(R.string.continue_download),
                onPositiveClick = {
                    dismissDialog()
                    continueDownload(error.contentItem(), error.index())
                },
                negativeAction = ErrorStrings.string(R.string.cancel),
                onNegativeClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.Resumable.ResumableOther -> {
            // This mirrors ResumablePrimary, continuing from the same contentItem and index. Only
            // the message resource differs.
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_error_title),
                description = ErrorStrings.string(R.string.download_resume_other_message),
                positiveAction = ErrorStrings.string(R.string.continue_download),
                onPositiveClick = {
                    dismissDialog()
                    continueDownload(error.contentItem(), error.index())
                },
                negativeAction = ErrorStrings.string(R.string.cancel),
                onNegativeClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Expired -> {
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_error_title),
                description = ErrorStrings.string(R.string.download_expired_message),
                positiveAction = ErrorStrings.string(R.string.ok),
                onPositiveClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Cancelled -> {
            // The message resource takes an AnnotatedString argument, so only the inserted
            // highlight phrase is drawn in the theme's highlight colour.
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_cancelled_title),
                prefixImageId = R.drawable.ic_download_cancelled,
                description =
                    annotatedStringResource(
                        R.string.download_cancelled_message,
                        AnnotatedString(
                            ErrorStrings.string(R.string.download_cancelled_highlight),
                            SpanStyle(NeonTheme.getColors().highlight()),
                        ),
                    ),
                positiveAction = ErrorStrings.string(R.string.ok),
                onPositiveClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Unavailable -> {
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_unavailable_title),
                description = ErrorStrings.string(R.string.download_unavailable_message),
                positiveAction = ErrorStrings.string(R.string.ok),
                onPositiveClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Denied -> {
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_error_title),
                description = ErrorStrings.string(R.string.download_denied_message),
                positiveAction = ErrorStrings.string(R.string.ok),
                onPositiveClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Corrupted -> {
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_error_title),
                description = ErrorStrings.string(R.string.download_corrupted_message),
                positiveAction = ErrorStrings.string(R.string.ok),
                onPositiveClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Rejected -> {
            // Rejected and Blocked reuse the unavailable title, but each keeps its own message.
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_unavailable_title),
                description = ErrorStrings.string(R.string.download_rejected_message),
                positiveAction = ErrorStrings.string(R.string.ok),
                onPositiveClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Blocked -> {
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_unavailable_title),
                description = ErrorStrings.string(R.string.download_blocked_message),
                positiveAction = ErrorStrings.string(R.string.ok),
                onPositiveClick = dismissDialog,
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Revoked -> {
            // Revoked and Other are the only failures that offer a retry. The retry button retries
            // by content id. The negative button takes its label from retryOtherDownloadLabel,
            // which defaults to null, and its callback defaults to a no-op. A caller that passes
            // neither still gets a dialog that compiles but has no useful second action.
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_error_title),
                description = ErrorStrings.string(R.string.download_revoked_message),
                positiveAction = ErrorStrings.string(R.string.retry),
                onPositiveClick = {
                    dismissDialog()
                    retryDownload(error.contentId())
                },
                negativeAction = retryOtherDownloadLabel,
                onNegativeClick = {
                    dismissDialog()
                    retryOtherDownload(error.contentId())
                },
                onDismiss = dismissDialog,
            )
        }

        is DownloadException.DownloadFailure.Other -> {
            ErrorDialog(
                title = ErrorStrings.string(R.string.download_error_title),
                description = ErrorStrings.string(R.string.download_other_error_message),
                positiveAction = ErrorStrings.string(R.string.retry),
                onPositiveClick = {
                    dismissDialog()
                    retryDownload(error.contentId())
                },
                negativeAction = retryOtherDownloadLabel,
                onNegativeClick = {
                    dismissDialog()
                    retryOtherDownload(error.contentId())
                },
                onDismiss = dismissDialog,
            )
        }
    }
}

/**
 * This shows a dialog about an item that has already been downloaded. Its single action dismisses
 * the dialog and then opens My Downloads.
 */
@Composable
fun DownloadedContentDialog(
    contentItem: ContentItem,
    dismissDialog: () -> Unit,
    navigateToMyDownloads: () -> Unit,
) {
    // The message fills in a title built by CommonUtils.formatTitle from the item's season number,
    // episode number and title.
    ErrorDialog(
        title = ErrorStrings.string(R.string.downloaded_content_title),
        description =
            ErrorStrings.formattedString(
                R.string.downloaded_content_message,
                CommonUtils.formatTitle(
                    contentItem.getSeasonNumber(),
                    contentItem.getEpisodeNumber(),
                    contentItem.getTitle(),
                ),
            ),
        positiveAction = ErrorStrings.string(R.string.my_downloads),
        onPositiveClick = {
            dismissDialog()
            navigateToMyDownloads()
        },
        onDismiss = dismissDialog,
    )
}

/*
 * Binds one downloaded item into a row of a sectioned recycler list and sends the row's taps to a
 * host listener. initialize builds an episode view model and, when a fragment activity is current,
 * an ItemDownloadHelper. It then styles the children of the binding from the item, the theme and
 * the helper's download flags, and those flags decide which download icon, queue spinner, progress
 * ring, stop view, expiration and error labels are visible. Watch taps go through onWatchClick,
 * which asks for confirmation before it stops an active cast session; download, progress and
 * delete taps go straight to the listener. When accessories are shown and a helper exists, a
 * property callback on the helper re-applies the download controls whenever the helper reports a
 * change.
 */
package com.brightcove.commonfilms.mysaveditems

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.View.GONE

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment

import c4.j_2

import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.cast.CastHelper
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.Metadata
import com.brightcove.commonfilms.databinding.MyDownloadsItemCellBinding
import com.brightcove.commonfilms.offline.DownloadDisplayUtil
import com.brightcove.commonfilms.offline.ItemDownloadHelper
import com.brightcove.commonfilms.player.ExpireTimeSingleData
import com.brightcove.commonfilms.series.EpisodeListItemViewModel
import com.brightcove.commonfilms.ui.IndexPath
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter
import com.brightcove.commonfilms.utils.DialogUtils
import com.brightcove.commonfilms.utils.ThemeUtils
import com.brightcove.commonfilms.views.FontCache
import com.bumptech.glide.Glide

import java.util.ArrayList

import q1.b_2
import q1.f_2

/**
 * Holds no state of its own, so a single object can serve every row; each call to initialize works
 * only on the cell, item, listener and fragment passed in.
 */
object MyDownloadsItemCell {

    /**
     * Implemented by the hosting screen. The cell never starts a download, deletes an item or
     * plays content itself; it passes the tapped view and the row's context to these callbacks.
     */
    interface MyDownloadsItemCellListener {
        fun onDownloadClickedCallback(view: View, downloadHelper: ItemDownloadHelper?)
        /**
         * indexPath is looked up from the adapter at tap time and is null when initialize was
         * given no adapter.
         */
        fun onDeleteClickedCallback(view: View, indexPath: IndexPath?)
        /**
         * Called either at once, or about 200 ms after a cast session has been stopped; see
         * onWatchClick and stopCastingAndPlay.
         */
        fun onPlayClickedCallback(
            view: View,
            downloadHelper: ItemDownloadHelper?,
            viewModel: EpisodeListItemViewModel
        )
    }

    /**
     * Picks the expiry to show for a completed download. A non-zero downloadExpiredAt in the
     * metadata is formatted directly; zero falls back to the helper's getExpiry(). For example, a
     * stored value of 0 shows the helper's expiry, while any other value ignores the helper.
     */
    private fun expirationTextFor(
        context: Context,
        downloadHelper: ItemDownloadHelper,
        metadata: Metadata
    ): String {
        val expirationText: String = if (metadata.downloadExpiredAt.toLong() == 0L) {
            DownloadDisplayUtil.getExpirationText(
                context,
                downloadHelper.getExpiry()
            )
        } else {
            DownloadDisplayUtil.getExpirationText(
                context,
                metadata.downloadExpiredAt.toLong()
            )
        }
        return expirationText
    }

    /**
     * Decides how a watch tap starts playback: with a connected cast session it first shows a
     * yes/no dialog, otherwise it calls the listener straight away.
     */
    private fun onWatchClick(
        context: Context,
        fragment: Fragment,
        listener: MyDownloadsItemCellListener,
        downloadHelper: ItemDownloadHelper?,
        viewModel: EpisodeListItemViewModel,
        view: View
    ) {

        val castHelper =
            CastHelper.getInstance(context)
        // A missing CastHelper instance and an unconnected one both count as no cast session, so
        // playback then starts locally without asking.
        if (castHelper != null && castHelper.isConnected) {
            // The dialog builder uses the fragment's context, and requireContext throws if the
            // fragment is not attached; fonts and strings still come from the row's context.
            val builder = DialogUtils.getStyledBuilder(fragment.requireContext())
            val vars = AdminConsoleConfigVars.getInstance()
            // Missing admin console settings give an empty title instead of a failure.
            val title = vars?.modalTitleWarning ?: ""

            val fontCache = FontCache.getInstance()
            // Both fonts are null when the font cache has no instance, and they are passed on
            // unchanged.
            val mediumFont = fontCache?.get(context.getString(R.string.font_custom_medium), context)
            val bookFont = fontCache?.get(context.getString(R.string.font_custom_book), context)

            // The dialog message is a fixed literal in the code, not a string resource, so it is
            // not localised.
            builder.K(title)
                .k("Do you want to stop casting and play downloaded content on the device?")
                .N(
                    mediumFont,
                    bookFont
                )
                .G(R.string.yes)
                .C { dialog, which ->
                    stopCastingAndPlay(
                        context,
                        fragment,
                        listener,
                        view,
                        downloadHelper,
                        viewModel,
                        dialog,
                        which
                    )
                }
                .z(R.string.no)
                .B { dialog, which ->
                    dismissDialog(
                        dialog,
                        which
                    )
                }
                .f(false)
                .b(true)
                .e()
                .show()
        } else {
            // Without a cast session the listener gets the same view, helper and model it would
            // get after the dialog.
            listener.onPlayClickedCallback(view, downloadHelper, viewModel)
        }
    }

    /**
     * Stops the cast session, then posts local playback to run 200 ms later on the fragment's
     * view. The dialog and button arguments are not read here.
     */
    private fun stopCastingAndPlay(
        context: Context,
        fragment: Fragment,
        listener: MyDownloadsItemCellListener,
        view: View,
        downloadHelper: ItemDownloadHelper?,
        viewModel: EpisodeListItemViewModel,
        dialog: f_2,
        which: b_2
    ) {
        val castHelper =
            CastHelper.getInstance(context)
        if (castHelper != null) {
            castHelper.stopCasting(true)
        }

        // Because of the safe call, a fragment without a view at this point posts nothing, and
        // playback does not start.
        fragment.view?.postDelayed(
            {
                playAfterDelay(
                    listener,
                    view,
                    downloadHelper,
                    viewModel
                )
            },
            200
        )
    }

    /**
     * Runs from the posted runnable on the view's UI thread and only forwards the call to the
     * listener.
     */
    private fun playAfterDelay(
        listener: MyDownloadsItemCellListener,
        view: View,
        downloadHelper: ItemDownloadHelper?,
        viewModel: EpisodeListItemViewModel
    ) {
        listener.onPlayClickedCallback(view, downloadHelper, viewModel)
    }

    /**
     * Only closes the dialog and ignores which button was used, so declining leaves the cast
     * session running and nothing plays.
     */
    private fun dismissDialog(dialog: f_2, which: b_2) {
        dialog.dismiss()
    }

    /**
     * The download accessory and the progress ring both raise the same download callback, so the
     * host can tell them apart only by the view argument.
     */
    private fun onDownloadAccessoryClick(
        listener: MyDownloadsItemCellListener,
        downloadHelper: ItemDownloadHelper?,
        view: View
    ) {
        listener.onDownloadClickedCallback(view, downloadHelper)
    }

    /**
     * The index path is looked up when the tap happens, not captured during binding; with a null
     * adapter the listener receives null.
     */
    private fun onDeleteAccessoryClick(
        adapter: SectionRecyclerViewAdapter?,
        cell: SectionRecyclerViewAdapter.SectionRecyclerViewCell?,
        listener: MyDownloadsItemCellListener,
        view: View
    ) {
        listener.onDeleteClickedCallback(view, adapter?.indexPathForCell(cell))
    }

    private fun onDownloadProgressClick(
        listener: MyDownloadsItemCellListener,
        downloadHelper: ItemDownloadHelper?,
        view: View
    ) {
        listener.onDownloadClickedCallback(view, downloadHelper)
    }

    /**
     * Binds the cell for one item. showDownloadAccessories gates the watch container, the download
     * and delete accessories and the live property callback. The adapter's editing flag chooses
     * between the download accessory and the delete accessory.
     */
    fun initialize(
        adapter: SectionRecyclerViewAdapter?,
        cell: SectionRecyclerViewAdapter.SectionRecyclerViewCell?,
        indexPath: IndexPath?,
        item: Item,
        listener: MyDownloadsItemCellListener,
        showDownloadAccessories: Boolean,
        fragment: Fragment
    ) {
        // Precondition: cell must be non-null and hold a MyDownloadsItemCellBinding, otherwise
        // this cast throws.
        val binding = cell?.binding as MyDownloadsItemCellBinding
        val context = binding.root.context

        val kidsThemeEnabled = ThemeUtils.isKidsTheme()
        // A null adapter counts as not editing.
        val isEdit = adapter != null && adapter.isEditing
        // A one-element list, because getItemDownloadSize takes a list; the property callback
        // below uses it again.
        val itemList = ArrayList<Item>()
        itemList.add(item)

        // Model is used to update UI controls & host callbacks.
        val viewModel = EpisodeListItemViewModel(
            item, EpisodeListItemViewModel.NOT_EPISODE_SELECTOR
        )
        binding.viewModel = viewModel

        // A download helper is only created while a FragmentActivity is available.
        val activity = CommonFilmsApplication.getInstance().currentFragmentActivity
        // Without a helper, the download flags below fall back to false, the watch controls and
        // the error label are hidden and no live updates are registered.
        val downloadHelper: ItemDownloadHelper? =
            if (activity != null) ItemDownloadHelper(item, activity, isEdit, null) else null

        binding.downloadHelper = downloadHelper

        run {
            // Top Separator Color
            val topSeparatorView = binding.topSeparator
            topSeparatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.myListSeparatorColor))
            // Both separators get a colour but stay INVISIBLE, so they still take up their space
            // in the layout.
            topSeparatorView.visibility = View.INVISIBLE
        }

        run {
            // Bottom Separator Color
            val bottomSeparatorView = binding.bottomSeparator
            bottomSeparatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.myListSeparatorColor))
            bottomSeparatorView.visibility = View.INVISIBLE
        }

        run {
            // Thumbnail Image

            val thumbnailImageView = binding.thumbnailImageView
            // The black background shows until the image loads, and it stays when the item has no
            // images object.
            thumbnailImageView.setBackgroundColor(Color.BLACK)
            // Glide loads the thumbnail into the view only when the item has an images object.
            item.images?.let {
                Glide.with(context)
                    .load(it.thumbnail)
                    .e(j_2.c)
                    .h()
                    .into(thumbnailImageView)
            }
        }

        run {
            // Thumbnail Tint

            val thumbnailTintView = binding.thumbnailTintView
            val thumbnailTintColor = ContextCompat.getColor(context, R.color.black_25)
            thumbnailTintView.setBackgroundColor(thumbnailTintColor)
        }

        run {
            val watchContainerView = binding.watchContainerView
            // The listener captures this bind's helper and model, so each rebind replaces it with
            // one for the new item.
            watchContainerView.setOnClickListener { view -> onWatchClick(context, fragment, listener, downloadHelper, viewModel, view) }
            watchContainerView.visibility = if (showDownloadAccessories) View.VISIBLE else GONE

            // Common Fonts
            val fontCache = FontCache.getInstance()
            val expirationLabelColor: Int

            // Rental items use pink and all others green; the accessory views below make the same
            // choice.
            val secondaryTextColor = if (item.isrental) ContextCompat.getColor(context, R.color.neon_pink_rental) else ContextCompat.getColor(context, R.color.neon_green)

            val thumbnailDurationFont = fontCache?.get(context.getString(R.string.font_custom_display_medium), context)
            val smallFontSize = 15f

            // The expired-label colour is also used for the duration and download size labels.
            expirationLabelColor = ContextCompat.getColor(context, R.color.downloadsExpiredLabelColor)
            val descriptionFont = fontCache?.get(context.getString(R.string.font_custom_book), context)
            val errorFontSize = 12f

            val smallFont = fontCache?.get(context.getString(R.string.font_custom_medium), context)
            val smallFontColor = ContextCompat.getColor(context, R.color.white)

            // The watch ring, play icon and watch label show only when the helper returns exactly
            // TRUE; false, null or a missing helper hides all three.
            val watchControlVisibility = if (downloadHelper?.getDownloadWatchableVisibility() ==
                java.lang.Boolean.TRUE
            ) View.VISIBLE else View.GONE

            var watchText: Int
            run {
                // Watch Progress

                val watchProgressBar = binding.watchProgressBar
                val totalDuration = viewModel.totalDuration
                val numberMinutesWatched = viewModel.numberMinutesWatched
                val neonPinkRingDrawable = ContextCompat.getDrawable(
                    watchProgressBar.context, R.drawable.download_small_ring_progress_neon_pink
                )
                val greenRingDrawable = ContextCompat.getDrawable(
                    watchProgressBar.context, R.drawable.download_small_ring_progress_neon_green
                )
                // The ring is filled as the watched amount over the total in the model's units;
                // for example, max 90 and progress 45 fill half the ring.
                watchProgressBar.progressDrawable =
                    if (viewModel.isRental) neonPinkRingDrawable else greenRingDrawable
                watchProgressBar.max = totalDuration
                watchProgressBar.progress = numberMinutesWatched
                watchProgressBar.visibility = watchControlVisibility
            }

            run {
                // Play Image

                val playImageView = binding.playImageView
                playImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, viewModel.playIcon
                    )
                )
                playImageView.visibility = watchControlVisibility
            }

            run {
                // Watch Label

                watchText = viewModel.watchText
                val watchLabel = binding.watchLabel
                watchLabel.setText(watchText)
                watchLabel.setTextColor(smallFontColor)
                watchLabel.textSize = smallFontSize
                watchLabel.typeface = smallFont
                watchLabel.visibility = watchControlVisibility
            }

            run {
                // Watch Error Label

                val errorVisibility = if (downloadHelper != null) downloadHelper.getErrorVisibility() else null
                val errorSecondaryText = downloadHelper?.errorSecondaryText ?: ""
                // The error text is null when there is no helper, which leaves the label empty.
                val errorText = downloadHelper?.getErrorText(context, errorSecondaryText)

                val errorLabel = binding.errorLabel
                errorLabel.text = errorText
                errorLabel.setTextColor(smallFontColor)
                errorLabel.textSize = smallFontSize
                errorLabel.typeface = smallFont
                errorLabel.visibility =
                    if (errorVisibility == java.lang.Boolean.TRUE) View.VISIBLE else GONE
            }

            run {
                // Title Label

                val titleLabel = binding.titleLabel
                titleLabel.setTextColor(secondaryTextColor)
                titleLabel.textSize = smallFontSize
                titleLabel.typeface = thumbnailDurationFont
            }

            val durationText: String
            run {
                // Duration Label

                val durationLabel = binding.durationLabel
                var itemDuration = ""
                // Minutes are split into hours and a remainder. 135 gives "2h 15m", 120 gives
                // "2h", 45 gives "45m", and zero or a negative value leaves the label empty.
                val durationMinutes = item.metadata.durationMinutes
                if (durationMinutes > 0) {
                    val durationHours = durationMinutes / 60
                    val durationMinutesRemaining = durationMinutes % 60

                    if (durationHours > 0) {
                        itemDuration =
                            String.format("%dh", durationHours)
                    }

                    if (durationMinutesRemaining > 0) {
                        if (durationHours > 0) {
                            // The separating space is added only when both an hour part and a
                            // minute part are present.
                            itemDuration += " "
                        }
                        itemDuration += String.format(
                            "%dm",
                            durationMinutesRemaining
                        )
                    }
                }
                durationText = itemDuration
                durationLabel.text = durationText
                durationLabel.setTextColor(expirationLabelColor)
                durationLabel.textSize = errorFontSize
                durationLabel.typeface = descriptionFont
            }

            // A series-wide expiry takes precedence over the item's own expiry.
            val expireSeriesName = ExpireTimeSingleData.getInstance()?.expireTimeData?.seriesName

            // When a series-wide expiry is stored, only items of that series show it, with a null
            // expiresAt formatted as 0, and every other item gets empty text even if it has its
            // own expiry. When none is stored, the text comes from expirationTextFor, or is empty
            // without a helper.
            val downloadExpirationText =
                if (expireSeriesName != null) {
                    if (item.metadata.series == ExpireTimeSingleData.getInstance()?.expireTimeData?.seriesName)
                        DownloadDisplayUtil.getExpirationText(
                            context,
                            ExpireTimeSingleData.getInstance()?.expireTimeData?.expiresAt ?: 0L
                        )
                    else
                        ""
                } else
                    downloadHelper?.let { expirationTextFor(context, it, item.metadata) } ?: ""

            // Each flag defaults to false when there is no helper.
            val permitDownload = downloadHelper?.isDownloadingEnabled ?: false
            val downloadCompleted = downloadHelper?.downloadCompleted ?: false
            val downloading = downloadHelper?.isDownloading ?: false
            val queued = downloadHelper?.isQueued ?: false

            // The downloading and queued controls also require downloading to be enabled.
            val showDownloadingControls = permitDownload && downloading
            val showQueuedControls = permitDownload && queued

            run {
                // Download Expiration Label

                val expirationLabel = binding.expirationLabel
                expirationLabel.text = downloadExpirationText
                expirationLabel.setTextColor(expirationLabelColor)
                expirationLabel.textSize = errorFontSize
                expirationLabel.setTypeface(descriptionFont, Typeface.ITALIC)
                // The text is always set, but the label only shows once the download has
                // completed.
                expirationLabel.visibility = if (downloadCompleted) View.VISIBLE else GONE
            }

            run {
                // Download View

                val downloadAccessoryView = binding.downloadAccessoryView
                downloadAccessoryView.setOnClickListener { v -> onDownloadAccessoryClick(listener, downloadHelper, v) }

                if (showDownloadAccessories) {
                    // Outside edit mode the download accessory shows; in edit mode it hides and
                    // the delete accessory below takes its place.
                    downloadAccessoryView.visibility = if (!isEdit) View.VISIBLE else GONE
                } else {
                    downloadAccessoryView.visibility = GONE
                }
            }

            run {
                // Delete View

                val accessoryBackgroundColor = if (item.isrental) ContextCompat.getColor(context, R.color.neon_pink_rental) else ContextCompat.getColor(context, R.color.neon_green)

                val deleteAccessoryView = binding.deleteAccessoryView
                deleteAccessoryView.setBackgroundColor(accessoryBackgroundColor)
                deleteAccessoryView.setOnClickListener { v ->
                    onDeleteAccessoryClick(
                        adapter,
                        cell,
                        listener,
                        v
                    )
                }

                if (showDownloadAccessories) {
                    // This is the mirror of the download accessory rule, so at most one of the two
                    // accessories is visible.
                    deleteAccessoryView.visibility = if (isEdit) View.VISIBLE else GONE
                } else {
                    deleteAccessoryView.visibility = GONE
                }
            }

            run {
                // Download Status Image

                val downloadedImage = if (kidsThemeEnabled)
                    R.drawable.downloaded_folder_vector_green_small
                else
                    if (item.isrental)
                        R.drawable.downloaded_folder_vector_small_neon_pink
                    else
                        R.drawable.downloaded_folder_vector_small_neon_green

                val notDownloadedImage = if (kidsThemeEnabled)
                    R.drawable.download_vector_green_small
                else
                    if (item.isrental)
                        R.drawable.download_vector_small_neon_pink
                    else
                        R.drawable.download_vector_small_neon_green

                val downloadImageView = binding.downloadImageView
                // The folder icon marks a completed download, and the download arrow is shown
                // otherwise.
                downloadImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        if (downloadCompleted)
                            downloadedImage
                        else
                            notDownloadedImage
                    )
                )
                // The icon shows only when downloading is enabled and the item is neither
                // downloading nor queued; for example, a queued item hides it, and the queue
                // spinner shows instead.
                downloadImageView.visibility =
                    if (permitDownload && !downloading && !queued)
                        View.VISIBLE
                    else
                        GONE
            }

            run {
                // Stop Download View

                val accessoryBackgroundColor = if (item.isrental) ContextCompat.getColor(context, R.color.neon_pink_rental) else ContextCompat.getColor(context, R.color.neon_green)


                val downloadStopDownloadingView = binding.downloadStopDownloadingView
                downloadStopDownloadingView.setBackgroundColor(accessoryBackgroundColor)
                // The stop view follows the same rule as the progress ring: downloading is enabled
                // and a download is running.
                downloadStopDownloadingView.visibility =
                    if (showDownloadingControls) View.VISIBLE else GONE
            }

            run {
                // Queueing Progress

                val downloadInitializingProgressBar = binding.downloadInitializingProgressBar
                // The queue spinner hides once the download has completed, even if the queued flag
                // is still set.
                downloadInitializingProgressBar.visibility = if (showQueuedControls && !downloadCompleted) View.VISIBLE else View.GONE
            }

            run {
                // Download Progress Ring

                val downloadProgressBar = binding.downloadProgressBar

                // The ring works in percent, so max is 100 and progress is the helper's percent,
                // or 0 when there is no helper.
                downloadProgressBar.max = 100
                downloadProgressBar.setOnClickListener { v ->
                    onDownloadProgressClick(
                        listener,
                        downloadHelper,
                        v
                    )
                }
                downloadProgressBar.progress = downloadHelper?.downloadPercent ?: 0

                val ringDrawable = AppCompatResources.getDrawable(
                    context, if (kidsThemeEnabled)
                        R.drawable.lb_download_ring_progress_green_small
                    else if (item.isrental)
                        R.drawable.download_ring_progress_neon_pink
                    else
                        R.drawable.download_ring_progress_neon_green
                )
                downloadProgressBar.progressDrawable = ringDrawable

                downloadProgressBar.visibility =
                    if (showDownloadingControls) View.VISIBLE else GONE
            }

            val downloadSizeFormat: String
            run {
                // Download Size Label

                val selectAllFont = fontCache?.get(context.getString(R.string.font_custom_medium), context)
                val selectAllFontColor = expirationLabelColor
                val selectAllFontSize = 9f

                // The size is computed over the one-item list and inserted into a format string
                // resource.
                val itemDownloadSize = NewMyDownloadsFragment.getItemDownloadSize(itemList)

                // Kept in a val so the property callback can reformat the size with the same
                // pattern later.
                downloadSizeFormat = context.getString(R.string.downloads_total_download_size)
                val downloadSizeText = String.format(downloadSizeFormat, itemDownloadSize)
                val downloadSizeLabel = binding.downloadSizeLabel
                downloadSizeLabel.text = downloadSizeText
                downloadSizeLabel.setTextColor(selectAllFontColor)
                downloadSizeLabel.textSize = selectAllFontSize
                downloadSizeLabel.typeface = selectAllFont
            }

            run {
                // Delete Label

                val selectAllFont = fontCache?.get(context.getString(R.string.font_custom_medium), context)
                // The label text is black and drawn on the pink or green background of the delete
                // accessory.
                val selectAllFontColor = ContextCompat.getColor(context, R.color.black)
                val selectAllFontSize = smallFontSize
                val deleteText = context.getString(R.string.downloads_delete)

                val deleteLabel = binding.deleteLabel
                deleteLabel.text = deleteText
                deleteLabel.setTextColor(selectAllFontColor)
                deleteLabel.textSize = selectAllFontSize
                deleteLabel.typeface = selectAllFont
            }

            // Listen for model changes.
            if (showDownloadAccessories && downloadHelper != null) {
                downloadHelper.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    // Each change re-reads the helper's four flags and recomputes the download
                    // controls, whatever propertyId changed.
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        val viewPropertyDownloadCompleted = downloadHelper.isDownloadingEnabled
                        val viewPropertyDownloadFailed = downloadHelper.downloadCompleted
                        val viewPropertyDownloading = downloadHelper.isDownloading
                        val viewPropertyWaitingInQueue = downloadHelper.isQueued

                        // The queue spinner shows when downloading is enabled, the item is queued
                        // and downloadCompleted is false, which matches the rule used at bind
                        // time.
                        val showViewDownloadInitializingProgressBar = viewPropertyDownloadCompleted && viewPropertyWaitingInQueue && !viewPropertyDownloadFailed
                        binding.downloadInitializingProgressBar.visibility = if (showViewDownloadInitializingProgressBar) View.VISIBLE else View.GONE

                        // The icon shows when downloading is enabled and the item is neither
                        // downloading nor queued. The folder image set here stays only when
                        // downloadCompleted is true; the else branch replaces it with the download
                        // arrow.
                        val showViewDownloadImageView = viewPropertyDownloadCompleted && !viewPropertyDownloading && !viewPropertyWaitingInQueue
                        val viewDownloadImage = if (kidsThemeEnabled)
                            R.drawable.downloaded_folder_vector_green_small
                        else
                            if (item.isrental)
                                R.drawable.downloaded_folder_vector_small_neon_pink
                            else
                                R.drawable.downloaded_folder_vector_small_neon_green

                        val notDownloadedImage = AppCompatResources.getDrawable(context, viewDownloadImage)

                        binding.downloadImageView.setImageDrawable(notDownloadedImage)
                        binding.downloadImageView.visibility =
                            if (showViewDownloadImageView) View.VISIBLE else GONE

                        binding.downloadProgressBar.progress = downloadHelper.downloadPercent
                        // The progress ring and the stop view share one rule: downloading is
                        // enabled, a download is running and downloadCompleted is false.
                        val showViewDownloadProgressBar = viewPropertyDownloadCompleted && viewPropertyDownloading && !viewPropertyDownloadFailed
                        binding.downloadProgressBar.visibility =
                            if (showViewDownloadProgressBar) View.VISIBLE else GONE
                        binding.downloadStopDownloadingView.visibility =
                            if (showViewDownloadProgressBar) View.VISIBLE else GONE

                        // Runs when downloadCompleted is true. It restores the size text and shows
                        // the expiry from expirationTextFor, not the series-wide expiry chosen at
                        // bind time, and it forces the expiration label and the watch controls
                        // visible.
                        if (viewPropertyDownloadFailed) {
                            val itemDownloadSize = NewMyDownloadsFragment.getItemDownloadSize(itemList)
                            val downloadSizeText = String.format(downloadSizeFormat, itemDownloadSize)
                            binding.downloadSizeLabel.text = downloadSizeText
                            binding.expirationLabel.text = expirationTextFor(context, downloadHelper, item.metadata)
                            binding.downloadSizeLabel.text = downloadSizeText
                            binding.expirationLabel.visibility = View.VISIBLE
                            binding.watchLabel.visibility = View.VISIBLE
                            binding.playImageView.visibility = View.VISIBLE
                            binding.watchProgressBar.visibility = View.VISIBLE
                        } else {
                            // While the download is not complete, the size label shows the
                            // helper's percent string in place of the download size.
                            val downloadPercent = downloadHelper.downloadPercentString()
                            binding.downloadSizeLabel.text = downloadPercent
                            // While the download is not completed, the not-downloaded image is
                            // shown under the same visibility rule as above.
                            binding.downloadImageView.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    if (kidsThemeEnabled)
                                        R.drawable.download_vector_green_small
                                    else if (item.isrental)
                                        R.drawable.download_vector_small_neon_pink
                                    else
                                        R.drawable.download_vector_small_neon_green
                                )
                            )
                            binding.downloadImageView.visibility =
                                if (showViewDownloadImageView) View.VISIBLE else GONE
                        }
                    }
                })
            }
        }
    }
}

/*
 * Binds one grouped row of the downloads list, built from a list of child items, into a recycled
 * cell and sends its taps to a listener. initialize fills the cell's view binding. The thumbnail
 * and title come from the first child, while the episode count, total size and expiring-soon flag
 * come from the whole list. The adapter's edit mode picks whether the open or the delete accessory
 * is shown. Each click handler asks the adapter for the cell's index path when the tap happens,
 * instead of keeping the indexPath passed to initialize.
 */
package com.brightcove.commonfilms.mysaveditems

import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.ItemViewModel
import com.brightcove.commonfilms.databinding.MyDownloadsGroupItemCellBinding
import com.brightcove.commonfilms.offline.DownloadDisplayUtil
import com.brightcove.commonfilms.ui.IndexPath
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter
import com.brightcove.commonfilms.views.FontCache

object MyDownloadsGroupItemCell {

    /**
     * Tapping the whole row or the open accessory calls onOpenClickedCallback, and only the delete
     * accessory calls onDeleteClickedCallback; each call gets the tapped view and the cell's index
     * path at tap time.
     */
    interface MyDownloadsGroupItemCellListener {
        fun onOpenClickedCallback(view: View, indexPath: IndexPath)

        fun onDeleteClickedCallback(view: View, indexPath: IndexPath)
    }


    //region Click Handlers

    private fun onRootClicked(
        tableViewAdapter: SectionRecyclerViewAdapter,
        cell: SectionRecyclerViewAdapter.SectionRecyclerViewCell,
        cellListener: MyDownloadsGroupItemCellListener,
        view: View
    ) {
        // when the entire group item view is clicked, treat it as "open"
        val indexPath = tableViewAdapter.indexPathForCell(cell)
        cellListener.onOpenClickedCallback(view, indexPath)
    }

    private fun onOpenAccessoryClicked(
        tableViewAdapter: SectionRecyclerViewAdapter,
        cell: SectionRecyclerViewAdapter.SectionRecyclerViewCell,
        cellListener: MyDownloadsGroupItemCellListener,
        view: View
    ) {
        val indexPath = tableViewAdapter.indexPathForCell(cell)
        cellListener.onOpenClickedCallback(view, indexPath)
    }

    private fun onDeleteAccessoryClicked(
        tableViewAdapter: SectionRecyclerViewAdapter,
        cell: SectionRecyclerViewAdapter.SectionRecyclerViewCell,
        cellListener: MyDownloadsGroupItemCellListener,
        view: View
    ) {
        // The path is looked up on each tap, so a recycled cell reports the row it holds now
        // rather than the one it was bound for.
        val indexPath = tableViewAdapter.indexPathForCell(cell)
        cellListener.onDeleteClickedCallback(view, indexPath)
    }

    //endregion

    //region initialize()

    fun initialize(
        adapter: SectionRecyclerViewAdapter,
        cell: SectionRecyclerViewAdapter.SectionRecyclerViewCell,
        indexPath: IndexPath,
        childItems: ArrayList<Item>,
        listener: MyDownloadsGroupItemCellListener
    ) {
        // The cast throws ClassCastException if the cell was inflated from a different layout.
        val binding = cell.binding as MyDownloadsGroupItemCellBinding
        // The application context ties the Glide requests below to the application's lifecycle
        // rather than to a screen's.
        val ctx : Context = CommonFilmsApplication.getInstance()

        val isEditMode = adapter.isEditing

        // The first child stands in for the whole group's thumbnail and title; an empty childItems
        // throws IndexOutOfBoundsException here.
        val representativeItem = childItems[0]

        val rootView = binding.root
        rootView.setOnClickListener { view -> onRootClicked(adapter, cell, listener, view) }

        // Only row 0 draws a top line, while every row draws a bottom line, so two adjacent rows
        // never show doubled separators.
        val topSeparatorColor = if (indexPath.row == 0) R.color.myListSeparatorColor else R.color.transparent
        binding.topSeparator.setBackgroundColor(ContextCompat.getColor(ctx, topSeparatorColor))

        binding.bottomSeparator.setBackgroundColor(ContextCompat.getColor(ctx, R.color.myListSeparatorColor))

        // Black shows behind the thumbnail while it loads or when there is no image.
        binding.thumbnailImageView.setBackgroundColor(Color.BLACK)
        val images = representativeItem.images
        if (images != null) {
            val imageUrl = images.thumbnail
            // DATA caches the fetched source bytes on disk, not the resized result.
            Glide.with(ctx)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(binding.thumbnailImageView)
        } else {
            // Clearing cancels any load still pending from this recycled cell's earlier bind, so
            // an old thumbnail cannot arrive after the new bind.
            Glide.with(ctx).clear(binding.thumbnailImageView)
            binding.thumbnailImageView.setImageDrawable(null)
        }

        val textColor = ContextCompat.getColor(ctx, R.color.downloadsTitleColor)

        val fontCache = FontCache.getInstance()
        // If FontCache has no instance the typeface is null and the label falls back to the
        // default font.
        val titleTypeface = fontCache?.get(ctx.getString(R.string.font_custom_display_medium), ctx)
        binding.titleLabel.text = ItemViewModel.getSeriesName(representativeItem)
        binding.titleLabel.setTextColor(textColor)
        binding.titleLabel.textSize = 15.0f
        binding.titleLabel.typeface = titleTypeface

        val countOfGroupItems = childItems.size
        val singularLabelString = ctx.getString(R.string.downloads_group_episode_count_singular)
        val pluralLabelString = ctx.getString(R.string.downloads_group_episode_count_plural)
        // For 1 item the singular string is used as is; for 3 items the plural string is formatted
        // with 3. Zero cannot reach here because childItems[0] would already have thrown.
        val countLabelString = if (countOfGroupItems == 1) singularLabelString else String.format(pluralLabelString, countOfGroupItems)

        // Despite its name, this color styles the count, size and expiration labels, not only
        // expired ones.
        val expiredColor = ContextCompat.getColor(ctx, R.color.downloadsExpiredLabelColor)
        val expiredTypeface = fontCache?.get(ctx.getString(R.string.font_custom_book), ctx)

        binding.itemCountLabel.text = countLabelString
        binding.itemCountLabel.setTextColor(expiredColor)
        binding.itemCountLabel.textSize = 12.0f
        binding.itemCountLabel.typeface = expiredTypeface

        val formattedTotalDownloadSizeString = NewMyDownloadsFragment.getItemDownloadSize(childItems)
        val labelText = String.format(ctx.getString(R.string.downloads_total_download_size), formattedTotalDownloadSizeString)

        binding.downloadSizeLabel.text = labelText
        binding.downloadSizeLabel.setTextColor(expiredColor)
        binding.downloadSizeLabel.textSize = 12.0f
        binding.downloadSizeLabel.typeface = expiredTypeface

        val isExpiringSoon = DownloadDisplayUtil.checkIfEpisodesExpiringSoon(childItems)
        val expiringSoonString = ctx.getString(R.string.downloads_expiring_soon)
        // When nothing is expiring soon the label is given empty text rather than being hidden.
        val expiringSoonText = if (isExpiringSoon) expiringSoonString else ""
        binding.expirationLabel.text = expiringSoonText
        binding.expirationLabel.setTextColor(expiredColor)
        binding.expirationLabel.textSize = 12.0f
        binding.expirationLabel.setTypeface(expiredTypeface, Typeface.ITALIC)

        // Exactly one accessory is visible: delete while editing, open otherwise.
        binding.openAccessoryView.visibility = if (isEditMode) View.GONE else View.VISIBLE
        binding.deleteAccessoryView.visibility = if (isEditMode) View.VISIBLE else View.GONE

        binding.openAccessoryView.setOnClickListener { view -> onOpenAccessoryClicked(adapter, cell, listener, view) }

        // need to tint the image as white
        val whiteColor = ContextCompat.getColor(ctx, R.color.white)
        // SRC_IN keeps the icon's shape (alpha) and replaces its color with white.
        val colorFilter: ColorFilter = PorterDuffColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
        val openVectorDrawable = AppCompatResources.getDrawable(ctx, R.drawable.ic_up_carat_wide)
        // mutate gives this view its own drawable state, so the color filter does not tint other
        // uses of the same resource.
        val openDrawable = openVectorDrawable?.mutate()
        openDrawable?.setColorFilter(colorFilter)

        binding.openImageView.setImageDrawable(openDrawable)
        // Rotating the up caret by 90 degrees makes it point right.
        binding.openImageView.rotation = 90f

        val imageColor = ContextCompat.getColor(ctx, R.color.neon_green)
        binding.deleteAccessoryView.setBackgroundColor(imageColor)

        // The listener is attached even while the view is GONE; a gone view receives no taps until
        // edit mode shows it.
        binding.deleteAccessoryView.setOnClickListener { view -> onDeleteAccessoryClicked(adapter, cell, listener, view) }

        val deleteDrawable = AppCompatResources.getDrawable(ctx, R.drawable.trashcan_vector)
        binding.deleteImageView.setImageDrawable(deleteDrawable)

        val blackColor = ContextCompat.getColor(ctx, R.color.black)
        val mediumTypeface = fontCache?.get(ctx.getString(R.string.font_custom_medium), ctx)
        val deleteString = ctx.getString(R.string.downloads_delete)

        binding.deleteLabel.text = deleteString
        binding.deleteLabel.setTextColor(blackColor)
        binding.deleteLabel.textSize = 15.0f
        binding.deleteLabel.typeface = mediumTypeface
    }

    //endregion

}

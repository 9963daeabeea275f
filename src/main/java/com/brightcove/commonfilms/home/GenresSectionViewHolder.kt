/*
 * Binds one genres section of the home list from a rail item. Each child item becomes a genre
 * entry that a GenreAdapter shows, along with the rail's title, position and segment path. Grid
 * spacing comes from the list's span count and a dimension resource.
 */
package com.brightcove.commonfilms.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.GenresSectionBinding
import com.brightcove.commonfilms.search.GenreAdapter
import com.brightcove.commonfilms.ui.HorizontalGridDecoration
import com.brightcove.commonfilms.utils.RecyclerViewUtil
import com.brightcove.commonfilms.utils.TextUtil

class GenresSectionViewHolder(
    private val binding: GenresSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    /**
     * Runs on each bind and replaces the adapter and spacing, so a reused holder shows only the
     * latest item.
     */
    fun setGenreListFromItem(item: Item, railTitle: String, railPos: Int, segmentPath: String) {
        binding.title.text = item.name
        // Keeps child order; names go through TextUtil.cleanRentalMenuName.
        val genreList = item.items.map {
            GenreAdapter.GenreItem(
                contentItemId = it.contentItemId,
                name = TextUtil.cleanRentalMenuName(it.name),
                path = it.path,
                images = it.images
            )
        }
        binding.genreList.adapter = GenreAdapter(genreList, railTitle, railPos, segmentPath)
        // addItemDecoration appends rather than replaces, so decorations from an earlier bind are
        // cleared first.
        RecyclerViewUtil.removeExistingDecorations(binding.genreList)
        // The cast throws unless the list uses a GridLayoutManager.
        val numberOfColumns = (binding.genreList.layoutManager as GridLayoutManager).spanCount
        val itemSpacing =
            context.resources.getDimensionPixelSize(R.dimen.genre_button_spacing)
        binding.genreList.addItemDecoration(
            HorizontalGridDecoration(numberOfColumns, itemSpacing)
        )
    }
}

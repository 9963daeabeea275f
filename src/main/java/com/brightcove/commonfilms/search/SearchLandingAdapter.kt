/*
 * Lists search landing sections, one per Item, each with a title and a nested grid of genre
 * buttons. onBindViewHolder hands the holder the section item, its position and the segment path.
 * The holder converts the item's child items into GenreItems and installs a new GenreAdapter for
 * them, so a tap inside a nested grid reports that section's name and position.
 */
package com.brightcove.commonfilms.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.GenresSectionSearchBinding
import com.brightcove.commonfilms.ui.HorizontalGridDecoration
import com.brightcove.commonfilms.utils.RecyclerViewUtil

class SearchLandingAdapter(
    private val itemList: ArrayList<Item>, val segmentPath: String
) : RecyclerView.Adapter<SearchLandingAdapter.GenresSectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenresSectionViewHolder {
        val binding = GenresSectionSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GenresSectionViewHolder(binding)
    }

    override fun onBindViewHolder(genresSectionViewHolder: GenresSectionViewHolder, position: Int) {
        genresSectionViewHolder.setGenreListFromItem(itemList[position], position, segmentPath)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class GenresSectionViewHolder(private val binding: GenresSectionSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setGenreListFromItem(item: Item, currentPos: Int, segmentPath: String) {
            binding.title.text = item.name

            val genres = ArrayList<GenreAdapter.GenreItem>()
            for (collectionItem in item.items) {
                // The image is always passed as null here, so every genre built by this path
                // renders as a text label.
                genres.add(GenreAdapter.GenreItem(collectionItem.contentItemId, collectionItem.name, collectionItem.path, null))
            }
            val genreRecyclerView = binding.genreList
            // A new adapter is created on every bind, so the nested grid always reflects the
            // section currently bound to this recycled holder.
            genreRecyclerView.adapter = GenreAdapter(genres, item.name, currentPos, segmentPath)
            // Runs before addItemDecoration because every rebind of a recycled holder adds another
            // decoration, and without this the spacing would stack up.
            RecyclerViewUtil.removeExistingDecorations(genreRecyclerView)
            // The nested list must already have a GridLayoutManager; a null one fails at the !!
            // below, and any other type fails the cast.
            val layoutManager = genreRecyclerView.layoutManager as GridLayoutManager?
            val spanCount = layoutManager!!.spanCount

            // The spacing is read as whole pixels and passed with the grid's span count to the
            // decoration.
            val spacing = binding.root.context.resources.getDimensionPixelSize(R.dimen.genre_button_spacing)
            genreRecyclerView.addItemDecoration(HorizontalGridDecoration(spanCount, spacing))
        }
    }
}

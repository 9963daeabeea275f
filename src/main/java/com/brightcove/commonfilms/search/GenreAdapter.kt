/*
 * Shows a row of genre buttons, each drawn either as a thumbnail image or as a text label, and
 * turns a tap into an ItemLaunchEvent. onBindViewHolder picks the view from whether the item's
 * image has a non-empty thumbnail. The click handler in the companion builds a CATEGORY Item from
 * the genre's path and tags it with the rail title, rail position and segment path that the
 * adapter was constructed with.
 */
package com.brightcove.commonfilms.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.data.model.Images
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.ItemGenreButtonBinding
import com.brightcove.commonfilms.events.ItemLaunchEvent
import com.bumptech.glide.Glide
import zd.c_2

class GenreAdapter(private var items: List<GenreItem>, val railTitle: String, val railPos: Int, val segmentPath: String) :
    RecyclerView.Adapter<GenreAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemGenreButtonBinding) : RecyclerView.ViewHolder(binding.root)

    data class GenreItem(val id: String , val name: String , val path: String , val image: Images?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGenreButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        // A null image, a null thumbnail or an empty thumbnail all give false, so the text label
        // is shown instead.
        val hasThumbnail = item.image?.thumbnail?.isNotEmpty() ?: false
        // Both visibilities are set on every bind because holders are recycled, and a holder that
        // last showed a thumbnail must hide it for a text-only item.
        binding.thumbnail.visibility = if (hasThumbnail) View.VISIBLE else View.GONE
        binding.name.visibility = if (hasThumbnail) View.GONE else View.VISIBLE

        if (hasThumbnail) {
            Glide.with(holder.itemView.context)
                .load((item.image?.thumbnail) ?: "")
                .e(c4.j_2.c)
                .h()
                .into(holder.binding.thumbnail)
        } else {
            binding.name.text = item.name
        }

        // The listener is replaced on each bind so that a recycled holder launches its current
        // genre rather than the one it was bound to earlier.
        binding.root.setOnClickListener { view: View? -> onGenreClicked(this, item, view) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        private fun onGenreClicked(adapter: GenreAdapter, genreItem: GenreItem, view: View?) {
            val item = Item()
            // Only the path and template type are copied; the genre's id, name and image are not
            // carried into the launched Item.
            item.path=genreItem.path
            item.templateType="CATEGORY"
            c_2.b().j(ItemLaunchEvent(item, adapter.railTitle, adapter.railPos, adapter.segmentPath))
        }
    }
}

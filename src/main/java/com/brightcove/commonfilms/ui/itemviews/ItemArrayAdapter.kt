/*
 * Adapts a list of Item rows to a RecyclerView, choosing each row's layout from the item's
 * viewType string, or from whether it has children when that string is null. onCreateViewHolder
 * and onBindViewHolder both switch on the numeric code from getItemViewType. Tray rows get a fresh
 * child ItemArrayAdapter in LIST mode, which inherits the row's name, position and segmentPath.
 * Tray and carousel scroll offsets go into the shared RecyclerStateSingleData list, one slot per
 * row at layout position minus one. They are written on recycle, on detach or through
 * saveHolderState, and read back on bind or attach. The adapter-wide railTitle changes as header
 * and watchable-tray rows are bound, so card titles depend on binding order.
 */
package com.brightcove.commonfilms.ui.itemviews

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.data.model.EditableCardViewModel
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.ItemViewModel
import com.brightcove.commonfilms.databinding.BannerBinding
import com.brightcove.commonfilms.databinding.GenresSectionBinding
import com.brightcove.commonfilms.databinding.GridHeaderBinding
import com.brightcove.commonfilms.databinding.ItemCardBinding
import com.brightcove.commonfilms.databinding.ItemCardCharacterBinding
import com.brightcove.commonfilms.databinding.ItemCardEditableBinding
import com.brightcove.commonfilms.databinding.ItemCardKidsBinding
import com.brightcove.commonfilms.databinding.ItemThumbnailBinding
import com.brightcove.commonfilms.home.GenresSectionViewHolder
import com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel
import com.brightcove.commonfilms.mysaveditems.WatchableTrayAdapter
import com.brightcove.commonfilms.ui.ArrayAdapter
import com.brightcove.commonfilms.ui.RecyclerStateSingleData
import com.brightcove.commonfilms.ui.TitledHlv
import com.brightcove.commonfilms.utils.ThemeUtils

/**
 * In GRID mode, card, thumbnail, editable and character rows are stretched to MATCH_PARENT width
 * so each fills its grid cell. In LIST mode they keep the width from their layout file.
 */
class ItemArrayAdapter(@CONTAINER_LAYOUT_TYPE private val layoutMode: Int) :
    ArrayAdapter<Item?, RecyclerView.ViewHolder?>(ArrayList()) {

    /**
     * Filled only by binds of type 2 (plain tray) rows, and read by saveHolderState.
     */
    private val trayHolders = ArrayList<RecyclerView.ViewHolder?>()
    /**
     * Copied into every EditableCardViewModel at bind time; setEditMode changes it and rebinds
     * those rows.
     */
    private var editMode = false
    /**
     * Fallback title from sectionTitle when no header or watchable tray lies above a row. Grid
     * header and watchable tray binds overwrite it, as does setRailTitle. A child adapter gets its
     * tray's name here.
     */
    private var railTitle = ""
    /**
     * Stays -1 until set. It is passed to card and character binds, and a child adapter gets its
     * parent row's adapter position.
     */
    private var railPosition = -1
    /**
     * Passed unchanged to cards, carousels, genre sections, banners and child tray adapters.
     */
    private var segmentPath = ""

    // Stores the carousel's scroll offset under its row index (layout position - 1)
    private fun saveCarouselState(carouselViewHolder: CarouselViewHolder) {

        // The saved list is indexed by slot, and a row's slot is its layout position minus one. An
        // existing slot is overwritten in place. Anything else is appended at the current end,
        // including indices of -1 or less; a list shorter than the slot is first padded with zero
        // offsets so the entry lands at its own slot.
        if (carouselViewHolder.layoutPosition - 1 < RecyclerStateSingleData.instance?.recylerViewState?.size ?: 0 && carouselViewHolder.layoutPosition - 1 >= 0) {
            RecyclerStateSingleData.instance?.recylerViewState?.set(carouselViewHolder.layoutPosition - 1,
                Pair(carouselViewHolder.layoutPosition - 1, carouselViewHolder.currentScrollPosition)
            )
        } else {

            padRecyclerState(carouselViewHolder.layoutPosition - 1)
            RecyclerStateSingleData.instance?.recylerViewState?.add(
                Pair(
                    carouselViewHolder.layoutPosition - 1,
                    carouselViewHolder.currentScrollPosition
                )
            )
        }
    }

    /**
     * Applies the same slot rule as saveCarouselState, but records a tray holder's
     * currentScrollPosition in the same shared list.
     */
    private fun saveTrayState(trayViewHolder: TrayViewHolder) {
        if (trayViewHolder.layoutPosition - 1 < RecyclerStateSingleData.instance?.recylerViewState?.size ?: 0 && trayViewHolder.layoutPosition - 1 >= 0) {
            RecyclerStateSingleData.instance?.recylerViewState?.set(trayViewHolder.layoutPosition - 1,
                Pair(trayViewHolder.layoutPosition - 1, trayViewHolder.currentScrollPosition)
            )
        } else {

            padRecyclerState(trayViewHolder.layoutPosition - 1)
            RecyclerStateSingleData.instance?.recylerViewState?.add(
                Pair(
                    trayViewHolder.layoutPosition - 1,
                    trayViewHolder.currentScrollPosition
                )
            )
        }
    }

    /**
     * Filler entries carry their own slot index and a zero offset. For example, with size 1 and
     * index 3 it adds (1,0) and (2,0). Nothing is added when the list is absent or index is not
     * above the size, which includes negative indices.
     */
    private fun padRecyclerState(index: Int) {
        val state = RecyclerStateSingleData.instance?.recylerViewState ?: return
        while (state.size < index) {
            state.add(Pair(state.size, 0))
        }
    }

    /**
     * Walks upward from the row just above position and returns the name of the nearest grid
     * header (7) or watchable tray (9). A null name gives "". For rows [header "A", card, card],
     * position 2 yields "A". If no such row exists, including at position 0, railTitle is
     * returned.
     */
    private fun sectionTitle(position: Int): String {
        for (i in position - 1 downTo 0) {
            val type = getItemViewType(i)
            if (type == 7 || type == 9) return getItem(i)?.name ?: ""
        }
        return railTitle
    }

    /**
     * A null item has neither viewType nor items, so it gets code 1. Codes 3, 5 and 6 are never
     * returned, and several other methods compare against these same literal numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // With no viewType, a non-empty child list makes the row a tray (2). An empty or null list
        // falls through to the thumbnail code 1.
        if (item?.viewType == null) {
            if (item?.items != null && item.items!!.size > 0) {
                return 2
            }
        } else {
            when (item.viewType) {
                "banner" -> return 13
                "thumbnail" -> return 1
                "carousel" -> return 4
                "tray" -> return 2
                "card", "movie_card" -> return 0
                "grid_header" -> return 7
                "editable_card" -> return 8
                "tray_watchable" -> return 9
                "markdown" -> return 10

                "character_card" -> return 11
                "genres" -> return 12
            }
            // An unrecognised viewType string is passed to this call with its name, then the row
            // is still rendered as a thumbnail (1).
            yi.a_2.a.e("Request to render unknown view type: ${item.viewType}")
        }

        return 1
    }


    /**
     * Codes match getItemViewType. Codes 2 and 9 build the same tray holder and differ only in the
     * adapter attached at bind. Any code not listed, like 4, gets a carousel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                // The kids theme swaps only the card layout; both variants are wrapped in
                // CardViewHolder, so binding is the same.
                if (ThemeUtils.isKidsTheme()) {
                    val cardKidsBinding = DataBindingUtil.inflate<ItemCardKidsBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_card_kids,
                        parent,
                        false
                    )
                    if (layoutMode == GRID) {
                        cardKidsBinding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    return CardViewHolder(cardKidsBinding)
                }
                val cardBinding = DataBindingUtil.inflate<ItemCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_card,
                    parent,
                    false
                )
                if (layoutMode == GRID) {
                    cardBinding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                return CardViewHolder(cardBinding)
            }

            1 -> {
                val thumbnailBinding = DataBindingUtil.inflate<ItemThumbnailBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_thumbnail,
                    parent,
                    false
                )
                return if (layoutMode == GRID) {
                    thumbnailBinding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    ThumbnailViewHolder(thumbnailBinding)
                } else {
                    ThumbnailViewHolder(thumbnailBinding)
                }
            }

            // The root view of titled_hlv must be a TitledHlv, or this cast throws.
            2 -> return TrayViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.titled_hlv, parent, false) as TitledHlv
            )

            4 -> return CarouselViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_carousel,
                    parent,
                    false
                )
            )

            7 -> {
                val gridHeaderBinding = DataBindingUtil.inflate<GridHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.grid_header,
                    parent,
                    false
                )
                return GridHeaderViewHolder(gridHeaderBinding)
            }

            8 -> {
                val itemCardEditableBinding = DataBindingUtil.inflate<ItemCardEditableBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_card_editable,
                    parent,
                    false
                )
                if (layoutMode == GRID) {
                    itemCardEditableBinding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                return EditableCardViewHolder(itemCardEditableBinding)
            }

            9 -> return TrayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.titled_hlv, parent, false) as TitledHlv)
            10 -> return MarkdownViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.markdown,
                    parent,
                    false
                )
            )

            11 -> {
                val cardCharacterBinding = DataBindingUtil.inflate<ItemCardCharacterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_card_character,
                    parent,
                    false
                )
                if (layoutMode == GRID) {
                    cardCharacterBinding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                return CardViewHolder(cardCharacterBinding)
            }

            12 -> {
                return GenresSectionViewHolder(
                    GenresSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            13 -> {
                val bannerBinding = DataBindingUtil.inflate<BannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.banner,
                    parent,
                    false
                )
                // The banner width is set to the full screen width in pixels from the system
                // display metrics, whatever the parent's width.
                bannerBinding.cardView.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels
                return BannerViewHolder(bannerBinding)
            }

            else -> {
                return CarouselViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_carousel,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The type is recomputed from position rather than read from the holder, so the unchecked
     * casts rely on the item's type matching the one the holder was created for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as CardViewHolder).bind(
                getItem(position),
                sectionTitle(position),
                railPosition,
                segmentPath
            )

            2 -> {
                if (holder is TrayViewHolder) {
                    // A new child adapter is built on every bind. LIST mode keeps nested cards at
                    // layout width, and the fields set below make nested cards report this tray's
                    // name and row position.
                    val itemArrayAdapter = ItemArrayAdapter(LIST)
                    if (getItem(position)?.items != null && getItem(position)!!.items!!.isNotEmpty()) {
                        getItem(position)?.items?.let { itemArrayAdapter.add(it) }
                    }
                    itemArrayAdapter.railTitle = getItem(position)?.name ?: ""
                    itemArrayAdapter.railPosition = position
                    itemArrayAdapter.segmentPath = segmentPath
                    holder.nestedListView.setUp(getItem(position)?.name, itemArrayAdapter)

                    // The saved offset is restored only when the slot (layout position minus one)
                    // already exists. Otherwise the holder's scrollPosition is left untouched.
                    if (holder.layoutPosition - 1 < RecyclerStateSingleData.instance?.recylerViewState?.size ?: 0 && holder.layoutPosition - 1 >= 0) {
                        holder.scrollPosition =
                            RecyclerStateSingleData.instance?.recylerViewState?.get(holder.layoutPosition - 1)?.second ?: 0
                    }
                    // Each holder is kept once, however often it is rebound.
                    if (!trayHolders.contains(holder)) trayHolders.add(holder)
                }
            }

            1 -> (holder as ThumbnailViewHolder).binding.viewModel =
                ItemViewModel(getItem(position))

            4 -> {
                if (holder is CarouselViewHolder) {

                    // Only a positive duration replaces viewPagerDelay; zero or null keeps the
                    // holder's current delay. The delay is set before onBind, and items are
                    // supplied after it.
                    if ((getItem(position)?.duration ?: 0) > 0) {
                        getItem(position)?.duration?.let {
                            holder.viewPagerDelay =
                                it
                        }
                    }
                    holder.onBind()

                    if (getItem(position)?.items != null && (getItem(position)?.items?.size ?: 0) > 0) {
                        getItem(position)?.items?.toList()
                            ?.let { holder.setItems(it, position, segmentPath) }
                    }


                    if (holder.layoutPosition - 1 < RecyclerStateSingleData.instance?.recylerViewState?.size ?: 0 && holder.layoutPosition - 1 >= 0) {
                        holder.scrollPosition =
                            RecyclerStateSingleData.instance?.recylerViewState?.get(holder.layoutPosition - 1)?.second ?: 0
                    }
                }
            }

            7 -> {
                val item = getItem(position)
                item?.let {
                    (holder as GridHeaderViewHolder).binding.viewModel =
                        GridHeaderViewModel(it, holder.binding.root.context, position)
                    // This changes the adapter-wide railTitle. Card and editable rows take their
                    // title from the nearest header or watchable tray above them.
                    railTitle = it.name
                }
            }

            8 -> {
                val editableCardViewModel = EditableCardViewModel(getItem(position), editMode)
                // The editable card's index is one less than its adapter position; row 3 gets
                // itemPosition 2. Its rail position is fixed at 0 rather than taken from
                // railPosition.
                editableCardViewModel.itemPosition = position - 1
                editableCardViewModel.railTitle = sectionTitle(position)
                editableCardViewModel.railPosition = 0
                editableCardViewModel.segmentPath = segmentPath
                (holder as EditableCardViewHolder).binding.viewModel = editableCardViewModel
            }

            // Unlike type 2, this tray gets a WatchableTrayAdapter over a copy of the children. It
            // gets no scroll restore and is not added to trayHolders. It also overwrites the
            // adapter-wide railTitle with its own name.
            9 -> {
                if (holder is TrayViewHolder) {
                    val items: MutableList<Item> = ArrayList()
                    if (getItem(position)?.items != null && getItem(position)?.items!!.isNotEmpty()) {
                        getItem(position)?.items?.let { items.addAll(it) }
                    }
                    railTitle = getItem(position)?.name ?: ""
                    val watchableTrayAdapter =
                        WatchableTrayAdapter(items, railTitle, position)
                    holder.nestedListView.setUp(getItem(position)?.name, watchableTrayAdapter)
                }
            }

            10 -> {
                (holder as MarkdownViewHolder).setMarkdown(getItem(position)?.description)
            }

            11 -> {
                (holder as CardViewHolder).bind(
                    getItem(position),
                    sectionTitle(position),
                    railPosition,
                    segmentPath
                )
            }

            // A genres row with no children is not bound, so a reused holder shows whatever it
            // held before.
            12 -> {
                val item = getItem(position)
                if (item?.items != null && item.items!!.size > 0) {
                    (holder as GenresSectionViewHolder).setGenreListFromItem(
                        item,
                        item.name ?: "",
                        position,
                        segmentPath
                    )
                }
            }

            // The banner's railPosition is its own adapter position, whereas cards use the
            // adapter-wide railPosition. The thumbnail URL from the view model is loaded into
            // videoThumbnail with Glide.
            13 -> {
                (holder as BannerViewHolder).binding.viewModel = ItemViewModel(getItem(position))
                holder.binding.viewModel?.segmentPath = segmentPath
                holder.binding.viewModel?.railPosition = position
                Glide.with(holder.itemView.context)
                    .load(holder.binding.viewModel?.getThumbnailImageUrl())
                    .e(c4.j_2.c)
                    .h()
                    .into(holder.binding.videoThumbnail)
            }
        }

    }

    /**
     * For each position up to itemCount, any holder this lookup returns that is a carousel or tray
     * has its offset saved and is then unbound. Other holder types are skipped.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            val viewHolder = recyclerView.Y(i)
            if (viewHolder != null) {
                if (viewHolder is CarouselViewHolder) {
                    saveCarouselState(viewHolder)
                    viewHolder.onUnBind()
                } else if (viewHolder is TrayViewHolder) {
                    saveTrayState(viewHolder)
                    viewHolder.onUnBind()
                }
            }

        }
    }

    /**
     * Offsets are restored before super is called, under the same rule as at bind: the slot must
     * already exist and the row index must be zero or more.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is TrayViewHolder) {
            if (holder.layoutPosition - 1 < RecyclerStateSingleData.instance?.recylerViewState?.size ?: 0 && holder.layoutPosition - 1 >= 0) {
                holder.scrollPosition =
                    RecyclerStateSingleData.instance?.recylerViewState?.get(holder.layoutPosition - 1)?.second
                        ?: 0
            }
        }
        if (holder is CarouselViewHolder) {
            if (holder.layoutPosition - 1 < RecyclerStateSingleData.instance?.recylerViewState?.size ?: 0 && holder.layoutPosition - 1 >= 0) {
                holder.scrollPosition =
                    RecyclerStateSingleData.instance?.recylerViewState?.get(holder.layoutPosition - 1)?.second
                        ?: 0
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * For carousels and trays, the offset is saved before onUnBind is called on the holder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is CarouselViewHolder) {
            saveCarouselState(holder)
            holder.onUnBind()
        } else if (holder is TrayViewHolder) {
            saveTrayState(holder)
            holder.onUnBind()
        }
    }

    /**
     * Saves and unbinds every tray holder kept in trayHolders, whether or not it is still on
     * screen.
     */
    fun saveHolderState() {
        for (viewHolder in trayHolders) {
            if (viewHolder is CarouselViewHolder) {
                saveCarouselState(viewHolder)
                viewHolder.onUnBind()
            } else if (viewHolder is TrayViewHolder) {
                saveTrayState(viewHolder)
                viewHolder.onUnBind()
            }
        }
    }

    /**
     * Only editable-card rows (type 8) are notified. Their rebind builds a new
     * EditableCardViewModel carrying the new flag.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            if (getItemViewType(i) == 8) notifyItemChanged(i)
        }
    }

    fun setRailTitle(title: String) {
        railTitle = title
    }

    fun setSegmentPath(segmentPath: String) {
        this.segmentPath = segmentPath
    }

    /**
     * f is the full span count. With f = 3, a grid header takes all 3 columns while cards take 1
     * each, giving three cards per line.
     */
    fun getSpanSizeLookup(f: Int): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (shouldItemSpanAll(getItemViewType(position))) f else 1
            }
        }
    }

    fun setRailPosition(railPosition: Int) {
        this.railPosition = railPosition
    }

    fun getRailPosition() = railPosition

    fun getRailTitle() = railTitle

    fun getSegmentPath() = segmentPath

    companion object {
        const val LIST: Int = 0
        const val GRID: Int = 1

        /**
         * Trays, watchable trays, carousels, genre sections, grid headers and markdown take a full
         * line. Cards, thumbnails, editable and character cards, and banners take one cell.
         */
        fun shouldItemSpanAll(viewType: Int): Boolean {
            return viewType == 2 || viewType == 9 || viewType == 4 || viewType == 12 || viewType == 7 || viewType == 10
        }
    }

    /**
     * Marks which layout-mode value the constructor expects. SOURCE retention keeps it out of the
     * compiled class, and nothing shown checks the value.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CONTAINER_LAYOUT_TYPE
}

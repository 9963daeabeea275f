/*
 * Backs a data-bound episode picker for the player. The constructor fills one season tab per child
 * of item and marks the episode that playback started on. Selecting a tab changes seasonNumber.
 * getSeasonTabIndex maps that number to a list index, and getSeasonAdapter uses the index to build
 * the episode list. onSelectorClicked and onCloseClicked toggle selectorVisible, inform the
 * listener and raise property notifications, so bound views re-read the background getters.
 */
package com.brightcove.commonfilms.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.ui.DividerItemDecoration
import com.brightcove.commonfilms.ui.EpisodeAdapter
import com.brightcove.commonfilms.utils.ThemeUtils
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

class EpisodeSelectorModel(
    tabLayout: TabLayout,
    recyclerView: RecyclerView,
    private val episodeItem: Item,
    item: Item?,
    private val listener: EpisodeSelectorListener?
) : BaseObservable() {
    private var selectorVisible = false
    /**
     * Turns true on the first tab selection, so that notification is raised only once.
     */
    private var userChangedSeason = false
    /**
     * Stays -1 unless the launched episode is found in init or a caller sets it.
     */
    private var initialScrollPosition = -1

    var buttonVisible = false
    private var seasonNumber = 0

    interface EpisodeSelectorListener {
        fun onSelectorShow()
        fun onSelectorHide()
    }

    /**
     * Raises the same four property notifications on every change, so each view bound to a
     * visibility-dependent getter refreshes.
     */
    private fun setSelectorVisible(b: Boolean) {
        selectorVisible = b
        notifyPropertyChanged(130)
        notifyPropertyChanged(129)
        notifyPropertyChanged(29)
        notifyPropertyChanged(30)
    }

    /**
     * Also sets up the recycler's layout manager and divider. Each tab's id is the season's
     * integerId, which onTabSelected copies into seasonNumber.
     */
    private fun populateSeasonTabs(
        tabLayout: TabLayout,
        recyclerView: RecyclerView,
        item: Item
    ) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val divider = DividerItemDecoration(
                ContextCompat.getDrawable(
                        recyclerView.context,
                        R.drawable.divider
                ),
                false,
                false
        )
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(divider)
        tabLayout.removeAllTabs()
        for (x in item.items) {
            val tab = tabLayout.newTab()
            tab.setId(x.integerId)
            tab.setCustomView(R.layout.item_tab_season)
            tab.setText(x.name)
            tabLayout.addTab(tab)
        }
        // The listener is attached after the tabs are added, so any selection made while adding
        // them does not reach it.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                seasonNumber = tab.id
                val eventTag: String =
                    recyclerView.context.getString(R.string.ga_season_tag, episodeItem.name, seasonNumber)
                EventBus.getDefault().post(GoogleAnalyticsEvent.navigationEvent("Change Season", eventTag))
                notifyPropertyChanged(125)
                if (!userChangedSeason) {
                    userChangedSeason = true
                    notifyPropertyChanged(77)
                }
            }
        })
        // Child 0 of the TabLayout is treated as the container of tab views, and each view with
        // margin params gets the end margin.
        val mTabs = tabLayout.getChildAt(0)
        mTabs?.let {
            if (mTabs is ViewGroup) {
                val childCount = mTabs.getChildCount()
                for (i in 0 until childCount) {
                    val tabView = mTabs.getChildAt(i)
                    if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                        val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMarginEnd(tabLayout.context.resources.getDimensionPixelSize(R.dimen.tab_layout_margin))
                    }
                }
            }
        }
    }

    /**
     * Returns null when the episode has no metadata; otherwise formats its season and episode
     * numbers into the season_episode string.
     */
    fun getCurrentSeasonEpisodeText(context: Context): String? {
        return episodeItem.metadata?.let {
            String.format(
                    context.getString(R.string.season_episode),
                    episodeItem.metadata.seasonNumber,
                    episodeItem.metadata.episodeNumber
            )
        }
    }

    /**
     * Path: episodeItem.items[0].items[seasonTabIndex].items. For example, season ids 1, 2 and 3
     * with seasonNumber 2 give index 1, the second season's episodes. Returns null when any level
     * is missing or empty.
     */
    fun getSeasonAdapter(): RecyclerView.Adapter<*>? {
        var adapter: EpisodeAdapter? = null
        if (null != episodeItem.items && episodeItem.items.isNotEmpty() && null != episodeItem.items
                        .get(0) && null != episodeItem.items.get(0).items && episodeItem.items.get(0).items.isNotEmpty()
        ) {
            val items: List<Item> = episodeItem.items.get(0).items.get(getSeasonTabIndex()).items
            adapter = EpisodeAdapter(items, true)
        }
        return adapter
    }

    /**
     * Returns the first index whose integerId equals seasonNumber. It falls back to 0, the first
     * season, when nothing matches or the data is missing.
     */
    fun getSeasonTabIndex(): Int {
        if (null != episodeItem.items && episodeItem.items.isNotEmpty() && null != episodeItem.items
                        .get(0) && null != episodeItem.items.get(0).items && episodeItem.items.get(0).items.isNotEmpty()
        ) {
            val seasonItem = episodeItem.items.get(0)
            for (i in seasonItem.items.indices) {
                if (seasonItem.items.get(i).integerId.toInt() == seasonNumber) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * A white outline when hidden. When shown, the outline is green for the kids theme and neon
     * green otherwise.
     */
    fun getSelectorBackground(): Int {
        return if (!selectorVisible) R.drawable.rounded_white_outline else if (ThemeUtils.isKidsTheme()) R.drawable.rounded_green_outline else R.drawable.rounded_neon_green_outline
    }

    fun getSelectorVisible(): Boolean {
        return selectorVisible
    }

    fun onCloseClicked(view: View?) {
        listener?.onSelectorHide()
        setSelectorVisible(false)
    }

    /**
     * The listener hears the new state before the flag flips and the notifications fire.
     */
    fun onSelectorClicked(view: View?) {
        if (!selectorVisible) {
            listener?.onSelectorShow()
        } else {
            listener?.onSelectorHide()
        }
        setSelectorVisible(!selectorVisible)
    }

    fun getControlsTopIconsBackground(): Int {
        return if (selectorVisible) android.R.color.transparent else R.drawable.base_player_vignette
    }

    fun getControlsTopBackground(): Int {
        return if (selectorVisible) R.color.black_75 else R.drawable.base_player_vignette
    }

    fun getInitialScrollPosition(): Int {
        return initialScrollPosition
    }

    fun setInitialScrollPosition(position: Int) {
        initialScrollPosition = position
    }

    /**
     * Runs only when item has children, and it reads episodeItem.metadata directly. The season
     * index comes from getSeasonTabIndex, which searches episodeItem.items[0].items, and is then
     * applied to item.items.
     */
    init {
        if (null != item && null != item.items && item.items.isNotEmpty()) {
            seasonNumber = episodeItem.metadata.seasonNumber
            populateSeasonTabs(tabLayout, recyclerView, item)
            val items: List<Item> = item.items.get(getSeasonTabIndex()).items
            // use whatever season & episode we launched into as the default selection
            for (i in items.indices) {
                // The first episode whose number matches is marked selected and its index becomes
                // the scroll position; later matches are ignored.
                if (items.get(i).metadata.episodeNumber == episodeItem.metadata.episodeNumber) {
                    val currentItem = items.get(i)
                    currentItem.setSelected(true)
                    initialScrollPosition = i
                    notifyPropertyChanged(77)
                    break
                }
            }
            // Stays false when item is null or has no children.
            buttonVisible = true
            notifyPropertyChanged(18)
        }
    }
}

/*
 * Feeds home-screen carousel pages from a list of Items. The page layout is chosen once at
 * construction from the kids theme. populateItem builds a CarouselItemViewModel per page that
 * carries the adapter's segment path and rail position plus the page index. It then binds that
 * model to whichever layout is in use. The regular layout also gets one GenreTextLayout per genre
 * of the item's hotspot.
 */
package com.brightcove.commonfilms.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Hotspot;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.databinding.CarouselPageBinding;
import com.brightcove.commonfilms.databinding.CarouselPageKidsBinding;
import com.brightcove.commonfilms.home.CarouselItemViewModel;
import com.brightcove.commonfilms.utils.ThemeUtils;
import com.brightcove.commonfilms.views.CarouselPagerAdapter;
import com.brightcove.commonfilms.views.GenreTextLayout;

import java.util.Iterator;
import java.util.List;

public final class HomeCarouselPagerAdapter extends CarouselPagerAdapter {
    /**
     * Null until setItems is called; getCount then reports 0 and populateItem returns at once.
     */
    private List<? extends Item> items;
    /**
     * Starts at -1 until setRailPos or setRailIndexOnPage assigns it; both setters write this same
     * field.
     */
    private int railPosition;
    private String segmentPath;

    public HomeCarouselPagerAdapter(Context context) {
        // The theme is read only here, so a theme change needs a new adapter.
        super(context, ThemeUtils.isKidsTheme() ? R.layout.carousel_page_kids : R.layout.carousel_page);
        this.segmentPath = "";
        this.railPosition = -1;
    }

    @Override
    protected void populateItem(ViewGroup container, int position) {
        if (this.items == null) {
            return;
        }
        List<? extends Item> list = this.items;
        Item item = list != null ? list.get(position) : null;
        if (item != null) {
            // Changes the shared Item itself, so every other holder of this Item sees the "SERIES"
            // template type too.
            item.setTemplateType("SERIES");
        }
        CarouselItemViewModel carouselItemViewModel = new CarouselItemViewModel(item);
        carouselItemViewModel.segmentPath = this.segmentPath;
        carouselItemViewModel.setRailPosition(this.railPosition);
        carouselItemViewModel.setItemPosition(position);
        // Branches on the layout chosen in the constructor, since each layout has its own binding
        // class.
        if (getLayoutResId() == R.layout.carousel_page) {
            if (container == null) {
                return;
            }
            CarouselPageBinding carouselPageBinding = (CarouselPageBinding) DataBindingUtil.a(container);
            LinearLayout linearLayout = (LinearLayout) container.findViewById(R.id.genre_layout);
            if (linearLayout != null) {
                Hotspot hotspot = item != null ? item.getHotspot() : null;
                List<String> genres = hotspot != null ? hotspot.getGenres() : null;
                // Genres are added only when the hotspot and its genre list exist; each one
                // becomes its own view appended to genre_layout.
                if (genres != null) {
                    Iterator<String> it = item.getHotspot().getGenres().iterator();
                    while (it.hasNext()) {
                        Context context = linearLayout.getContext();
                        GenreTextLayout genreTextLayout = new GenreTextLayout(context);
                        genreTextLayout.setText(it.next());
                        linearLayout.addView(genreTextLayout);
                    }
                }
            }
            // If DataBindingUtil.a finds no binding for the container, the page keeps its views
            // but gets no view model.
            if (carouselPageBinding != null) {
                carouselPageBinding.setViewModel(carouselItemViewModel);
                return;
            }
            return;
        }
        // The kids layout has no genre row, so only the view model is bound.
        if (getLayoutResId() == R.layout.carousel_page_kids) {
            if (container == null) {
                return;
            }
            CarouselPageKidsBinding carouselPageKidsBinding = (CarouselPageKidsBinding) DataBindingUtil.a(container);
            if (carouselPageKidsBinding != null) {
                carouselPageKidsBinding.setViewModel(carouselItemViewModel);
            }
        }
    }

    @Override
    public int getCount() {
        List<? extends Item> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final String getSegmentPath() {
        return this.segmentPath;
    }

    public final void setItems(List<? extends Item> items) {
        this.items = items;
    }

    public final void setRailPos(int railPos) {
        this.railPosition = railPos;
    }

    /**
     * Writes the same field as setRailPos, so whichever setter runs last wins.
     */
    public final void setRailIndexOnPage(int indexOnPage) {
        this.railPosition = indexOnPage;
    }

    public final void setSegmentPath(String segmentPath) {
        this.segmentPath = segmentPath;
    }

    public final int getRailPos() {
        return this.railPosition;
    }
}

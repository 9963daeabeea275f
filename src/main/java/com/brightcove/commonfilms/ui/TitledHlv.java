/*
 * Shows a titled horizontal list: after inflation it looks up a title text view and a RecyclerView
 * among its children. setUp then installs a horizontal linear layout manager, a spacing decoration
 * chosen by theme and the given adapter, and hides the title when it is empty. Because setUp first
 * strips old decorations it can be repeated on the same view. onFinishInflate must have run before
 * setUp or swapAdapter can touch the child views.
 */
package com.brightcove.commonfilms.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.ThemeUtils;

public final class TitledHlv extends LinearLayout {

    private RecyclerView recyclerView;
    private TextView titleView;

    /**
     * Returns manager.t2() from the list's layout manager, or 0 when there is no list or no
     * manager; the cast expects the LinearLayoutManager that setUp installs.
     */
    public final int getFirstVisibleItem() {
        RecyclerView list = recyclerView;
        LinearLayoutManager   manager ;

        manager = (LinearLayoutManager) (list != null ? list.getLayoutManager() : null);


        return manager != null ? manager.t2() : 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (TextView)this.findViewById(R.id.hlv_tray_title);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.hlv_list);
    }

    public final void setUp(String title, RecyclerView.Adapter adapter)  {

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and items are not laid out in reverse.
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView != null ? (recyclerView.getContext()) : null, 0, false);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
        }

        // Null and empty titles both set the title view to GONE, so it takes no space.
        boolean valid = !TextUtils.isEmpty(title);
        if (titleView != null) {
            titleView.setText(valid ? title : "");
        }

        if (titleView != null) {
            titleView.setVisibility(valid ? View.VISIBLE : View.GONE);
        }

        // Remove any decorations left from a previous setup
        while((recyclerView != null ?  recyclerView.getItemDecorationCount() : 0) > 0) {
            // Index 0 is removed on each pass until none remain, so repeated setUp calls do not
            // stack spacing.
            RecyclerView.ItemDecoration itemDecoration;
            if (recyclerView != null) {
                int index = 0;
                itemDecoration = recyclerView.getItemDecorationAt(index);
            } else {
                itemDecoration = null;
            }

            if(itemDecoration != null && recyclerView != null) {
                recyclerView.removeItemDecoration(itemDecoration);
            }
        }


        int itemSpace = this.getResources().getDimensionPixelSize(R.dimen.hlv_item_space);
        // The kids theme uses SpaceAtTheEndDecoration and other themes SpaceItemDecoration, both
        // given the hlv_item_space dimension in pixels.
        RecyclerView.ItemDecoration	itemDecoration = !ThemeUtils.isKidsTheme() ? (new SpaceItemDecoration(itemSpace)) :  (new SpaceAtTheEndDecoration(itemSpace));

        if (recyclerView != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // The list is only made visible here, never hidden, so an empty adapter leaves the current
        // visibility; adapter must not be null because getItemCount is called on it directly.
        if (adapter.getItemCount() > 0) {


            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Replaces only the adapter, keeping the layout manager and decorations from setUp.
     */
    public final void swapAdapter(RecyclerView.Adapter adapter)  {
        if(recyclerView != null){
            recyclerView.setAdapter(adapter);
        }
    }


    public TitledHlv(Context context) {
        super(context);
    }



    public TitledHlv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    public TitledHlv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }
}

/*
 * Concrete binding for the kids series screen. It maps the ScrollView root and the series_content
 * LinearLayout from a two-slot array, keeps three variables and tracks them through a four-bit
 * dirty mask. setVariable routes numeric ids to the typed setters, and onFieldChange sends slots 0
 * to 2 to handlers that each OR in one bit. invalidateAll sets the fourth bit, and executeBindings
 * clears the whole mask without writing to any view. As a result, hasPendingBindings reads true
 * from construction until a binding pass, and again after any tracked change with fieldId 0.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

public class SeriesScreenKidsBindingImpl extends SeriesScreenKidsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // series_content takes slot 1 of the bindings array; slot 0 is the root ScrollView cast in
        // the private constructor.
        sViewsWithIds.put(R.id.series_content, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView rootScroll;

    public SeriesScreenKidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeriesScreenKidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count and matches the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root ScrollView is kept privately here, because the superclass exposes only
        // series_content.
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        // setRootTag stores this binding on root after the tag on the scroll view has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout is 0x1 for the download helper, 0x2 for the upcoming episode model, 0x4 for the
     * detail item model and 0x8 for full invalidation; the constructor replaces the -1 start with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits from earlier field changes are
                // replaced by the single invalidation bit; executeBindings treats all bits alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching none of the three branches reaches the else branch and returns false,
        // telling the caller the value was not taken. A value of the wrong type for a matching id
        // throws ClassCastException at the cast.
        if (39 == variableId) {
            setDownloadHelper((com.brightcove.commonfilms.offline.ItemDownloadHelper) variable);
        }
        else if (149 == variableId) {
            setUpcomingEpisodeViewModel((com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel) variable);
        }
        else if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.data.model.DetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownloadHelper(@Nullable com.brightcove.commonfilms.offline.ItemDownloadHelper DownloadHelper) {
        this.mDownloadHelper = DownloadHelper;
    }
    public void setUpcomingEpisodeViewModel(@Nullable com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel UpcomingEpisodeViewModel) {
        this.mUpcomingEpisodeViewModel = UpcomingEpisodeViewModel;
    }
    public void setViewModel(@Nullable com.brightcove.commonfilms.data.model.DetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed slot; any id outside 0 to 2 skips the switch and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadHelper((com.brightcove.commonfilms.offline.ItemDownloadHelper) object, fieldId);
            case 1 :
                return onChangeUpcomingEpisodeViewModel((com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.brightcove.commonfilms.data.model.DetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadHelper(com.brightcove.commonfilms.offline.ItemDownloadHelper DownloadHelper, int fieldId) {
        // Only fieldId 0 is acted on; any other property id returns false and leaves the mask
        // alone. For example, a mask of 0 becomes 0x1 and the method returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpcomingEpisodeViewModel(com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel UpcomingEpisodeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with 0x8 left by invalidateAll, this OR yields 0xA, and
                    // executeBindings later resets it to 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brightcove.commonfilms.data.model.DetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x4; returning true reports the change as one this binding reacts
                    // to.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only effect, since no view is written here;
            // hasPendingBindings turns false once this has run.
            mDirtyFlags = 0;
        }
    }
}

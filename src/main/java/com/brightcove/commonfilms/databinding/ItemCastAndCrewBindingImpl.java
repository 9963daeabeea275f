/*
 * Fills a cast-and-crew row from a CastAndCrewAdapter.ViewModel: the image URL goes into the
 * photo, and the name and role go into two text views. It also applies two font names, read from
 * string resources, to those text views. setViewModel raises flag 0x1 and invalidateAll raises
 * 0x2. executeBindings copies and clears the flags under the lock, rebinds the view-model values
 * when either bit is set, and reads and applies the fonts only when 0x2 is set. Changing only the
 * view model therefore leaves the fonts as they were last applied.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

public class ItemCastAndCrewBindingImpl extends ItemCastAndCrewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered here, so mapBindings fills all four slots from the layout's bound
        // views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView roleText;

    public ItemCastAndCrewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 for the root LinearLayout, 1 for the photo, 2 for the name text and 3
        // for the role text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCastAndCrewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the photo belongs to the base class. The other three views are private fields,
        // assigned after super returns.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.castAndCrewPhoto.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.roleText = (android.widget.TextView) bindings[3];
        this.roleText.setTag(null);
        setRootTag(root);
        // The first bind sets only 0x2, which both binds the values and loads the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is assigned rather than OR-ed. Both later masks catch 0x2, so any pending
                // 0x1 work is still done.
                mDirtyFlags = 0x2L;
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
        // 152 is the binding id of the "viewModel" variable
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.ui.CastAndCrewAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.ui.CastAndCrewAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next pass rebinds photo, name and role but skips the
            // font block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.ui.CastAndCrewAdapter.ViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelRole = null;
        java.lang.String nameTextAndroidResourcesResourcesGetString = null;
        java.lang.String roleTextAndroidResourcesResourcesGetString = null;
        java.lang.String viewModelName = null;

        // Example: after setViewModel alone, dirtyFlags is 0x1. Then 0x1 & 0x3 passes and 0x1 &
        // 0x2 fails, so the values rebind and the fonts stay. After invalidateAll, 0x2 passes both
        // tests.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three values null, and the views are bound with
                // null rather than skipped.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.role
                    viewModelRole = viewModel.getRole();
                }
        }
        // Each font name is read from its own text view's resources, so it follows that view's
        // current configuration.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/font_custom_display_medium
                nameTextAndroidResourcesResourcesGetString = nameText.getResources().getString(R.string.font_custom_display_medium);
                // read @string/font_custom_book
                roleTextAndroidResourcesResourcesGetString = roleText.getResources().getString(R.string.font_custom_book);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrlNoCrop(this.castAndCrewPhoto, viewModelImageUrl);
            bindingadapters.TextBindingAdapter.setText(this.nameText, viewModelName);
            bindingadapters.TextBindingAdapter.setText(this.roleText, viewModelRole);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This block tests the same 0x2 bit as the block that reads the strings, so the font
            // names were always loaded before they are applied here.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.nameText, nameTextAndroidResourcesResourcesGetString);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.roleText, roleTextAndroidResourcesResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

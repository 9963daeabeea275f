/*
 * Binds one search-result card to an Item: the item's description and name go into two text views,
 * and its images' thumbnail URL goes into an image view. setItem raises flag 0x1 and invalidateAll
 * raises 0x2, and each of them requests a rebind. executeBindings then takes and clears the flags
 * under the object's lock, reads the item outside the lock, and pushes the values to the views
 * when either flag is set. The rental icon and badge views are found by id but are never written
 * here.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class ItemCardSearchBindingImpl extends ItemCardSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids put the rental icon and badge views into binding slots 4 and 5, although
        // no expression uses them. Slots 0 to 3 are filled from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rental_icon, 4);
        sViewsWithIds.put(R.id.badge, 5);
    }

    public ItemCardSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array, and the private constructor casts indices 0 to 5
        // by position, so the layout must keep that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCardSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags left from mapping; setRootTag then records this binding on the
        // root.
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first bind of all three views even before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it, which drops a pending 0x1. That loses
                // nothing, because executeBindings tests both bits through the same 0x3 mask.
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
        // 81 is the binding id of the "item" variable
        if (81 == variableId) {
            setItem((com.brightcove.commonfilms.data.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brightcove.commonfilms.data.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step. A setItem that runs during
            // binding then sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so all three views are bound from the same item.
        com.brightcove.commonfilms.data.model.Item Item = mItem;

        java.lang.String ItemDescription = null;
        com.brightcove.commonfilms.data.model.Images itemImages = null;
        java.lang.String ItemName = null;
        java.lang.String itemImagesThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null, and the views are still bound, not
                // skipped. Example: after setItem(null), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero,
                // so description, title and thumbnail all receive null.
                if (Item != null) {
                    // read item.images
                    itemImages = Item.getImages();
                    // read item.name
                    ItemName = Item.getName();
                    // read item.description
                    ItemDescription = Item.getDescription();
                }


                // A non-null item can still have null images; the thumbnail URL then stays null.
                if (itemImages != null) {
                    // read item.images.thumbnail
                    itemImagesThumbnail = itemImages.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapters.TextBindingAdapter.setText(this.description, ItemDescription);
            CustomBindingUtil.setImageUrlNoCrop(this.thumbnail, itemImagesThumbnail);
            bindingadapters.TextBindingAdapter.setText(this.title, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

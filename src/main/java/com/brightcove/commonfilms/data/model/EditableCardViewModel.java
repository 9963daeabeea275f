package com.brightcove.commonfilms.data.model;

import android.content.Context;
import android.view.View;

import com.brightcove.commonfilms.network.MyListStore;

/**
 * EditableCardViewModel represents the view model of a card and it acts as the binding
 * between the editable card and the card item in the card view.
 */

public final class EditableCardViewModel extends ItemViewModel {
    private final boolean editMode;

    /**
     * Handle click of the main area the card
     *
     * @param view The view that was clicked
     */
    @Override
    public void launchItem(View view) {
        // In edit mode a tap on the card body does nothing, so the item cannot be opened while the
        // card is being edited.
        if (!editMode) {
            super.launchItem(view);
        }
    }

    /**
     * This is not gated by editMode. The store is reached through the clicked view's context.
     */
    public final void removeItem(View view) {
        MyListStore.Companion companion = MyListStore.Companion;
        Context context = view.getContext();
        companion.removeItem(context, item.getContentItemId(), item.getName(), null);
    }

    public EditableCardViewModel(Item item, boolean editMode) {
        super(item);
        this.editMode = editMode;
    }

    public final boolean isEditMode() {
        return editMode;
    }
}

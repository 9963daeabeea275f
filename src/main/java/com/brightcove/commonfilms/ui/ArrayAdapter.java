/*
 * Base RecyclerView adapter that keeps the List it is given, without copying it, and changes it in
 * place. Each single-item change is paired with a matching notify call so only the touched rows
 * update. Bulk adds use a full refresh. The list must accept add and remove calls, or those calls
 * throw.
 */
package com.brightcove.commonfilms.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ArrayAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    private List<T> items;

    public ArrayAdapter(List<T> mObjects) {
        this.items = mObjects;
    }

    /**
     * Returns the live list, so outside edits bypass the notify calls below.
     */
    public final List<T> getMObjects() {
        return this.items;
    }

    /**
     * Swaps the list without notifying; the caller must trigger a refresh itself.
     */
    public final void setMObjects(List<T> list) {
        this.items = list;
    }

    public final T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final int getPosition(T item) {
        return this.items.indexOf(item);
    }

    public final void setItems(List<T> objects) {
        this.items = objects;
    }

    public final void add(T item) {
        if (this.items.add(item)) {
            // Count is read after the add, so with 3 items the new one is reported at index 3.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public final void insert(T item, int position) {
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    public final void remove(T item) {
        // Position is taken before removal because indexOf returns -1 afterwards; an absent item
        // makes remove return false, so nothing is notified.
        int position = getPosition(item);
        if (this.items.remove(item)) {
            notifyItemRemoved(position);
        }
    }

    public final void removeAtPosition(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    public final void clear() {
        // Count is captured before clearing, since it is 0 afterwards.
        int iItemCount = getItemCount();
        this.items.clear();
        notifyItemRangeRemoved(0, iItemCount);
    }

    public final void add(List<? extends T> objects) {
        this.items.addAll(objects);
        notifyDataSetChanged();
    }

    public final void sort(Comparator<? super T> comparator) {
        Collections.sort(this.items, comparator);
        // Sorting reports every row as changed rather than moved.
        notifyItemRangeChanged(0, getItemCount());
    }
}

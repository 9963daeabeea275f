/*
 * Read accessors for a repeated list of SortOptionsButton items, plus hasItems.
 */
package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListOrBuilder extends
        MessageLiteOrBuilder {
    SortOptionsButton getItem(int i);

    int getItemCount();

    List<SortOptionsButton> getItemList();

    boolean hasItems();
}

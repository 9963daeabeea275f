/*
 * Orders Items by the one sort value whose key matches the SortOption's key. The m_2.o result is
 * kept when the direction matches OrderDirection.ASC's string form and negated otherwise. Items
 * that are null or have null or empty sort values compare as equal, as does a pair where the left
 * Item has no value with that key.
 */
package com.brightcove.commonfilms.mysaveditems;

import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.SortOption;
import com.brightcove.commonfilms.data.model.SortValue;

import java.util.Comparator;

import lightbox.graphql.type.OrderDirection;

import qg.t_2;

import zg.m_2;

public final class SortOptionComparator implements Comparator<Item> {
    private final SortOption sortOption;

    public SortOptionComparator(SortOption sortOption) {
        super();
        t_2.f((Object)sortOption, "sortOption");
        this.sortOption = sortOption;
    }

    @Override
    public int compare(final Item item, final Item item2) {
        if ((item != null ? item.getSortValues() : null) != null && !item.getSortValues().isEmpty() && (item2 != null ? item2.getSortValues() : null) != null && !item2.getSortValues().isEmpty()) {
            if (t_2.a((Object)this.sortOption.getDirection(), (Object)OrderDirection.ASC.toString())) {
                // Finds the key's index in the left Item and reads the right Item at that same
                // index, so both Items must list their sort values in the same order; e.g. key
                // title with lhs [year, title] reads index 1 from both.
                for (int size = item.getSortValues().size(), i = 0; i < size; ++i) {
                    if (t_2.a((Object)this.sortOption.getKey(), (Object)((SortValue)item.getSortValues().get(i)).getKey())) {
                        final String value = ((SortValue)item.getSortValues().get(i)).getValue();
                        t_2.e((Object)value, "lhs.sortValues[i].value");
                        final String value2 = ((SortValue)item2.getSortValues().get(i)).getValue();
                        t_2.e((Object)value2, "rhs.sortValues[i].value");
                        return m_2.o(value, value2, true);
                    }
                }
            }
            else {
                for (int size2 = item.getSortValues().size(), j = 0; j < size2; ++j) {
                    if (t_2.a((Object)this.sortOption.getKey(), (Object)((SortValue)item.getSortValues().get(j)).getKey())) {
                        final String value3 = ((SortValue)item.getSortValues().get(j)).getValue();
                        t_2.e((Object)value3, "lhs.sortValues[i].value");
                        final String value4 = ((SortValue)item2.getSortValues().get(j)).getValue();
                        t_2.e((Object)value4, "rhs.sortValues[i].value");
                        // Multiplying by -1 reverses the order for any direction other than
                        // ascending.
                        return m_2.o(value3, value4, true) * -1;
                    }
                }
            }
        }
        // Reached when either list is missing or empty, or no key in the left Item matched.
        return 0;
    }
}

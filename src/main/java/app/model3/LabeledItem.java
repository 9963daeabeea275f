/*
 * Abstract base that pairs a title with a Describable item and prints the title, followed by the
 * item's description in parentheses.
 */
package app.model3;

import org.jetbrains.annotations.NotNull;

public abstract class LabeledItem {

    @NotNull
    public String title;

    @NotNull
    public Describable item;

    @NotNull
    public String getItemDescription() {
        return getItem().getDescription();
    }

    @NotNull
    public Describable getItem() {
        return item;
    }

    @Override
    @NotNull
    public String toString() {
        var desc = getItemDescription();
        // The parentheses appear only for a non-empty description: title "Film" with "HD" gives
        // "Film (HD)", with "" gives "Film".
        return desc.length() > 0
            ? title + " (" + desc + ")"
            : title;
    }
}

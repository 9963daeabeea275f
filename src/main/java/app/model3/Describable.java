package app.model3;

import Ak.NotNull;

/**
 * getDescription must not return null, because LabeledItem.toString calls length() on the result.
 */
public interface Describable {
    @NotNull
    String getDescription();
}

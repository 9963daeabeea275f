/*
 * Contract for objects that can report a non-null text description of themselves.
 */
package app.model3;

import org.jetbrains.annotations.NotNull;

public interface Describable {
    @NotNull
    String getDescription();
}

/*
 * Adds a non-null component getter to the two interfaces it extends.
 */
package app.component;

import org.jetbrains.annotations.NotNull;

import Lh.E0_2;
import Lh.y0_2;

public interface ComponentHolder extends y0_2, Ph.c_2 {
    @NotNull 
    E0_2 getComponent();
}

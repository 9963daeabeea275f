/*
 * Defines a factory that turns a non-null parent Component into a non-null ComponentHolder.
 */
package app.components;

import org.jetbrains.annotations.NotNull;

import structure.Component;

public interface ComponentFactory {
    @NotNull
    ComponentHolder create(@NotNull Component parentComponent);
}

/*
 * Defines a Scope that also exposes the non-null Component it holds.
 */
package app.components;

import org.jetbrains.annotations.NotNull;

import scope.Scope;

import structure.Component;

public interface ComponentHolder extends Scope {
    @NotNull
    Component getComponent();
}

/*
 * Declares a callback for when a rail's sort option changes, with a companion that ignores every
 * call.
 */
package app.characterdetails

import app.cast.Identifiable
import lightbox.graphql.fragment.GridFields

public interface SortListener {
    public fun onSortChanged(
        rail: Identifiable,
        option: GridFields.SortBy,
    ): Unit

    /**
     * Because the companion implements the interface, SortListener itself can be passed wherever a
     * listener is needed.
     */
    public companion object NoOpSortListener : SortListener {
        override fun onSortChanged(
            rail: Identifiable,
            option: GridFields.SortBy,
        ): Unit {
            // Intentionally does nothing.
        }
    }
}

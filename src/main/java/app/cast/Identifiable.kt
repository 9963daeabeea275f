package app.cast

/**
 * A screen rail (carousel, grid, hotspot, brand header) that lists and diffing tell apart by id.
 */
interface Identifiable {
    val id: String
}

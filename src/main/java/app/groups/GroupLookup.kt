/*
 * Looks up a regex match group by name. It throws UnsupportedOperationException when the
 * collection does not support named groups.
 */
package app.groups

@SinceKotlin("1.2")
public fun MatchGroupCollection.findGroupByName(name: String): MatchGroup? =
    when (this) {
        is MatchNamedGroupCollection -> get(name)
        else ->
            throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    }

/*
 * Adds to the node collection a lookup by a non-null name whose result may be null.
 */
package typography;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.1"
)
public interface NamedNodeCollection extends NodeCollection {
  @Nullable
  Node findByName(@NotNull String name);
}

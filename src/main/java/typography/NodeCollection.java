/*
 * A Java collection of Node values, marked as a Kotlin mapped collection, with an index lookup
 * whose result may be null.
 */
package typography;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.Nullable;

import java.util.Collection;

public interface NodeCollection extends Collection<Node>, KMappedMarker {
  @Nullable
  Node get(int index);
}

/*
 * Adapts a Java Stream into a Flow2 by wrapping it in a StreamFlowAdapter.
 */
package flow;

import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import reactive.Flow2;

public final class StreamFlows {
    @NotNull
    public static final <T> Flow2<T> fromStream(@NotNull Stream<T> stream) {
        return new StreamFlowAdapter<>(stream);
    }
}

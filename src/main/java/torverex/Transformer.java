/*
 * Declares one mapping from a classifier descriptor to another classifier descriptor, which may be
 * null.
 */
package torverex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public interface Transformer {
    @Nullable
    ClassifierDescriptor transform(@NotNull ClassifierDescriptor decl);
}

/*
 * Declares a single conversion from a classifier descriptor to a class descriptor, where a null
 * result is permitted.
 */
package torverex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public interface Converter {
    @Nullable
    ClassDescriptor convert(@NotNull ClassifierDescriptor decl);
}

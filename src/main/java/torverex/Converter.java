package torverex;

import Ak.NotNull;
import Ak.Nullable;

import Ng.ClassDescriptor;
import Ng.ClassifierDescriptor;

/**
 * Gives a class descriptor for a classifier, or null.
 */
public interface Converter {
    @Nullable
    ClassDescriptor convert(@NotNull ClassifierDescriptor decl);
}

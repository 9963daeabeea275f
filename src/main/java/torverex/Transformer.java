package torverex;

import Ak.NotNull;
import Ak.Nullable;

import Ng.ClassifierDescriptor;

/**
 * Maps a classifier to another classifier, or to null.
 */
public interface Transformer {
    @Nullable
    ClassifierDescriptor transform(@NotNull ClassifierDescriptor decl);
}

package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.mysaveditems.MyDownloadsSeriesFragmentViewModel;
import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsFragment;
import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsSeriesFragment;

/**
 * Class in which we create and add all runtime dependencies.
 */
public final class DependencyContainer {
    public static final DependencyContainer INSTANCE = new DependencyContainer();

    private DependencyContainer() {}

    /**
     * Creates dependencies.
     */
    public final void create() {
        DependencyManager.create();

        DependencyManager.add(MyDownloadsSeriesFragmentViewModel.class, DependencyManager.ObjectScope.Permanent,
                new DependencyContainer$create$1());

        DependencyManager.add(NewMyDownloadsSeriesFragment.class, new DependencyContainer$create$2());

        DependencyManager.add(NewMyDownloadsFragment.class, new DependencyContainer$create$3());
    }

    /**
     * Reset the current dependencies stored in the {@link DependencyContainer} so a new set can be
     * rebuilt
     */
    public final void reset() {
        // Clears first so the resolvers from the next create() call start from an empty store.
        DependencyManager.clear();
        create();
    }
}

/*
 * Resolver that constructs a fresh NewMyDownloadsSeriesFragment on every resolve call;
 * DependencyContainer registers it without an explicit scope.
 */
package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsSeriesFragment;

public final class DependencyContainer$create$2 implements DependencyManager.Resolver<NewMyDownloadsSeriesFragment> {
        @Override
        public NewMyDownloadsSeriesFragment resolve() {
            NewMyDownloadsSeriesFragment resolution = new NewMyDownloadsSeriesFragment();
            return resolution;
        }

        DependencyContainer$create$2() {}
    }

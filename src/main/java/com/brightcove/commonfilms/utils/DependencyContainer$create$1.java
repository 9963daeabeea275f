/*
 * Resolver that builds a new MyDownloadsSeriesFragmentViewModel on every resolve call;
 * DependencyContainer registers it under the Permanent object scope.
 */
package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.mysaveditems.MyDownloadsSeriesFragmentViewModel;

public final class DependencyContainer$create$1 implements DependencyManager.Resolver<MyDownloadsSeriesFragmentViewModel> {
        @Override
        public MyDownloadsSeriesFragmentViewModel resolve() {
            MyDownloadsSeriesFragmentViewModel resolution = new MyDownloadsSeriesFragmentViewModel();
            return resolution;
        }

        DependencyContainer$create$1() {}
    }

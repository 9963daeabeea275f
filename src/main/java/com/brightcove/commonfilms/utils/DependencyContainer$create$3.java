/*
 * Resolver that constructs a fresh NewMyDownloadsFragment on every resolve call;
 * DependencyContainer registers it without an explicit scope.
 */
package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsFragment;

public final class DependencyContainer$create$3 implements DependencyManager.Resolver<NewMyDownloadsFragment> {
        @Override
        public NewMyDownloadsFragment resolve() {
            NewMyDownloadsFragment resolution = new NewMyDownloadsFragment();
            return resolution;
        }

        DependencyContainer$create$3() {}
    }

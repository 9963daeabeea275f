/*
 * Fills a MainActivity's inAppReviewManager field from a provider. Each injectMembers call takes
 * one value from the provider and writes it through injectInAppReviewManager. That method sets the
 * field directly and can also be called with a ready manager.
 */
package app.injection;

import app.extensions.InAppReviewManager;

import nz.co.velvevex.main.MainActivity;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
    public final dagger.internal.Provider<InAppReviewManager> inAppReviewManagerProvider;

    public MainActivityMembersInjector(dagger.internal.Provider<InAppReviewManager> inAppReviewManagerProvider) {
        this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    }

    public static dagger.MembersInjector<MainActivity> create(dagger.internal.Provider<InAppReviewManager> inAppReviewManagerProvider) {
        return new MainActivityMembersInjector(inAppReviewManagerProvider);
    }

    @dagger.internal.InjectedFieldSignature("nz.co.velvevex.main.MainActivity.inAppReviewManager")
    public static void injectInAppReviewManager(MainActivity instance, InAppReviewManager inAppReviewManager) {
        // Plain field assignment, so the field must stay visible from this package; the signature
        // annotation above names that field.
        instance.inAppReviewManager = inAppReviewManager;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectInAppReviewManager(instance, this.inAppReviewManagerProvider.get());
    }
}

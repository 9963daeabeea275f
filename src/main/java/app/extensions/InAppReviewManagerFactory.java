/*
 * Builds InAppReviewManager from the application Context for the dependency graph: create wraps
 * the provider, and get resolves it on each call and constructs the manager through newInstance.
 */
package app.extensions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class InAppReviewManagerFactory implements Factory<InAppReviewManager> {
    /**
     * Qualified as ApplicationContext, per the metadata.
     */
    public final Provider<Context> contextProvider;

    public static InAppReviewManagerFactory create(Provider<Context> contextProvider) {
        return new InAppReviewManagerFactory(contextProvider);
    }

    public static InAppReviewManager newInstance(Context context) {
        return new InAppReviewManager(context);
    }

    public InAppReviewManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public InAppReviewManager get() {
        // Nothing is cached here, so each call constructs a new InAppReviewManager.
        return newInstance(this.contextProvider.get());
    }
}

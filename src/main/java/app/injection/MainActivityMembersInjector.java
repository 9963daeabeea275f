package app.injection;

import app.extensions.InAppReviewManager;

import nz.co.velvevex.main.MainActivity;

@app.time.ScopeAnnotation
@app.time.QualifierInfo
public final class MainActivityMembersInjector implements wiring.MembersInjector<MainActivity> {
    public final app.time.Provider<InAppReviewManager> inAppReviewManagerProvider;

    public MainActivityMembersInjector(app.time.Provider<InAppReviewManager> inAppReviewManagerProvider) {
        this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    }

    public static wiring.MembersInjector<MainActivity> create(app.time.Provider<InAppReviewManager> inAppReviewManagerProvider) {
        return new MainActivityMembersInjector(inAppReviewManagerProvider);
    }

    /**
     * Static so callers can assign the field directly; the field must stay visible to this
     * package.
     */
    @app.time.FieldSignature("nz.co.velvevex.main.MainActivity.inAppReviewManager")
    public static void injectInAppReviewManager(MainActivity instance, InAppReviewManager inAppReviewManager) {
        instance.inAppReviewManager = inAppReviewManager;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectInAppReviewManager(instance, this.inAppReviewManagerProvider.get());
    }
}

/*
 * Supplies ImgixModelMapper instances for dependency injection. The mapper takes no dependencies,
 * so one shared factory serves every caller.
 */
package app.extensions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ImgixModelMapperFactory implements Factory<ImgixModelMapper> {

    /**
     * The JVM creates INSTANCE on the first create call, and class initialization runs only once.
     */
    public static final class InstanceHolder {
        public static final ImgixModelMapperFactory INSTANCE = new ImgixModelMapperFactory();
    }

    public static ImgixModelMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ImgixModelMapper newInstance() {
        return new ImgixModelMapper();
    }

    @Override
    public ImgixModelMapper get() {
        // Every get returns a new mapper, because this class caches nothing.
        return newInstance();
    }
}

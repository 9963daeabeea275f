package nz.co.velvevex.hiltmodules

import javax.inject.Qualifier

/**
 * Holds the dispatcher qualifiers that the generated factories name in their QualifierMetadata.
 */
object CoroutinesDispatchersModule {
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IoDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainImmediateDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class HandlerDispatcher
}

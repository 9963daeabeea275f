/*
 * Binds the IO, Default, Main and Main.immediate coroutine dispatchers in Hilt's singleton
 * component, each under its own qualifier. A class gets one by putting that qualifier on an
 * injected CoroutineDispatcher, so tests can swap the binding without touching the class.
 */
package nz.co.velvevex.hiltmodules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the dispatcher qualifiers that the generated factories name in their QualifierMetadata,
 * and provides the dispatchers behind them.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesDispatchersModule {
    /**
     * BINARY retention keeps the qualifier in the class files, where Dagger's processing reads it,
     * without making it visible to reflection at run time.
     */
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

    @Provides
    @JvmStatic
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @JvmStatic
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @JvmStatic
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate resumes a coroutine at once when it is already on the main thread, instead of
     * posting it to run later.
     */
    @Provides
    @JvmStatic
    @MainImmediateDispatcher
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}

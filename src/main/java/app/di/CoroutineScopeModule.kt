/*
 * Binds one app-wide CoroutineScope in the singleton component under its own qualifier. The scope
 * runs on the injected default dispatcher and is supervised.
 */
package app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule {
    /**
     * Injection sites must carry this qualifier to receive the scope below, which keeps it apart
     * from other CoroutineScope bindings.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DispatcherQualifier

    /**
     * One app-wide scope on the DefaultDispatcher dispatcher; nothing here ever cancels it.
     */
    @Provides
    @Singleton
    @JvmStatic
    @DispatcherQualifier
    fun provideScope(@CoroutinesDispatchersModule.DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope {
        // The SupervisorJob keeps the scope and its sibling coroutines running when one child
        // coroutine fails.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }
}

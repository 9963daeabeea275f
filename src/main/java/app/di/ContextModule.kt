/*
 * Hilt module in the singleton component that supplies the WorkManager, built from the application
 * context so it is never tied to an activity's lifetime.
 */
package app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlin.jvm.JvmStatic
import androidx.work.WorkManager

@Module
@InstallIn(SingletonComponent::class)
object ContextModule {
    /**
     * Unscoped, so each injection calls WorkManager.getInstance again with the application context.
     */
    @Provides
    @JvmStatic
    fun provideStore(@ApplicationContext context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }
}

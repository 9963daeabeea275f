package app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlin.jvm.JvmStatic
import L5.X_2

@Module
@InstallIn(SingletonComponent::class)
object ContextModule {
    /**
     * Unscoped, so each injection calls X_2.a.b again with the application context.
     */
    @Provides
    @JvmStatic
    fun provideStore(@ApplicationContext context: Context): X_2 {
        return X_2.a.b(context)
    }
}

/*
 * Hands out Android system services from the application context. Each provider is unscoped, so
 * every injection looks the service up again. Lookups through ContextCompat are wrapped in
 * requireNotNull, so a service that the device does not return fails at injection time with
 * IllegalArgumentException instead of leaking a null.
 */
package app.di

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlin.jvm.JvmStatic

@Module
@InstallIn(SingletonComponent::class)
object SystemServiceModule {
    @Provides
    @JvmStatic
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
        return requireNotNull(ContextCompat.getSystemService(context, ConnectivityManager::class.java))
    }

    @Provides
    @JvmStatic
    fun provideAudioManager(@ApplicationContext context: Context): AudioManager {
        return requireNotNull(ContextCompat.getSystemService(context, AudioManager::class.java))
    }

    @Provides
    @JvmStatic
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager {
        return requireNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))
    }

    @Provides
    @JvmStatic
    fun provideNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat {
        // NotificationManagerCompat.from wraps the context directly and returns a non-null compat
        // object, so it needs no null check.
        return NotificationManagerCompat.from(context)
    }

    @Provides
    @JvmStatic
    fun provideActivityManager(@dagger.hilt.android.qualifiers.ApplicationContext context: Context): ActivityManager {
        // Same lookup as above; a null result throws here rather than where the manager is used.
        return requireNotNull(ContextCompat.getSystemService(context, ActivityManager::class.java))
    }
}

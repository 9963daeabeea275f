/*
 * Builds the single Room database for the app and exposes its two DAOs from it. The DAO providers
 * are unscoped, so each injection asks the singleton database for its DAO again.
 */
package app.di

import androidx.room.Room
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import downloads.DownloadDao
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import nz.co.velvevex.database.AccountDao
import nz.co.velvevex.database.AppDatabase

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    @JvmStatic
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // If the schema version changes and no migration is registered, Room drops all tables and
        // recreates them, so stored data is lost instead of the app crashing.
        return Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
            .fallbackToDestructiveMigration(true)
            .build()
    }

    @Provides
    @JvmStatic
    fun provideSecondDao(db: AppDatabase): DownloadDao {
        return db.downloadDao()
    }

    @Provides
    @JvmStatic
    fun provideDao(db: AppDatabase): AccountDao {
        return db.accountDao()
    }
}

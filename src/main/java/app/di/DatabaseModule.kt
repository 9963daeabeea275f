package app.di

import K4.i0_2
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.SecondaryDao
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import nz.co.velvevex.database.AccountDao
import nz.co.velvevex.database.AppDatabase

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Singleton, so every DAO below comes from the same database instance, named "app_database".
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        return i0_2.a(context, AppDatabase::class.java, "app_database")
            .n()
            .f()
    }

    /**
     * DAO providers are unscoped and ask the singleton database on each injection.
     */
    @Provides
    @JvmStatic
    fun provideSecondDao(db: AppDatabase): SecondaryDao {
        return db.secondaryDao()
    }

    @Provides
    @JvmStatic
    fun provideDao(db: AppDatabase): AccountDao {
        return db.accountDao()
    }
}

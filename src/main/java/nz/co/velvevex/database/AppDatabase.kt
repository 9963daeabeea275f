package nz.co.velvevex.database

import androidx.room.Database
import androidx.room.RoomDatabase
import downloads.DownloadDao

/**
 * The Room database of the app: account, profiles, subscription and downloads. Its implementation
 * is the generated AppDatabase_Impl (schema version 7), which Room's builder finds by name.
 */
@Database(
    entities = [AccountEntity::class, ProfileEntity::class, SubscriptionEntity::class, DownloadEntity::class],
    version = 7,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao

    abstract fun downloadDao(): DownloadDao
}

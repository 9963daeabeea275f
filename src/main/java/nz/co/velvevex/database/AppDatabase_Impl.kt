/*
 * Implements the app's Room database over four tables: Account, Profile, Subscription and
 * DownloadEntity. Room drives the open delegate. createAllTables() builds the tables and indexes
 * and stamps room_master_table with the identity hash, and onValidateSchema() compares each live
 * table with the columns and indexes expected here. onOpen() registers every connection with the
 * invalidation tracker, which watches the same four table names that clearAllTables() empties. The
 * two DAOs are built lazily from this instance on first request and then reused.
 */
package nz.co.velvevex.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import downloads.DownloadDao as DownloadEntityDao
import kotlin.reflect.KClass

@Suppress("unused", "private", "NAME_SHADOWING", "LocalVariableName", "PropertyName", "ClassName")
class AppDatabase_Impl : AppDatabase() {
  /**
   * The DAO is created on the first accountDao() call rather than at construction, and then
   * reused. Kotlin's default lazy is synchronized, so concurrent first calls still produce a
   * single AccountDaoImpl for this database.
   */
  private val _accountDao: Lazy<AccountDao> = lazy {
    createAccountDao(this)
  }

  /**
   * This uses the same lazy pattern. DownloadEntityDao is the import alias for
   * downloads.DownloadDao, while the unqualified DownloadDao built by createDownloadDao() is the
   * class in this package that the lazy value actually holds.
   */
  private val _downloadDao: Lazy<DownloadEntityDao> = lazy {
    createDownloadDao(this)
  }

  /**
   * The first hash string must equal the identity_hash that createAllTables() writes into room_master_table.
   * Changing one without the other makes the stored and expected values differ.
   */
  override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(7, "845b65fb382396567f4e468b5a9ddbc1",
      "70aab5d653482e63cce41340ec8aa2b6") {
    // Every statement uses IF NOT EXISTS, so running this against a file that already has the
    // tables and indexes changes none of them and keeps their rows.
    public override fun createAllTables(connection: SQLiteConnection) {
      // cpCustomerID is the sole primary key, so there is at most one Account row per customer id.
      // selectedProfile is the only column here that may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`cpCustomerID` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `surname` TEXT NOT NULL, `hasPin` INTEGER NOT NULL, `selectedProfile` TEXT, `requirePinForSwitchProfile` INTEGER NOT NULL, `requirePinForManageProfile` INTEGER NOT NULL, `tvodPurchaseRestriction` TEXT NOT NULL, PRIMARY KEY(`cpCustomerID`))")
      // Every Profile column except id and name allows NULL, so a row can be written with only
      // those two set.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `ageGroup` TEXT, `gender` TEXT, `birthYear` INTEGER, `email` TEXT, `mobile` TEXT, `isDefault` INTEGER, `isKid` INTEGER, `maxRating` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `closedCaption` INTEGER, `avatar_id` TEXT, `avatar_uri` TEXT, `avatar_uri_for_disabled_profile` TEXT, PRIMARY KEY(`id`))")
      // Subscription is keyed by the same cpCustomerID as Account, but no foreign key ties the two
      // tables, so either row can exist without the other.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`cpCustomerID` TEXT NOT NULL, `status` TEXT NOT NULL, `profileLimit` INTEGER NOT NULL, `downloadAllowed` INTEGER NOT NULL, `subscriptionName` TEXT, `subscriptionSku` TEXT, PRIMARY KEY(`cpCustomerID`))")
      // The three-column primary key stores one contentItemId once per profileId and accountId
      // pair. For example, the same item downloaded under two profiles of one account gives two
      // rows, and a second insert for the same triple collides with the first.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntity` (`contentItemId` TEXT NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadProgress` REAL NOT NULL, `profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `expiryAt` INTEGER NOT NULL, `availablePeriodMinutes` INTEGER NOT NULL, `viewablePeriodMinutes` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, `cuePointSkipIntroStart` REAL, `cuePointSkipIntroEnd` REAL, `cuePointUpNext` REAL, `seriesId` TEXT, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `seriesTitle` TEXT, `seriesThumbnailUrl` TEXT, `title` TEXT, `thumbnailUrl` TEXT, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `playbackEventPending` INTEGER NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `downloadAuthJson` TEXT, `videoId` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `isRental` INTEGER NOT NULL, `genres` BLOB, `ldId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `rating_advisories` TEXT, `rating_id` TEXT, `rating_ratingSystem` TEXT, `rating_reason` TEXT, `rating_rating` TEXT, PRIMARY KEY(`contentItemId`, `profileId`, `accountId`))")
      // The index statements come after the DownloadEntity table because they refer to it. Their
      // names and columns must match the index entries built in onValidateSchema(), or the schema check fails.
      connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DownloadEntity_downloadStatus` ON `DownloadEntity` (`downloadStatus`)")
      connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DownloadEntity_createdAt` ON `DownloadEntity` (`createdAt`)")
      // This table holds the identity hash that is compared with the one passed to
      // RoomOpenDelegate when the file is opened later.
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // INSERT OR REPLACE on a fixed id keeps a single hash row, so a repeat run overwrites it
      // instead of adding a second row.
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '845b65fb382396567f4e468b5a9ddbc1')")
    }

    // Only the four entity tables are dropped. room_master_table stays, and its hash row is
    // replaced the next time createAllTables() runs.
    public override fun dropAllTables(connection: SQLiteConnection) {
      connection.execSQL("DROP TABLE IF EXISTS `Account`")
      connection.execSQL("DROP TABLE IF EXISTS `Profile`")
      connection.execSQL("DROP TABLE IF EXISTS `Subscription`")
      // SQLite removes a table's indexes together with the table, so dropping DownloadEntity also
      // removes both index_DownloadEntity_ indexes without separate statements.
      connection.execSQL("DROP TABLE IF EXISTS `DownloadEntity`")
    }

    // Called for each connection that is opened.
    public override fun onOpen(connection: SQLiteConnection) {
      // The companion helper passes the connection on to this database's invalidation tracker.
      initializeConnection(this@AppDatabase_Impl, connection)
    }

    // No extra setup runs after first creation; all schema work is in createAllTables().
    public override fun onCreate(connection: SQLiteConnection) {
    }

    // No steps are needed after a migration.
    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    public override fun onPreMigrate(connection: SQLiteConnection) {
      // Before any migration runs, Room's FTS sync triggers are removed from the connection.
      dropFtsSyncTriggers(connection)
    }

    // Compares every table of the opened database with the expected schema.
    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
      // Each Column lists the name, declared type, not-null flag, primary-key position (0 when the
      // column is outside the key) and default value, and these must mirror the CREATE TABLE
      // statement above. For example, if the live table had selectedProfile as TEXT NOT NULL, its
      // not-null flag would read true against the false expected here, and the Account check would
      // fail.
      val _columnsAccount: MutableMap<String, TableInfo.Column> = mutableMapOf("cpCustomerID" to TableInfo.Column("cpCustomerID", "TEXT", true, 1, null, 1),
          "name" to TableInfo.Column("name", "TEXT", true, 0, null, 1), "email" to TableInfo.Column("email", "TEXT",
          true, 0, null, 1), "surname" to TableInfo.Column("surname", "TEXT", true, 0, null, 1), "hasPin" to
          TableInfo.Column("hasPin", "INTEGER", true, 0, null, 1), "selectedProfile" to TableInfo.Column("selectedProfile",
          "TEXT", false, 0, null, 1), "requirePinForSwitchProfile" to
          TableInfo.Column("requirePinForSwitchProfile", "INTEGER", true, 0, null, 1),
          "requirePinForManageProfile" to TableInfo.Column("requirePinForManageProfile", "INTEGER", true, 0,
          null, 1), "tvodPurchaseRestriction" to TableInfo.Column("tvodPurchaseRestriction", "TEXT", true, 0,
          null, 1))
      // Account expects no foreign keys or indexes, so an index or foreign key found on the live
      // table makes the comparison fail.
      val _foreignKeysAccount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesAccount: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoAccount: TableInfo = TableInfo("Account", _columnsAccount, _foreignKeysAccount,
          _indicesAccount)
      // TableInfo.read inspects the live table through the connection. A missing table reads back
      // with no columns, so it also fails the comparison.
      val _existingAccount: TableInfo = TableInfo.read(connection, "Account")
      // The method returns at the first table that differs, so tables later in this sequence are
      // not inspected once an earlier one fails.
      if (!_infoAccount.equals(_existingAccount)) {
        // The message names the table and its entity class, then prints the expected TableInfo and
        // the found one under separate headings, so the two dumps can be compared line by line to
        // spot the differing column or index.
        return RoomOpenDelegate.ValidationResult(false, """
            |Account(nz.co.velvevex.database.AccountEntity).
            | Expected:
            |""".trimMargin() + _infoAccount + """
            |
            | Found:
            |""".trimMargin() + _existingAccount)
      }
      // Only id has primary-key position 1. Every other Profile column except name has not-null
      // false, matching the nullable columns in its CREATE TABLE.
      val _columnsProfile: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column("id", "TEXT",
          true, 1, null, 1), "name" to TableInfo.Column("name", "TEXT", true, 0, null, 1), "ageGroup" to
          TableInfo.Column("ageGroup", "TEXT", false, 0, null, 1), "gender" to TableInfo.Column("gender", "TEXT", false,
          0, null, 1), "birthYear" to TableInfo.Column("birthYear", "INTEGER", false, 0, null, 1), "email" to
          TableInfo.Column("email", "TEXT", false, 0, null, 1), "mobile" to TableInfo.Column("mobile", "TEXT", false, 0,
          null, 1), "isDefault" to TableInfo.Column("isDefault", "INTEGER", false, 0, null, 1), "isKid" to
          TableInfo.Column("isKid", "INTEGER", false, 0, null, 1), "maxRating" to TableInfo.Column("maxRating", "TEXT",
          false, 0, null, 1), "createdAt" to TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1),
          "updatedAt" to TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1), "closedCaption" to
          TableInfo.Column("closedCaption", "INTEGER", false, 0, null, 1), "avatar_id" to TableInfo.Column("avatar_id",
          "TEXT", false, 0, null, 1), "avatar_uri" to TableInfo.Column("avatar_uri", "TEXT", false, 0, null, 1),
          "avatar_uri_for_disabled_profile" to TableInfo.Column("avatar_uri_for_disabled_profile", "TEXT",
          false, 0, null, 1))
      val _foreignKeysProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesProfile: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoProfile: TableInfo = TableInfo("Profile", _columnsProfile, _foreignKeysProfile,
          _indicesProfile)
      // Profile is read only after Account has matched.
      val _existingProfile: TableInfo = TableInfo.read(connection, "Profile")
      if (!_infoProfile.equals(_existingProfile)) {
        return RoomOpenDelegate.ValidationResult(false, """
            |Profile(nz.co.velvevex.database.ProfileEntity).
            | Expected:
            |""".trimMargin() + _infoProfile + """
            |
            | Found:
            |""".trimMargin() + _existingProfile)
      }
      // cpCustomerID again takes key position 1. subscriptionName and subscriptionSku are the only
      // nullable Subscription columns.
      val _columnsSubscription: MutableMap<String, TableInfo.Column> = mutableMapOf("cpCustomerID" to
          TableInfo.Column("cpCustomerID", "TEXT", true, 1, null, 1), "status" to TableInfo.Column("status", "TEXT",
          true, 0, null, 1), "profileLimit" to TableInfo.Column("profileLimit", "INTEGER", true, 0, null, 1),
          "downloadAllowed" to TableInfo.Column("downloadAllowed", "INTEGER", true, 0, null, 1),
          "subscriptionName" to TableInfo.Column("subscriptionName", "TEXT", false, 0, null, 1),
          "subscriptionSku" to TableInfo.Column("subscriptionSku", "TEXT", false, 0, null, 1))
      val _foreignKeysSubscription: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesSubscription: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoSubscription: TableInfo = TableInfo("Subscription", _columnsSubscription,
          _foreignKeysSubscription, _indicesSubscription)
      val _existingSubscription: TableInfo = TableInfo.read(connection, "Subscription")
      if (!_infoSubscription.equals(_existingSubscription)) {
        return RoomOpenDelegate.ValidationResult(false, """
            |Subscription(nz.co.velvevex.database.SubscriptionEntity).
            | Expected:
            |""".trimMargin() + _infoSubscription + """
            |
            | Found:
            |""".trimMargin() + _existingSubscription)
      }
      // Key positions 1, 2 and 3 go to contentItemId, profileId and accountId, in the same order
      // as the PRIMARY KEY clause. The nullable columns here are exactly those declared without
      // NOT NULL in createAllTables(), such as the cue points, genres and the rating_ columns.
      val _columnsDownloadEntity: MutableMap<String, TableInfo.Column> =
          mutableMapOf("contentItemId" to TableInfo.Column("contentItemId", "TEXT", true, 1, null, 1),
          "downloadStatus" to TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, 1),
          "downloadProgress" to TableInfo.Column("downloadProgress", "REAL", true, 0, null, 1), "profileId" to
          TableInfo.Column("profileId", "TEXT", true, 2, null, 1), "accountId" to TableInfo.Column("accountId", "TEXT",
          true, 3, null, 1), "expiryAt" to TableInfo.Column("expiryAt", "INTEGER", true, 0, null, 1),
          "availablePeriodMinutes" to TableInfo.Column("availablePeriodMinutes", "INTEGER", true, 0, null, 1),
          "viewablePeriodMinutes" to TableInfo.Column("viewablePeriodMinutes", "INTEGER", true, 0, null, 1),
          "isWatched" to TableInfo.Column("isWatched", "INTEGER", true, 0, null, 1),
          "cuePointSkipIntroStart" to TableInfo.Column("cuePointSkipIntroStart", "REAL", false, 0, null, 1),
          "cuePointSkipIntroEnd" to TableInfo.Column("cuePointSkipIntroEnd", "REAL", false, 0, null, 1),
          "cuePointUpNext" to TableInfo.Column("cuePointUpNext", "REAL", false, 0, null, 1),
          "seriesId" to TableInfo.Column("seriesId", "TEXT", false, 0, null, 1), "seasonNumber" to
          TableInfo.Column("seasonNumber", "INTEGER", true, 0, null, 1), "episodeNumber" to
          TableInfo.Column("episodeNumber", "INTEGER", true, 0, null, 1), "seriesTitle" to
          TableInfo.Column("seriesTitle", "TEXT", false, 0, null, 1), "seriesThumbnailUrl" to
          TableInfo.Column("seriesThumbnailUrl", "TEXT", false, 0, null, 1), "title" to TableInfo.Column("title",
          "TEXT", false, 0, null, 1), "thumbnailUrl" to TableInfo.Column("thumbnailUrl", "TEXT", false, 0,
          null, 1), "positionMs" to TableInfo.Column("positionMs", "INTEGER", true, 0, null, 1),
          "durationMs" to TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1),
          "playbackEventPending" to TableInfo.Column("playbackEventPending", "INTEGER", true, 0, null, 1),
          "bytesDownloaded" to TableInfo.Column("bytesDownloaded", "INTEGER", true, 0, null, 1),
          "downloadAuthJson" to TableInfo.Column("downloadAuthJson", "TEXT", false, 0, null, 1), "videoId" to
          TableInfo.Column("videoId", "TEXT", true, 0, null, 1), "downloadId" to TableInfo.Column("downloadId", "TEXT",
          true, 0, null, 1), "isRental" to TableInfo.Column("isRental", "INTEGER", true, 0, null, 1), "genres"
          to TableInfo.Column("genres", "BLOB", false, 0, null, 1), "ldId" to TableInfo.Column("ldId", "TEXT", true, 0,
          null, 1), "createdAt" to TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1),
          "rating_advisories" to TableInfo.Column("rating_advisories", "TEXT", false, 0, null, 1),
          "rating_id" to TableInfo.Column("rating_id", "TEXT", false, 0, null, 1), "rating_ratingSystem" to
          TableInfo.Column("rating_ratingSystem", "TEXT", false, 0, null, 1), "rating_reason" to
          TableInfo.Column("rating_reason", "TEXT", false, 0, null, 1), "rating_rating" to TableInfo.Column("rating_rating", "TEXT",
          false, 0, null, 1))
      // DownloadEntity has no foreign keys, and its only expected indexes are the two added below.
      val _foreignKeysDownloadEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesDownloadEntity: MutableSet<TableInfo.Index> = mutableSetOf()
      // Both indexes are declared non-unique on a single ascending column, as in the CREATE INDEX
      // statements in createAllTables().
      _indicesDownloadEntity.add(TableInfo.Index("index_DownloadEntity_downloadStatus", false,
          listOf("downloadStatus"), listOf("ASC")))
      _indicesDownloadEntity.add(TableInfo.Index("index_DownloadEntity_createdAt", false,
          listOf("createdAt"), listOf("ASC")))
      val _infoDownloadEntity: TableInfo = TableInfo("DownloadEntity", _columnsDownloadEntity,
          _foreignKeysDownloadEntity, _indicesDownloadEntity)
      // The live DownloadEntity is compared including its indexes, so an index dropped or renamed
      // by a migration is reported here.
      val _existingDownloadEntity: TableInfo = TableInfo.read(connection, "DownloadEntity")
      if (!_infoDownloadEntity.equals(_existingDownloadEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
            |DownloadEntity(nz.co.velvevex.database.DownloadEntity).
            | Expected:
            |""".trimMargin() + _infoDownloadEntity + """
            |
            | Found:
            |""".trimMargin() + _existingDownloadEntity)
      }
      // This is reached only when all four tables matched, so a true result means the whole schema
      // agrees with what this class expects.
      return RoomOpenDelegate.ValidationResult(true, null)
    }
  }

  /**
   * The tracker is told which tables exist so it can record which of them a write touched.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables exist. The tracked names are the same four tables created in createAllTables()
    // and passed in clearAllTables(), so a new entity table has to be added to each of these lists.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account", "Profile", "Subscription", "DownloadEntity")
  }

  /**
   * The first argument is false, which agrees with every table here having an empty foreign-key
   * set in onValidateSchema(). Rows of all four tables are removed while the tables themselves
   * remain.
   */
  public override fun clearAllTables() {
    super.performClear(false, "Account", "Profile", "Subscription", "DownloadEntity")
  }

  /**
   * No auto-migrations are declared, so any supplied specs are ignored and an empty list is
   * returned.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * Likewise, no AutoMigrationSpec class has to be provided.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * The keys are the DAO types that callers request, and the values come from the implementation
   * classes. DownloadEntityDao::class is the aliased downloads type, while
   * DownloadDao.getRequiredConverters() is called on the class in this package.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>(AccountDao::class to AccountDaoImpl.getRequiredConverters(),
      DownloadEntityDao::class to DownloadDao.getRequiredConverters())

  /**
   * Every call after the first returns the same AccountDao instance.
   */
  override fun accountDao(): AccountDao = _accountDao.value

  /**
   * The same cached instance is returned on every call after the first.
   */
  override fun downloadDao(): DownloadEntityDao = _downloadDao.value

  /**
   * These helpers take the database as an explicit parameter, so the lazy DAO fields and onOpen()
   * share one place for construction and connection setup.
   */
  private companion object {
    /**
     * onOpen() routes every connection through this helper, so per-connection setup lives in internalInitInvalidationTracker on the
     * database instance.
     */
    fun initializeConnection(_db: AppDatabase_Impl, connection: SQLiteConnection) {
      _db.internalInitInvalidationTracker(connection)
    }

    fun createAccountDao(_db: AppDatabase_Impl): AccountDaoImpl = AccountDaoImpl(_db)

    /**
     * The declared return type is the concrete class in this package, which the lazy field stores
     * under its DownloadEntityDao type.
     */
    fun createDownloadDao(_db: AppDatabase_Impl): DownloadDao = DownloadDao(_db)
  }
}

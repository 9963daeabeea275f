package nz.co.velvevex.database

import K4.z0_2
import U4.w_2
import androidx.room.InvalidationTracker
import d5.c_2
import downloads.DownloadEntityDao
import kotlin.reflect.KClass

@Suppress("unused", "private", "NAME_SHADOWING", "LocalVariableName", "PropertyName", "ClassName")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
   * AccountDaoImpl per database instance, and it is built only on first use.
   */
  private val _accountDao: Lazy<AccountDao> = lazy {
    createAccountDao(this)
  }

  private val _downloadDao: Lazy<DownloadEntityDao> = lazy {
    createDownloadDao(this)
  }

  /**
   * The first hash string must equal the identity_hash that a() writes into room_master_table.
   * Changing one without the other makes the stored and expected values differ.
   */
  override fun u(): z0_2 = object : z0_2(7, "845b65fb382396567f4e468b5a9ddbc1",
      "70b37edd818bcf706359ffca57dc57ed") {
    // Every statement uses IF NOT EXISTS, so running this against a database that already holds
    // these tables does not fail.
    public override fun a(connection: c_2) {
      d5.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `Account` (`cpCustomerID` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `surname` TEXT NOT NULL, `hasPin` INTEGER NOT NULL, `selectedProfile` TEXT, `requirePinForSwitchProfile` INTEGER NOT NULL, `requirePinForManageProfile` INTEGER NOT NULL, `tvodPurchaseRestriction` TEXT NOT NULL, PRIMARY KEY(`cpCustomerID`))")
      d5.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `ageGroup` TEXT, `gender` TEXT, `birthYear` INTEGER, `email` TEXT, `mobile` TEXT, `isDefault` INTEGER, `isKid` INTEGER, `maxRating` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `closedCaption` INTEGER, `avatar_id` TEXT, `avatar_uri` TEXT, `avatar_uri_for_disabled_profile` TEXT, PRIMARY KEY(`id`))")
      d5.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `Subscription` (`cpCustomerID` TEXT NOT NULL, `status` TEXT NOT NULL, `profileLimit` INTEGER NOT NULL, `downloadAllowed` INTEGER NOT NULL, `subscriptionName` TEXT, `subscriptionSku` TEXT, PRIMARY KEY(`cpCustomerID`))")
      // The composite key allows the same contentItemId once per profileId and accountId pair. A
      // second row for the same triple conflicts with the key.
      d5.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `DownloadEntity` (`contentItemId` TEXT NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadProgress` REAL NOT NULL, `profileId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `expiryAt` INTEGER NOT NULL, `availablePeriodMinutes` INTEGER NOT NULL, `viewablePeriodMinutes` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, `cuePointSkipIntroStart` REAL, `cuePointSkipIntroEnd` REAL, `cuePointUpNext` REAL, `seriesId` TEXT, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `seriesTitle` TEXT, `seriesThumbnailUrl` TEXT, `title` TEXT, `thumbnailUrl` TEXT, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `playbackEventPending` INTEGER NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `downloadAuthJson` TEXT, `videoId` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `isRental` INTEGER NOT NULL, `genres` BLOB, `ldId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `rating_advisories` TEXT, `rating_id` TEXT, `rating_ratingSystem` TEXT, `rating_reason` TEXT, `rating_rating` TEXT, PRIMARY KEY(`contentItemId`, `profileId`, `accountId`))")
      // The index statements come after the DownloadEntity table because they refer to it. Their
      // names and columns must match the index entries built in j(), or the schema check fails.
      d5.b_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_DownloadEntity_downloadStatus` ON `DownloadEntity` (`downloadStatus`)")
      d5.b_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_DownloadEntity_createdAt` ON `DownloadEntity` (`createdAt`)")
      d5.b_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // The row id is fixed, so INSERT OR REPLACE keeps a single row in room_master_table and
      // overwrites the hash on every run.
      d5.b_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '845b65fb382396567f4e468b5a9ddbc1')")
    }

    // Only the four entity tables are dropped. room_master_table stays, and its hash row is
    // replaced the next time a() runs.
    public override fun b(connection: c_2) {
      d5.b_2.a(connection, "DROP TABLE IF EXISTS `Account`")
      d5.b_2.a(connection, "DROP TABLE IF EXISTS `Profile`")
      d5.b_2.a(connection, "DROP TABLE IF EXISTS `Subscription`")
      d5.b_2.a(connection, "DROP TABLE IF EXISTS `DownloadEntity`")
    }

    public override fun g(connection: c_2) {
      initializeConnection(this@AppDatabase_Impl, connection)
    }

    public override fun f(connection: c_2) {
    }

    public override fun h(connection: c_2) {
    }

    public override fun i(connection: c_2) {
      U4.c_2.b(connection)
    }

    // Compares every table of the opened database with the expected schema.
    public override fun j(connection: c_2): z0_2.a_2 {
      // Each column entry holds the name, the SQL type, whether it is NOT NULL, and its position
      // in the primary key (0 when it is not a key column). For example, cpCustomerID is `true, 1`
      // because it is TEXT NOT NULL and the only key column.
      val _columnsAccount: MutableMap<String, w_2.a_2> = mutableMapOf("cpCustomerID" to w_2.a_2("cpCustomerID", "TEXT", true, 1, null, 1),
          "name" to w_2.a_2("name", "TEXT", true, 0, null, 1), "email" to w_2.a_2("email", "TEXT",
          true, 0, null, 1), "surname" to w_2.a_2("surname", "TEXT", true, 0, null, 1), "hasPin" to
          w_2.a_2("hasPin", "INTEGER", true, 0, null, 1), "selectedProfile" to w_2.a_2("selectedProfile",
          "TEXT", false, 0, null, 1), "requirePinForSwitchProfile" to
          w_2.a_2("requirePinForSwitchProfile", "INTEGER", true, 0, null, 1),
          "requirePinForManageProfile" to w_2.a_2("requirePinForManageProfile", "INTEGER", true, 0,
          null, 1), "tvodPurchaseRestriction" to w_2.a_2("tvodPurchaseRestriction", "TEXT", true, 0,
          null, 1))
      val _foreignKeysAccount: MutableSet<w_2.d_2> = mutableSetOf()
      val _indicesAccount: MutableSet<w_2.e_2> = mutableSetOf()
      val _infoAccount: w_2 = w_2("Account", _columnsAccount, _foreignKeysAccount,
          _indicesAccount)
      val _existingAccount: w_2 = w_2.a(connection, "Account")
      // The check stops at the first table that differs, so later tables are not compared. The
      // message holds both the expected and the found description for that table.
      if (!_infoAccount.equals(_existingAccount)) {
        return z0_2.a_2(false, """
            |Account(nz.co.velvevex.database.AccountEntity).
            | Expected:
            |""".trimMargin() + _infoAccount + """
            |
            | Found:
            |""".trimMargin() + _existingAccount)
      }
      val _columnsProfile: MutableMap<String, w_2.a_2> = mutableMapOf("id" to w_2.a_2("id", "TEXT",
          true, 1, null, 1), "name" to w_2.a_2("name", "TEXT", true, 0, null, 1), "ageGroup" to
          w_2.a_2("ageGroup", "TEXT", false, 0, null, 1), "gender" to w_2.a_2("gender", "TEXT", false,
          0, null, 1), "birthYear" to w_2.a_2("birthYear", "INTEGER", false, 0, null, 1), "email" to
          w_2.a_2("email", "TEXT", false, 0, null, 1), "mobile" to w_2.a_2("mobile", "TEXT", false, 0,
          null, 1), "isDefault" to w_2.a_2("isDefault", "INTEGER", false, 0, null, 1), "isKid" to
          w_2.a_2("isKid", "INTEGER", false, 0, null, 1), "maxRating" to w_2.a_2("maxRating", "TEXT",
          false, 0, null, 1), "createdAt" to w_2.a_2("createdAt", "INTEGER", false, 0, null, 1),
          "updatedAt" to w_2.a_2("updatedAt", "INTEGER", false, 0, null, 1), "closedCaption" to
          w_2.a_2("closedCaption", "INTEGER", false, 0, null, 1), "avatar_id" to w_2.a_2("avatar_id",
          "TEXT", false, 0, null, 1), "avatar_uri" to w_2.a_2("avatar_uri", "TEXT", false, 0, null, 1),
          "avatar_uri_for_disabled_profile" to w_2.a_2("avatar_uri_for_disabled_profile", "TEXT",
          false, 0, null, 1))
      val _foreignKeysProfile: MutableSet<w_2.d_2> = mutableSetOf()
      val _indicesProfile: MutableSet<w_2.e_2> = mutableSetOf()
      val _infoProfile: w_2 = w_2("Profile", _columnsProfile, _foreignKeysProfile,
          _indicesProfile)
      val _existingProfile: w_2 = w_2.a(connection, "Profile")
      if (!_infoProfile.equals(_existingProfile)) {
        return z0_2.a_2(false, """
            |Profile(nz.co.velvevex.database.ProfileEntity).
            | Expected:
            |""".trimMargin() + _infoProfile + """
            |
            | Found:
            |""".trimMargin() + _existingProfile)
      }
      val _columnsSubscription: MutableMap<String, w_2.a_2> = mutableMapOf("cpCustomerID" to
          w_2.a_2("cpCustomerID", "TEXT", true, 1, null, 1), "status" to w_2.a_2("status", "TEXT",
          true, 0, null, 1), "profileLimit" to w_2.a_2("profileLimit", "INTEGER", true, 0, null, 1),
          "downloadAllowed" to w_2.a_2("downloadAllowed", "INTEGER", true, 0, null, 1),
          "subscriptionName" to w_2.a_2("subscriptionName", "TEXT", false, 0, null, 1),
          "subscriptionSku" to w_2.a_2("subscriptionSku", "TEXT", false, 0, null, 1))
      val _foreignKeysSubscription: MutableSet<w_2.d_2> = mutableSetOf()
      val _indicesSubscription: MutableSet<w_2.e_2> = mutableSetOf()
      val _infoSubscription: w_2 = w_2("Subscription", _columnsSubscription,
          _foreignKeysSubscription, _indicesSubscription)
      val _existingSubscription: w_2 = w_2.a(connection, "Subscription")
      if (!_infoSubscription.equals(_existingSubscription)) {
        return z0_2.a_2(false, """
            |Subscription(nz.co.velvevex.database.SubscriptionEntity).
            | Expected:
            |""".trimMargin() + _infoSubscription + """
            |
            | Found:
            |""".trimMargin() + _existingSubscription)
      }
      // For this table the key positions are contentItemId 1, profileId 2 and accountId 3, the
      // same order as PRIMARY KEY(`contentItemId`, `profileId`, `accountId`). Reordering the key
      // in the CREATE statement means renumbering these entries.
      val _columnsDownloadEntity: MutableMap<String, w_2.a_2> =
          mutableMapOf("contentItemId" to w_2.a_2("contentItemId", "TEXT", true, 1, null, 1),
          "downloadStatus" to w_2.a_2("downloadStatus", "INTEGER", true, 0, null, 1),
          "downloadProgress" to w_2.a_2("downloadProgress", "REAL", true, 0, null, 1), "profileId" to
          w_2.a_2("profileId", "TEXT", true, 2, null, 1), "accountId" to w_2.a_2("accountId", "TEXT",
          true, 3, null, 1), "expiryAt" to w_2.a_2("expiryAt", "INTEGER", true, 0, null, 1),
          "availablePeriodMinutes" to w_2.a_2("availablePeriodMinutes", "INTEGER", true, 0, null, 1),
          "viewablePeriodMinutes" to w_2.a_2("viewablePeriodMinutes", "INTEGER", true, 0, null, 1),
          "isWatched" to w_2.a_2("isWatched", "INTEGER", true, 0, null, 1),
          "cuePointSkipIntroStart" to w_2.a_2("cuePointSkipIntroStart", "REAL", false, 0, null, 1),
          "cuePointSkipIntroEnd" to w_2.a_2("cuePointSkipIntroEnd", "REAL", false, 0, null, 1),
          "cuePointUpNext" to w_2.a_2("cuePointUpNext", "REAL", false, 0, null, 1),
          "seriesId" to w_2.a_2("seriesId", "TEXT", false, 0, null, 1), "seasonNumber" to
          w_2.a_2("seasonNumber", "INTEGER", true, 0, null, 1), "episodeNumber" to
          w_2.a_2("episodeNumber", "INTEGER", true, 0, null, 1), "seriesTitle" to
          w_2.a_2("seriesTitle", "TEXT", false, 0, null, 1), "seriesThumbnailUrl" to
          w_2.a_2("seriesThumbnailUrl", "TEXT", false, 0, null, 1), "title" to w_2.a_2("title",
          "TEXT", false, 0, null, 1), "thumbnailUrl" to w_2.a_2("thumbnailUrl", "TEXT", false, 0,
          null, 1), "positionMs" to w_2.a_2("positionMs", "INTEGER", true, 0, null, 1),
          "durationMs" to w_2.a_2("durationMs", "INTEGER", true, 0, null, 1),
          "playbackEventPending" to w_2.a_2("playbackEventPending", "INTEGER", true, 0, null, 1),
          "bytesDownloaded" to w_2.a_2("bytesDownloaded", "INTEGER", true, 0, null, 1),
          "downloadAuthJson" to w_2.a_2("downloadAuthJson", "TEXT", false, 0, null, 1), "videoId" to
          w_2.a_2("videoId", "TEXT", true, 0, null, 1), "downloadId" to w_2.a_2("downloadId", "TEXT",
          true, 0, null, 1), "isRental" to w_2.a_2("isRental", "INTEGER", true, 0, null, 1), "genres"
          to w_2.a_2("genres", "BLOB", false, 0, null, 1), "ldId" to w_2.a_2("ldId", "TEXT", true, 0,
          null, 1), "createdAt" to w_2.a_2("createdAt", "INTEGER", true, 0, null, 1),
          "rating_advisories" to w_2.a_2("rating_advisories", "TEXT", false, 0, null, 1),
          "rating_id" to w_2.a_2("rating_id", "TEXT", false, 0, null, 1), "rating_ratingSystem" to
          w_2.a_2("rating_ratingSystem", "TEXT", false, 0, null, 1), "rating_reason" to
          w_2.a_2("rating_reason", "TEXT", false, 0, null, 1), "rating_rating" to w_2.a_2("rating_rating", "TEXT",
          false, 0, null, 1))
      val _foreignKeysDownloadEntity: MutableSet<w_2.d_2> = mutableSetOf()
      val _indicesDownloadEntity: MutableSet<w_2.e_2> = mutableSetOf()
      // Both indexes are declared non-unique on a single ascending column, as in the CREATE INDEX
      // statements in a().
      _indicesDownloadEntity.add(w_2.e_2("index_DownloadEntity_downloadStatus", false,
          listOf("downloadStatus"), listOf("ASC")))
      _indicesDownloadEntity.add(w_2.e_2("index_DownloadEntity_createdAt", false,
          listOf("createdAt"), listOf("ASC")))
      val _infoDownloadEntity: w_2 = w_2("DownloadEntity", _columnsDownloadEntity,
          _foreignKeysDownloadEntity, _indicesDownloadEntity)
      val _existingDownloadEntity: w_2 = w_2.a(connection, "DownloadEntity")
      if (!_infoDownloadEntity.equals(_existingDownloadEntity)) {
        return z0_2.a_2(false, """
            |DownloadEntity(nz.co.velvevex.database.DownloadEntity).
            | Expected:
            |""".trimMargin() + _infoDownloadEntity + """
            |
            | Found:
            |""".trimMargin() + _existingDownloadEntity)
      }
      // This is reached only when all four tables match their expected column, foreign key and
      // index sets.
      return z0_2.a_2(true, null)
    }
  }

  override fun t(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables exist. The tracked names are the same four tables created in a()
    // and passed in n(), so a new entity table has to be added to each of these lists.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account", "Profile", "Subscription", "DownloadEntity")
  }

  public override fun n() {
    // The same four table names are used here as in the tracker above.
    super.d0(false, "Account", "Profile", "Subscription", "DownloadEntity")
  }

  /**
   * No auto-migrations are declared, so this returns an empty list whatever specs are passed in.
   */
  public override fun q(autoMigrationSpecs: Map<KClass<out P4.a_2>, P4.a_2>): List<P4.b_2> = mutableListOf()

  /**
   * This returns an empty set, matching the empty auto-migration list.
   */
  public override fun H(): Set<KClass<out P4.a_2>> = mutableSetOf()

  /**
   * Each DAO class maps to the converter classes its implementation reports it needs. A DAO added
   * to this database needs an entry here as well.
   */
  public override fun J(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>(AccountDao::class to AccountDaoImpl.getRequiredConverters(),
      DownloadEntityDao::class to DownloadDao.getRequiredConverters())

  override fun accountDao(): AccountDao = _accountDao.value

  override fun downloadDao(): DownloadEntityDao = _downloadDao.value

  private companion object {
    /**
     * g() routes every connection through this helper, so per-connection setup lives in X on the
     * database instance.
     */
    fun initializeConnection(_db: AppDatabase_Impl, connection: c_2) {
      _db.X(connection)
    }

    fun createAccountDao(_db: AppDatabase_Impl): AccountDaoImpl = AccountDaoImpl(_db)

    fun createDownloadDao(_db: AppDatabase_Impl): DownloadDao = DownloadDao(_db)
  }
}

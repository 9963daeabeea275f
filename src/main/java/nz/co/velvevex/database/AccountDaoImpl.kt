/*
 * Persists account, profile and subscription rows in three SQLite tables through Room, mapping
 * each row to and from its entity class. Writes go through three insert adapters built once in
 * init; each pairs an INSERT OR REPLACE statement with code that binds entity fields to numbered
 * placeholders. Reads prepare a statement on a connection Room lends, find columns by name, step
 * through the rows, map each column and close the statement. One-shot calls run through
 * performSuspending, while the observe methods use createFlow, which re-runs a query whenever Room
 * records a change to the tables it names. Booleans are stored as 0 or 1, and the embedded
 * SettingsEntity and AvatarEntity are flattened into their parent's columns.
 */
package nz.co.velvevex.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
    "UNUSED_LAMBDA_EXPRESSION",
)
/**
 * Implements AccountDao over the given RoomDatabase. The superclass supplies the bodies of
 * clearAll, replaceAll and replaceAccountAndProfiles, which the overrides below only wrap in a
 * transaction.
 */
public class AccountDaoImpl(
    __db: RoomDatabase,
) : AccountDao() {
    /**
     * The database shared by every method. All statements are prepared on connections it lends,
     * and the flows use it to learn when a table has changed.
     */
    private val __db: RoomDatabase

    /**
     * Holds the SQL text and the field-to-placeholder binding for AccountEntity. The insert
     * methods below choose the connection and transaction it runs on.
     */
    private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity>

    /**
     * Same role as the account adapter, for ProfileEntity. It accepts either a single entity or a
     * whole list.
     */
    private val __insertAdapterOfProfileEntity: EntityInsertAdapter<ProfileEntity>

    /**
     * Same role as the account adapter, for SubscriptionEntity.
     */
    private val __insertAdapterOfSubscriptionEntity: EntityInsertAdapter<SubscriptionEntity>
    init {
        // The constructor parameter has the same name as the field, so the explicit this is needed
        // to store it.
        this.__db = __db
        // Because of INSERT OR REPLACE, writing an account whose key matches a stored row replaces
        // that row instead of failing with a constraint error. Which column is the key is declared
        // on the entity, not here.
        this.__insertAdapterOfAccountEntity = object : EntityInsertAdapter<AccountEntity>() {
            // The column order here must match the bind indices below, from 1 for cpCustomerID up
            // to 9 for tvodPurchaseRestriction. A new column needs both a placeholder here and a
            // bind call there.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `Account` (`cpCustomerID`,`name`,`email`,`surname`,`hasPin`,`selectedProfile`,`requirePinForSwitchProfile`,`requirePinForManageProfile`,`tvodPurchaseRestriction`) VALUES (?,?,?,?,?,?,?,?,?)"

            // Placeholder indices start at 1. Non-null strings are bound directly. Nullable values
            // get a null check, so a Kotlin null becomes SQL NULL rather than failing the bind.
            protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
                statement.bindText(1, entity.cpCustomerID)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.email)
                statement.bindText(4, entity.surname)
                // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers
                // turn any non-zero value back into true.
                val _tmp: Int = if (entity.hasPin) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                // The value is copied to a local so the null check and the bind see the same
                // value. A null selectedProfile is written as NULL.
                val _tmpSelectedProfile: String? = entity.selectedProfile
                if (_tmpSelectedProfile == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpSelectedProfile)
                }
                // The embedded SettingsEntity has no table of its own. Its three fields are
                // flattened into columns 7 to 9 of the same Account row, and the readers rebuild
                // it from those columns.
                val _tmpSettings: SettingsEntity = entity.settings
                val _tmp_1: Int = if (_tmpSettings.requirePinForSwitchProfile) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                val _tmp_2: Int = if (_tmpSettings.requirePinForManageProfile) 1 else 0
                statement.bindLong(8, _tmp_2.toLong())
                statement.bindText(9, _tmpSettings.tvodPurchaseRestriction)
            }
        }
        // Sixteen placeholders; the last three hold the embedded AvatarEntity. In this binding,
        // every column except id and name may receive NULL.
        this.__insertAdapterOfProfileEntity = object : EntityInsertAdapter<ProfileEntity>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `Profile` (`id`,`name`,`ageGroup`,`gender`,`birthYear`,`email`,`mobile`,`isDefault`,`isKid`,`maxRating`,`createdAt`,`updatedAt`,`closedCaption`,`avatar_id`,`avatar_uri`,`avatar_uri_for_disabled_profile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ProfileEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpAgeGroup: String? = entity.ageGroup
                if (_tmpAgeGroup == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAgeGroup)
                }
                val _tmpGender: String? = entity.gender
                if (_tmpGender == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpGender)
                }
                // birthYear is widened from Int to Long for binding, and the readers narrow it
                // back with toInt.
                val _tmpBirthYear: Int? = entity.birthYear
                if (_tmpBirthYear == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpBirthYear.toLong())
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpEmail)
                }
                val _tmpMobile: String? = entity.mobile
                if (_tmpMobile == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpMobile)
                }
                val _tmpIsDefault: Boolean? = entity.isDefault
                // Nullable Booleans keep all three states. Null binds NULL, true binds 1 and false
                // binds 0. So isDefault = false is stored as 0, not NULL, and reads back as false
                // rather than null.
                val _tmp: Int? = if (_tmpIsDefault == null) null else if (_tmpIsDefault) 1 else 0
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp.toLong())
                }
                val _tmpIsKid: Boolean? = entity.isKid
                // isKid uses the same three-state mapping as isDefault.
                val _tmp_1: Int? = if (_tmpIsKid == null) null else if (_tmpIsKid) 1 else 0
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1.toLong())
                }
                val _tmpMaxRating: String? = entity.maxRating
                if (_tmpMaxRating == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpMaxRating)
                }
                // Timestamps are bound as the Long they already are, with no unit conversion, and
                // are read back unchanged.
                val _tmpCreatedAt: Long? = entity.createdAt
                if (_tmpCreatedAt == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: Long? = entity.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpUpdatedAt)
                }
                val _tmpClosedCaptionEnabled: Boolean? = entity.closedCaption
                // closedCaption follows the same null/1/0 mapping, and setProfileClosedCaption
                // writes the same column.
                val _tmp_2: Int? = if (_tmpClosedCaptionEnabled == null) null else if (_tmpClosedCaptionEnabled) 1 else 0
                if (_tmp_2 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_2.toLong())
                }
                // A missing avatar writes NULL into all three avatar columns, and the readers take
                // that all-NULL pattern to mean no avatar. A present avatar always writes its
                // non-null id and uri, so a stored avatar is never mistaken for a missing one.
                val _tmpAvatarEntity: AvatarEntity? = entity.avatar
                if (_tmpAvatarEntity != null) {
                    statement.bindText(14, _tmpAvatarEntity.id)
                    statement.bindText(15, _tmpAvatarEntity.uri)
                    // Only the disabled-profile URI is optional inside an avatar. It alone may be
                    // NULL while id and uri hold values.
                    val _tmpAvatarUriForDisabledProfile: String?
                            = _tmpAvatarEntity.uriForDisabledProfile
                    if (_tmpAvatarUriForDisabledProfile == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindText(16, _tmpAvatarUriForDisabledProfile)
                    }
                } else {
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                }
            }
        }
        // Same INSERT OR REPLACE rule: a subscription whose key matches a stored row overwrites
        // that row.
        this.__insertAdapterOfSubscriptionEntity = object : EntityInsertAdapter<SubscriptionEntity>()
                {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `Subscription` (`cpCustomerID`,`status`,`profileLimit`,`downloadAllowed`,`subscriptionName`,`subscriptionSku`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
                statement.bindText(1, entity.cpCustomerID)
                statement.bindText(2, entity.status)
                // profileLimit is widened to Long here, and observeSubscription narrows it back
                // with toInt.
                statement.bindLong(3, entity.profileLimit.toLong())
                // downloadAllowed is a non-null Boolean, so it is always written as 1 or 0, never
                // NULL.
                val _tmp: Int = if (entity.downloadAllowed) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                val _tmpSubscriptionName: String? = entity.subscriptionName
                if (_tmpSubscriptionName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpSubscriptionName)
                }
                val _tmpSubscriptionSku: String? = entity.subscriptionSku
                if (_tmpSubscriptionSku == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpSubscriptionSku)
                }
            }
        }
    }

    /**
     * Returns the first Account row, or null when the table is empty. The query has no ORDER BY,
     * so if several rows exist SQLite decides which one comes back.
     */
    public override suspend fun loadAccount(): AccountEntity? {
        val _sql: String = "SELECT * FROM Account LIMIT 1"
        // The arguments true, false run the block on a read-only connection without opening a
        // transaction. The write methods below pass false, true instead.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // try/finally closes the prepared statement even when a column lookup or a read
            // throws, so a failed read does not leave it open.
            try {
                // Columns are found by name because SELECT * gives the code no fixed column order.
                // getColumnIndexOrThrow throws if a named column is missing from the result, for
                // instance when the table does not match the entity.
                val _columnIndexOfCpCustomerID: Int = getColumnIndexOrThrow(_stmt, "cpCustomerID")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "surname")
                val _columnIndexOfHasPin: Int = getColumnIndexOrThrow(_stmt, "hasPin")
                val _columnIndexOfSelectedProfile: Int = getColumnIndexOrThrow(_stmt,
                        "selectedProfile")
                val _columnIndexOfRequirePinForSwitchProfile: Int = getColumnIndexOrThrow(_stmt,
                        "requirePinForSwitchProfile")
                val _columnIndexOfRequirePinForManageProfile: Int = getColumnIndexOrThrow(_stmt,
                        "requirePinForManageProfile")
                val _columnIndexOfTvodPurchaseRestriction: Int = getColumnIndexOrThrow(_stmt,
                        "tvodPurchaseRestriction")
                val _result: AccountEntity?
                if (_stmt.step()) {
                    val _tmpCpCustomerId: String
                    _tmpCpCustomerId = _stmt.getText(_columnIndexOfCpCustomerID)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpSurname: String
                    _tmpSurname = _stmt.getText(_columnIndexOfSurname)
                    val _tmpHasPin: Boolean
                    val _tmp: Int
                    // getLong(...).toInt() keeps only the low 32 bits. A stored 1 gives 1 and so
                    // true, but a value such as 4294967296 would narrow to 0 and read as false.
                    // The adapter only ever writes 0 or 1.
                    _tmp = _stmt.getLong(_columnIndexOfHasPin).toInt()
                    _tmpHasPin = _tmp != 0
                    val _tmpSelectedProfile: String?
                    if (_stmt.isNull(_columnIndexOfSelectedProfile)) {
                        _tmpSelectedProfile = null
                    } else {
                        _tmpSelectedProfile = _stmt.getText(_columnIndexOfSelectedProfile)
                    }
                    // SettingsEntity is rebuilt from its three flattened columns before the
                    // account, reversing the split done in the account adapter.
                    val _tmpSettings: SettingsEntity
                    val _tmpRequirePinForSwitchProfile: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfRequirePinForSwitchProfile).toInt()
                    _tmpRequirePinForSwitchProfile = _tmp_1 != 0
                    val _tmpRequirePinForManageProfile: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfRequirePinForManageProfile).toInt()
                    _tmpRequirePinForManageProfile = _tmp_2 != 0
                    val _tmpTvodPurchaseRestriction: String
                    _tmpTvodPurchaseRestriction =
                            _stmt.getText(_columnIndexOfTvodPurchaseRestriction)
                    _tmpSettings =
                            SettingsEntity(_tmpRequirePinForSwitchProfile,
                            _tmpRequirePinForManageProfile, _tmpTvodPurchaseRestriction)
                    // Constructor arguments are positional, so their order must follow
                    // AccountEntity's constructor, not the column order of the table.
                    _result =
                            AccountEntity(_tmpCpCustomerId, _tmpName, _tmpEmail, _tmpSurname,
                            _tmpHasPin, _tmpSelectedProfile, _tmpSettings)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up one profile by id and returns null when no row matches. The id is bound as a
     * parameter, so its text is never spliced into the SQL.
     */
    public override suspend fun loadProfile(profileId: String): ProfileEntity? {
        val _sql: String = "SELECT * FROM Profile WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The placeholder must hold profileId before the first step(), because that step
                // is what runs the query.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfAgeGroup: Int = getColumnIndexOrThrow(_stmt, "ageGroup")
                val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "birthYear")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfMobile: Int = getColumnIndexOrThrow(_stmt, "mobile")
                val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                val _columnIndexOfIsKid: Int = getColumnIndexOrThrow(_stmt, "isKid")
                val _columnIndexOfMaxRating: Int = getColumnIndexOrThrow(_stmt, "maxRating")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfClosedCaption: Int = getColumnIndexOrThrow(_stmt, "closedCaption")
                val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "avatar_id")
                val _columnIndexOfAvatarUri: Int = getColumnIndexOrThrow(_stmt, "avatar_uri")
                val _columnIndexOfAvatarUriForDisabledProfile: Int = getColumnIndexOrThrow(_stmt,
                        "avatar_uri_for_disabled_profile")
                val _result: ProfileEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpAgeGroup: String?
                    if (_stmt.isNull(_columnIndexOfAgeGroup)) {
                        _tmpAgeGroup = null
                    } else {
                        _tmpAgeGroup = _stmt.getText(_columnIndexOfAgeGroup)
                    }
                    val _tmpGender: String?
                    if (_stmt.isNull(_columnIndexOfGender)) {
                        _tmpGender = null
                    } else {
                        _tmpGender = _stmt.getText(_columnIndexOfGender)
                    }
                    val _tmpBirthYear: Int?
                    if (_stmt.isNull(_columnIndexOfBirthYear)) {
                        _tmpBirthYear = null
                    } else {
                        // birthYear is narrowed from Long to Int. Values written by the adapter
                        // started as Int, so they come back unchanged.
                        _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpMobile: String?
                    if (_stmt.isNull(_columnIndexOfMobile)) {
                        _tmpMobile = null
                    } else {
                        _tmpMobile = _stmt.getText(_columnIndexOfMobile)
                    }
                    val _tmpIsDefault: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsDefault)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                    }
                    // let runs only for a non-null value. NULL stays null, 0 becomes false and any
                    // other number becomes true; a stored 1, for example, reads back as true.
                    _tmpIsDefault = _tmp?.let { it != 0 }
                    val _tmpIsKid: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsKid)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsKid).toInt()
                    }
                    _tmpIsKid = _tmp_1?.let { it != 0 }
                    val _tmpMaxRating: String?
                    if (_stmt.isNull(_columnIndexOfMaxRating)) {
                        _tmpMaxRating = null
                    } else {
                        _tmpMaxRating = _stmt.getText(_columnIndexOfMaxRating)
                    }
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpUpdatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null
                    } else {
                        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    val _tmpClosedCaption: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfClosedCaption)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfClosedCaption).toInt()
                    }
                    _tmpClosedCaption = _tmp_2?.let { it != 0 }
                    // The avatar counts as absent only when all three avatar columns are NULL. If
                    // any one holds a value, id and uri are read with getText as non-null strings.
                    // A row written with an avatar of (id, uri, null) has two non-null columns, so
                    // it comes back as AvatarEntity(id, uri, null).
                    val _tmpAvatarEntity: AvatarEntity?
                    if (!(_stmt.isNull(_columnIndexOfAvatarId) && _stmt.isNull(_columnIndexOfAvatarUri)
                            && _stmt.isNull(_columnIndexOfAvatarUriForDisabledProfile))) {
                        val _tmpAvatarId: String
                        _tmpAvatarId = _stmt.getText(_columnIndexOfAvatarId)
                        val _tmpAvatarUri: String
                        _tmpAvatarUri = _stmt.getText(_columnIndexOfAvatarUri)
                        val _tmpAvatarUriForDisabledProfile: String?
                        if (_stmt.isNull(_columnIndexOfAvatarUriForDisabledProfile)) {
                            _tmpAvatarUriForDisabledProfile = null
                        } else {
                            _tmpAvatarUriForDisabledProfile =
                                    _stmt.getText(_columnIndexOfAvatarUriForDisabledProfile)
                        }
                        _tmpAvatarEntity =
                                AvatarEntity(_tmpAvatarId, _tmpAvatarUri,
                                _tmpAvatarUriForDisabledProfile)
                    } else {
                        _tmpAvatarEntity = null
                    }
                    // ProfileEntity takes the avatar sixth, right after birthYear, while the table
                    // keeps the avatar columns last. Arguments are positional, so a change to the
                    // entity's constructor order must be mirrored here and in the other two
                    // profile readers.
                    _result =
                            ProfileEntity(_tmpId, _tmpName, _tmpAgeGroup, _tmpGender,
                            _tmpBirthYear, _tmpAvatarEntity, _tmpEmail, _tmpMobile, _tmpIsDefault,
                            _tmpIsKid, _tmpMaxRating, _tmpCreatedAt, _tmpUpdatedAt,
                            _tmpClosedCaption)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Has no WHERE clause, so every Account row is removed.
     */
    public override suspend fun deleteAccount() {
        val _sql: String = "DELETE FROM Account"
        // The arguments false, true run the block on a writable connection inside a transaction.
        // Because the flows are keyed on table names, a change to Account here makes
        // observeAccount re-query and emit.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // step() executes the DELETE. Its return value is ignored because a DELETE yields
                // no rows, and deleting from an empty table is not an error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    // Runs the inherited implementation inside one transaction.
    public override suspend fun clearAll(): Unit = performInTransactionSuspending(__db) {
        // super@AccountDaoImpl calls the superclass body rather than this override, which would
        // otherwise call itself without end. If that body throws, the transaction is rolled back
        // and none of its writes persist.
        super@AccountDaoImpl.clearAll()
    }

    /**
     * Empties Profile. observeProfile, observeProfiles and countProfiles all watch this table, so
     * each of them re-queries afterwards.
     */
    public override suspend fun deleteProfiles() {
        val _sql: String = "DELETE FROM Profile"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Empties Subscription, which makes observeSubscription re-query and emit null for whatever
     * customer id it was given.
     */
    public override suspend fun deleteSubscriptions() {
        val _sql: String = "DELETE FROM Subscription"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes the row with the given id. An unknown id deletes nothing and raises no error, but
     * the write still counts as a change to Profile for the flows.
     */
    public override suspend fun deleteProfile(profileId: String) {
        val _sql: String = "DELETE FROM Profile WHERE id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileId)
                // The id is bound at placeholder 1 before this step(), so only the matching row is
                // deleted.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same query and mapping as loadAccount, but returns a Flow. createFlow runs the
     * query when the flow is collected and again each time Room records a change to Account,
     * emitting null while the table is empty.
     */
    public override fun observeAccount(): Flow<AccountEntity?> {
        val _sql: String = "SELECT * FROM Account LIMIT 1"
        // The array lists the tables whose changes trigger a re-query. A query that also read
        // another table would need that table's name added here. The false means each run does not
        // open a transaction.
        return createFlow(__db, false, arrayOf("Account")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCpCustomerID: Int = getColumnIndexOrThrow(_stmt, "cpCustomerID")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "surname")
                val _columnIndexOfHasPin: Int = getColumnIndexOrThrow(_stmt, "hasPin")
                val _columnIndexOfSelectedProfile: Int = getColumnIndexOrThrow(_stmt,
                        "selectedProfile")
                val _columnIndexOfRequirePinForSwitchProfile: Int = getColumnIndexOrThrow(_stmt,
                        "requirePinForSwitchProfile")
                val _columnIndexOfRequirePinForManageProfile: Int = getColumnIndexOrThrow(_stmt,
                        "requirePinForManageProfile")
                val _columnIndexOfTvodPurchaseRestriction: Int = getColumnIndexOrThrow(_stmt,
                        "tvodPurchaseRestriction")
                val _result: AccountEntity?
                if (_stmt.step()) {
                    val _tmpCpCustomerId: String
                    _tmpCpCustomerId = _stmt.getText(_columnIndexOfCpCustomerID)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpSurname: String
                    _tmpSurname = _stmt.getText(_columnIndexOfSurname)
                    val _tmpHasPin: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHasPin).toInt()
                    _tmpHasPin = _tmp != 0
                    val _tmpSelectedProfile: String?
                    if (_stmt.isNull(_columnIndexOfSelectedProfile)) {
                        _tmpSelectedProfile = null
                    } else {
                        _tmpSelectedProfile = _stmt.getText(_columnIndexOfSelectedProfile)
                    }
                    val _tmpSettings: SettingsEntity
                    val _tmpRequirePinForSwitchProfile: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfRequirePinForSwitchProfile).toInt()
                    _tmpRequirePinForSwitchProfile = _tmp_1 != 0
                    val _tmpRequirePinForManageProfile: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfRequirePinForManageProfile).toInt()
                    _tmpRequirePinForManageProfile = _tmp_2 != 0
                    val _tmpTvodPurchaseRestriction: String
                    _tmpTvodPurchaseRestriction =
                            _stmt.getText(_columnIndexOfTvodPurchaseRestriction)
                    _tmpSettings =
                            SettingsEntity(_tmpRequirePinForSwitchProfile,
                            _tmpRequirePinForManageProfile, _tmpTvodPurchaseRestriction)
                    _result =
                            AccountEntity(_tmpCpCustomerId, _tmpName, _tmpEmail, _tmpSurname,
                            _tmpHasPin, _tmpSelectedProfile, _tmpSettings)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the profile with the given id, or null while there is none. Invalidation is per table,
     * so any write to Profile causes a re-query and a new emission, even one that touches a
     * different profile.
     */
    public override fun observeProfile(profileId: String): Flow<ProfileEntity?> {
        val _sql: String = "SELECT * FROM Profile WHERE id = ?"
        return createFlow(__db, false, arrayOf("Profile")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id is bound inside the block, so every re-run of the query uses the same
                // profileId captured when the flow was created.
                _stmt.bindText(_argIndex, profileId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfAgeGroup: Int = getColumnIndexOrThrow(_stmt, "ageGroup")
                val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "birthYear")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfMobile: Int = getColumnIndexOrThrow(_stmt, "mobile")
                val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                val _columnIndexOfIsKid: Int = getColumnIndexOrThrow(_stmt, "isKid")
                val _columnIndexOfMaxRating: Int = getColumnIndexOrThrow(_stmt, "maxRating")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfClosedCaption: Int = getColumnIndexOrThrow(_stmt, "closedCaption")
                val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "avatar_id")
                val _columnIndexOfAvatarUri: Int = getColumnIndexOrThrow(_stmt, "avatar_uri")
                val _columnIndexOfAvatarUriForDisabledProfile: Int = getColumnIndexOrThrow(_stmt,
                        "avatar_uri_for_disabled_profile")
                val _result: ProfileEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpAgeGroup: String?
                    if (_stmt.isNull(_columnIndexOfAgeGroup)) {
                        _tmpAgeGroup = null
                    } else {
                        _tmpAgeGroup = _stmt.getText(_columnIndexOfAgeGroup)
                    }
                    val _tmpGender: String?
                    if (_stmt.isNull(_columnIndexOfGender)) {
                        _tmpGender = null
                    } else {
                        _tmpGender = _stmt.getText(_columnIndexOfGender)
                    }
                    val _tmpBirthYear: Int?
                    if (_stmt.isNull(_columnIndexOfBirthYear)) {
                        _tmpBirthYear = null
                    } else {
                        _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpMobile: String?
                    if (_stmt.isNull(_columnIndexOfMobile)) {
                        _tmpMobile = null
                    } else {
                        _tmpMobile = _stmt.getText(_columnIndexOfMobile)
                    }
                    val _tmpIsDefault: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsDefault)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                    }
                    _tmpIsDefault = _tmp?.let { it != 0 }
                    val _tmpIsKid: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsKid)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsKid).toInt()
                    }
                    _tmpIsKid = _tmp_1?.let { it != 0 }
                    val _tmpMaxRating: String?
                    if (_stmt.isNull(_columnIndexOfMaxRating)) {
                        _tmpMaxRating = null
                    } else {
                        _tmpMaxRating = _stmt.getText(_columnIndexOfMaxRating)
                    }
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpUpdatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null
                    } else {
                        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    val _tmpClosedCaption: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfClosedCaption)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfClosedCaption).toInt()
                    }
                    _tmpClosedCaption = _tmp_2?.let { it != 0 }
                    val _tmpAvatarEntity: AvatarEntity?
                    if (!(_stmt.isNull(_columnIndexOfAvatarId) && _stmt.isNull(_columnIndexOfAvatarUri)
                            && _stmt.isNull(_columnIndexOfAvatarUriForDisabledProfile))) {
                        val _tmpAvatarId: String
                        _tmpAvatarId = _stmt.getText(_columnIndexOfAvatarId)
                        val _tmpAvatarUri: String
                        _tmpAvatarUri = _stmt.getText(_columnIndexOfAvatarUri)
                        val _tmpAvatarUriForDisabledProfile: String?
                        if (_stmt.isNull(_columnIndexOfAvatarUriForDisabledProfile)) {
                            _tmpAvatarUriForDisabledProfile = null
                        } else {
                            _tmpAvatarUriForDisabledProfile =
                                    _stmt.getText(_columnIndexOfAvatarUriForDisabledProfile)
                        }
                        _tmpAvatarEntity =
                                AvatarEntity(_tmpAvatarId, _tmpAvatarUri,
                                _tmpAvatarUriForDisabledProfile)
                    } else {
                        _tmpAvatarEntity = null
                    }
                    _result =
                            ProfileEntity(_tmpId, _tmpName, _tmpAgeGroup, _tmpGender,
                            _tmpBirthYear, _tmpAvatarEntity, _tmpEmail, _tmpMobile, _tmpIsDefault,
                            _tmpIsKid, _tmpMaxRating, _tmpCreatedAt, _tmpUpdatedAt,
                            _tmpClosedCaption)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the number of Profile rows and re-emits after every write to that table.
     */
    public override fun countProfiles(): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM Profile"
        return createFlow(__db, false, arrayOf("Profile")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                // COUNT(*) returns exactly one row even for an empty table, where the value is 0,
                // so the else branch is only a fallback. Column 0 is read by position because the
                // count has no name to look up.
                if (_stmt.step()) {
                    val _tmp: Int
                    // With three profiles, getLong(0) returns 3 and the flow emits 3.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits every Profile row as a list, or an empty list when the table is empty. Without ORDER
     * BY, the list follows the order in which SQLite returns the rows.
     */
    public override fun observeProfiles(): Flow<List<ProfileEntity>> {
        val _sql: String = "SELECT * FROM Profile"
        return createFlow(__db, false, arrayOf("Profile")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfAgeGroup: Int = getColumnIndexOrThrow(_stmt, "ageGroup")
                val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "birthYear")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfMobile: Int = getColumnIndexOrThrow(_stmt, "mobile")
                val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                val _columnIndexOfIsKid: Int = getColumnIndexOrThrow(_stmt, "isKid")
                val _columnIndexOfMaxRating: Int = getColumnIndexOrThrow(_stmt, "maxRating")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfClosedCaption: Int = getColumnIndexOrThrow(_stmt, "closedCaption")
                val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "avatar_id")
                val _columnIndexOfAvatarUri: Int = getColumnIndexOrThrow(_stmt, "avatar_uri")
                val _columnIndexOfAvatarUriForDisabledProfile: Int = getColumnIndexOrThrow(_stmt,
                        "avatar_uri_for_disabled_profile")
                // A fresh list is built on each run of the query, so every emission is a separate
                // list.
                val _result: MutableList<ProfileEntity> = mutableListOf()
                // step() is called until it returns false, mapping one ProfileEntity per row. For
                // two stored rows the loop runs twice and the list holds two items.
                while (_stmt.step()) {
                    val _item: ProfileEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpAgeGroup: String?
                    if (_stmt.isNull(_columnIndexOfAgeGroup)) {
                        _tmpAgeGroup = null
                    } else {
                        _tmpAgeGroup = _stmt.getText(_columnIndexOfAgeGroup)
                    }
                    val _tmpGender: String?
                    if (_stmt.isNull(_columnIndexOfGender)) {
                        _tmpGender = null
                    } else {
                        _tmpGender = _stmt.getText(_columnIndexOfGender)
                    }
                    val _tmpBirthYear: Int?
                    if (_stmt.isNull(_columnIndexOfBirthYear)) {
                        _tmpBirthYear = null
                    } else {
                        _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpMobile: String?
                    if (_stmt.isNull(_columnIndexOfMobile)) {
                        _tmpMobile = null
                    } else {
                        _tmpMobile = _stmt.getText(_columnIndexOfMobile)
                    }
                    val _tmpIsDefault: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsDefault)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                    }
                    _tmpIsDefault = _tmp?.let { it != 0 }
                    val _tmpIsKid: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsKid)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsKid).toInt()
                    }
                    _tmpIsKid = _tmp_1?.let { it != 0 }
                    val _tmpMaxRating: String?
                    if (_stmt.isNull(_columnIndexOfMaxRating)) {
                        _tmpMaxRating = null
                    } else {
                        _tmpMaxRating = _stmt.getText(_columnIndexOfMaxRating)
                    }
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpUpdatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null
                    } else {
                        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    val _tmpClosedCaption: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfClosedCaption)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfClosedCaption).toInt()
                    }
                    _tmpClosedCaption = _tmp_2?.let { it != 0 }
                    val _tmpAvatarEntity: AvatarEntity?
                    if (!(_stmt.isNull(_columnIndexOfAvatarId) && _stmt.isNull(_columnIndexOfAvatarUri)
                            && _stmt.isNull(_columnIndexOfAvatarUriForDisabledProfile))) {
                        val _tmpAvatarId: String
                        _tmpAvatarId = _stmt.getText(_columnIndexOfAvatarId)
                        val _tmpAvatarUri: String
                        _tmpAvatarUri = _stmt.getText(_columnIndexOfAvatarUri)
                        val _tmpAvatarUriForDisabledProfile: String?
                        if (_stmt.isNull(_columnIndexOfAvatarUriForDisabledProfile)) {
                            _tmpAvatarUriForDisabledProfile = null
                        } else {
                            _tmpAvatarUriForDisabledProfile =
                                    _stmt.getText(_columnIndexOfAvatarUriForDisabledProfile)
                        }
                        _tmpAvatarEntity =
                                AvatarEntity(_tmpAvatarId, _tmpAvatarUri,
                                _tmpAvatarUriForDisabledProfile)
                    } else {
                        _tmpAvatarEntity = null
                    }
                    _item =
                            ProfileEntity(_tmpId, _tmpName, _tmpAgeGroup, _tmpGender,
                            _tmpBirthYear, _tmpAvatarEntity, _tmpEmail, _tmpMobile, _tmpIsDefault,
                            _tmpIsKid, _tmpMaxRating, _tmpCreatedAt, _tmpUpdatedAt,
                            _tmpClosedCaption)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the subscription stored for one customer id, or null when none is stored, and re-emits
     * after any write to Subscription. LIMIT 1 keeps at most one row.
     */
    public override fun observeSubscription(cpCustomerID: String): Flow<SubscriptionEntity?> {
        val _sql: String = "SELECT * FROM Subscription WHERE cpCustomerID = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("Subscription")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // cpCustomerID is bound as a parameter, so its text is never spliced into the SQL.
                _stmt.bindText(_argIndex, cpCustomerID)
                val _columnIndexOfCpCustomerId: Int = getColumnIndexOrThrow(_stmt, "cpCustomerID")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfProfileLimit: Int = getColumnIndexOrThrow(_stmt, "profileLimit")
                val _columnIndexOfDownloadAllowed: Int = getColumnIndexOrThrow(_stmt,
                        "downloadAllowed")
                val _columnIndexOfSubscriptionName: Int = getColumnIndexOrThrow(_stmt,
                        "subscriptionName")
                val _columnIndexOfSubscriptionSku: Int = getColumnIndexOrThrow(_stmt,
                        "subscriptionSku")
                val _result: SubscriptionEntity?
                if (_stmt.step()) {
                    val _tmpCpCustomerId: String
                    _tmpCpCustomerId = _stmt.getText(_columnIndexOfCpCustomerId)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpMaxProfiles: Int
                    // The profileLimit column feeds the third constructor argument, narrowed with
                    // toInt like the other integer columns.
                    _tmpMaxProfiles = _stmt.getLong(_columnIndexOfProfileLimit).toInt()
                    val _tmpIsDownloadEnabled: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfDownloadAllowed).toInt()
                    // downloadAllowed uses the same non-zero test as the other booleans, so 0
                    // gives false and any other value true.
                    _tmpIsDownloadEnabled = _tmp != 0
                    val _tmpSubscriptionNameText: String?
                    if (_stmt.isNull(_columnIndexOfSubscriptionName)) {
                        _tmpSubscriptionNameText = null
                    } else {
                        _tmpSubscriptionNameText = _stmt.getText(_columnIndexOfSubscriptionName)
                    }
                    val _tmpSubscriptionSkuCode: String?
                    if (_stmt.isNull(_columnIndexOfSubscriptionSku)) {
                        _tmpSubscriptionSkuCode = null
                    } else {
                        _tmpSubscriptionSkuCode = _stmt.getText(_columnIndexOfSubscriptionSku)
                    }
                    _result =
                            SubscriptionEntity(_tmpCpCustomerId, _tmpStatus, _tmpMaxProfiles,
                            _tmpIsDownloadEnabled, _tmpSubscriptionNameText, _tmpSubscriptionSkuCode)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes through the account adapter on a writable connection inside a transaction. A stored
     * row with the same key is replaced, and observeAccount then re-emits.
     */
    public override suspend fun insertAccount(entity: AccountEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfAccountEntity.insert(_connection, entity)
        }
    }

    // Runs the inherited implementation inside one transaction.
    public override suspend fun replaceAll(
        account: AccountEntity,
        profiles: List<ProfileEntity>,
        subscription: SubscriptionEntity,
    ): Unit = performInTransactionSuspending(__db) {
        // The arguments are forwarded unchanged. If the superclass body throws partway through,
        // the transaction is rolled back, so the tables keep the contents they had before the
        // call.
        super@AccountDaoImpl.replaceAll(account, profiles, subscription)
    }

    /**
     * Inserts the list elements one at a time through the profile adapter, all inside one
     * transaction, so a failure on any element rolls back the whole batch. An empty list writes
     * nothing. Elements whose key matches a stored row replace it.
     */
    public override suspend fun insertProfiles(profiles: List<ProfileEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfProfileEntity.insert(_connection, profiles)
        }
    }

    // Runs the inherited implementation inside one transaction.
    public override suspend fun replaceAccountAndProfiles(
        account: AccountEntity?,
        profiles: List<ProfileEntity>?,
    ): Unit = performInTransactionSuspending(__db) {
        // Both account and profiles may be null. What a null does is decided by the superclass
        // body, which runs here inside the transaction.
        super@AccountDaoImpl.replaceAccountAndProfiles(account, profiles)
    }

    /**
     * Writes through the subscription adapter inside a transaction, replacing any stored
     * subscription with the same key, after which observeSubscription re-emits.
     */
    public override suspend fun insertSubscription(entity: SubscriptionEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfSubscriptionEntity.insert(_connection, entity)
        }
    }

    /**
     * Has no WHERE clause, so every Account row gets the new flag. The flag is written as 1 or 0,
     * and an empty table updates nothing.
     */
    public override suspend fun setHasPin(hasPin: Boolean) {
        val _sql: String = "UPDATE Account SET hasPin = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: Int = if (hasPin) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Placeholder 1 holds the new flag and placeholder 2 the id, in the order they appear in the
     * SQL. An id that matches nothing updates zero rows without error. The column gets 0 or 1
     * here, never NULL, even if it was NULL before.
     */
    public override suspend fun setProfileClosedCaption(profileId: String, closedCaption: Boolean) {
        val _sql: String = "UPDATE Profile SET closedCaption = ? WHERE id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: Int = if (closedCaption) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                // The index is set explicitly because the id is the second placeholder in the SQL,
                // after the flag.
                _argIndex = 2
                _stmt.bindText(_argIndex, profileId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * getRequiredConverters returns an empty list because every field here binds directly as text,
     * an integer or NULL, so no type converter classes are involved.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

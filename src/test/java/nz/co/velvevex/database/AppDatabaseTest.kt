/*
 * Checks the database that DatabaseModule builds for the app, through the two DAOs it provides.
 * One test writes an account with its profiles and subscription and reads them back. The other
 * checks a download's expiry rule and the query for downloads due to expire. JUnit makes a new
 * instance for each test, so every test opens its own database, and the @After step closes and
 * deletes it so no rows carry over.
 */
package nz.co.velvevex.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.DatabaseModule
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The database as DatabaseModule builds it for the app. */
@RunWith(AndroidJUnit4::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = DatabaseModule.provideDatabase(context)

    @After
    fun close() {
        db.close()
        // Deleted only after close; the next test's instance then builds the database from an
        // empty file.
        context.deleteDatabase("app_database")
    }

    @Test
    fun accountWithProfilesAndSubscriptionIsStoredAndReadBack() = runBlocking {
        val dao = DatabaseModule.provideDao(db)
        val account = AccountEntity("c1", "Ann", "ann@example.nz", "Lee", true, "p1", SettingsEntity(true, false, "PIN_REQUIRED"))
        val adult = ProfileEntity("p1", "Ann", "ADULT", null, 1990, AvatarEntity("a1", "https://img/a1", null), null, null, true, false, "R18", 1L, 2L, null)
        val kid = ProfileEntity("p2", "Kid", "KIDS", null, null, null, null, null, false, true, "PG", null, null, true)
        val subscription = SubscriptionEntity("c1", "ACTIVE", 5, true, "Premium", SubscriptionEntity.PREMIUM_TV_SKU)

        dao.replaceAll(account, listOf(adult, kid), subscription)
        assertEquals(account, dao.loadAccount())
        // Compared as sets, since the test does not fix the order in which observeProfiles emits
        // them.
        assertEquals(setOf(adult, kid), dao.observeProfiles().first().toSet())
        assertEquals(subscription, dao.observeSubscription("c1").first())
        assertTrue(dao.observeSubscription("c1").first()!!.hasPremiumSku())

        // A null account leaves the stored one; the profile list replaces all profiles.
        dao.replaceAccountAndProfiles(null, listOf(kid))
        assertEquals(account, dao.loadAccount())
        assertEquals(listOf(kid), dao.observeProfiles().first())

        // After clearAll the subscription flow emits null rather than the old row.
        dao.clearAll()
        assertNull(dao.loadAccount())
        assertNull(dao.observeSubscription("c1").first())
    }

    @Test
    fun expiryRuleAndExpiredDownloadsQuery() = runBlocking {
        val now = System.currentTimeMillis()
        val unwatched = DownloadEntity(contentItemId = "x", profileId = "p", accountId = "c", ldId = "l", expiryAt = now + 10.days.inWholeMilliseconds, viewablePeriodMinutes = 60)
        // Not yet watched: the viewable period from now ends it before expiryAt; once watched, expiryAt holds.
        val limit = unwatched.getExpiryTimeLimit()
        // Worked numbers: 60 minutes is 3,600,000 ms and 10 days is 864,000,000 ms, so the limit
        // must fall between now + 3,600,000 (included) and now + 864,000,000 (excluded).
        assertTrue(limit >= now + 60.minutes.inWholeMilliseconds && limit < unwatched.expiryAt)
        assertEquals(unwatched.expiryAt, unwatched.copy(isWatched = true).getExpiryTimeLimit())

        val dao = DatabaseModule.provideSecondDao(db)
        val expired = DownloadEntity(contentItemId = "e", downloadStatus = DownloadEntity.STATUS_COMPLETE, profileId = "p", accountId = "c", expiryAt = 1_000, downloadId = "d1", ldId = "l", genres = listOf("Drama"))
        dao.insertDownloadEntity(expired)
        // Each copy below differs from expired in one field that keeps it out of the query: a
        // later expiryAt, an empty downloadId, a started status or another profile.
        dao.insertDownloadEntity(expired.copy(contentItemId = "later", expiryAt = 1_001))
        dao.insertDownloadEntity(expired.copy(contentItemId = "cleared", downloadId = ""))
        dao.insertDownloadEntity(expired.copy(contentItemId = "running", downloadStatus = DownloadEntity.STATUS_STARTED))
        dao.insertDownloadEntity(expired.copy(profileId = "other"))

        // The cutoff 1_000 takes the row expiring at 1_000 but not the one at 1_001, so the bound
        // includes equality.
        assertEquals(listOf(expired), dao.getDownloadsBeforeExpiry("c", "p", 1_000))
        assertEquals(1, dao.deleteDownload(expired))
        assertTrue(dao.getDownloadsBeforeExpiry("c", "p", 1_000).isEmpty())
        // Five inserts and one delete leave four rows, so the row for another profile with the
        // same contentItemId was kept as its own row rather than replacing the first.
        assertEquals(4, dao.getAllDownloads().size)
    }
}

/*
 * Decides when to ask for a Play in-app review, using a preferences DataStore that records
 * distinct usage labels and the time of the last review. Callers record usage with addUsageCount,
 * observe shouldRequestReview, and call launchReviewFlow with an Activity. A completed flow stores
 * the current time, which makes shouldRequestReview false until the interval has passed. On first
 * access, the two keys are copied from an older SharedPreferences file.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

@Singleton
class InAppReviewManager @Inject constructor(@ApplicationContext private val context: Context) {
    
    private val TAG = InAppReviewManager::class.java.simpleName
    
    /**
     * The migration copies only the two listed keys from the named SharedPreferences file into
     * this store.
     */
    val Context.inAppReviewDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "in_app_review",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(context = context, sharedPreferencesName = "com.brightcove.commonfilms",
                    keysToMigrate = setOf(LAST_REVIEW_TIME_KEY.name, REVIEW_USAGE_KEY.name))
            )
        }
    )
    
    private suspend fun updateLastAppReviewTime() {
        context.inAppReviewDataStore.edit { prefs ->
            prefs[LAST_REVIEW_TIME_KEY] = Instant.now().toEpochMilli()
        }
    }
    
    /**
     * A ReviewManager can be passed in; otherwise one is created from the activity. The timestamp
     * is saved only after both awaited tasks succeed, so after any exception the next check still
     * returns true.
     */
    suspend fun launchReviewFlow(activity: Activity, reviewManager: ReviewManager? = null) {
        try {
            val manager = reviewManager ?: ReviewManagerFactory.create(activity)
            val reviewInfo = manager.requestReviewFlow().await()
            manager.launchReviewFlow(activity, reviewInfo).await()
            updateLastAppReviewTime()
        } catch (ex: Exception) {
            // A failed review flow is silently ignored
        }
    }
    
    /**
     * The value is recomputed only when the stored preferences change, not as time passes, so a
     * collector sees the interval expire only after another write.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val shouldRequestReview: Flow<Boolean> = context.inAppReviewDataStore.data.mapLatest { prefs ->
            val usageCount = prefs[REVIEW_USAGE_KEY]?.count() ?: 0
            if (usageCount < MIN_USAGE_COUNT) {
                return@mapLatest false
            }
            
            // No stored timestamp means no review has completed, so five labels are enough to
            // return true.
            val lastReviewTime = prefs[LAST_REVIEW_TIME_KEY] ?: return@mapLatest true
            
            val diffTime = Instant.now().toEpochMilli() - lastReviewTime
            val diffMin = diffTime.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes
            
            // A review 121 minutes ago gives true; one exactly 120 minutes ago gives false.
            return@mapLatest diffMin > REVIEW_INTERVAL_MINUTES
        }.distinctUntilChanged()
    
    suspend fun addUsageCount(label: String) {
        context.inAppReviewDataStore.edit { prefs ->
            val current = prefs[REVIEW_USAGE_KEY] ?: emptySet()
            // The set stops growing once it holds five labels, because shouldRequestReview only
            // checks that minimum.
            if (current.count() < MIN_USAGE_COUNT) {
                prefs[REVIEW_USAGE_KEY] = current + label
            }
        }
    }
    
    companion object {
        private val LAST_REVIEW_TIME_KEY = longPreferencesKey("ratingTime")
        private val REVIEW_USAGE_KEY = stringSetPreferencesKey("ratingPlaybackAssets")
        private const val REVIEW_INTERVAL_MINUTES = 120
        private const val MIN_USAGE_COUNT = 5
    }
}

/*
 * Tests when InAppReviewManager asks for a review. Usage is counted per distinct label, and the
 * review becomes due on the fifth distinct label. Launching the flow in a Robolectric activity
 * through Play's FakeReviewManager makes it not due again.
 */
package app.extensions

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class InAppReviewManagerTest {

    @Test
    fun reviewIsDueOnlyAfterFiveDistinctUsesAndNotRightAfterAReview() = runBlocking {
        val manager = InAppReviewManager(ApplicationProvider.getApplicationContext())
        // Four distinct labels, asset-0 to asset-3, which is one short of the five needed.
        repeat(4) { manager.addUsageCount("asset-$it") }
        manager.addUsageCount("asset-0") // a repeated label does not count again
        assertFalse(manager.shouldRequestReview.first())

        // The fifth distinct label makes a review due.
        manager.addUsageCount("asset-4")
        assertTrue(manager.shouldRequestReview.first())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.launchReviewFlow(activity, FakeReviewManager(activity))
        // The review just shown starts the 120-minute interval.
        assertFalse(manager.shouldRequestReview.first())
    }
}

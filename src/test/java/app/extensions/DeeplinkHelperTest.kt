/*
 * Tests DeeplinkHelper's route extraction and its Uri extension properties for the episode,
 * season, autoplay and add query parameters.
 */
package app.extensions

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.extensions.DeeplinkHelper.episode
import app.extensions.DeeplinkHelper.hasAdd
import app.extensions.DeeplinkHelper.isAutoplay
import app.extensions.DeeplinkHelper.season
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DeeplinkHelperTest {
    @Test
    fun readsRouteAndQueryParameters() {
        // season=x is not a number, so season reads as 0. add is present with an empty value and
        // still counts for hasAdd.
        val uri = Uri.parse("https://www.streaming.example/series/42?episode=3&season=x&autoplay=true&add=")
        assertEquals("/series/42", DeeplinkHelper.routePath(uri))
        assertEquals(3, uri.episode)
        assertEquals(0, uri.season)
        assertTrue(uri.isAutoplay)
        assertTrue(uri.hasAdd)
        // With no path or query, routePath is the empty string and both flags are false.
        val bare = Uri.parse("https://www.streaming.example")
        assertEquals("", DeeplinkHelper.routePath(bare))
        assertFalse(bare.hasAdd)
        assertFalse(bare.isAutoplay)
    }
}

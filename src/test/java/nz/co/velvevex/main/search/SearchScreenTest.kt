/*
 * Types queries into the search field reached from the home screen and checks which titles the
 * results show. It covers matches with a per-tab count, the Browse rail coming back after the
 * field is cleared, and an empty-state message for a query with no match. It also covers results
 * being replaced when the text is overwritten, and the Series tab listing series for the same
 * query. Every change of the query or tab is followed by afterDebounce before the wait, and every
 * check after that polls through waitFor instead of asserting at once.
 */
package nz.co.velvevex.main.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import nz.co.velvevex.main.MainScreenTestSupport
import nz.co.velvevex.main.MainScreenTestSupport.openHome
import nz.co.velvevex.main.MainScreenTestSupport.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Search, opened from the home tab's top bar, on the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h3000dp")
class SearchScreenTest {
    /**
     * The activity comes from openHome, so this rule is only used to query its Compose tree.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Started once before the first test and stopped after the last, so every test here talks to
     * the same server.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = MainScreenTestSupport.startServer()
        @JvmStatic @AfterClass fun stop() = MainScreenTestSupport.stopServer()
    }

    /**
     * Returns false instead of failing when no node carries the title as its content description,
     * so waits can test both that a result appears and that it has gone.
     */
    private fun shown(title: String) = compose.onAllNodesWithContentDescription(title).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aQueryShowsItsResultsClearingEmptiesThemAndNonsenseShowsTheEmptyState() {
        compose.openHome()
        compose.onNodeWithContentDescription("Search titles and series").performClick()
        compose.waitFor { compose.onAllNodesWithText("Browse").fetchSemanticsNodes().isNotEmpty() }

        // Two of the stand-in's movies are dramas.
        compose.onNode(hasSetTextAction()).performTextInput("drama")
        MainScreenTestSupport.afterDebounce()
        compose.waitFor { shown("The Long Road") && shown("Paper Moons") }
        // The Movies tab label carries the number of movie results, two for this query.
        compose.onNodeWithText("Movies (2)").assertExists()

        compose.onNodeWithContentDescription("Clear Search").performClick()
        // Clearing must both remove the old results and bring the Browse rail back, so the wait
        // checks both together.
        compose.waitFor { !shown("The Long Road") && compose.onAllNodesWithText("Browse").fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasSetTextAction()).performTextInput("zzqx")
        MainScreenTestSupport.afterDebounce()
        // The empty state repeats the query inside double quotes.
        compose.waitFor { compose.onAllNodesWithText("No results for \"zzqx\"").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anotherQueryTypedOverTheFirstShowsItsOwnResultsFromTheStart() {
        compose.openHome()
        compose.onNodeWithContentDescription("Search titles and series").performClick()
        compose.waitFor { compose.onAllNodesWithText("Browse").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("drama")
        MainScreenTestSupport.afterDebounce()
        compose.waitFor { shown("The Long Road") && shown("Paper Moons") }

        // The query is changed without clearing the field first.
        compose.onNode(hasSetTextAction()).performTextReplacement("sparks")
        MainScreenTestSupport.afterDebounce()
        // The new match appearing is not enough: the first query's result must also be gone, so
        // nothing from the earlier search remains in the list.
        compose.waitFor { shown("Little Sparks") && !shown("The Long Road") }
    }

    @Test
    fun theSeriesTabSearchesTheSameQueryForSeries() {
        compose.openHome()
        compose.onNodeWithContentDescription("Search titles and series").performClick()
        compose.waitFor { compose.onAllNodesWithText("Browse").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("drama")
        MainScreenTestSupport.afterDebounce()
        compose.waitFor { shown("Paper Moons") }
        // The tab keeps the typed query; the movie Paper Moons must disappear while the series
        // Harbour Lights appears.
        compose.onNodeWithText("Series (1)").performClick()
        MainScreenTestSupport.afterDebounce()
        compose.waitFor { shown("Harbour Lights") && !shown("Paper Moons") }
    }
}

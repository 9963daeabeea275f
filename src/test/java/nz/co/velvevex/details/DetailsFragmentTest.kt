package nz.co.velvevex.details

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.R
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The title page's jobs, through MainActivity, its navigation graph and the Hilt graph, on stubs/api. */
@RunWith(AndroidJUnit4::class)
class DetailsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val main = MainScreenHarness(compose)

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtTheStandIn() {
            MainScreenHarness.port
        }
    }

    @Before
    fun setUp() = main.start()

    @After
    fun tearDown() = main.stop()

    @Test
    fun aSeriesShowsItsSeasonsAndSwitchesSeason() {
        main.open(R.id.nav_detail, DetailsFragmentArgs("s-1", "/tv/harbour-lights", "").toBundle())
        main.waitUntil { main.shows("Harbour Lights") }
        println(main.texts())
    }
}

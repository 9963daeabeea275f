/*
 * Tests shared Compose components in a plain ComponentActivity, using Robolectric's native
 * graphics so that drawn pixels can be read back. Values the tests change between steps live in
 * mutableStateOf, so each change recomposes the content under test. Callbacks write to local
 * variables that the assertions then read. Pixel checks use windowBitmap, which draws the decor
 * view into an ARGB bitmap once the UI is idle, and compare the sampled pixels with the theme's
 * colour tokens.
 */
package otherui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.theme.ColorTokens
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.type.OrderDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedComponentsTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    /** Draws the activity's window into a bitmap, as a screenshot of what the user sees. */
    private fun windowBitmap(): Bitmap = rule.runOnIdle {
        val view = rule.activity.window.decorView
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun buttonClicksOnlyWhenEnabled() {
        var clicks = 0
        // Snapshot state, so setting it to false recomposes the button as disabled before the next
        // assertion.
        var enabled by mutableStateOf(true)
        rule.setContent {
            CommonButton(onClick = { clicks++ }, enabled = enabled, style = ButtonStyles.primary()) { CommonButtonText("Play") }
        }
        rule.onNodeWithText("Play").assertIsEnabled().performClick()
        enabled = false
        // The click on the disabled button must not reach onClick, so the count stays at the 1
        // from the first click.
        rule.onNodeWithText("Play").assertIsNotEnabled().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun pinFieldTakesOnlyDigitsUpToItsLength() {
        var pin by mutableStateOf("")
        rule.setContent { PinTextField(pin, { pin = it }, 4, Modifier.size(240.dp, 48.dp).testTag("pin")) }
        val field = rule.onNodeWithTag("pin")
        field.performTextReplacement("12")
        assertEquals("12", pin)
        // Both replacements are rejected whole: 12a holds a letter and 12345 has five digits
        // against a length of 4, so pin stays 12.
        field.performTextReplacement("12a")
        field.performTextReplacement("12345")
        assertEquals("12", pin)
        // Clearing is accepted, so an empty value passes the digit and length rule.
        field.performTextReplacement("")
        assertEquals("", pin)
    }

    @Test
    fun loginFieldDrawsErrorBorderOnlyInErrorState() {
        var error by mutableStateOf(true)
        rule.setContent {
            LoginTextField(Modifier.testTag("login"), "me@example.com", {}, "Email", KeyboardOptions.Default,
                interactionSource = MutableInteractionSource(), isError = error)
        }
        // Samples the pixel at the field's left edge, at its vertical middle, where the border is
        // drawn; onFirst takes the first node with the tag.
        fun leftEdge() = rule.onAllNodesWithTag("login").onFirst().fetchSemanticsNode().boundsInWindow
            .let { windowBitmap().getPixel(it.left.toInt(), it.center.y.toInt()) }
        assertEquals(ColorTokens.errorColor().toArgb(), leftEdge())
        error = false
        // Out of the error state, the edge only has to differ from the error colour; no other
        // colour is required.
        assertTrue(leftEdge() != ColorTokens.errorColor().toArgb())
    }

    @Test
    fun seasonDialogReportsChoiceAndClose() {
        val picked = mutableListOf<Int>()
        var dismissed = false
        // Season 2 is passed as the current one; tapping Season 3 must report 3 and leave
        // dismissed false until Close is tapped.
        rule.setContent { SeasonSelectionDialog(2, listOf(1, 2, 3), { picked += it }, { dismissed = true }) }
        rule.onNodeWithText("Season 3").performClick()
        assertEquals(listOf(3), picked)
        assertEquals(false, dismissed)
        rule.onNodeWithText("Close").performClick()
        assertTrue(dismissed)
    }

    @Test
    fun sortDialogReportsChosenOption() {
        val newest = GridFields.SortBy("Newest", "date", OrderDirection.DESC)
        val az = GridFields.SortBy("A to Z", "title", OrderDirection.ASC)
        var chosen: GridFields.SortBy? = null
        // newest is the current choice, so chosen stays null until a tap reports A to Z.
        rule.setContent { SortOptionsDialog(listOf(newest, az), newest, { chosen = it }, {}) }
        rule.onNodeWithText("A to Z").performClick()
        assertEquals(az, chosen)
    }

    @Test
    fun themedButtonDrawsTextColourOnItsBackground() {
        rule.setContent {
            theme.AppTheme {
                CommonButton(onClick = {}, modifier = Modifier.testTag("b"), style = ButtonStyles.primary()) { CommonButtonText("WWWW") }
            }
        }
        val bitmap = windowBitmap()
        val bounds = rule.onNodeWithTag("b").fetchSemanticsNode().boundsInWindow
        // The text row only, clear of the rounded corners where the window shows through.
        val textRow = (bounds.left.toInt() + 16 until bounds.right.toInt() - 16).map { bitmap.getPixel(it, bounds.center.y.toInt()) }
        val background = ColorTokens.primaryButtonColor().toArgb()
        // Three pixels below the top edge at the horizontal centre, the fill must match the
        // primary button colour exactly.
        assertEquals(background, bitmap.getPixel(bounds.center.x.toInt(), bounds.top.toInt() + 3))
        // The text only has to put at least one pure black pixel on the sampled middle row, which
        // the strokes of WWWW cross.
        assertTrue(textRow.any { it == ColorTokens.black.toArgb() })
    }
}

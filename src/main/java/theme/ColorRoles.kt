package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens

/** The colour tokens the dialogs import from `theme`, read from ColorTokens. */
val DialogBackgroundColor: Color get() = ColorTokens.dialogBackground
val NoteHighlightColor: Color get() = ColorTokens.highlight
val TrackColor: Color get() = ColorTokens.translucentWhite
val mutedTextColor: Color get() = ColorTokens.textHint

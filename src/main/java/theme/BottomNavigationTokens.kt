package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens

/** Sizes and colours of the main screen's bottom navigation (nz.co.velvevex.otherui.BottomNavigationView). */
val AvatarSize: Dp = 24.dp
val PhonePadding: Dp = 16.dp
val TabletPadding: Dp = 32.dp
/** Unselected items are grey; the selected one is white. */
val InactiveColor: Color get() = ColorTokens.grey
val AvatarPlaceholderColor: Color get() = ColorTokens.greyAccent

package app.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The seek bar's touch height; a thumb smaller than it is centred in it (otherui.SeekBar). */
val threshold: Dp = 20.dp

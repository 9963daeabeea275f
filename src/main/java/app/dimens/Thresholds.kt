package app.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of the seek bar's touch band; a thumb shorter than this is centred on it. */
val threshold: Dp = 20.dp

package otherui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens
import theme.AppTheme

/**
 * A card's corner label: the rental badge in the accent colour, a tag in the highlight colour, both
 * with dark text. Only the corner facing the card's middle is rounded.
 */
@Composable
fun BadgeLabel(text: String, modifier: Modifier, isRental: Boolean, radius: Dp, alignment: Alignment) {
    val shape = if (alignment == Alignment.TopEnd) {
        RoundedCornerShape(bottomStart = radius, topEnd = radius)
    } else {
        RoundedCornerShape(bottomEnd = radius, topStart = radius)
    }
    Text(
        text = text,
        modifier = modifier
            .background(if (isRental) ColorTokens.accent else ColorTokens.highlight, shape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = ColorTokens.black,
        style = AppTheme.typography.labelSmall
    )
}

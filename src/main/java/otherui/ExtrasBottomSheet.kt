/*
 * Shows a title's extras in a modal bottom sheet built on one lazy list. The first item stacks the
 * title, an optional rating, the genres, the description and the cast and crew name lines. Each
 * video extra then gets its own row with a 16:9 thumbnail and a label. The names helper draws a
 * comma-joined line and draws nothing for an empty list.
 */
package otherui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.details.ExtrasBottomSheetModel
import app.theme.ColorTokens
import coil3.compose.AsyncImage
import theme.AppTheme

/**
 * The title's extras: its texts, cast and crew, and its video extras. Dismissing the sheet calls
 * onDismiss; tapping an extra reports its id to onItemClick (extras are never rentals).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun extrasBottomSheet(
    model: ExtrasBottomSheetModel,
    onDismiss: () -> Unit,
    onItemClick: (String, Boolean) -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ColorTokens.dialogBackground) {
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            item {
                Text(model.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
                // The rating line shows only when both the rating object and its text are
                // non-null.
                model.rating?.rating?.let {
                    Text(it, color = AppTheme.colors.textSecondary, style = AppTheme.typography.label)
                }
                if (model.genres.isNotEmpty()) {
                    // Genres are joined with a middle dot, so [Drama, Crime] shows as "Drama ·
                    // Crime".
                    Text(model.genres.joinToString(" · "), color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
                }
                Spacer(Modifier.height(12.dp))
                Text(model.description, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyMedium)
                // Entries without a name are dropped before joining, so a list of only unnamed
                // people draws nothing.
                names(model.actors.mapNotNull { it.name })
                names(model.directors.mapNotNull { it.name })
                Spacer(Modifier.height(12.dp))
            }
            // Rows are keyed by id, so ids in videoExtras must be unique; LazyColumn throws on
            // duplicate keys.
            items(model.videoExtras, key = { it.id }) { extra ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(extra.id, false) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Coil shows the placeholder colour while loading and the error colour if
                    // loading fails. Crop fills the 120dp-wide 16:9 frame, which is 67.5dp tall,
                    // and clip rounds its corners.
                    AsyncImage(
                        model = extra.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.width(120.dp).aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp)),
                        placeholder = ColorPainter(ColorTokens.imagePlaceholder),
                        error = ColorPainter(ColorTokens.imageError),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.width(12.dp))
                    // The header takes precedence over the name. With neither set, the label is
                    // empty.
                    Text(extra.header ?: extra.name.orEmpty(), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyMedium)
                }
            }
        }
    }
}

@Composable
private fun names(names: List<String>) {
    // Returning early keeps an empty list from adding the 8dp top padding.
    if (names.isEmpty()) return
    Column(modifier = Modifier.padding(top = 8.dp)) {
        Text(names.joinToString(", "), color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
    }
}

/*
 * Two composables draw an episode tile from an EpisodeTileModel: a rounded thumbnail, then either
 * a progress overlay (when some time has been watched) or a play icon, a season and episode label,
 * a duration line, a more-info toggle and a description. EpisodeTileVertical stacks the text under
 * a full-width image, while EpisodeTileHorizontal puts it to the right of the image. The caller
 * owns selection: the toggle only reports clicks through the callbacks, and the description
 * appears once the caller passes isSelected back as true. Each variant turns the durations into
 * whole minutes once and shares them between the progress bar and the duration text.
 */
package otherui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.brightcove.player.R as BrightcoveR
import app.cast.EpisodeTileModel
import kotlin.time.DurationUnit
import resources.R
import theme.AppTheme
import theme.TrackColor

/**
 * Vertical tile: onImageClick and onMoreClick both receive model.contentItemId, so the caller
 * tells tiles apart by id.
 */
@Composable
fun EpisodeTileVertical(model: EpisodeTileModel, isSelected: Boolean, onImageClick: (String) -> Unit, onMoreClick: (String) -> Unit) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // All eight refs are created up front. The watched branch binds progressText and
        // progressBar, the other branch binds playIcon, and description is bound only while
        // selected.
        val (image, playIcon, progressText, progressBar, episodeNumber, duration, more, description) = createRefs()
        // Description sits below whichever is lower: the image or the more button
        val descriptionTop = createBottomBarrier(image, more)
        AsyncImage(
            model = model.image,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking both start and end to the parent with fillToConstraints stretches
                    // the image across the full tile width instead of its own width.
                    width = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(8.dp))
                .clickable { onImageClick(model.contentItemId) }
        )
        // toInt truncates toward zero, so 44 min 50 s becomes 44. Anything under one minute
        // becomes 0, which the progress lambda guards against.
        val durationMinutes = model.duration.toInt(DurationUnit.MINUTES)
        // isPositive is strictly greater than zero, so a zero or negative timeWatched shows the
        // play icon instead of progress.
        if (model.timeWatched.isPositive()) {
            val watchedMinutes = model.timeWatched.toInt(DurationUnit.MINUTES)
            val remainingMinutes = model.timeRemaining.toInt(DurationUnit.MINUTES)
            // remainingMinutes is both the plural quantity and the format argument, so 1 selects
            // the singular form and 0 or 2 select others.
            Text(
                text = pluralStringResource(R.plurals.episode_progress, remainingMinutes, remainingMinutes),
                modifier = Modifier.constrainAs(progressText) {
                    start.linkTo(progressBar.start)
                    // The label sits 4dp above the progress bar and starts where the bar starts,
                    // so both are inset together over the image.
                    bottom.linkTo(progressBar.top, 4.dp)
                },
                color = Color.White.copy(alpha = 0.75f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.overline
            )
            // The fraction is whole minutes watched over whole minutes total. For example, 15 of
            // 45 gives about 0.333. A duration of 0 minutes would divide by zero, so progress
            // falls back to 0f.
            LinearProgressIndicator(
                progress = { if (durationMinutes > 0) watchedMinutes.toFloat() / durationMinutes else 0f },
                modifier = Modifier.constrainAs(progressBar) {
                    start.linkTo(image.start, 8.dp)
                    end.linkTo(image.end, 8.dp)
                    // The bar is inset 8dp from the image's sides and bottom, so it overlays the
                    // thumbnail rather than sitting below it.
                    bottom.linkTo(image.bottom, 8.dp)
                    width = Dimension.fillToConstraints
                },
                color = Color.White,
                trackColor = TrackColor,
                strokeCap = StrokeCap.Round,
                gapSize = -4.dp,
                drawStopIndicator = {}
            )
        } else {
            // The play icon overlays the image's bottom-start corner with an 8dp inset.
            // Color.Unspecified keeps the drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.play),
                contentDescription = stringResource(BrightcoveR.string.desc_play),
                modifier = Modifier.constrainAs(playIcon) {
                    start.linkTo(image.start, 8.dp)
                    bottom.linkTo(image.bottom, 8.dp)
                },
                tint = Color.Unspecified
            )
        }
        // The episode_number resource is formatted with season then episode number, 8dp below the
        // image.
        Text(
            text = stringResource(R.string.episode_number, model.seasonNumber, model.episodeNumber),
            modifier = Modifier.constrainAs(episodeNumber) {
                top.linkTo(image.bottom, 8.dp)
                start.linkTo(parent.start)
            },
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.titleSmall
        )
        Text(
            text = pluralStringResource(R.plurals.duration, durationMinutes, durationMinutes),
            modifier = Modifier.constrainAs(duration) {
                top.linkTo(episodeNumber.bottom, 4.dp)
                start.linkTo(episodeNumber.start)
            },
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodySmall
        )
        // Linking top to the title and bottom to the duration centers the toggle vertically across
        // both text lines at the tile's end edge. Its checked state simply mirrors isSelected.
        ExpandToggleButton(
            painter = painterResource(R.drawable.more_info),
            modifier = Modifier.constrainAs(more) {
                top.linkTo(episodeNumber.top)
                bottom.linkTo(duration.bottom)
                end.linkTo(parent.end)
            },
            contentModifier = Modifier.fillMaxSize(),
            colors = expandToggleButtonColors(),
            checked = isSelected,
            onCheckedChange = { onMoreClick(model.contentItemId) },
            enabled = true
        )
        // The description is only composed while selected. It is cut to five lines with an
        // ellipsis and spans the full width.
        if (isSelected) {
            Text(
                text = model.description,
                modifier = Modifier.constrainAs(description) {
                    top.linkTo(descriptionTop, 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                color = AppTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                style = AppTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Horizontal tile. Unlike the vertical one, onMoreClick receives the toggle's new checked value
 * rather than the item id. When it is null, no toggle is drawn and the description anchors to the
 * duration line.
 */
@Composable
fun EpisodeTileHorizontal(model: EpisodeTileModel, isSelected: Boolean, onImageClick: (String) -> Unit, onMoreClick: ((Boolean) -> Unit)? = null) {
    ConstraintLayout(modifier = Modifier.wrapContentSize()) {
        val (image, playIcon, progressText, progressBar, episodeNumber, duration, more, description) = createRefs()
        AsyncImage(
            model = model.image,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    // With no end link or width rule, the image keeps its own measured size, and
                    // the text column is placed after its end edge.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clip(RoundedCornerShape(8.dp))
                .clickable { onImageClick(model.contentItemId) }
        )
        val durationMinutes = model.duration.toInt(DurationUnit.MINUTES)
        if (model.timeWatched.isPositive()) {
            val watchedMinutes = model.timeWatched.toInt(DurationUnit.MINUTES)
            val remainingMinutes = model.timeRemaining.toInt(DurationUnit.MINUTES)
            Text(
                text = pluralStringResource(R.plurals.episode_progress, remainingMinutes, remainingMinutes),
                modifier = Modifier.constrainAs(progressText) {
                    start.linkTo(progressBar.start)
                    bottom.linkTo(progressBar.top, 4.dp)
                },
                color = Color.White.copy(alpha = 0.75f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.overline
            )
            LinearProgressIndicator(
                progress = { if (durationMinutes > 0) watchedMinutes.toFloat() / durationMinutes else 0f },
                modifier = Modifier.constrainAs(progressBar) {
                    start.linkTo(image.start, 8.dp)
                    end.linkTo(image.end, 8.dp)
                    bottom.linkTo(image.bottom, 8.dp)
                    width = Dimension.fillToConstraints
                },
                color = Color.White,
                trackColor = TrackColor,
                strokeCap = StrokeCap.Round,
                gapSize = -4.dp,
                drawStopIndicator = {}
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.play),
                contentDescription = stringResource(BrightcoveR.string.desc_play),
                modifier = Modifier.constrainAs(playIcon) {
                    start.linkTo(image.start, 8.dp)
                    bottom.linkTo(image.bottom, 8.dp)
                },
                tint = Color.Unspecified
            )
        }
        Text(
            text = stringResource(R.string.episode_number, model.seasonNumber, model.episodeNumber),
            modifier = Modifier.constrainAs(episodeNumber) {
                top.linkTo(image.top)
                start.linkTo(image.end, 12.dp)
                end.linkTo(parent.end)
                // The title fills the space from 12dp past the image to the parent end. minLines =
                // 2 reserves two lines even for short titles, so the duration line sits at the
                // same height on every tile.
                width = Dimension.fillToConstraints
            },
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = AppTheme.typography.titleSmall
        )
        Text(
            text = pluralStringResource(R.plurals.duration, durationMinutes, durationMinutes),
            modifier = Modifier.constrainAs(duration) {
                top.linkTo(episodeNumber.bottom, 4.dp)
                // The duration shares the title's 12dp offset from the image, keeping the text
                // column left-aligned.
                start.linkTo(image.end, 12.dp)
            },
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodySmall
        )
        if (onMoreClick != null) {
            // onMoreClick is passed straight through, so the caller gets the boolean the toggle
            // reports on each click.
            ExpandToggleButton(
                painter = painterResource(R.drawable.more_info),
                modifier = Modifier.constrainAs(more) {
                    top.linkTo(duration.bottom)
                    // The toggle is placed directly under the duration and starts at the image's
                    // end edge, with no 12dp offset.
                    start.linkTo(image.end)
                },
                contentModifier = Modifier.fillMaxSize(),
                colors = expandToggleButtonColors(),
                checked = isSelected,
                onCheckedChange = onMoreClick,
                enabled = true
            )
        }
        if (isSelected) {
            Text(
                text = model.description,
                modifier = Modifier.constrainAs(description) {
                    // more is only constrained when the toggle exists, so the description anchors
                    // to it only in that case and otherwise to the duration.
                    top.linkTo(if (onMoreClick != null) more.bottom else duration.bottom)
                    // The description uses the same 12dp text column, and minLines = 5 keeps its
                    // height fixed at five lines whatever the text length.
                    start.linkTo(image.end, 12.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                color = AppTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                minLines = 5,
                style = AppTheme.typography.bodyMedium
            )
        }
    }
}

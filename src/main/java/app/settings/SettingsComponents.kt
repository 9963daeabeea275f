/*
 * Draws the shared parts of the settings screens: a top bar and three kinds of row, all coloured
 * and styled through AppTheme. None of them keeps state. Each row shows the value it is given and
 * reports taps through its callback, so the caller must pass the new value back for the row to
 * change. The whole row carries the click, toggle or selection, while the trailing Switch and
 * RadioButton only display state.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.hilt.components.AppResources
import otherui.CommonIconButton
import otherui.NeonTopAppBar
import otherui.neonTopAppBarColors
import theme.AppTheme

/**
 * Top bar of the settings screens: a back button and the screen title.
 */
@Composable
fun SettingsTopBar(onBackClick: () -> Unit, title: String, modifier: Modifier = Modifier) {
    // The container is transparent so the screen's own background shows behind the bar. A long
    // title is cut to one line with an ellipsis.
    NeonTopAppBar(
        title = {
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.title
            )
        },
        modifier = modifier,
        navigationIcon = {
            CommonIconButton(
                onClick = onBackClick,
                painter = painterResource(AppResources.DrawableRes.ic_back),
                contentDescription = "Back"
            )
        },
        colors = TopAppBarDefaults.neonTopAppBarColors(containerColor = Color.Transparent)
    )
}

/**
 * A tappable settings row: icon, title and an optional trailing icon (an outside link).
 */
@Composable
fun SettingsItem(
    onClick: () -> Unit,
    icon: Painter,
    title: String,
    trailingIcon: Painter? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so any padding it adds, as LegalScreen does, sits outside
    // the rounded, tinted, tappable area. Clip precedes background and clickable, so both the tint
    // and the ripple follow the 8 dp corners. The inner padding comes last, so it still lies
    // inside the tap target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White.copy(alpha = 0.1f))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, so the title text alone labels the row for accessibility.
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppTheme.colors.iconPrimary)
        // The weight takes whatever width the icons leave. A long title therefore gets an ellipsis
        // instead of pushing the trailing icon off the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.body
        )
        if (trailingIcon != null) {
            Icon(trailingIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppTheme.colors.iconPrimary)
        }
    }
}

/**
 * A settings row with a switch. The whole row toggles.
 */
@Composable
fun SettingsToggle(
    icon: Painter?,
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // A tap calls onCheckedChange with the opposite of checked, and taps are ignored while enabled
    // is false. Unlike the other two rows, this one has no clip or background.
    Row(
        modifier = modifier
            .toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // Padding before size gives a 24 dp icon followed by a 16 dp gap. With no icon, the
            // text starts at the row's edge.
            Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 16.dp).size(24.dp), tint = AppTheme.colors.iconPrimary)
        }
        Column(modifier = Modifier.weight(1f).padding(end = 16.dp)) {
            Text(text = title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            Text(text = subtitle, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
        }
        // The null callback makes the Switch display-only, so each tap is handled once, by the
        // row's toggleable, which also supplies the switch role.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

/**
 * One choice of a list of options: icon, title, description and a radio button.
 */
@Composable
fun SettingsOptionItem(
    icon: Painter,
    title: String,
    description: String,
    selected: Boolean,
    onSelected: (Boolean) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Selected rows get a 0.2 alpha white tint and other rows 0.05. The click passes !selected, so
    // tapping an option that is already selected sends false, and the caller decides what that
    // does.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) Color.White.copy(alpha = 0.2f) else Color.White.copy(alpha = 0.05f))
            .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = { onSelected(!selected) })
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppTheme.colors.iconPrimary)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            Text(text = title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            Text(text = description, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
        }
        // Display-only like the Switch above; the row's selectable carries the click and the radio
        // role.
        RadioButton(selected = selected, onClick = null, enabled = enabled)
    }
}

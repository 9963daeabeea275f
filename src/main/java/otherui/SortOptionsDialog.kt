/*
 * Shows a dialog that lists sort choices, highlights the chosen one and reports taps through
 * callbacks. SortOptionsDialog wraps SortOptionsDialogContent in a Dialog. That content lays out a
 * full-size column holding a lazy list, filled by SortOptionsList, and a close button. The
 * selected option sets both the styling and the first scroll position. The dialog keeps no
 * selection state, so callers must pass the new choice back in for the highlight to move.
 */
package otherui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import lightbox.graphql.fragment.GridFields
import resources.R
import theme.AppTheme
import app.theme.ColorTokens

@Composable
fun SortOptionsDialog(
    options: List<GridFields.SortBy>,
    selectedOption: GridFields.SortBy?,
    onOptionSelected: (GridFields.SortBy) -> Unit,
    onDismiss: () -> Unit
) {
    // A back press and the close button both call onDismiss, while choosing an option only calls
    // onOptionSelected.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = true, decorFitsSystemWindows = false)
    ) {
        SortOptionsDialogContent(
            options = options,
            selectedOption = selectedOption,
            onOptionSelected = onOptionSelected,
            onDismiss = onDismiss
        )
    }
}

@Composable
private fun SortOptionsDialogContent(
    options: List<GridFields.SortBy>,
    selectedOption: GridFields.SortBy?,
    onOptionSelected: (GridFields.SortBy) -> Unit,
    onDismiss: () -> Unit
) {
    FullScreenDialogEdgeToEdge()

    // Modifiers apply in order: the background covers the whole column before the bottom padding
    // and system-bar padding shrink the area the children use.
    Column(
        modifier =
            Modifier.fillMaxSize()
                .background(color = ColorTokens.dialogBackground)
                .padding(bottom = 60.dp)
                .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val listState = rememberLazyListState()

        // weight(1f) gives the list the height left over after the close button, and the 200 dp
        // vertical content padding lets the first and last options scroll away from the edges.
        LazyColumn(
            modifier = Modifier.padding(bottom = 24.dp)
                .fillMaxWidth()
                .weight(1f),
            state = listState,
            contentPadding = PaddingValues(vertical = 200.dp),
            verticalArrangement = Arrangement.spacedBy(74.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SortOptionsList(
                options = options,
                selectedOption = selectedOption,
                onOptionSelected = onOptionSelected
            )
        }

        // Bring the currently selected option into view.
        LaunchedEffect(selectedOption) {
            // indexOf returns -1 for null or for an option not in the list, so no scroll happens;
            // for options [A, B, C] with C selected the index is 2, which matches the item index
            // because the list holds only these items.
            val selectedIndex = options.indexOf(selectedOption)
            if (selectedIndex >= 0) {
                listState.requestScrollToItem(selectedIndex)
            }
        }

        val closeIcon = painterResource(R.drawable.ic_close)
        CommonIconButton(
            modifier = Modifier.size(48.dp),
            onClick = onDismiss,
            painter = closeIcon,
            iconModifier = Modifier.size(16.dp),
        )
    }
}

private fun LazyListScope.SortOptionsList(
    options: List<GridFields.SortBy>,
    selectedOption: GridFields.SortBy?,
    onOptionSelected: (GridFields.SortBy) -> Unit
) {
    // Keys come from each option's toString, so every option needs a distinct string form because
    // LazyColumn requires unique keys; contentType groups rows by the option's runtime class for
    // reuse.
    items(
        count = options.size,
        key = { index -> options[index].let { it.toString() } },
        contentType = { index -> options[index]::class }
    ) { index ->
        val option = options[index]
        // Uses the options' equals, the same test that indexOf uses for the scroll.
        val isSelected = selectedOption == option
        Text(
            text = option.label,
            modifier =
                Modifier.wrapContentSize()
                    .clickable(onClick = { onOptionSelected(option) }),
            color = if (isSelected) AppTheme.colors.highlight else AppTheme.colors.primaryText,
            style = if (isSelected) AppTheme.typography.highlight else AppTheme.typography.body
        )
    }
}

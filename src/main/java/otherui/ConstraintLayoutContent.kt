/*
 * Composes a season list and a close button inside a ConstraintLayout scope, rebuilding the
 * scope's references on every composition. Each pass resets the scope, creates two references, and
 * constrains the LazyColumn and the button to them. It then compares the scope's helper hash with
 * the value taken before the reset, and only a change triggers onRefChange once composition is
 * applied. The list scrolls to the selected season whenever selected changes.
 */
package otherui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.hilt.components.AppResources

internal class ConstraintLayoutContent(
    private val stateHolder: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onRefChange: () -> Unit,
    private val sizeClass: WindowSize,
    private val seasons: List<Int>,
    private val selected: Int,
    private val onSelect: (Int) -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        stateHolder.value = Unit
        // This is read before the reset so that the comparison at the end reflects only the
        // constraints added in this pass.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        val (listRef, closeRef) = scope.createRefs()
        val lazyListState = rememberLazyListState()

        // The block is remembered per size class and close reference, so it is not rebuilt on
        // every recomposition.
        val constraints = remember(sizeClass, closeRef) { SeasonConstraintsBlock(sizeClass, closeRef) }
        LazyColumn(modifier = with(scope) { Modifier.constrainAs(listRef, constraints) }, state = lazyListState, contentPadding = PaddingValues(horizontal = 0.dp, vertical = 74.dp), verticalArrangement = Arrangement.spacedBy(74.dp), horizontalAlignment = Alignment.CenterHorizontally, content = remember(seasons, selected, onSelect) { LazyListBuilder(seasons, selected, onSelect) })
        // The effect is keyed on selected, so it restarts and scrolls each time the selection
        // changes.
        LaunchedEffect(selected) { scrollToSelected(seasons, selected, lazyListState) }
        CommonIconButton(painter = painterResource(AppResources.DrawableRes.closeIcon), modifier = with(scope) { Modifier.constrainAs(closeRef, CloseConstraintsBlock) }, onClick = onClose, iconModifier = Modifier.size(16.dp))
        // Helpers changed during this pass: let the layout pick up the new constraints
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onRefChange)
        }
    }
}

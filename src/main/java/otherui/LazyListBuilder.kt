/*
 * Emits one lazy item per season, keyed by the season value and typed through TypeKeyMapper. Each
 * item composes a new LazyItemCell for its position.
 */
package otherui

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyListBuilder(
    private val seasons: List<Int>,
    private val selected: Int,
    private val onSelect: (Int) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(seasons.size, ItemKeyBridge(IdentityKeyMapper, seasons), ItemTypeBridge(TypeKeyMapper, seasons)) { index -> LazyItemCell(seasons, selected, onSelect)(index) }
    }
}

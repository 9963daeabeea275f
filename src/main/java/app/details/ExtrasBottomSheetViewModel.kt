/*
 * Holds the currently shown extras model in a state flow: handleAction publishes a model, refresh
 * clears it back to null, and observers read the read-only view.
 */
package app.details

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExtrasBottomSheetViewModel @Inject constructor() : ExtrasModelViewModelDelegate {
    private val modelState = MutableStateFlow<ExtrasBottomSheetModel?>(null)
    private val modelFlow = modelState.asStateFlow()

    override fun observeItems(): StateFlow<ExtrasBottomSheetModel?> = modelFlow

    override fun refresh() {
        modelState.value = null
    }

    override fun handleAction(model: ExtrasBottomSheetModel) {
        modelState.value = model
    }
}

/*
 * Contract for a delegate that exposes ExtrasBottomSheetModel state as a StateFlow, refreshes it,
 * and handles an action on a given model.
 */
package app.details;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.StateFlow;

public interface ExtrasModelViewModelDelegate {
  @NotNull
  StateFlow<ExtrasBottomSheetModel> observeItems();

  void refresh();

  void handleAction(@NotNull ExtrasBottomSheetModel model);
}

package app.details;

import nullability.NotNull;

import flow.StateFlow;

public interface ExtrasModelViewModelDelegate {
  @NotNull
  StateFlow<ExtrasBottomSheetModel> observeItems();

  void refresh();

  void handleAction(@NotNull ExtrasBottomSheetModel model);
}

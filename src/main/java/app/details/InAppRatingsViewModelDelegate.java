package app.details;

import nullability.NotNull;
import nullability.Nullable;

import lang.Unit;

import coroutines.Continuation;

import concurrent.CoroutineExceptionHandler;
import concurrent.CoroutineScope;

import lightbox.graphql.type.UserRatingScale;

import flow.StateFlow;

public interface InAppRatingsViewModelDelegate {
  @NotNull
  StateFlow<Boolean> observeRatingEnabled();

  @NotNull
  StateFlow<UserRatingScale> observeRatingScale();

  @Nullable
  Object rate(@NotNull InAppRatingsViewModelDelegate rated, @NotNull Continuation<? super Unit> cont);

  void dismiss();

  void submit(@NotNull InAppRatingsViewModelDelegate submit, @NotNull String title);

  /**
   * Takes the scope and error handler to use for this call.
   */
  void showRating(@NotNull InAppRatingsViewModelDelegate delegate, @NotNull CoroutineScope scope, @NotNull CoroutineExceptionHandler errorHandler);

  void setRatingScale(@NotNull UserRatingScale scale);

  void reset2();

}
